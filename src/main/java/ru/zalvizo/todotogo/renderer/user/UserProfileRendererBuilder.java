/*
 * Chooses which horizontal row renderer draws each item of a user profile list, based on the
 * item's type. The constructor stores the context, navigator, image service and user id first. It
 * then builds one prototype of each renderer from them and registers the prototypes with
 * setPrototypes. Later, getPrototypeClass maps an item's type to one of those prototype classes,
 * and the base RendererBuilder uses that class to pick the matching prototype. Any type other than
 * events, articles and places falls through to the dummy renderer.
 */
package ru.zalvizo.todotogo.renderer.user;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.horizontal.HorizontalDummyRenderer;
import ru.zalvizo.todotogo.renderer.horizontal.HorizontalUserArticlesRenderer;
import ru.zalvizo.todotogo.renderer.horizontal.HorizontalUserEventsRenderer;
import ru.zalvizo.todotogo.renderer.horizontal.HorizontalUserPlacesRenderer;
import ru.zalvizo.todotogo.viewmodel.UserProfileViewModel;

public class UserProfileRendererBuilder extends RendererBuilder<UserProfileViewModel> {

    protected final Context context;
    protected final int userId;
    protected final Navigator navigator;
    protected final ImageService imageService;

    public UserProfileRendererBuilder(Context context,
                                      Navigator navigator, ImageService imageService,
                                      int userId) {
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
        this.userId = userId;
        // The fields must be assigned before this call, because every prototype built here is
        // constructed from userId, context, navigator and imageService.
        List<Renderer<UserProfileViewModel>> prototypes = getRendererDiscoverPrototypes();
        setPrototypes(prototypes);
    }

    @Override
    protected Class getPrototypeClass(UserProfileViewModel content) {
        Class prototypeClass;
        // The checks run in order: events, articles, places. Any other type value gets
        // HorizontalDummyRenderer, which is why a dummy prototype is also registered.
        if (content.getType() == (UserProfileViewModel.EVENTS)) {
            prototypeClass = HorizontalUserEventsRenderer.class;
        } else if (content.getType() == (UserProfileViewModel.ARTICLES)) {
            prototypeClass = HorizontalUserArticlesRenderer.class;
        } else if (content.getType() == (UserProfileViewModel.PLACES)) {
            prototypeClass = HorizontalUserPlacesRenderer.class;
        } else {
            prototypeClass = HorizontalDummyRenderer.class;
        }
        return prototypeClass;
    }


    /**
     * Creates one instance of each class that getPrototypeClass can return. Every class returned
     * there must have an instance in this list.
     */
    protected List<Renderer<UserProfileViewModel>> getRendererDiscoverPrototypes() {
        List<Renderer<UserProfileViewModel>> prototypes = new LinkedList<>();
        HorizontalUserEventsRenderer horizontalEventsRenderer = new HorizontalUserEventsRenderer(
                userId, context, navigator, imageService);
        prototypes.add(horizontalEventsRenderer);

        HorizontalUserPlacesRenderer horizontalPlacesRenderer = new HorizontalUserPlacesRenderer(
                userId, context, navigator, imageService);
        prototypes.add(horizontalPlacesRenderer);

        HorizontalUserArticlesRenderer horizontalArticlesRenderer = new HorizontalUserArticlesRenderer(
                userId, context, navigator, imageService);
        prototypes.add(horizontalArticlesRenderer);

        // The dummy takes no constructor arguments, unlike the three user renderers, which all
        // receive the same userId.
        HorizontalDummyRenderer horizontalDummy = new HorizontalDummyRenderer();
        prototypes.add(horizontalDummy);

        return prototypes;
    }
}
