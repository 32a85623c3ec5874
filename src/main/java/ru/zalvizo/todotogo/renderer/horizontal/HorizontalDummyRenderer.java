/*
 * Placeholder renderer that inflates the row_discover_dummy layout and binds nothing. Setup,
 * listener hooks and render are all empty, so the UserProfileViewModel content is never read.
 */
package ru.zalvizo.todotogo.renderer.horizontal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pedrogomez.renderers.Renderer;

import ru.zalvizo.todotogo.viewmodel.UserProfileViewModel;
import ru.todotogo.R;

public class HorizontalDummyRenderer extends Renderer<UserProfileViewModel> {

    @Override
    protected void setUpView(View rootView) {

    }

    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false so the adapter, not the inflater, adds the row to its parent.
        return inflater.inflate(R.layout.row_discover_dummy, parent, false);
    }

    @Override
    public void render() {

    }
}
