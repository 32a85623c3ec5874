/*
 * Chooses and builds the row renderers for a place details list, where each PlaceViewModel carries
 * an integer type code that picks one of nine renderer classes. The constructor stores its
 * collaborators, then builds one prototype per class and hands the list to the Renderers library
 * with setPrototypes. For each item, getPrototypeClass maps the type code to a class, and the
 * library renders the row with the prototype of that class. The collaborators given to the
 * constructor are shared by every prototype it creates, so the presenter, navigator and services
 * reach each row through them.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import obnozo.ru.localstorage.LocalStorageService;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.place.PlaceDetailsPresenter;
import ru.zalvizo.todotogo.renderer.comment.MessageRendererListener;
import ru.zalvizo.todotogo.viewmodel.PlaceViewModel;

public class PlaceDetailsRendererBuilder extends RendererBuilder<PlaceViewModel> {

    protected final Context context;
    protected final ImageService imageService;
    protected final PlaceDetailsPresenter presenter;
    protected final Navigator navigator;
    protected final MessageRendererListener messageRendererListener;
    protected final AuthService authService;
    /**
     * Unlike the other fields this one is not final, and it is only handed on to the comment
     * renderer.
     */
    private LocalStorageService localStorageService;

    /**
     * The constructor gives to the RendererBuilder all the prototypes that will be used.
     */
    public PlaceDetailsRendererBuilder(Context context, ImageService imageService,
                                       PlaceDetailsPresenter presenter, Navigator navigator,
                                       MessageRendererListener messageRendererListener,
                                       AuthService authService,
                                       LocalStorageService  localStorageService) {
        this.context = context;
        this.imageService = imageService;
        this.presenter = presenter;
        this.navigator = navigator;
        this.messageRendererListener = messageRendererListener;
        this.authService = authService;
        this.localStorageService = localStorageService;

        // Runs only after every field is set, because the prototype factory reads those fields;
        // calling it earlier would pass nulls into the renderers.
        List<Renderer<PlaceViewModel>> prototypes = getRendererDiscoverPrototypes();
        setPrototypes(prototypes);
    }

    /**
     * This method returns the corresponding prototype class to the content object,
     * chosen by the item type code; unknown codes fall back to the info renderer.
     *
     * @param content to bind with one prototype.
     * @return the class of the prototype that can be bounded to with the content.
     */
    @Override
    protected Class getPrototypeClass(PlaceViewModel content) {

        Class prototypeClass;

        // Type codes 0 through 8 each pick one renderer; for example an item of type 5 gets
        // PlaceDetailsCommentRenderer and type 8 gets PlaceDetailsCommentEmptyRenderer. getType()
        // is called again for each test, so an unknown code costs nine calls.
        if (content.getType() == 0) {
            prototypeClass = PlaceDetailsInfoRenderer.class;
        } else if (content.getType() == 1) {
            prototypeClass = PlaceDetailsFollowButtonRenderer.class;
        } else if (content.getType() == 2) {
            prototypeClass = PlaceDetailsMapRenderer.class;
        } else if (content.getType() == 3) {
            prototypeClass = PlaceDetailsContentRenderer.class;
        } else if (content.getType() == 4) {
            prototypeClass = PlaceDetailsEventRenderer.class;
        } else if (content.getType() == 5) {
            prototypeClass = PlaceDetailsCommentRenderer.class;
        } else if (content.getType() == 6) {
            prototypeClass = PlaceDetailsCommentsHeaderRenderer.class;
        } else if (content.getType() == 7) {
            prototypeClass = PlaceDetailsCommentButtonRenderer.class;
        } else if (content.getType() == 8) {
            prototypeClass = PlaceDetailsCommentEmptyRenderer.class;
        } else {
            prototypeClass = PlaceDetailsInfoRenderer.class;
        }

        return prototypeClass;
    }

    /**
     * Creates one new prototype instance for each Renderer that getPrototypeClass can return.
     */
    private List<Renderer<PlaceViewModel>> getRendererDiscoverPrototypes() {

        // Holds exactly one instance of each of the nine classes getPrototypeClass can return; a
        // class returned there without a prototype here would have nothing to render with.
        List<Renderer<PlaceViewModel>> prototypes = new LinkedList<Renderer<PlaceViewModel>>();

        PlaceDetailsItemRenderer infoRenderer =
                new PlaceDetailsInfoRenderer(context, navigator);
        prototypes.add(infoRenderer);

        PlaceDetailsItemRenderer followRenderer =
                new PlaceDetailsFollowButtonRenderer(context);
        prototypes.add(followRenderer);

        PlaceDetailsItemRenderer mapRenderer =
                new PlaceDetailsMapRenderer(context);
        prototypes.add(mapRenderer);

        // The content renderer is the only prototype given the presenter, so row actions that need
        // the presenter go through it.
        PlaceDetailsItemRenderer buttonsRenderer =
                new PlaceDetailsContentRenderer(context, imageService,
                        presenter, navigator);
        prototypes.add(buttonsRenderer);

        PlaceDetailsItemRenderer eventRenderer =
                new PlaceDetailsEventRenderer(context, navigator, imageService);
        prototypes.add(eventRenderer);

        // The comment renderer takes the most collaborators, including the auth service, the
        // message listener and the local storage service, which no other prototype receives.
        PlaceDetailsItemRenderer commentRenderer =
                new PlaceDetailsCommentRenderer(context, navigator, imageService,
                        authService, messageRendererListener, localStorageService);
        prototypes.add(commentRenderer);

        PlaceDetailsCommentsHeaderRenderer commentHeaderRenderer =
                new PlaceDetailsCommentsHeaderRenderer(context);
        prototypes.add(commentHeaderRenderer);

        PlaceDetailsCommentButtonRenderer commentButtonRenderer =
                new PlaceDetailsCommentButtonRenderer(context, navigator);
        prototypes.add(commentButtonRenderer);

        PlaceDetailsCommentEmptyRenderer commentEmptyRenderer =
                new PlaceDetailsCommentEmptyRenderer(context, navigator);
        prototypes.add(commentEmptyRenderer);

        return prototypes;
    }
}
