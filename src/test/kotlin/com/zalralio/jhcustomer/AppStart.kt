/*
 * Runs the app's launcher activity under Robolectric against a freshly started BackendServer, then
 * reports what is on screen. The launcher class comes from the package manager's launch intent.
 * The main looper is idled so start-up work and dialogs settle. The activity's decor view and
 * every dialog still showing are printed as text and painted into one 720×1280 PNG, after which
 * the server is stopped.
 */
package com.zalralio.jhcustomer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.zalralio.jhcustomer.data.RetrofitClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): starts the backend stand-in, launches the manifest's LAUNCHER
 * activity as Android does, prints the texts on the screen and writes target/start.png.
 * Not a test: Surefire's default includes do not pick it up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // The port comes from the backend.port system property. The default of 0 lets the server
        // take a free port.
        val server = BackendServer.start(Integer.getInteger("backend.port", 0))
        // This must be set before the activity is built so its first requests reach this server.
        RetrofitClient.baseUrl = server.url()
        println("backend stand-in at ${server.url()}")
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The activity's decor view comes first, so index 0 below is the activity and every later
        // index is a dialog still showing.
        val views = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }
            .map { it.window!!.decorView }
        println("screen of ${activity.javaClass.simpleName}:")
        views.forEach { texts(it) }
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // The activity fills 720×1280 exactly. Each dialog gets a width of 640 and at most 1280 of
        // height, is centred, and is drawn over a translucent dark fill. For example, a dialog 400
        // high is moved down (1280 − 400) / 2 = 440.
        views.forEachIndexed { i, view ->
            val w = if (i == 0) 720 else 640
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, if (i == 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            if (i > 0) canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((720f - view.measuredWidth) / 2, if (i == 0) 0f else (1280f - view.measuredHeight) / 2)
            view.draw(canvas)
            canvas.restore()
        }
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
        server.stop()
    }

    /**
     * Walks the tree depth first, skipping subtrees that are not visible and texts that are blank.
     */
    private fun texts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
