/*
 * Spreads the spare width of the tab strip evenly as side margins around every tab, once the tabs
 * have widths.
 */
package ru.zalvizo.todotogo.widget.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Вкладки, которые делят свободную ширину поровну, когда все помещаются на экране
 */
public class CustomSmartTabs extends SmartTabLayout {

    public CustomSmartTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts tabs until getTabAt returns null while summing their widths, then gives each side of
     * each tab an equal share. For example, a 1000 px strip with three tabs totalling 700 px gives
     * 300 / (3 * 2) = 50 px per side.
     */
    public void calculateMargins() {
        int tabsWidth = 0;
        int count = 0;
        for (View tab = getTabAt(0); tab != null; tab = getTabAt(++count)) {
            tabsWidth += tab.getWidth();
        }
        // With no tabs, returns before count * 2 would be zero in the division.
        if (count == 0) {
            return;
        }
        // When the tabs are wider than the strip the difference is negative, and the margin clamps
        // to 0.
        int margin = Math.max(0, (getWidth() - tabsWidth) / (count * 2));
        for (int i = 0; i < count; i++) {
            View tab = getTabAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            params.leftMargin = margin;
            params.rightMargin = margin;
            tab.setLayoutParams(params);
        }
    }
}
