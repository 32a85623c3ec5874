/*
 * Abstract base for event detail rows bound to an EventViewModel. It holds the Context for
 * subclasses and provides empty setup and listener hooks, so concrete rows implement only
 * inflation and rendering.
 */
package ru.zalvizo.todotogo.renderer.event;

import android.content.Context;
import android.view.View;

import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.todotogo.viewmodel.EventViewModel;

public abstract class EventDetailsItemRenderer extends Renderer<EventViewModel> {

    protected final Context context;

    public EventDetailsItemRenderer(Context context) {
        this.context = context;
    }

    @Override
    protected void setUpView(View rootView) {
        //No Op
    }

    @Override
    protected void hookListeners(View rootView) {
        //No Op
    }

}
