/*
 * getRealMetrics on the default display reports the full physical display, unlike resource display
 * metrics, which can leave out the bar areas.
 */
package ej.easyjoy.lasertool.cn

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object ViewUtils {
    /**
     * The screen height in pixels, system bars included.
     */
    fun getMaxHeight(context: Context): Int {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }
}
