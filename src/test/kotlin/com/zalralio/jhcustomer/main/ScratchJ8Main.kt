package com.zalralio.jhcustomer.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.zalralio.jhcustomer.AppTestBase
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.viewpager.widget.ViewPager
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchJ8Main : AppTestBase() {
    fun shot(a: Activity, name: String) {
        val v = a.window.decorView
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 720, 1280)
        val b = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        val c = Canvas(b); c.drawColor(Color.WHITE); v.draw(c)
        File("target-j8/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun main() {
        loggedIn()
        val a = launch(MainActivity::class.java)
        val vp = a.findViewById<ViewPager>(R.id.vp_main)
        val nav = a.findViewById<BottomNavigationView>(R.id.bottomNavView)
        waitUntil { texts(a.window.decorView).any { it.startsWith("JH") } }
        Thread.sleep(600); waitUntil { true }
        println("TEXTS0 " + texts(a.window.decorView))
        shot(a, "main0")
        nav.findViewById<View>(R.id.nav_finance).performClick()
        waitUntil { vp.currentItem == 1 }
        Thread.sleep(1000); waitUntil { true }
        println("TEXTS1 " + texts(vp.getChildAt(1)) + " checked=" + nav.selectedItemId)
        shot(a, "main1")
        vp.setCurrentItem(2)
        waitUntil { nav.selectedItemId == R.id.nav_mine }
        Thread.sleep(1000); waitUntil { true }
        shot(a, "main2")
        a.findViewById<View>(R.id.ll_billNum).performClick()
        waitUntil { vp.currentItem == 1 }
        println("after bill click: " + vp.currentItem + " " + (nav.selectedItemId == R.id.nav_finance))
        vp.setCurrentItem(2); waitUntil { true }
        a.findViewById<View>(R.id.ll_inShipNum).performClick()
        waitUntil { vp.currentItem == 0 }
        println("after inship click: " + vp.currentItem + " " + (nav.selectedItemId == R.id.nav_order))
    }
}
