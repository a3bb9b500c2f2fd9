/*
 * Tests the settings screen and the change-password screen against the test server. confirm clicks
 * an item, checks that the AlertDialog it opens asks the expected question, and presses the
 * positive button. loginError logs in directly through the API and returns the failure message, or
 * null when the login succeeds. The tests cover clearing the cache, opening both agreements,
 * logging out, picking and cropping and uploading an avatar, changing the password with and
 * without input errors, and closing the account. Effects on the server are checked with loginError
 * and a profile request, not only through the UI.
 */
package com.zalralio.jhcustomer.mine

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.EncryptUtils
import com.yalantis.ucrop.UCropActivity
import com.zalralio.jhcustomer.AppTestBase
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.EmptyBody
import com.zalralio.jhcustomer.data.RetrofitClient
import com.zalralio.jhcustomer.manager.AppManager
import com.zalralio.jhcustomer.manager.CacheManager
import com.zalralio.jhcustomer.model.request.LoginRequest
import com.zalralio.jhcustomer.ui.login.AgreementActivity
import com.zalralio.jhcustomer.ui.login.LoginActivity
import com.zalralio.jhcustomer.ui.mine.activity.ChangePassActivity
import com.zalralio.jhcustomer.ui.mine.activity.SettingActivity
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

class SettingTest : AppTestBase() {


    /** Clicks [id], checks the question the dialog asks and answers it with its positive button. */
    private fun Activity.confirm(id: Int, question: String) {
        findViewById<View>(id).performClick()
        // The dialog must already be showing right after the click; the cast fails if the latest
        // dialog is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains(question))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { true }
    }

    /** What the server answers to a login with [password] (null = logged in). */
    private fun loginError(password: String) = runBlocking {
        RetrofitClient.apiServiceNoToken.login(LoginRequest(PHONE, EncryptUtils.encryptMD5ToString(password).lowercase()))
    }.let { runCatching { it.code() }.exceptionOrNull()?.message }

    @Test
    fun settingsShowTheAccountClearTheCacheOpenTheAgreementsAndLogOut() {
        loggedIn()
        // Set before launch, so the screen sees external storage as mounted from the start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = launch(SettingActivity::class.java)
        assertTrue(texts(activity.window.decorView).contains(PHONE))

        // A file written into cacheDir shows whether clearing the cache removed its contents.
        val junk = File(activity.cacheDir, "junk.txt").apply { writeText("x") }
        activity.confirm(R.id.ll_clear_cache, "确定要清除缓存吗？")
        assertEquals("清除成功", latestToast())
        assertFalse(junk.exists())

        activity.findViewById<View>(R.id.ll_user_agreement).performClick()
        // The user agreement intent is checked only by its target and title extra; the privacy
        // intent is launched to check the title it renders.
        val service = nextStarted()!!
        assertEquals(AgreementActivity::class.java.name, service.component!!.className)
        assertEquals("用户服务协议", service.getStringExtra("key_title"))
        activity.findViewById<View>(R.id.ll_privacy_agreement).performClick()
        val privacy = Robolectric.buildActivity(AgreementActivity::class.java, nextStarted()).setup().get()
        assertTrue(texts(privacy.window.decorView).contains("隐私政策"))

        activity.confirm(R.id.btn_exit, "确定要退出吗？")
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        // Logout must clear the token and the login flag, and leave the saved password as an empty
        // string rather than null.
        assertNull(AppManager.token)
        assertFalse(AppManager.login)
        assertEquals("", CacheManager.password)
    }

    @Test
    fun avatarIsPickedCroppedSquareUploadedAndSetOnTheServer() {
        loggedIn()
        val activity = launch(SettingActivity::class.java)
        // Granted before the click; the test expects a content picker to be started next.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.ll_head_logo).performClick()
        waitUntil { true }
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)

        // 系统选择器选了一张 300×200 的图
        val picked = File(activity.cacheDir, "picked.png")
        // A non-square 300×200 PNG is used, so the 200×200 image at the end shows that the crop
        // made it square.
        picked.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitUntil { true }
        val crop = shadowOf(activity).nextStartedActivityForResult
        // UCropActivity is really run on the crop intent, and its result code and result intent
        // are returned to the settings screen as the activity result.
        val cropped = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get())
        shadowOf(activity).receiveResult(crop.intent, cropped.resultCode, cropped.resultIntent)

        // Reads the profile from the server on every poll, so the wait ends only once the uploaded
        // file is stored as the head picture.
        fun headPic() = runBlocking { RetrofitClient.apiService.getMyCustomer(EmptyBody()) }.data().headPic
        waitUntil { headPic().contains("/files/upload-") }
        // The head picture is downloaded from its URL and decoded; a square of the shorter side of
        // 300×200 gives 200×200.
        val bytes = URL(headPic()).readBytes()
        val head = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(listOf(200, 200), listOf(head.width, head.height))
    }

    @Test
    fun changePasswordFromSettingsChangesItOnTheServerAndSavesIt() {
        loggedIn()
        launch(SettingActivity::class.java).findViewById<View>(R.id.ll_change_pwd).performClick()
        val activity = Robolectric.buildActivity(ChangePassActivity::class.java, nextStarted()).setup().get()
        // The new password has 16 characters, the upper end of the 6–16 range named in the
        // validation message.
        activity.fill(PASSWORD, "abcdefghijklmnop", "abcdefghijklmnop")
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { activity.isFinishing }
        assertEquals("重置成功", latestToast())
        assertEquals("abcdefghijklmnop", CacheManager.password)
        // Checked on the server: the new password logs in and the old one is rejected.
        assertNull(loginError("abcdefghijklmnop"))
        assertEquals("手机号或密码错误", loginError(PASSWORD))
    }

    private fun ChangePassActivity.fill(old: String, new: String, again: String) {
        findViewById<EditText>(R.id.et_original_password).setText(old)
        findViewById<EditText>(R.id.et_new_password).setText(new)
        findViewById<EditText>(R.id.et_input_again).setText(again)
    }

    @Test
    fun changePasswordChecksTheOldOneAndTheNewOnesLengthAndRepeat() {
        loggedIn()
        val activity = launch(ChangePassActivity::class.java)
        val confirm = activity.findViewById<View>(R.id.btn_confirm)
        // With the repeat field empty, the confirm button stays disabled.
        activity.fill(PASSWORD, "abcdef", "")
        assertFalse(confirm.isEnabled)
        // Each case fills all three fields, so the button is enabled. Each must raise its own
        // toast: a wrong old password, a new password of 5 characters, then two passwords that
        // differ.
        for ((input, message) in listOf(
            listOf("654321", "abcdef", "abcdef") to "原密码错误",
            listOf(PASSWORD, "abcde", "abcde") to "请输入6-16位新密码",
            listOf(PASSWORD, "abcdef", "abcdeg") to "两次输入的密码不一致",
        )) {
            activity.fill(input[0], input[1], input[2])
            assertTrue(confirm.isEnabled)
            Thread.sleep(600) // 按钮0.5秒内不重复响应（按系统时间）
            confirm.performClick()
            waitUntil { true }
            assertEquals(message, latestToast())
        }
        // None of the refused attempts may finish the screen, change the saved password or change
        // it on the server.
        assertFalse(activity.isFinishing)
        assertEquals(PASSWORD, CacheManager.password)
        assertNull(loginError(PASSWORD))
    }

    @Test
    fun closeAccountClosesItOnTheServerAndLogsOut() {
        loggedIn()
        val activity = launch(SettingActivity::class.java)
        activity.confirm(R.id.ll_close_account, "注销后账号信息将无法恢复，确定要注销账号吗？")
        // Waits for the success toast before checking that the login screen was started and the
        // token cleared.
        waitUntil { latestToast() == "注销成功" }
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertNull(AppManager.token)
        // Once the account is closed, its old password no longer logs in.
        assertEquals("手机号或密码错误", loginError(PASSWORD))
    }
}
