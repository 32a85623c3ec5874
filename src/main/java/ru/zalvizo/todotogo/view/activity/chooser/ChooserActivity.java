/*
 * Lets the user search for an entity of one kind, event, place or article, chosen by an int extra,
 * in a single fragment hosted through FragNavController. onCreate binds the search view and reads
 * the kind from saved state or from the launch intent. It then builds the MainComponent, creates
 * the matching chooser fragment and gives it a debounced stream of the search box text. onResume
 * focuses the box and opens the keyboard, and back presses pop pushed fragments before finishing.
 * The kind is saved across recreation, so the same fragment type is rebuilt.
 */
package ru.zalvizo.todotogo.view.activity.chooser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.ncapdevi.fragnav.FragNavController;

import zalvizo.ru.mvp.HasComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.zalvizo.todotogo.di.components.DaggerMainComponent;
import ru.zalvizo.todotogo.di.components.MainComponent;
import ru.zalvizo.todotogo.di.modules.ActivityModule;
import ru.zalvizo.todotogo.view.FragmentNavigation;
import ru.zalvizo.todotogo.view.activity.BaseActivity;
import ru.zalvizo.todotogo.view.fragment.search.ChooserArticleEntityFragment;
import ru.zalvizo.todotogo.view.fragment.search.ChooserEventEntityFragment;
import ru.zalvizo.todotogo.view.fragment.search.ChooserPlaceEntityFragment;
import ru.zalvizo.todotogo.view.fragment.search.SearchEntityBaseFragment;
import ru.zalvizo.todotogo.widget.search.SearchView;
import ru.todotogo.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ChooserActivity extends BaseActivity implements HasComponent<MainComponent>
        , FragmentNavigation {

    /**
     * Used both as the intent extra name and as the saved-state key.
     */
    private static final String ENTITY_TYPE_KEY = "ENTITY_TYPE_KEY";

    /**
     * The only values that produce a chooser fragment; any other value leaves the screen without
     * one.
     */
    public static final int TYPE_EVENT = 0;
    public static final int TYPE_PLACE = 1;
    public static final int TYPE_ARTICLE = 2;

    @Bind(R.id.sv_search) SearchView searchView;
    /**
     * One of the TYPE_ constants, or -1 when the activity was started without the extra.
     */
    private int type;

    private FragNavController fragNavController;

    MainComponent component;

    /**
     * The search view's inner text field; set in onCreate and observed for search terms.
     */
    EditText editText;

    /**
     * Builds the launch intent for one of the TYPE_ constants; for example, TYPE_PLACE opens a
     * place chooser.
     */
    public static Intent getCallingIntent(Context context, int entityType) {
        Intent callingIntent = new Intent(context, ChooserActivity.class);
        callingIntent.putExtra(ENTITY_TYPE_KEY, entityType);
        return callingIntent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chooser);
        // Must run before getSearchEditText, because searchView is null until it is bound.
        ButterKnife.bind(this);
        editText = searchView.getSearchEditText();
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the keyboard's search action so nothing else handles it,
                // because searches follow the typed text instead. Other actions return false and
                // keep their default handling.
                return actionId == EditorInfo.IME_ACTION_SEARCH;
            }
        });
        // Order matters: type must be known before initializeFragNavController picks the fragment,
        // and editText must be set before that method observes it.
        initializeActivity(savedInstanceState);
        initializeInjector();
        initializeFragNavController();
        fragNavController.switchTab(0);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // After recreation, initializeActivity reads the type from this bundle instead of from the
        // intent.
        outState.putInt(ENTITY_TYPE_KEY, type);
    }

    @Override public void onResume() {
        super.onResume();
        editText.requestFocus();
        // Showing the keyboard is deferred by 200 ms so it runs after onResume returns; the cursor
        // then moves to the end of any existing text.
        editText.postDelayed(new Runnable() {
            @Override public void run() {
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(editText, 0);
                editText.setSelection(editText.getText().length());
            }
        }, 200);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed to every non-null fragment, because getFragments can contain null slots.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f != null) f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onBackPressed() {
        // Pushed screens are popped first; at the root the activity finishes with RESULT_OK and
        // puts RESULT_CANCELED in the RESULT_EXTRA extra.
        if (fragNavController.getCurrentStack().size() > 1) {
            fragNavController.pop();
        } else {
            Intent intent = new Intent();
            intent.putExtra("RESULT_EXTRA", Activity.RESULT_CANCELED);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override public MainComponent getComponent() {
        return component;
    }

    private void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Fresh start: read the type from the launch intent, with -1 when the extra is absent.
            type = getIntent().getIntExtra(ENTITY_TYPE_KEY, -1);
        } else {
            // Recreated: use the value stored by onSaveInstanceState.
            type = savedInstanceState.getInt(ENTITY_TYPE_KEY);
        }
    }

    private void initializeInjector() {
        this.component = DaggerMainComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        this.component.inject(this);
    }

    @Override public void pushFragment(Fragment f) {
        fragNavController.push(f);
    }

    @Override public void switchTab(int index) {
        // Nothing
    }

    @Override public void setCurrentItem(int index) {
        // Nothing
    }

    @Override public boolean canGoBack() {
        return fragNavController.getCurrentStack().size() > 1;
    }

    @Override public void showNavigationBottom() {
        // Nothing
    }

    @Override public void hideNavigationBottom() {
        // Nothing
    }

    @Override public void setBehaviorTranslationEnabledNavigationBottom(boolean isEnable) {
        // Nothing
    }

    //region ======================================== FragNav ===========================================

    private void initializeFragNavController() {

        List<Fragment> fragments = new ArrayList<>(1);
        // Stays null for a type outside the three constants, and the tab list then stays empty.
        SearchEntityBaseFragment chooserBaseFragment = null;
        if (type == TYPE_EVENT) {
            chooserBaseFragment = new ChooserEventEntityFragment();
        } else if (type == TYPE_PLACE) {
            chooserBaseFragment = new ChooserPlaceEntityFragment();
        } else if (type == TYPE_ARTICLE) {
            chooserBaseFragment = new ChooserArticleEntityFragment();
        }
        if (chooserBaseFragment!=null){
            // Each text change waits for 500 ms without typing before it emits, so typing "abc"
            // quickly gives one term "abc" instead of three. The current text is also emitted on
            // subscription, after the same delay.
            Observable<String> searchObservable = RxTextView.textChanges(editText)
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .map(new Func1<CharSequence, String>() {
                        @Override public String call(CharSequence charSequence) {
                            return charSequence.toString();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread());

            // The fragment receives the stream unsubscribed; nothing subscribes to it here.
            chooserBaseFragment.setObservableSearchTerm(searchObservable);
            fragments.add(chooserBaseFragment);
        }
        // The one chooser fragment, if there is one, becomes the root of tab 0.
        fragNavController = new FragNavController(getSupportFragmentManager(), R.id.master_frame, fragments);
    }

    //endregion
}
