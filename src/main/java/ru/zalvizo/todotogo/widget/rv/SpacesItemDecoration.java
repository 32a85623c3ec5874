/*
 * Adds fixed pixel padding on every side of each list item. Because neighbours each contribute
 * their own margin, the gap between two items is double the edge gap: with (1, 1), items are 2 px
 * apart and 1 px from the list edges.
 */
package ru.zalvizo.todotogo.widget.rv;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Отступы вокруг элементов списка: по горизонтали и по вертикали, в пикселях
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = horizontalSpace;
        outRect.right = horizontalSpace;
        outRect.top = verticalSpace;
        outRect.bottom = verticalSpace;
    }
}
