/*
 * Abstract base for article detail rows bound to an ArticleDetailViewModel. It keeps a Context for
 * subclasses and turns view setup and listener hooks into no-ops, leaving inflation and rendering
 * to each concrete row.
 */
package ru.zalvizo.todotogo.renderer.article;

import android.content.Context;
import android.view.View;

import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.todotogo.viewmodel.ArticleDetailViewModel;

public abstract class ArticleDetailsItemRenderer extends Renderer<ArticleDetailViewModel> {

    protected final Context context;

    public ArticleDetailsItemRenderer(Context context) {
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
