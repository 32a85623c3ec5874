/*
 * Pads a linear layout equally on both sides, so an item of the given width sits centred in a
 * parent of the given width at either end of the list.
 */
package ru.zalvizo.todotogo.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class CenteredLinearLayoutManager extends LinearLayoutManager {

    private int mParentWidth;
    private int mItemWidth;

    public CenteredLinearLayoutManager(Context context, int parentWidth, int itemWidth) {
        super(context);
        mParentWidth = parentWidth;
        mItemWidth = itemWidth;
    }

    public CenteredLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int getPaddingLeft() {
        // For example, parent 1080 and item 300 give 540 − 150 = 390 px per side. With the
        // three-argument constructor both widths stay 0, so the padding is 0.
        return Math.round(mParentWidth / 2f - mItemWidth / 2f);
    }

    @Override
    public int getPaddingRight() {
        return getPaddingLeft();
    }
}
