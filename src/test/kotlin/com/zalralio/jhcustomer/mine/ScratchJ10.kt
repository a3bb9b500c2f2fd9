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
        val ctl = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = ctl.get()
        a.findViewById<View>(R.id.nav_mine).performClick()
        val f = a.supportFragmentManager.fragments.first { it is com.zalralio.jhcustomer.ui.mine.fragment.MineFragment }.requireView()
        waitUntil { f.findViewById<TextView>(R.id.tv_billNum)?.text == "43" }
        println("MINE: " + texts(a.window.decorView))
        waitUntil { f.findViewById<android.widget.ImageView>(R.id.iv_logo).drawable != null }
        println("LOGO: " + f.findViewById<android.widget.ImageView>(R.id.iv_logo).drawable)
        shot(f, "mine")
        ctl.pause().stop()
        kotlinx.coroutines.runBlocking { com.zalralio.jhcustomer.data.RetrofitClient.apiService.exchangeGoods(com.zalralio.jhcustomer.model.request.ConfirmBillRequest("1")) }.code()
        ctl.restart().start().resume()
        waitUntil { texts(f).contains("4200积分") }
        println("RETURN: " + texts(f))
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        f.findViewById<View>(R.id.img_end).performClick()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val d = ShadowDialog.getLatestDialog()
        println("DIALOG: " + texts(d.window!!.decorView))
        d.window!!.decorView.let { v -> v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST)); v.layout(0,0,720,v.measuredHeight)
          val b = Bitmap.createBitmap(720, v.measuredHeight, Bitmap.Config.ARGB_8888); val c = Canvas(b); c.drawColor(Color.GRAY); v.draw(c)
          File("target-j10/shots/dialog.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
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

    fun listOf(a: com.zalralio.jhcustomer.ui.mine.activity.MyContainerActivity, i: Int): androidx.fragment.app.Fragment =
        a.supportFragmentManager.fragments.filterIsInstance<com.zalralio.jhcustomer.ui.mine.fragment.MyContainerListFragment>()[i]

    fun toastText(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString("") }
    fun adv() { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); Thread.sleep(300) }
    @Test
    fun containers() {
        loggedIn()
        val a = launch(com.zalralio.jhcustomer.ui.mine.activity.MyContainerActivity::class.java)
        val tabs = a.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        waitUntil { tabs.getTabAt(0)?.text?.contains("(") == true }
        println("TABS: " + (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val f0 = listOf(a, 0).requireView()
        val rv = f0.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_order)
        waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        println("COUNT0: " + rv.adapter!!.itemCount)
        shot(a.window.decorView, "containers")
        val refresh = f0.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh)
        refresh.autoLoadMore()
        Thread.sleep(500)
        waitUntil { rv.adapter!!.itemCount > 10 || true }
        Thread.sleep(1000)
        waitUntil { true }
        println("COUNT0 after more: " + rv.adapter!!.itemCount)
        refresh.autoLoadMore(); adv(); waitUntil { true }; adv()
        refresh.autoLoadMore(); adv(); waitUntil { true }; adv()
        refresh.autoLoadMore(); adv(); waitUntil { true }; adv()
        refresh.autoLoadMore(); adv(); waitUntil { true }; adv()
        println("COUNT0 after more x5: " + rv.adapter!!.itemCount)
        val adapter = rv.adapter as com.zalralio.jhcustomer.adapter.MyContainerItemAdapter
        println("IDS: " + adapter.data.map { it.id })
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY)); rv.layout(0,0,720,1280)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { true }
        val next = shadowOf(app).nextStartedActivity
        println("NEXT: " + next + " " + next?.extras?.keySet()?.map { it + "=" + next.extras!!.get(it) })
        val t = org.robolectric.Robolectric.buildActivity(com.zalralio.jhcustomer.ui.order.activity.TrackingDetailsActivity::class.java, next).setup().get()
        waitUntil { texts(t.window.decorView).any { it.startsWith("JHXU") } }
        println("TRACK: " + texts(t.window.decorView).take(20))
        // error
        println("STATE before: " + refresh.state)
        println("AUTO: " + refresh.autoRefresh()); adv(); waitUntil { true }; adv(); waitUntil { true }
        println("COUNT after refresh: " + rv.adapter!!.itemCount)
        println("STATE after: " + refresh.state)
        server.stop()
        for (k in 0..5) { adv(); waitUntil { true } }
        println("TOAST0: " + toastText())
        waitUntil(20000) { texts(f0).any { it.contains("点击重试") } }
        println("TOAST: " + toastText())
        println("AFTER STOP: " + texts(f0).take(10))
    }

    @Test
    fun neterr() {
        loggedIn()
        server.stop()
        val a = launch(com.zalralio.jhcustomer.ui.mine.activity.MyContainerActivity::class.java)
        val f0 = listOf(a, 0).requireView()
        waitUntil(20000) { texts(f0).any { it.contains("点击重试") } }
        println("NE: " + texts(f0) + " toast=" + toastText())
        shot(a.window.decorView, "containers-error")
        server = backend.BackendServer.start(0)
        com.zalralio.jhcustomer.data.RetrofitClient.baseUrl = server.url()
        loggedIn()
        f0.findViewById<View>(R.id.status_layout).let { (it as android.view.ViewGroup).getChildAt(it.childCount - 1) }.performClick()
        waitUntil { texts(f0).any { it.startsWith("JHXU") } }
        println("NE2: " + texts(f0).take(8))
    }

    @Test
    fun empty() {
        agree()
        kotlinx.coroutines.runBlocking {
            com.zalralio.jhcustomer.data.RetrofitClient.apiServiceNoToken.sendCode(com.zalralio.jhcustomer.model.request.CodeRequest("13700000009", "cust_register"))
            com.zalralio.jhcustomer.data.RetrofitClient.apiServiceNoToken.register(com.zalralio.jhcustomer.model.request.RegisterRequest("13700000009",
                com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString("qwerty").lowercase(), server.lastCode("13700000009", "cust_register")))
        }
        loggedIn("13700000009", "qwerty")
        val a = launch(com.zalralio.jhcustomer.ui.mine.activity.MyContainerActivity::class.java)
        val tabs = a.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        waitUntil { tabs.getTabAt(0)?.text?.contains("(") == true }
        println("ETABS: " + (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        println("EMPTY: " + texts(listOf(a, 0).requireView()))
        shot(a.window.decorView, "containers-empty")
    }

    @Test
    fun feedback() {
        loggedIn()
        val a = launch(com.zalralio.jhcustomer.ui.mine.activity.FeedbackActivity::class.java)
        val btn = a.findViewById<View>(R.id.btn_submit)
        println("FB enabled0: " + btn.isEnabled)
        shot(a.window.decorView, "feedback-disabled")
        a.findViewById<View>(R.id.rb_3).performClick()
        println("FB enabled1: " + btn.isEnabled)
        btn.performClick(); waitUntil { toastText() != null }
        println("FB toast empty: " + toastText() + " finishing=" + a.isFinishing)
        a.findViewById<android.widget.EditText>(R.id.edit_text_content).setText("希望增加箱号搜索")
        println("FB texts: " + texts(a.window.decorView))
        shot(a.window.decorView, "feedback")
        adv()
        btn.performClick(); waitUntil { a.isFinishing }
        println("FB toast: " + toastText() + " server=" + server.feedbacks())
    }

    @Test
    fun changePass() {
        loggedIn()
        val a = launch(com.zalralio.jhcustomer.ui.mine.activity.ChangePassActivity::class.java)
        val btn = a.findViewById<View>(R.id.btn_confirm)
        fun et(id: Int) = a.findViewById<android.widget.EditText>(id)
        println("CP enabled0: " + btn.isEnabled)
        shot(a.window.decorView, "changepass-disabled")
        fun attempt(o: String, n: String, r: String) {
            et(R.id.et_original_password).setText(o); et(R.id.et_new_password).setText(n); et(R.id.et_input_again).setText(r)
            adv()
            org.robolectric.shadows.ShadowToast.reset(); shadowOf(app).shownToasts.clear()
            btn.performClick(); waitUntil { toastText() != null || a.isFinishing }
            println("CP [$o/$n/$r] enabled=${btn.isEnabled} toast=${toastText()} finishing=${a.isFinishing}")
        }
        attempt("wrong1", "abcdef", "abcdef")
        attempt("123456", "abcde", "abcde")
        attempt("123456", "abcdef", "abcdeg")
        shot(a.window.decorView, "changepass")
        attempt("123456", "abcdef", "abcdef")
        println("CP cache=" + com.zalralio.jhcustomer.manager.CacheManager.password)
        val md5 = com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString("abcdef").lowercase()
        println("CP login new: " + kotlinx.coroutines.runBlocking { com.zalralio.jhcustomer.data.RetrofitClient.apiServiceNoToken.login(com.zalralio.jhcustomer.model.request.LoginRequest(PHONE, md5)) }.code())
    }

    @Test
    fun settings() {
        loggedIn()
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        val a = launch(com.zalralio.jhcustomer.ui.mine.activity.SettingActivity::class.java)
        println("ST: " + texts(a.window.decorView))
        shot(a.window.decorView, "settings")
        a.findViewById<View>(R.id.ll_clear_cache).performClick(); waitUntil { true }
        var d = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        println("ST dlg: " + texts(d.window!!.decorView))
        java.io.File(a.cacheDir, "junk.txt").writeText("x")
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick(); waitUntil { true }
        println("ST clear toast: " + toastText() + " junk exists=" + java.io.File(a.cacheDir, "junk.txt").exists())
        a.findViewById<View>(R.id.ll_user_agreement).performClick(); waitUntil { true }
        var n = shadowOf(app).nextStartedActivity
        println("ST agr: " + n + " " + n?.extras?.keySet()?.map { it + "=" + n!!.extras!!.get(it) })
        a.findViewById<View>(R.id.ll_privacy_agreement).performClick(); waitUntil { true }
        n = shadowOf(app).nextStartedActivity
        println("ST priv: " + n + " " + n?.extras?.keySet()?.map { it + "=" + n!!.extras!!.get(it) })
        val ag = org.robolectric.Robolectric.buildActivity(com.zalralio.jhcustomer.ui.login.AgreementActivity::class.java, n).setup().get()
        println("ST agr page: " + texts(ag.window.decorView))
        a.findViewById<View>(R.id.ll_change_pwd).performClick(); waitUntil { true }
        println("ST chg: " + shadowOf(app).nextStartedActivity)
        // avatar
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        a.findViewById<View>(R.id.ll_head_logo).performClick(); waitUntil { true }
        val pick = shadowOf(a).nextStartedActivityForResult
        println("ST pick: " + pick?.intent)
        val src = java.io.File(a.cacheDir, "pic.png")
        val bm = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888); bm.eraseColor(Color.RED)
        src.outputStream().use { bm.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(src)))
        waitUntil { true }
        val crop = shadowOf(a).nextStartedActivityForResult
        println("ST crop: " + crop?.intent)
        val c = org.robolectric.Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity::class.java, crop.intent).setup().get()
        val sc = shadowOf(c)
        println("ST crop result: " + sc.resultCode + " " + sc.resultIntent)
        shadowOf(a).receiveResult(crop.intent, sc.resultCode, sc.resultIntent)
        val before = kotlinx.coroutines.runBlocking { com.zalralio.jhcustomer.data.RetrofitClient.apiService.getMyCustomer(com.zalralio.jhcustomer.base.EmptyBody()) }.data().headPic
        waitUntil { kotlinx.coroutines.runBlocking { com.zalralio.jhcustomer.data.RetrofitClient.apiService.getMyCustomer(com.zalralio.jhcustomer.base.EmptyBody()) }.data().headPic != before }
        val head = kotlinx.coroutines.runBlocking { com.zalralio.jhcustomer.data.RetrofitClient.apiService.getMyCustomer(com.zalralio.jhcustomer.base.EmptyBody()) }.data().headPic
        val bytes = java.net.URL(head).readBytes()
        val up = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        println("ST head: $before -> $head ${up.width}x${up.height}")
        // exit
        a.findViewById<View>(R.id.btn_exit).performClick(); waitUntil { true }
        d = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        println("ST exit dlg: " + texts(d.window!!.decorView))
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick(); waitUntil { true }
        println("ST exit: " + shadowOf(app).nextStartedActivity + " token=" + com.zalralio.jhcustomer.manager.AppManager.token + " pw=" + com.zalralio.jhcustomer.manager.CacheManager.password + " login=" + com.zalralio.jhcustomer.manager.AppManager.login)
    }

    @Test
    fun closeAccount() {
        loggedIn()
        val a = launch(com.zalralio.jhcustomer.ui.mine.activity.SettingActivity::class.java)
        a.findViewById<View>(R.id.ll_close_account).performClick(); waitUntil { true }
        val d = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        println("CA dlg: " + texts(d.window!!.decorView))
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { toastText() != null }
        println("CA toast: " + toastText() + " next=" + shadowOf(app).nextStartedActivity + " token=" + com.zalralio.jhcustomer.manager.AppManager.token)
        val md5 = com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(PASSWORD).lowercase()
        println("CA login: " + kotlinx.coroutines.runBlocking { com.zalralio.jhcustomer.data.RetrofitClient.apiServiceNoToken.login(com.zalralio.jhcustomer.model.request.LoginRequest(PHONE, md5)) }.let { runCatching { it.code() }.exceptionOrNull()?.message })
    }
}
