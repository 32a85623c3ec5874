/*
 * Shows the onboarding venue step: a two-column grid and a done button whose click is passed to
 * the presenter's onNextButtonClicked. The layout is inflated and bound in onCreateView, then the
 * grid's layout manager is set. Dependencies come from the onboarding component via
 * injectDependencies.
 */
package ru.zalvizo.todotogo.view.fragment.onboarding;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zalvizo.ru.mvp.BaseMvpFragment;

import ru.zalvizo.todotogo.di.components.OnboardingComponent;
import ru.zalvizo.todotogo.presenter.onboarding.OnboardingVenuesPresenter;
import ru.zalvizo.todotogo.view.OnboardingVenuesView;
import ru.todotogo.R;

public class OnboardingVenuesFragment extends BaseMvpFragment<OnboardingVenuesView, OnboardingVenuesPresenter> implements OnboardingVenuesView {

    @Bind(R.id.rv_venues)
    RecyclerView rvVenues;

    @Bind(R.id.bt_done)
    Button button;

    public OnboardingVenuesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_onboarding_venues, container, false);
        // Binding fills rvVenues and button, which initRecyclerView needs, so it must come first.
        ButterKnife.bind(this, v);
        initRecyclerView();
        return v;
    }

    private void initRecyclerView() {
        // Two spans lay out two items per row, matching the interests step.
        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerViewLayoutManager.supportsPredictiveItemAnimations();
        rvVenues.setLayoutManager(recyclerViewLayoutManager);
        rvVenues.setHasFixedSize(true);
    }

    @OnClick(R.id.bt_done)
    public void onDoneButtonClicked() {
        presenter.onNextButtonClicked();
    }

    @Override
    protected void injectDependencies() {
        OnboardingComponent component = getComponent(OnboardingComponent.class);
        // Uses the same OnboardingComponent type as the interests step.
        component.inject(this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
