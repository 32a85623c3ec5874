/*
 * Provides a compound input bar: a layout with a text field, send and attach icons, and a
 * horizontal list of attachments. Clicks are forwarded to one listener. Attachments are held in an
 * adapter supplied from outside. Adding, removing or clearing them renumbers the items, notifies
 * the adapter and re-checks visibility. That check hides the list when it is empty and reports the
 * count to the listener. Because the listener and adapter are set after construction, the click
 * handlers check the listener for null.
 */
package ru.zalvizo.todotogo.widget.message;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.List;

import ru.zalvizo.todotogo.model.attachment.AttachmentModel;
import ru.zalvizo.todotogo.renderer.adapter.ExtendedRVRendererAdapter;
import ru.todotogo.R;

public class MessageEditText extends RelativeLayout {

    private Context context;
    private EditText etMessage;
    private ImageView ivSendMessage;
    private ImageView ivAttach;
    private RecyclerView rvAttachments;
    private LinearLayoutManager recyclerViewLayoutManager;
    private ExtendedRVRendererAdapter adapter;
    private MessageEditTextListener messageEditTextListener;

    public MessageEditText(Context context) {
        this(context, null);
    }

    public MessageEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the child views right after super, so the setters called later find them in place.
     */
    public MessageEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        this.context = context;

        initiateView();
    }

    public void setMessageEditTextListener(MessageEditTextListener messageEditTextListener) {
        this.messageEditTextListener = messageEditTextListener;
    }

    /**
     * Attaches the adapter to the list and updates visibility. Until this is called,
     * addAttachments and removeAttachment change nothing.
     */
    public void setAdapter(ExtendedRVRendererAdapter adapter) {
        this.adapter = adapter;
        initAdapter();
    }

    /**
     * Merges by unique id. An incoming item that matches an existing id replaces it at the same
     * position; otherwise it is inserted at the front. For example, [A(id1), B(id2)] plus [C(id2),
     * D(id3)] becomes [A, C] and then [D, A, C].
     */
    public void addAttachments(List<AttachmentModel> items) {

        if (adapter != null) {
            adapter.getItemCount();
            for (AttachmentModel newItem : items) {
                boolean isReplaced = false;
                // The scan continues after a match, so every existing entry with that id is
                // replaced by the same new item.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    Object oldItem = adapter.getItem(i);
                    if (oldItem != null && oldItem instanceof AttachmentModel &&
                            newItem.getUniqueId().equals(((AttachmentModel) oldItem).getUniqueId())) {
                        adapter.remove(i);
                        adapter.add(i, newItem);
                        isReplaced = true;
                    }
                }
                if (!isReplaced) {
                    adapter.add(0, newItem);
                }
            }

            // Renumbering happens after all inserts, so each attachment's index equals its final
            // adapter position. The whole list is then refreshed because positions may have
            // shifted.
            setAdapterIndex();
            adapter.notifyDataSetChanged();
        }

        // Without an adapter this call does nothing.
        checkAttachmentVisibility();
    }

    public void removeAttachment(int index) {
        // Accepts indexes up to count − 1. For example, with 3 items, index 3 is ignored.
        if (adapter != null && adapter.getItemCount() - 1 >= index) {
            adapter.remove(index);
            adapter.notifyItemRemoved(index);
            // Renumbering shifts later attachments down by one. For example, removing index 0 from
            // [A, B] gives B the index 0.
            setAdapterIndex();
            checkAttachmentVisibility();
        }
    }

    /**
     * Expects an adapter to be set. It empties the list, hides it and reports a count of 0.
     */
    public void removeAttachments() {
        adapter.clear();
        adapter.notifyDataSetChanged();
        checkAttachmentVisibility();
    }

    public interface MessageEditTextListener {
        void onClick();

        void onSendClick();

        void onAttachClick();

        /**
         * Receives the attachment count on every visibility check, including when the count is 0.
         */
        void onAttachmentsChanged(int count);
    }

    public void clearEditText() {
        etMessage.setText("");
    }

    public String getText() {
        return etMessage.getText().toString();
    }

    /**
     * Uses measured heights, so the sum is only meaningful after a measure pass has run on both
     * children.
     */
    public int getCustomHeight() {
        int etHeight = etMessage.getMeasuredHeight();
        int rvHeight = rvAttachments.getMeasuredHeight();

        return etHeight + rvHeight;
    }

    private void initiateView() {
        // attachToRoot is true, so the inflated children belong to this view and the findViewById
        // calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.message_edit_text, this, true);

        etMessage = (EditText) findViewById(R.id.et_message);
        ivSendMessage = (ImageView) findViewById(R.id.iv_send_message);
        ivAttach = (ImageView) findViewById(R.id.iv_attach);
        rvAttachments = (RecyclerView) findViewById(R.id.rv_attachments);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // No adapter exists yet at this point, so this check and the one inside initAdapter do
        // nothing during construction.
        checkAttachmentVisibility();
        initAttachRecyclerView();
        initAdapter();
        initialMessageEditText();
    }

    private void initialMessageEditText() {

        ivSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageEditTextListener != null) {
                    messageEditTextListener.onSendClick();
                }
            }
        });
        etMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (messageEditTextListener != null) {
                    messageEditTextListener.onClick();
                }
            }
        });
        ivAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageEditTextListener != null) {
                    messageEditTextListener.onAttachClick();
                }
            }
        });

        // Posted so it runs after layout, when getHitRect returns the icon's real bounds. For
        // example, a hit rect of (10, 10, 58, 58) grows to (−90, −90, 158, 158).
        final View ivSendMessageParent = (View) ivSendMessage.getParent();
        ivSendMessageParent.post(new Runnable() {
            public void run() {
                final Rect rect = new Rect();
                ivSendMessage.getHitRect(rect);
                rect.top -= 100;    // increase top hit area
                rect.left -= 100;   // increase left hit area
                rect.bottom += 100; // increase bottom hit area
                rect.right += 100;  // increase right hit area
                ivSendMessageParent.setTouchDelegate(new TouchDelegate(rect, ivSendMessage));
            }
        });
        // A parent holds only one TouchDelegate. If both icons share a parent, this post replaces
        // the delegate set for the send icon.
        final View ivAttachMessageParent = (View) ivAttach.getParent();
        ivAttachMessageParent.post(new Runnable() {
            public void run() {
                final Rect rect = new Rect();
                ivAttach.getHitRect(rect);
                rect.top -= 100;    // increase top hit area
                rect.left -= 100;   // increase left hit area
                rect.bottom += 100; // increase bottom hit area
                rect.right += 100;  // increase right hit area
                ivAttachMessageParent.setTouchDelegate(new TouchDelegate(rect, ivAttach));
            }
        });

    }

    private void initAttachRecyclerView() {
        if (rvAttachments != null) {
            // Horizontal and not reversed, so attachments scroll sideways in adapter order.
            recyclerViewLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerViewLayoutManager.supportsPredictiveItemAnimations();
            rvAttachments.setLayoutManager(recyclerViewLayoutManager);
            rvAttachments.setNestedScrollingEnabled(false);
            // Fixed size tells the list that adapter changes do not alter its own dimensions, so
            // it skips a full relayout on each change.
            rvAttachments.setHasFixedSize(true);
        }
    }

    /**
     * Also called from initiateView before any adapter exists, where it changes nothing.
     * setAdapter calls it again to attach the real adapter.
     */
    private void initAdapter() {
        if (adapter != null && rvAttachments != null) {
            rvAttachments.setAdapter(adapter);
        }
        checkAttachmentVisibility();
    }

    private void checkAttachmentVisibility() {
        if (adapter != null) {
            if (messageEditTextListener != null) {
                messageEditTextListener.onAttachmentsChanged(adapter.getItemCount());
            }
            // GONE rather than INVISIBLE, so an empty attachment list takes no space in the
            // layout.
            if (adapter.getItemCount() > 0) {
                rvAttachments.setVisibility(VISIBLE);
            } else {
                rvAttachments.setVisibility(GONE);
            }

        }
    }

    /**
     * Writes each attachment's position onto the item, so the stored index matches the value
     * removeAttachment expects. Items that are not AttachmentModel are skipped but still count as
     * positions.
     */
    private void setAdapterIndex() {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (item != null && item instanceof AttachmentModel) {
                ((AttachmentModel) item).setIndex(i);
            }

        }
    }
}
