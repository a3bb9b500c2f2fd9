package com.zalralio.jhcustomer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalralio.jhcustomer.data.RetrofitClient
import com.zalralio.jhcustomer.manager.AppManager
import com.zalralio.jhcustomer.manager.CacheManager
import com.zalralio.jhcustomer.manager.MyApplication
import com.zalralio.jhcustomer.model.request.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test support: every test gets a fresh backend stand-in on a free port with the app pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    /**
     * Replaced for every test, and a test may assign a new one after stopping this.
     */
    lateinit var server: BackendServer
    val app get() = RuntimeEnvironment.getApplication() as MyApplication

    @Before
    fun startServer() {
        // A free port per test, so no two tests share a server or its data.
        server = BackendServer.start(0)
        RetrofitClient.baseUrl = server.url()
        // utilcode keeps the previous test's application and activities; a fresh process has none
        Utils.init(app)
    }

    @After
    fun stopServer() = server.stop()

    /** What the agreement dialog's "agree" does. */
    fun agree() {
        // The flag is set first, as the agreement does before appInit.
        AppManager.isAgreeProtocol = true
        app.appInit()
    }

    /** Agreed and logged in through the server, as the login screen leaves the app. */
    fun loggedIn(phone: String = PHONE, password: String = PASSWORD) {
        agree()
        // The server receives the lowercase MD5 hex of the password.
        val md5 = EncryptUtils.encryptMD5ToString(password).lowercase()
        val data = runBlocking { RetrofitClient.apiServiceNoToken.login(LoginRequest(phone, md5)) }.data()
        AppManager.login = true
        AppManager.token = data.token
        CacheManager.phone = phone
        CacheManager.password = password
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each round first runs what is due on the main looper, then checks. The timeout
            // counts real time, not looper time.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, extras: Bundle? = null): T {
        val intent = Intent(app, cls)
        extras?.let { intent.putExtras(it) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The next activity the app started (ActivityUtils starts them from the application). */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Toasts shown so far: utilcode's ToastUtils puts the text in the toast's own view. */
    fun toasts(): List<String> = shadowOf(app).shownToasts.map { t -> t.view?.let { texts(it).joinToString("") }.orEmpty() }

    fun latestToast(): String? = toasts().lastOrNull()

    /** A user's tap: setOnClickNoRepeat drops taps within 500 ms (real clock), RxBus.clicks within 1 s (looper clock). */
    fun tap(view: View) {
        // 510 ms of real time clears setOnClickNoRepeat's 500 ms window. The idle moves the looper
        // clock past RxBus.clicks' 1 s throttle.
        Thread.sleep(510)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        // One looper pass, so the click's posted work has run before the test looks.
        waitUntil { true }
    }

    /** Pulls [refresh] (refresh or load more) and lets its animations run until it is at rest again. */
    fun pull(refresh: SmartRefreshLayout, how: SmartRefreshLayout.() -> Unit) {
        refresh.how()
        // Each round moves the looper a second ahead so the refresh animations can end.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); refresh.state == RefreshState.None }
    }

    /** All visible texts under [view], in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are kept, unlike in AppStart's listing, so positions in the list stay fixed.
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        const val PHONE = "13800000001"
        const val PASSWORD = "123456"
    }
}
