// Stand-in for AndroidAutoSize (me.jessyan.autosize): AutoSizeCompat.autoConvertDensity sets the
// density of the given resources so that the screen width (or height) equals sizeInDp.
package me.jessyan.autosize

import android.content.res.Resources
import android.util.DisplayMetrics

object AutoSizeCompat {
    @JvmStatic
    fun autoConvertDensity(resources: Resources, sizeInDp: Float, isBaseOnWidth: Boolean) {
        val config = AutoSizeConfig.getInstance()
        val screen = if (isBaseOnWidth) config.screenWidth else config.screenHeight
        val density = screen / sizeInDp
        // 保持系统字体缩放比例
        val system = Resources.getSystem().displayMetrics
        resources.displayMetrics.apply {
            this.density = density
            densityDpi = (density * DisplayMetrics.DENSITY_DEFAULT).toInt()
            scaledDensity = density * system.scaledDensity / system.density
        }
    }
}
