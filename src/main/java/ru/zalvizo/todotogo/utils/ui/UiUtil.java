/*
 * Small view helpers. fixColor caps a color's HSV value at 0.75 and keeps its hue, saturation and
 * alpha. setMargins changes margins only on views whose layout params support them.
 */
package ru.zalvizo.todotogo.utils.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class UiUtil {

    private static final float MAX_BRIGHTNESS = 0.75f;

    /**
     * Приглушает слишком светлый цвет, чтобы белый текст на нём читался
     */
    public static int fixColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Example: white has value 1.0, which is capped to 0.75 and gives a gray of about 191 per
        // channel. Colors at or below 0.75 pass through unchanged, apart from HSV round-off.
        hsv[2] = Math.min(hsv[2], MAX_BRIGHTNESS);
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Views with no layout params, or with params that have no margins, are left as they are
        // and raise no error.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            // Changing the params object alone does not relayout, so a layout pass is requested.
            view.requestLayout();
        }
    }
}
