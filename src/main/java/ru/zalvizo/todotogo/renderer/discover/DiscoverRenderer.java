/*
 * Base class for renderers of DiscoverModel rows. It holds the cover image and title views, plus
 * the context and navigator that each subclass passes up through its constructor. It leaves
 * setUpView and hookListeners as no-ops.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.todotogo.model.discover.DiscoverModel;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public abstract class DiscoverRenderer extends Renderer<DiscoverModel> {

    /**
     * The matching view binder fills this field when ButterKnife.bind runs on an inflated row. It
     * is null before binding and again after unbind.
     */
    @Bind(R.id.iv_cover)
    SimpleDraweeView ivCover;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    protected final Context context;
    protected final Navigator navigator;

    public DiscoverRenderer(Context context, Navigator navigator) {
        super();
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    protected void setUpView(View rootView) {
        // Nothing needed here
    }

    @Override
    protected void hookListeners(View rootView) {

    }
}
