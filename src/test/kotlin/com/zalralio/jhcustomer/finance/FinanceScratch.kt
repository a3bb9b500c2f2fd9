package com.zalralio.jhcustomer.finance

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.zalralio.jhcustomer.AppTestBase
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.ui.main.MainActivity
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FinanceScratch : AppTestBase() {
    fun shot(a: Activity, name: String) {
        val v = a.window.decorView
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 720, 1280)
        val b = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        val c = Canvas(b); c.drawColor(Color.WHITE); v.draw(c)
        File("target-j9/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun explore() {
        loggedIn()
        val a = launch(MainActivity::class.java)
        a.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.nav_finance
        val tabs = a.findViewById<TabLayout>(R.id.tabLayout)
        waitUntil { tabs.getTabAt(0)?.text?.contains("(") == true }
        println("TABS " + (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val rvs = mutableListOf<RecyclerView>()
        fun find(v: View) { if (v is RecyclerView && v.id == R.id.rv_finance) rvs.add(v); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }
        find(a.window.decorView)
        waitUntil { rvs.isNotEmpty() && rvs.all { (it.adapter?.itemCount ?: 0) > 0 } }
        println("COUNTS " + rvs.map { it.adapter!!.itemCount })
        shot(a, "finance")
        println("TEXTS " + texts(a.window.decorView).take(60))
    }
}
