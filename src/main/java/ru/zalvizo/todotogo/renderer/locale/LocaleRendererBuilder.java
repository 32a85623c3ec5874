/*
 * Supplies renderers for the locale list. The constructor registers a single prototype, a
 * LocaleListLocaleRenderer wired to the presenter so that row taps reach it. getPrototypeClass
 * returns that same class for every model, so every row uses it.
 */
package ru.zalvizo.todotogo.renderer.locale;

import android.content.Context;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import ru.zalvizo.todotogo.model.locale.LocaleModel;
import ru.zalvizo.todotogo.presenter.locale.LocaleListPresenter;

public class LocaleRendererBuilder extends RendererBuilder<LocaleModel> {

    protected final Context context;
    private final LocaleListPresenter presenter;

    public LocaleRendererBuilder(Context context, LocaleListPresenter presenter) {
        this.context = context;
        this.presenter = presenter;

        // Context and presenter are assigned first because the prototype is built from them.
        List<Renderer<LocaleModel>> prototypes = getRendererLocalePrototypes();
        setPrototypes(prototypes);
    }

    @Override
    protected Class getPrototypeClass(LocaleModel content) {
        Class renderClass = null;

        renderClass = LocaleListLocaleRenderer.class;

        return renderClass;
    }

    private List<Renderer<LocaleModel>> getRendererLocalePrototypes() {
        List<Renderer<LocaleModel>> prototypes = new LinkedList<>();

        LocaleRenderer localeRenderer = new LocaleListLocaleRenderer(context, presenter);
        prototypes.add(localeRenderer);

        return prototypes;
    }


}
