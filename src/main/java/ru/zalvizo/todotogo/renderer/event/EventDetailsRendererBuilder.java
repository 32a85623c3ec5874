/*
 * Chooses which renderer draws each row of an event details list. The constructor stores its
 * collaborators and builds one prototype of each of eight row renderers from them. It hands that
 * list to the Renderers library's RendererBuilder. For each EventViewModel, getPrototypeClass then
 * maps the model's integer type to a renderer class, and the builder uses that class to pick the
 * matching prototype. Each collaborator is passed only to the renderers that take it.
 */
package ru.zalvizo.todotogo.renderer.event;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import obnozo.ru.localstorage.LocalStorageService;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.presenter.event.EventDetailsPresenter;
import ru.zalvizo.todotogo.renderer.comment.MessageRendererListener;
import ru.zalvizo.todotogo.viewmodel.EventViewModel;

/**
 * EventDetailsRendererBuilder is the prototype manager class responsible of return the prototype
 * with the responsibility of render an event details item received as argument.
 */
public class EventDetailsRendererBuilder extends RendererBuilder<EventViewModel> {

    /**
     * The context goes to every prototype; the image service, presenter and navigator go only to
     * the renderers whose constructors take them.
     */
    protected final Context context;
    protected final ImageService imageService;
    protected final EventDetailsPresenter presenter;
    protected final Navigator navigator;

    /**
     * The message listener, auth service and local storage are used only by the comment renderer
     * prototype.
     */
    protected final MessageRendererListener messageRendererListener;
    protected final AuthService authService;
    protected final LocalStorageService localStorageService;


    public EventDetailsRendererBuilder(
            Context context,
            ImageService imageService,
            EventDetailsPresenter presenter,
            Navigator navigator,
            MessageRendererListener messageRendererListener,
            AuthService authService,
            LocalStorageService localStorageService
    ) {
        // All fields are assigned before getRendererDiscoverPrototypes runs because that method
        // reads them; building the prototypes first would hand null collaborators to every
        // renderer.
        this.context = context;
        this.imageService = imageService;
        this.presenter = presenter;
        this.navigator = navigator;
        this.messageRendererListener = messageRendererListener;
        this.authService = authService;
        this.localStorageService = localStorageService;

        // setPrototypes registers exactly the eight instances built below, so getPrototypeClass
        // may only return classes among them.
        List<Renderer<EventViewModel>> prototypes = getRendererDiscoverPrototypes();
        setPrototypes(prototypes);
    }

    /**
     * Maps the view model's type code to a renderer class: for example, type 6 selects the
     * comments header and type 7 the comment button. Type 1 and any unlisted code, such as 9, fall
     * through to the info renderer, just as type 0 does. Each check tests a distinct value, so the
     * order of the checks does not change the result.
     */
    @Override
    protected Class getPrototypeClass(EventViewModel content) {
        Class renderer;
        if (content.getType() == 0) {
            renderer = EventDetailsInfoRenderer.class;
        } else if (content.getType() == 2) {
            renderer = EventDetailsMapRenderer.class;
        } else if (content.getType() == 3) {
            renderer = EventDetailsContentRenderer.class;
        } else if (content.getType() == 4) {
            renderer = EventDetailsSeanceRenderer.class;
        } else if (content.getType() == 5) {
            renderer = EventDetailsCommentRenderer.class;
        } else if (content.getType() == 7) {
            renderer = EventDetailsCommentButtonRenderer.class;
        } else if (content.getType() == 8) {
            renderer = EventDetailsCommentEmptyRenderer.class;
        } else if (content.getType() == 6) {
            renderer = EventDetailsCommentsHeaderRenderer.class;
        } else {
            renderer = EventDetailsInfoRenderer.class;
        }
        return renderer;
    }

    /**
     * Creates one instance per row class; selection goes by class, so the order of the list does
     * not matter.
     */
    private List<Renderer<EventViewModel>> getRendererDiscoverPrototypes() {
        // Generate the prototypes

        List<Renderer<EventViewModel>> prototypes = new LinkedList();

        EventDetailsItemRenderer eventDetailsItemRenderer = new EventDetailsInfoRenderer(context, navigator);
        prototypes.add(eventDetailsItemRenderer);

        EventDetailsItemRenderer eventDetailsMapRenderer = new EventDetailsMapRenderer(context);
        prototypes.add(eventDetailsMapRenderer);

        EventDetailsItemRenderer eventDetailsContentRenderer = new EventDetailsContentRenderer(context, imageService, presenter, navigator);
        prototypes.add(eventDetailsContentRenderer);

        EventDetailsSeanceRenderer eventDetailsSeanceRenderer = new EventDetailsSeanceRenderer(context, imageService, navigator);
        prototypes.add(eventDetailsSeanceRenderer);

        // This is the only prototype that receives the message listener, auth service and local
        // storage.
        EventDetailsCommentRenderer eventDetailsCommentRenderer = new EventDetailsCommentRenderer(context, navigator,
                imageService, messageRendererListener, authService, localStorageService);
        prototypes.add(eventDetailsCommentRenderer);

        EventDetailsCommentButtonRenderer eventDetailsCommentButtonRenderer = new EventDetailsCommentButtonRenderer(context, navigator);
        prototypes.add(eventDetailsCommentButtonRenderer);

        EventDetailsCommentEmptyRenderer eventDetailsCommentEmptyRenderer = new EventDetailsCommentEmptyRenderer(context, navigator);
        prototypes.add(eventDetailsCommentEmptyRenderer);

        EventDetailsCommentsHeaderRenderer eventDetailsCommentsHeaderRenderer = new EventDetailsCommentsHeaderRenderer(context);
        prototypes.add(eventDetailsCommentsHeaderRenderer);


        return prototypes;
    }

}
