/*
 * Renders a fixed row that carries no data. inflate creates the row_discover_dummy layout and
 * binds it to this renderer, and render writes nothing, so the row shows only what that layout
 * itself defines.
 */
package ru.zalvizo.todotogo.renderer.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import ru.zalvizo.todotogo.navigation.Navigator;
import ru.todotogo.R;

public class DiscoverDummyRenderer extends DiscoverRenderer {

    public DiscoverDummyRenderer(Context context, Navigator navigator) {
        super(context, navigator);
    }


    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.row_discover_dummy, parent, false);
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }



    @Override
    public void render() {

    }
}
