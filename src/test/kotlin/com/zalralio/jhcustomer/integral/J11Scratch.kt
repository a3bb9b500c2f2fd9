package com.zalralio.jhcustomer.integral

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.zalralio.jhcustomer.AppTestBase
import com.zalralio.jhcustomer.ui.integral.activity.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class J11Scratch : AppTestBase() {
    fun shot(a: Activity, name: String) {
        val v = a.window.decorView
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 720, 1280)
        val b = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        val c = Canvas(b); c.drawColor(Color.WHITE); v.draw(c)
        File("target-j11/shots").mkdirs()
        File("target-j11/shots/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun myPoints() {
        loggedIn()
        val a = launch(MyIntegralActivity::class.java)
        Thread.sleep(1500)
        waitUntil { a.mBinding.rvRecommend.adapter!!.itemCount > 0 }
        Thread.sleep(1500); waitUntil { true }
        println("TEXTS " + texts(a.window.decorView))
        shot(a, "my_integral")
    }
}
