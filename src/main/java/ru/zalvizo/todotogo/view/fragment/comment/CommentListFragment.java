/*
 * Shows the comments of one conversation in a reversed RecyclerView, with a message editor and
 * attachment strip below it, and passes loading, sending and removal to the presenter.
 * onCreateView binds the views and sets up the list. onViewCreated then builds the comment
 * adapter, starts the presenter with the conversation id, a first-start flag and a stream of
 * scroll offsets, and wires the editor callbacks. A global-layout listener, added in onResume and
 * removed in onPause, detects the soft keyboard and restores the scroll position saved when the
 * editor was tapped. The presenter answers through the CommentListView methods to fill the list,
 * add attachments and clear the editor.
 */
package ru.zalvizo.todotogo.view.fragment.comment;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import obnozo.ru.localstorage.LocalStorageService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Message;
import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.model.attachment.AttachmentModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.comment.CommentListPresenter;
import ru.zalvizo.todotogo.renderer.adapter.ExtendedRVRendererAdapter;
import ru.zalvizo.todotogo.renderer.adapter.MyItemAnimator;
import ru.zalvizo.todotogo.renderer.collection.ExtendedListAdapteeCollection;
import ru.zalvizo.todotogo.renderer.comment.AttachmentRendererBuilder;
import ru.zalvizo.todotogo.renderer.comment.AttachmentRendererListener;
import ru.zalvizo.todotogo.renderer.comment.CommentRendererBuilder;
import ru.zalvizo.todotogo.renderer.comment.MessageRendererListener;
import ru.zalvizo.todotogo.service.UploadingImageReceiver;
import ru.zalvizo.todotogo.view.CommentListView;
import ru.zalvizo.todotogo.view.activity.auth.AuthActivity;
import ru.zalvizo.todotogo.view.fragment.BaseFragment;
import ru.zalvizo.todotogo.viewmodel.CommentViewModel;
import ru.zalvizo.todotogo.widget.message.MessageEditText;
import ru.zalvizo.todotogo.widget.rv.RecyclerViewScrollObservable;
import ru.todotogo.R;

import rx.Observable;

public class CommentListFragment extends BaseFragment<CommentListView, CommentListPresenter> implements CommentListView,
    UploadingImageReceiver.Receiver, AttachmentRendererListener, MessageRendererListener {

    /**
     * newInstance sets the first-start flag to true, and initialize sets it to false after its
     * first run. A later view of the same fragment therefore reports itself to the presenter as
     * not new.
     */
    private static final String ARGUMENT_CONVERSATION_ID_KEY = "ARGUMENT_CONVERSATION_ID_KEY";
    private static final String ARGUMENT_IS_FIRST_START_KEY = "ARGUMENT_IS_FIRST_START_KEY";

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.rv_comments)
    RecyclerView rvComments;

    @Bind(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @Bind(R.id.type_message_container)
    MessageEditText messageEditText;

    @Inject
    ImageService imageService;

    @Inject
    Navigator navigator;

    @Inject
    AuthService authService;

    @Inject
    LocalStorageService localStorageService;

    /**
     * Both adapters are created only while still null. A view re-created on the same fragment
     * instance reuses them and keeps their items.
     */
    private ExtendedRVRendererAdapter<AttachmentModel> adapterAttachment;
    private ExtendedRVRendererAdapter<CommentViewModel> adapter;

    private DisplayMetrics displayMetrics;
    /**
     * Taken from the display metrics in onCreateView and read only by hideToolbar.
     */
    private float density;
    /**
     * Root view returned by onCreateView. The keyboard listener measures it, and onResume and
     * onPause register and unregister on its tree observer.
     */
    private View contentView;
    private int conversationId;
    /**
     * Chooser opened by the latest attach click, kept so hideBottomSheetDialog can dismiss it
     * after a pick. It is null until the first click.
     */
    private ChooserMessageContentFragment bottomSheetDialog;

    /**
     * First visible list position, recorded when the editor is tapped. onKeyboardShown scrolls
     * back to it after the keyboard has resized the window.
     */
    private int positionRecyclerViewWhenClick;
    /**
     * Last keyboard state the listener saw. It starts false, so the first layout pass with the
     * keyboard open counts as a show.
     */
    private boolean isKeyboardVisible;

    /**
     * Runs on every layout pass but acts only when the state changes. The keypad height is the
     * root height minus the bottom of the visible frame. For a root of 1920 px and a frame bottom
     * of 1100, that is 820 > 288 (1920 × 0.15), so the keyboard is visible. A frame bottom of 1920
     * gives 0, so it is hidden.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutKeyboardVisibilityListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            final Rect rectangle = new Rect();
            final View contentView = getContentView();
            contentView.getWindowVisibleDisplayFrame(rectangle);
            final int screenHeight = contentView.getRootView().getHeight();
            final int keypadHeight = screenHeight - rectangle.bottom;
            final boolean isKeyboardNowVisible = keypadHeight > screenHeight * 0.15; // 0.15 ratio is perhaps enough to determine keypad height.
            if (isKeyboardVisible != isKeyboardNowVisible) {
                if (isKeyboardNowVisible) {
                    onKeyboardShown();
                } else {
                    onKeyboardHidden();
                }
            }
            // Updated on every pass, so an unchanged state never fires the handlers twice.
            isKeyboardVisible = isKeyboardNowVisible;
        }
    };

    public CommentListFragment() {

    }

    /**
     * Use this factory rather than the empty constructor: initialize reads both keys from
     * getArguments(), which would be null on a bare instance.
     */
    public static CommentListFragment newInstance(int conversationId){

        CommentListFragment commentListFragment = new CommentListFragment();
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putInt(ARGUMENT_CONVERSATION_ID_KEY,conversationId);
        argumentsBundle.putBoolean(ARGUMENT_IS_FIRST_START_KEY,true);

        commentListFragment.setArguments(argumentsBundle);

        return commentListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment_list, container, false);
        // Binding must come before any use of rvComments or messageEditText below.
        ButterKnife.bind(this, view);
        // Adjust-resize makes the window shrink when the keyboard opens, which is the change the
        // layout listener measures.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Touching the list hides the keyboard. Returning false leaves the touch to the
        // RecyclerView, so scrolling still works.
        rvComments.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        initRecyclerView();
        displayMetrics = getResources().getDisplayMetrics();
        density = displayMetrics.density;
        contentView = view;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initAdapter runs before initialize, so the list already has its adapter when the
        // presenter starts and can deliver comments.
        super.onViewCreated(view, savedInstanceState);
        // The bottom navigation is hidden and kept from sliding while this screen is shown.
        super.setBehaviorTranslationEnabledNavigationBottom(false);
        super.hideNavigationBottom();
        initAdapter();
        initialize();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the removal in onPause, so the listener is registered once for each time the
        // fragment is resumed.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(mLayoutKeyboardVisibilityListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the keyboard when the fragment leaves the screen.
        hideSoftKeyboard();
    }

    @Override
    public void onPause() {
        super.onPause();
        // removeGlobalOnLayoutListener is the pre-Jelly Bean name of the same removal.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            //noinspection deprecation
            getContentView().getViewTreeObserver().removeGlobalOnLayoutListener(mLayoutKeyboardVisibilityListener);
        } else {
            getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutKeyboardVisibilityListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    private void initialize(){

        RecyclerViewScrollObservable recyclerViewScrollObservable = new RecyclerViewScrollObservable();
        // distinctUntilChanged drops repeated offsets, so the presenter sees each change only
        // once.
        Observable<Integer> offsetObservable = recyclerViewScrollObservable.from(rvComments).distinctUntilChanged();

        conversationId = getArguments().getInt(ARGUMENT_CONVERSATION_ID_KEY);
        // Defaults to true when the key is absent.
        boolean isNewInstance = getArguments().getBoolean(ARGUMENT_IS_FIRST_START_KEY,true);
        presenter.init(conversationId,isNewInstance,offsetObservable);

        // Written back into the arguments bundle, which the framework keeps across fragment
        // re-creation, so later starts pass false.
        getArguments().putBoolean(ARGUMENT_IS_FIRST_START_KEY,false);

    }

    private void initView() {
        // The attachment adapter is built once. A new builder made on later calls is discarded.
        AttachmentRendererBuilder rendererBuilder = new AttachmentRendererBuilder(getContext(),navigator,imageService, this);
        if (adapterAttachment == null) {
            ExtendedListAdapteeCollection<AttachmentModel> attachments = new ExtendedListAdapteeCollection<>(new ArrayList<>());
            adapterAttachment = new ExtendedRVRendererAdapter<>(rendererBuilder, attachments);
        }
        messageEditText.setAdapter(adapterAttachment);
        messageEditText.setMessageEditTextListener(new MessageEditText.MessageEditTextListener() {
            @Override
            public void onSendClick() {
                    String text = messageEditText.getText();
                    // Only sends. The editor is emptied later, when the presenter calls
                    // clearAttachments.
                    presenter.send(conversationId, text);
            }

            @Override
            public void onAttachClick() {
                // Each attach click makes a new chooser and replaces the one held before.
                bottomSheetDialog = new ChooserMessageContentFragment();
                bottomSheetDialog.setChooserMessageContentListener(new ChooserMessageContentFragment.ChooserMessageContentListener() {
                    @Override
                    public void pickImageFromGallery(List<String> selectedImages) {
                        hideBottomSheetDialog();
                        if (selectedImages != null) {
                            List<AttachmentModel> attachmentModels = new ArrayList<>();
                            for (String selectedImage : selectedImages) {
                                Uri uri = Uri.parse("file://" + selectedImage);
                                AttachmentModel attachmentModel = new AttachmentModel(0);
                                attachmentModel.setUri(uri);
                                attachmentModels.add(attachmentModel);
                                presenter.selectImage(attachmentModel);
                            }
                            messageEditText.addAttachments(attachmentModels);
                        }
                    }

                    @Override
                    public void pickEvent(int id) {
                        hideBottomSheetDialog();
                        presenter.selectEvent(id);
                    }

                    @Override
                    public void pickArticle(int id) {
                        hideBottomSheetDialog();
                        presenter.selectArticle(id);
                    }

                    @Override
                    public void pickPlace(int id) {
                        hideBottomSheetDialog();
                        presenter.selectPlace(id);
                    }

                    @Override
                    public void pickLocation(double latitude, double longitude) {
                        hideBottomSheetDialog();
                        presenter.selectLocation(latitude, longitude);
                    }
                });
                bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "Прикрепить");
            }

            @Override
            public void onAttachmentsChanged(final int count) {
                // Waits for the next layout pass so the editor's new height has been measured. The
                // listener removes itself first, so it runs once per change.
                ViewTreeObserver vto = messageEditText.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                            messageEditText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            messageEditText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        //получаем высоту нижнего бара
                        int height = (int)getActivity().getResources().getDimension(R.dimen.bottom_navigation_height);
                        //получаем позицию первого видимого элемента
                        int firstPosition = findFirstPositionInRecyclerView();
                        //получаем размер редактора сообщения
                        int editTextHeight = messageEditText.getCustomHeight();
                        // The bottom padding keeps the last comments above the overlays: editor
                        // height plus bottom bar height while attachments exist, otherwise only
                        // the bar height.
                        if (count > 0){
                            rvComments.setPadding(0,0,0,editTextHeight + height);
                        } else {
                            rvComments.setPadding(0,0,0,height);
                        }
                        scrollToPosition(firstPosition, true);
                    }
                });
            }

            @Override
            public void onClick() {
                // Saved here and used by onKeyboardShown once the keyboard has opened.
                positionRecyclerViewWhenClick = findFirstPositionInRecyclerView();
            }
        });
    }

    @Override
    public String getTitle() {
        return "Обсуждение";
    }

    @Override
    protected void injectDependencies() {
        getComponent(MainComponent.class).inject(this);
    }


    @Override
    public void showMessage(String msg) {
        super.showToastWithMessage(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void commentsLoaded(List<CommentViewModel> comments) {
        Log.d("CommentsListFragment", "Size: " + comments.size());
        // Replaces the whole list with the presenter's latest result.
        adapter.swapItems(comments);
    }

    @Override
    public void attach(List<AttachmentModel> attachmentModels) {
        messageEditText.addAttachments(attachmentModels);
    }

    @Override
    public void addUploadingContent(List<CommentViewModel> comments) {
        // Appends the rows and redraws the whole list.
        adapter.addAll(comments);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void scrollToEnd(int index) {
        // Under the reversed layout, position 0 is the bottom row, the newest end of the list.
        rvComments.scrollToPosition(0);
    }

    @Override
    public void removeAttachment(int index) {
        messageEditText.removeAttachment(index);
    }

    @Override
    public void clearAttachments() {
        messageEditText.removeAttachments();
        messageEditText.clearEditText();
    }

    @Override
    public void openLogin() {
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        // Opens the login screen with request code 1.
        startActivityForResult(intent, 1);
    }

    @Override
    public void showMessageDialog() {
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle data) {
        // Each of the three result codes reads its own extra and only logs it. Other codes are
        // ignored.
        if (resultCode == 100) {
            int progress = data.getInt("UPLOADING_IMAGE_PROGRESS_STATUS", 0);
            Log.d("UploadingImageService", "Current progress: " + progress);
        } else if (resultCode == 200) {
            int bitmapId = data.getInt("MESSAGE_ID_EXTRA");
            Log.d("UploadingImageService", "Uploading start: " + bitmapId);
        } else if (resultCode == 300) {
            String json = data.getString("UPLOADING_IMAGE_FINISH_STATUS");
            Log.d("UploadingImageService", "Uploading finish: " + json);
        }
    }

    @Override
    public void onRemoveClick(int position) {
        // The presenter decides on the removal and calls removeAttachment back on this view.
        presenter.removeAttachment(position);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Reverse layout with stack-from-end draws item 0 at the bottom and anchors the list to
        // the bottom edge, as in a chat.
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.supportsPredictiveItemAnimations();
        rvComments.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that its size does not depend on the adapter contents.
        rvComments.setHasFixedSize(true);
        rvComments.setItemAnimator(new MyItemAnimator());
    }

    private void initAdapter() {
        CommentRendererBuilder rendererBuilder = new CommentRendererBuilder(getContext(),navigator,imageService,this, authService,localStorageService);
        ExtendedListAdapteeCollection<CommentViewModel> comments = new ExtendedListAdapteeCollection<>(new ArrayList<>());
        // Only the first call creates the adapter. The collection built above is used only then.
        if (adapter == null) {
            adapter = new ExtendedRVRendererAdapter<>(rendererBuilder, comments);
            adapter.setListUpdateCallback(new ExtendedRVRendererAdapter.UpdateCallback() {
                @Override
                public void onInserted(int position, int itemCount) {
                    // A row inserted at position 0, the bottom, scrolls the list there so the new
                    // comment is visible. Other insert positions leave the scroll as it is.
                    if (position == 0){
                        rvComments.scrollToPosition(0);
                    }
                }

                @Override
                public void onRemoved(int position, int itemCount) { /* NOP */ }

                @Override
                public void onMoved(int fromPosition, int toPosition) { /* NOP */ }

                @Override
                public void onChanged(int positionStart, int itemCount, Object payload) { /* NOP */ }
            });
        }
        // Set on every call, so a re-created RecyclerView gets the existing adapter.
        rvComments.setAdapter(adapter);
    }

    private void hideBottomSheetDialog(){
        // Safe to call before any chooser was opened.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }

    private View getContentView(){
        return contentView;
    }

    private void onKeyboardShown(){
        // The 40 ms delay lets the resized layout settle before the list jumps, without animation,
        // back to the saved position.
        rvComments.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToPosition(positionRecyclerViewWhenClick, false);
            }
        }, 40);
    }

    private void onKeyboardHidden(){
    }

    private int findFirstPositionInRecyclerView(){
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager)rvComments.getLayoutManager();
        // Returns -1 (RecyclerView.NO_POSITION) when no row is visible. scrollToPosition below
        // ignores negative positions.
        return linearLayoutManager.findFirstVisibleItemPosition();
    }

    private void scrollToPosition(int position, boolean isSmooth){
        // Negative positions are skipped.
        if (position >= 0){
            if (isSmooth) {
                rvComments.smoothScrollToPosition(position);
            } else {
                rvComments.scrollToPosition(position);
            }
        }
    }

    private void hideToolbar(){
        // The target top margin is the negated toolbar height times density, which slides the
        // toolbar up out of view. showToolbar animates the margin back to 0.
        int height = (int)getActivity().getResources().getDimension(R.dimen.toolbar_height);
        int paddingPixel = (int)(height * density) * (-1);
        animateToolbar(paddingPixel);
    }

    private void showToolbar(){
        int paddingPixel = 0;
        animateToolbar(paddingPixel);
    }

    private void animateToolbar(int padding){
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)toolbar.getLayoutParams();
        // Animates from the current top margin, so a call made during an earlier animation
        // continues from wherever that animation had reached.
        ValueAnimator animator = ValueAnimator.ofInt(params.topMargin, padding);
        animator.setDuration(200);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                params.topMargin = (Integer) valueAnimator.getAnimatedValue();
                // The layout params are set again on each frame so the new margin is laid out.
                toolbar.setLayoutParams(params);
            }
        });
        animator.start();
    }

    @Override
    public void onClick(final Message message) {
        // The dialog has a single item. Choosing it, index 0, asks the presenter to remove this
        // message from the current conversation.
        final CharSequence[] items = {getActivity().getString(R.string.remove)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getString(R.string.comment));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    presenter.removeMessage(conversationId,message.getId());
                }
            }
        });
        builder.show();
    }
}
