/*
 * Inflates every generated view binding with the app theme and fails on the first one that cannot
 * be built.
 */
package com.zalralio.jhcustomer.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.zalralio.jhcustomer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every binding inflates its layout and finds all its views (bind throws on a missing one). */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Binding class names are taken from the file names in the source folder. This relative
        // path only resolves when the working directory is the module directory.
        val names = File("src/main/java/com/zalralio/jhcustomer/databinding").list()!!.map { it.removeSuffix(".java") }
        // The fixed count makes the test fail when a binding file is added or removed without this
        // number being updated.
        assertEquals(65, names.size)
        for (name in names) {
            val binding = Class.forName("com.zalralio.jhcustomer.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            binding.root
        }
    }
}
