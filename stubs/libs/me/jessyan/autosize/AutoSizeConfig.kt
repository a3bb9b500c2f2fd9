// Stand-in for AndroidAutoSize (me.jessyan.autosize): AutoSizeConfig with the screen size in pixels.
package me.jessyan.autosize

import android.content.res.Resources

class AutoSizeConfig private constructor() {
    /**
     * Reads live system display metrics and needs no init; the library returns sizes cached at
     * init.
     */
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
