/*
 * Lets the user pick interests during onboarding from a two-column grid of tags grouped under
 * sections. After the view is created the presenter is started. It delivers a view model through
 * categoriesLoaded, which builds the tag adapter and wraps it in a sectioned adapter, and it
 * drives the done button label through updateButtonCounter. Tapping the button hands control back
 * to the presenter via onNextButtonClicked. The navigator and image service are injected from the
 * onboarding component and passed on to the tag renderers.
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

import com.pedrogomez.renderers.RVRendererAdapter;

import zalvizo.ru.mvp.BaseMvpFragment;

import java.util.List;

import javax.inject.Inject;

import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.di.components.OnboardingComponent;
import ru.zalvizo.todotogo.model.discover.Section;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.onboarding.OnboardingInterestsPresenter;
import ru.zalvizo.todotogo.renderer.section.SectionRendererBuilder;
import ru.zalvizo.todotogo.renderer.tag.OnBoardingTagRendererBuilder;
import ru.zalvizo.todotogo.renderer.tag.TagCollection;
import ru.zalvizo.todotogo.view.OnboardingInterestsView;
import ru.zalvizo.todotogo.viewmodel.OnboardingIntersestsViewModel;
import ru.zalvizo.todotogo.widget.rvsections.SectionedRVRendererAdapter;
import ru.todotogo.R;

public class OnboardingInterestsFragment extends BaseMvpFragment<OnboardingInterestsView, OnboardingInterestsPresenter> implements OnboardingInterestsView {

    @Bind(R.id.rv_interests)
    RecyclerView rvInterests;

    @Bind(R.id.bt_done)
    Button button;

    /**
     * Set by categoriesLoaded; initAdapter reads its sections and tags, so it must be assigned
     * first.
     */
    private OnboardingIntersestsViewModel onboardingIntersestsViewModel;

    @Inject
    Navigator navigator;

    @Inject
    ImageService imageService;

    private RVRendererAdapter<Tag> adapter;

    public OnboardingInterestsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_onboarding_interests, container, false);
        // rvInterests is only available after binding, which initRecyclerView relies on.
        ButterKnife.bind(this, v);
        initRecyclerView();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.init();
    }

    @OnClick(R.id.bt_done)
    public void onDoneButtonClicked() {
        // The button only forwards the click; the presenter decides what happens next.
        presenter.onNextButtonClicked();
    }

    @Override
    protected void injectDependencies() {
        OnboardingComponent component = getComponent(OnboardingComponent.class);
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

    @Override
    public void categoriesLoaded(OnboardingIntersestsViewModel onboardingIntersestsViewModel) {
        this.onboardingIntersestsViewModel = onboardingIntersestsViewModel;
        // Each delivery builds a new adapter pair and replaces the one on the RecyclerView.
        initAdapter();
    }

    @Override
    public void updateButtonCounter(int counter) {
        // A counter of zero or below shows the fixed label; otherwise the count fills the %s slot,
        // so 3 yields the second string with 3 in it.
        if (counter <= 0) {
            button.setText("Далее");
        } else {
            button.setText(String.format("Выберите еще %s интереса", counter));
        }
    }

    private void initRecyclerView() {
        // Two spans place two tags per row.
        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerViewLayoutManager.supportsPredictiveItemAnimations();
        rvInterests.setLayoutManager(recyclerViewLayoutManager);
        rvInterests.setHasFixedSize(true);
    }

    private void initAdapter() {
        List<Section> sections = onboardingIntersestsViewModel.getSections();
        OnBoardingTagRendererBuilder rendererBuilder =
                new OnBoardingTagRendererBuilder(presenter, getContext(), navigator, imageService);
        TagCollection tagCollection = new TagCollection(onboardingIntersestsViewModel.getTags());
        adapter = new RVRendererAdapter<>(rendererBuilder, tagCollection);
        SectionRendererBuilder sectionRendererBuilder = new SectionRendererBuilder(getContext());
        // Wraps the tag adapter, with sectionRendererBuilder supplying the section rows.
        SectionedRVRendererAdapter mSectionedAdapter = new SectionedRVRendererAdapter<>(getContext(), rvInterests,
                adapter, sectionRendererBuilder);
        // The array is sized to the list so toArray fills it in place; an empty list gives an
        // empty array.
        Section[] dummy = new Section[sections.size()];
        mSectionedAdapter.setSections(sections.toArray(dummy));
        rvInterests.setAdapter(mSectionedAdapter);
    }

}
