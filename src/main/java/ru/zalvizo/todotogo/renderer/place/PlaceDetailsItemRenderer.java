/*
 * Abstract base for place detail rows bound to a PlaceViewModel. It stores the Context for
 * subclasses and stubs out setup and listener hooks, leaving inflation and rendering to each
 * concrete row.
 */
package ru.zalvizo.todotogo.renderer.place;

import android.content.Context;
import android.view.View;

import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.todotogo.viewmodel.PlaceViewModel;

public abstract class PlaceDetailsItemRenderer extends Renderer<PlaceViewModel> {

    protected final Context context;

    public PlaceDetailsItemRenderer(Context context) {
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
