/*
 * Builds onboarding tag rows. After the TagRendererBuilder constructor has set up its own
 * TagRenderer prototype, this constructor stores the presenter and registers an
 * OnBoardingTagRenderer prototype, and getPrototypeClass picks that class for every tag.
 */
package ru.zalvizo.todotogo.renderer.tag;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.onboarding.OnboardingInterestsPresenter;

public class OnBoardingTagRendererBuilder extends TagRendererBuilder {

    private final OnboardingInterestsPresenter presenter;

    public OnBoardingTagRendererBuilder(OnboardingInterestsPresenter presenter, Context context, Navigator navigator, ImageService imageService) {
        super(context,navigator, imageService);
        this.presenter = presenter;
        // The private method of the same name in TagRendererBuilder is not overridden by this one,
        // so the super constructor never sees the presenter; the prototype that needs it is built
        // here, after the assignment above.
        List<Renderer<Tag>> prototypes = getRendererDiscoverPrototypes();
        setPrototypes(prototypes);
    }

    @Override
    protected Class getPrototypeClass(Tag content) {
        return OnBoardingTagRenderer.class;
    }

    private List<Renderer<Tag>> getRendererDiscoverPrototypes() {
        List<Renderer<Tag>> prototypes = new LinkedList<>();
        OnBoardingTagRenderer onBoardingTagRenderer = new OnBoardingTagRenderer(presenter, context, navigator, imageService);
        prototypes.add(onBoardingTagRenderer);
        return prototypes;
    }
}
