package com.zalralio.jhcustomer.mine

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zalralio.jhcustomer.AppTestBase
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.ui.main.MainActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchJ10 : AppTestBase() {
    fun shot(view: View, name: String) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 720, 1280)
        val b = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        val c = Canvas(b); c.drawColor(Color.WHITE); view.draw(c)
        File("target-j10/shots").mkdirs()
        File("target-j10/shots/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun mine() {
        loggedIn()
        val a = launch(MainActivity::class.java)
        a.findViewById<View>(R.id.nav_mine).performClick()
        val f = a.supportFragmentManager.fragments.first { it is com.zalralio.jhcustomer.ui.mine.fragment.MineFragment }.requireView()
        waitUntil { f.findViewById<TextView>(R.id.tv_billNum)?.text == "43" }
        println("MINE: " + texts(a.window.decorView))
        shot(a.window.decorView, "mine")
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        f.findViewById<View>(R.id.img_end).performClick()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val d = ShadowDialog.getLatestDialog()
        println("DIALOG: " + texts(d.window!!.decorView))
        d.findViewById<View>(R.id.tv_call_phone).performClick()
        waitUntil { true }
        println("STARTED: " + shadowOf(a).nextStartedActivity)
        f.findViewById<View>(R.id.ll_billNum).performClick()
        waitUntil { true }
        println("PAGE: " + a.findViewById<ViewPager>(R.id.vp_main).currentItem)
        f.findViewById<View>(R.id.ll_inShipNum).performClick()
        waitUntil { true }
        println("PAGE: " + a.findViewById<ViewPager>(R.id.vp_main).currentItem)
    }
}
