/*
 * Ties an activity to its presenter. After the base class injection, the subclass's
 * injectDependencies must fill the presenter field, and only then is the activity attached as the
 * presenter's view. onDestroy detaches it again.
 */
package ru.zalvizo.todotogo.view.activity;

import android.os.Bundle;

import javax.inject.Inject;

import zalvizo.ru.mvp.BasePresenter;
import zalvizo.ru.mvp.BaseView;

public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter> extends BaseActivity {

    @Inject
    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        // The unchecked cast assumes the subclass implements V. If injectDependencies left
        // presenter null, this line throws.
        presenter.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }

    protected abstract void injectDependencies();
}
