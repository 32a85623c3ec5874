/*
 * RecyclerView created from code only; its vertical scroll offset override returns the base class
 * value unchanged.
 */
package ru.zalvizo.todotogo.widget.rv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(final Context context) {
        super(context);
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }
}
