/*
 * Converts dp to whole pixels using the display density, rounded to nearest: 10 dp at density 2.75
 * gives 28 px.
 */
package com.bralelix.mellevel.utils.wheelpicker;

import android.content.Context;

public class ConvertUtils {
    /** dp to pixels */
    public static int toPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
