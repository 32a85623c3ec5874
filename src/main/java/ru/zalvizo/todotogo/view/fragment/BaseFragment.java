/*
 * Common base for MVP fragments. It takes the host activity as FragmentNavigation when the host
 * implements that interface, and on every resume it installs the layout's toolbar as the action
 * bar and applies the subclass title. It also offers helpers for a lazily created progress dialog,
 * toasts, the bottom navigation bar and the soft keyboard. The dialog is dismissed in
 * onDestroyView, before the fragment's views go away.
 */
package ru.zalvizo.todotogo.view.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import zalvizo.ru.mvp.BaseMvpFragment;
import zalvizo.ru.mvp.BasePresenter;
import zalvizo.ru.mvp.BaseView;

import ru.todotogo.R;
import ru.zalvizo.todotogo.view.FragmentNavigation;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter> extends BaseMvpFragment<V, P> {

    protected FragmentNavigation fragmentNavigation;

    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement FragmentNavigation, the field stays null and the
        // bottom-navigation helpers throw when called.
        if (context instanceof FragmentNavigation) {
            fragmentNavigation = (FragmentNavigation) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs the fragment's view, so onCreateView must have returned one. Layouts without a
        // toolbar id keep the activity's current action bar.
        Toolbar toolbar = (Toolbar) getView().findViewById(R.id.toolbar);
        if (toolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }
        // Subclasses return null to keep the activity's current title.
        String title = getTitle();
        if (title != null) {
            setTitle(title);
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog belongs to the activity's window, so it is dismissed here; otherwise it would
        // stay on screen after the views are gone.
        hideProgressWheel();
        super.onDestroyView();
    }

    public abstract String getTitle();

    protected void setTitle(String title) {
        getActivity().setTitle(title);
    }

    protected void showProgressWheel() {
        // The dialog is created once per fragment instance and reused. It is indeterminate because
        // no progress value is ever passed to it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setIndeterminate(true);
        }
        // Repeated calls while the dialog is showing do nothing, and hideProgressWheel does
        // nothing before the first show.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void hideProgressWheel() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void showToastWithMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    protected void showNavigationBottom() {
        fragmentNavigation.showNavigationBottom();
    }

    protected void hideNavigationBottom() {
        fragmentNavigation.hideNavigationBottom();
    }

    protected void setBehaviorTranslationEnabledNavigationBottom(boolean enable) {
        fragmentNavigation.setBehaviorTranslationEnabledNavigationBottom(enable);
    }

    protected void hideSoftKeyboard() {
        View focused = getActivity().getCurrentFocus();
        // Without a focused view there is no window token, and so nothing to hide.
        if (focused != null) {
            InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Прячет клавиатуру при касании любого вида, кроме полей ввода
     */
    protected void setupParent(View view) {
        // Walks the whole view tree. Every view that is not an EditText gets a listener, which
        // replaces any touch listener it had before, and every ViewGroup is descended into.
        // Example: a LinearLayout holding a TextView and an EditText gets listeners on itself and
        // on the TextView, so touching the EditText keeps the keyboard open.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard();
                    // Returning false leaves the touch unconsumed, so the view still handles
                    // clicks and scrolls as usual.
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupParent(group.getChildAt(i));
            }
        }
    }
}
