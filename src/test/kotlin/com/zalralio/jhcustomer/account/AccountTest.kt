/*
 * Drives registration and password reset through the real screens against BackendServer. Tests
 * agree to the protocol, fill fields through view bindings, press buttons with the base class's
 * tap, and check toasts, the activity started next, and what the server then accepts. The SMS code
 * is read back from the server by phone and type with lastCode.
 */
package com.zalralio.jhcustomer.account

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.EncryptUtils
import com.zalralio.jhcustomer.data.RetrofitClient
import com.zalralio.jhcustomer.login.AccountTestBase
import com.zalralio.jhcustomer.model.request.LoginRequest
import com.zalralio.jhcustomer.ui.account.InputCodeActivity
import com.zalralio.jhcustomer.ui.account.ResetPassActivity
import com.zalralio.jhcustomer.ui.account.SendCodeActivity
import com.zalralio.jhcustomer.ui.account.SetPassActivity
import com.zalralio.jhcustomer.ui.login.LoginActivity
import com.zalralio.jhcustomer.ui.main.MainActivity
import com.zalralio.jhcustomer.util.RxBus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Register and forgotten password: phone → SMS code → password. */
class AccountTest : AccountTestBase() {

    /**
     * RxBus keeps its countdown subscription in a process-wide object, so a countdown started in
     * one test would otherwise keep running into the next.
     */
    @After
    fun stopCountDown() = RxBus.destroyCountDown()

    /**
     * Logs in straight through the API with the password hashed to lowercase MD5, as loggedIn
     * does, and returns the response's code, which the tests compare with 0.
     */
    private fun serverLogin(phone: String, password: String) = runBlocking {
        RetrofitClient.apiServiceNoToken.login(LoginRequest(phone, EncryptUtils.encryptMD5ToString(password).lowercase())).code()
    }

    /** From the login screen's link through the code screen; returns the password screen. */
    private fun throughCode(link: (LoginActivity) -> android.view.View, phone: String, type: String): Any {
        agree()
        val login = launch(LoginActivity::class.java)
        tap(link(login))
        val send = follow() as SendCodeActivity
        send.mBinding.etPhone.setText(phone)
        tap(send.mBinding.btnGetCode)
        val input = follow() as InputCodeActivity
        // The hint shows that the code screen received the phone number from the send screen.
        assertEquals("验证码已发送至 $phone", input.mBinding.tvHint.text.toString())
        // The type must match the flow that sent the code, cust_register or cust_modify_password,
        // because lastCode looks codes up by phone and type.
        input.mBinding.etVerifyCode.setText(server.lastCode(phone, type))
        tap(input.mBinding.btnSubmit)
        return follow()
    }

    @Test
    fun registerCreatesAccountAndOpensLogin() {
        val set = throughCode({ it.mBinding.tvRegister }, "13700000009", "cust_register") as SetPassActivity
        set.mBinding.etNewPassword.setText("newpass1")
        // Ticking the agreement box is needed before submitting. Without it, the agreement toast
        // is shown instead, as passwordRulesOnRegisterAndReset checks.
        set.mBinding.checkbox.performClick()
        tap(set.mBinding.btnComplete)
        assertEquals(LoginActivity::class.java, waitStarted())
        assertEquals("注册成功", latestToast())
        // The server itself must accept the new password, not just the app showing the success
        // toast.
        assertEquals(0, serverLogin("13700000009", "newpass1"))
    }

    @Test
    fun forgottenPasswordResetsItAndNewOneLogsIn() {
        val reset = throughCode({ it.mBinding.tvForget }, PHONE, "cust_modify_password") as ResetPassActivity
        reset.mBinding.etNewPassword.setText("abcdef12")
        reset.mBinding.etInputAgain.setText("abcdef12")
        tap(reset.mBinding.btnComplete)
        val login = follow() as LoginActivity
        assertEquals("密码重置成功", latestToast())
        // Logging in with the new password and reaching MainActivity shows that the reset was
        // stored on the server.
        logIn(login, PHONE, "abcdef12")
        assertEquals(MainActivity::class.java, waitStarted())
    }

    @Test
    fun mobileNumberAndCodeChecks() {
        agree()
        val send = launch(SendCodeActivity::class.java, Bundle().apply { putString("type", "cust_register") })
        // This number fails the app's own format check, so only the toast appears and the server
        // records no code for it.
        send.mBinding.etPhone.setText("12700000009")
        tap(send.mBinding.btnGetCode)
        assertEquals("请输入正确的手机号", latestToast())
        assertNull(server.lastCode("12700000009", "cust_register"))
        // 已注册的手机号：服务器拒绝，留在本页
        send.mBinding.etPhone.setText(PHONE)
        tap(send.mBinding.btnGetCode)
        waitUntil { latestToast() == "该手机号已注册" }
        assertNull(shadowOf(app).peekNextStartedActivity())

        send.mBinding.etPhone.setText("13700000009")
        tap(send.mBinding.btnGetCode)
        val input = follow() as InputCodeActivity
        val code = server.lastCode("13700000009", "cust_register")
        // Picks a code that is wrong whatever the real one is.
        input.mBinding.etVerifyCode.setText(if (code == "000000") "111111" else "000000")
        tap(input.mBinding.btnSubmit)
        waitUntil { latestToast() == "验证码错误，请重新输入" }
        assertNull(shadowOf(app).peekNextStartedActivity())
        input.mBinding.etVerifyCode.setText(code)
        tap(input.mBinding.btnSubmit)
        val set = follow() as SetPassActivity
        // The accepted code is passed on to the password screen in its intent.
        assertEquals(code, set.intent.getStringExtra(SetPassActivity.KEY_CODE))

        // 重新发送被拒绝：提示原因，加载框收起
        val again = launch(InputCodeActivity::class.java, Bundle().apply {
            putString(InputCodeActivity.KEY_TYPE, "cust_register"); putString(InputCodeActivity.KEY_PHONE_NUMBER, PHONE)
        })
        tap(again.mBinding.btnGetCode)
        waitUntil { latestToast() == "该手机号已注册" }
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    @Test
    fun passwordRulesOnRegisterAndReset() {
        agree()
        val extras = Bundle().apply { putString(SetPassActivity.KEY_ID, "13700000009") }
        val set = launch(SetPassActivity::class.java, extras)
        set.mBinding.etNewPassword.setText("12345")
        tap(set.mBinding.btnComplete)
        // Length is checked before the agreement box. Five characters give the length toast
        // although the box is unticked, and six characters then give the agreement toast.
        assertEquals("请输入6-16位密码", latestToast())
        set.mBinding.etNewPassword.setText("123456")
        tap(set.mBinding.btnComplete)
        assertEquals("请先阅读并同意《用户服务协议》和《隐私政策》", latestToast())
        // 键盘的"前往"守同样的长度规则
        set.mBinding.checkbox.performClick()
        set.mBinding.etNewPassword.setText("12345")
        set.mBinding.etNewPassword.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertEquals("请输入6-16位密码", latestToast())

        val reset = launch(ResetPassActivity::class.java, Bundle().apply { putString(ResetPassActivity.KEY_ID, PHONE) })
        with(reset.mBinding) {
            etNewPassword.setText("12345"); etInputAgain.setText("12345")
            tap(btnComplete)
            assertEquals("请输入6-16位新密码", latestToast())
            etNewPassword.setText("abcdef12"); etInputAgain.setText("abcdef13")
            tap(btnComplete)
            assertEquals("两次密码不一致", latestToast())
        }
        // 都没有发请求
        assertEquals(0, serverLogin(PHONE, PASSWORD))
        // There is one toast per rejected attempt: short password, missing agreement, short
        // password on GO, short new password, and mismatch, which makes 5 in all.
        assertEquals(5, ShadowToast.shownToastCount())

        // 服务器拒绝重置：提示失败，加载框收起
        val unknown = launch(ResetPassActivity::class.java, Bundle().apply { putString(ResetPassActivity.KEY_ID, "13700000009") })
        unknown.mBinding.etNewPassword.setText("abcdef12")
        unknown.mBinding.etInputAgain.setText("abcdef12")
        tap(unknown.mBinding.btnComplete)
        waitUntil { latestToast() == "密码重置失败" }
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }
}
