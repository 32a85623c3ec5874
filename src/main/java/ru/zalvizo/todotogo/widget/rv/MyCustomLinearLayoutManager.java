/*
 * Vertical linear layout manager that always reports support for predictive item animations, so
 * RecyclerView can run them on adapter changes.
 */
package ru.zalvizo.todotogo.widget.rv;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class MyCustomLinearLayoutManager extends LinearLayoutManager {


    public MyCustomLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return true;
    }

}
