/*
 * Login-screen tests on top of a shared base that follows started activities and fills the login
 * form. AccountTestBase waits for the app to start an activity and then either builds it as the
 * system would or returns only its class. logIn types the phone and password, ticks the agreement
 * box only when it is clear, and taps the button. LoginTest checks that a good login opens the
 * main screen and saves the session and credentials. It also checks that the button state and
 * local checks stop bad input before any request is sent.
 */
package com.zalralio.jhcustomer.login

import android.app.Activity
import com.zalralio.jhcustomer.AppTestBase
import com.zalralio.jhcustomer.manager.AppManager
import com.zalralio.jhcustomer.manager.CacheManager
import com.zalralio.jhcustomer.ui.login.LoginActivity
import com.zalralio.jhcustomer.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Helpers for the start, login and account screens. */
abstract class AccountTestBase : AppTestBase() {
    /** Creates the activity the app started last, as the system would. */
    fun follow(): Activity {
        // peekNextStartedActivity leaves the intent in place, so nextStarted below can still read
        // it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = nextStarted()!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun waitStarted(): Class<*> {
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return Class.forName(nextStarted()!!.component!!.className)
    }

    /** Fills the login form and taps "log in". */
    fun logIn(login: LoginActivity, phone: String, password: String) = with(login.mBinding) {
        etUsername.setText(phone)
        etPassword.setText(password)
        // Clicking a ticked box would untick it, so the box is clicked only when clear.
        if (!cbAgree.isChecked) cbAgree.performClick()
        tap(btnLogin)
    }
}

class LoginTest : AccountTestBase() {

    @Test
    fun logInOpensMainAndSavesSession() {
        agree()
        AppManager.login = false
        val login = launch(LoginActivity::class.java)
        logIn(login, PHONE, PASSWORD)
        assertEquals(MainActivity::class.java, waitStarted())
        assertTrue(login.isFinishing)
        assertTrue(AppManager.login)
        // A non-empty token plus the cached phone and password are what StartTest's auto-login
        // relies on later.
        assertTrue(!AppManager.token.isNullOrEmpty())
        assertEquals(PHONE, CacheManager.phone)
        assertEquals(PASSWORD, CacheManager.password)
    }

    @Test
    fun agreementBoxAndPasswordLength() {
        agree()
        val login = launch(LoginActivity::class.java)
        with(login.mBinding) {
            etUsername.setText(PHONE)
            etPassword.setText("12345")
            // The button needs the box ticked. Once the box is ticked, even a 5-character password
            // enables it, so length is checked only on tap.
            assertFalse("box not ticked", btnLogin.isEnabled)
            cbAgree.performClick()
            assertTrue(btnLogin.isEnabled)
            cbAgree.performClick()
            assertFalse(btnLogin.isEnabled)
            cbAgree.performClick()

            tap(btnLogin)
            assertEquals("请输入6-16位密码", latestToast())
            // 没发请求：不显示加载框
            assertNull(ShadowDialog.getLatestDialog())

            // An empty phone is rejected locally with the same message the server gives for a
            // wrong password; the two clicks leave the box ticked.
            etUsername.setText("")
            cbAgree.performClick(); cbAgree.performClick()
            assertTrue(btnLogin.isEnabled)
            tap(btnLogin)
            assertEquals("手机号或密码错误", latestToast())
            assertNull(ShadowDialog.getLatestDialog())

            // 17位同样被拦下，16位可以提交，服务器回答密码错误
            etUsername.setText(PHONE)
            etPassword.setText("12345678901234567")
            tap(btnLogin)
            assertEquals("请输入6-16位密码", latestToast())
            assertNull(ShadowDialog.getLatestDialog())
            // 16 characters is the upper bound and passes locally, so a request is sent (the
            // loading dialog shows) and the server's refusal arrives as a new toast.
            etPassword.setText("1234567890123456")
            val shown = ShadowToast.shownToastCount()
            tap(btnLogin)
            assertTrue(ShadowDialog.getLatestDialog() != null)
            waitUntil { ShadowToast.shownToastCount() > shown }
            assertEquals("手机号或密码错误", latestToast())
            assertNull(shadowOf(app).peekNextStartedActivity())
        }
    }
}
