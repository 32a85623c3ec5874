/*
 * Base for content-row renderers. It keeps the context given at construction and leaves setUpView
 * and hookListeners empty, so subclasses do their view setup in inflate and render.
 */
package ru.zalvizo.todotogo.renderer.content;

import android.content.Context;
import android.view.View;

import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.todotogo.viewmodel.ContentItemViewModel;

public abstract class ContentItemRenderer extends Renderer<ContentItemViewModel> {

    protected final Context context;

    public ContentItemRenderer(Context context) {
        this.context = context;
    }

    @Override
    public void setContent(ContentItemViewModel content) {
        super.setContent(content);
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
