/*
 * Robolectric tests of SplashActivity. They cover the agreement dialog on first start, the version
 * check with an optional or forced update, downloading the package and handing it to the installer
 * through a FileProvider URI, and auto-login with cached credentials. Before launching, each test
 * sets the stub server's latest version and the package manager's install permission to pick the
 * path. The tests then press buttons on the dialogs found through ShadowDialog and end by checking
 * which activity started and whether the splash finished.
 */
package com.zalralio.jhcustomer.login

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.manager.AppManager
import com.zalralio.jhcustomer.manager.CacheManager
import com.zalralio.jhcustomer.ui.login.AgreementActivity
import com.zalralio.jhcustomer.ui.login.LoginActivity
import com.zalralio.jhcustomer.ui.main.MainActivity
import com.zalralio.jhcustomer.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launcher: agreement, update check and download, auto-login. */
class StartTest : AccountTestBase() {

    /**
     * Reads every text in the latest dialog's window, whatever kind of dialog it is.
     */
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    private fun updateDialog(): AlertDialog {
        // Other dialogs can come before the update prompt, so this waits for one that is showing
        // and titled 更新提示.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialogTexts().contains("更新提示") }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun clickButton(dialog: AlertDialog, which: Int) {
        dialog.getButton(which).performClick()
        waitUntil { true }
    }

    @Test
    fun firstStartAgreeGoesOnToVersionCheck() {
        val splash = launch(SplashActivity::class.java)
        val agreement = ShadowDialog.getLatestDialog()
        assertTrue(dialogTexts().contains("用户服务协议和隐私政策"))
        // Each link opens AgreementActivity with the matching title, and follow builds it so the
        // title can be read.
        for ((link, title) in listOf(R.id.tv_service to "用户服务协议", R.id.tv_privacy to "隐私政策")) {
            agreement.findViewById<View>(link).performClick()
            val page = follow() as AgreementActivity
            assertEquals(title, page.mBinding.appBar.tvTitle.text.toString())
        }
        agreement.findViewById<View>(R.id.btn_agree).performClick()
        assertTrue(AppManager.isAgreeProtocol)
        assertFalse(agreement.isShowing)
        // 版本已是最新、没有保存的账号 → 登录页
        assertEquals(LoginActivity::class.java, waitStarted())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun disagreeThinkAgainOrClose() {
        val splash = launch(SplashActivity::class.java)
        val agreement = ShadowDialog.getLatestDialog()
        agreement.findViewById<View>(R.id.btn_disagree).performClick()
        waitUntil { true }
        assertFalse(agreement.isShowing)
        // btn_think on the second dialog brings the agreement back, while btn_close finishes the
        // splash without recording agreement.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_think).performClick()
        assertTrue(agreement.isShowing)
        agreement.findViewById<View>(R.id.btn_disagree).performClick()
        waitUntil { true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_close).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(AppManager.isAgreeProtocol)
    }

    @Test
    fun updateDownloadsAndInstallsThroughFileProvider() {
        agree()
        server.setLatestVersion("1.0.2", false)
        // With an optional 1.0.2 update and no permission to install unknown apps, the permission
        // prompt comes before the update dialog.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        val splash = launch(SplashActivity::class.java)
        // 在设置里允许安装未知来源后返回（设置页的结果是 RESULT_CANCELED）
        waitUntil { dialogTexts().contains("安装更新需要允许安装未知来源应用，请在设置中开启") }
        clickButton(ShadowDialog.getLatestDialog() as AlertDialog, AlertDialog.BUTTON_POSITIVE)
        val settings = shadowOf(splash).nextStartedActivityForResult
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // The splash gets the update dialog back from this RESULT_CANCELED reply, so it must
        // re-check the permission now granted rather than trust the result code.
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        val update = updateDialog()
        assertTrue(dialogTexts().containsAll(listOf("新增积分兑换记录查询", "优化订单轨迹展示", "修复已知问题")))
        clickButton(update, AlertDialog.BUTTON_POSITIVE)
        waitUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val progress = ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>().single()
        // Both max and progress at 256 mean the download finished. The file is 262144 bytes, which
        // is 256 × 1024.
        assertEquals(256, progress.max)
        assertEquals(256, progress.progress)
        assertFalse(progress.isShowing)
        val install = nextStarted()!!
        assertEquals("application/vnd.android.package-archive", install.type)
        // A content URI from the app's FileProvider with read permission granted lets the
        // installer read the downloaded file.
        assertEquals("content", install.data!!.scheme)
        assertEquals("com.zalralio.jhcustomer.fileprovider", install.data!!.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        app.contentResolver.query(install.data!!, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals(262144L, it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }

    @Test
    fun cancelGoesOnButForcedUpdateOffersNoWayOut() {
        agree()
        server.setLatestVersion("1.0.2", false)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        launch(SplashActivity::class.java)
        // Cancelling an optional update goes on to the login screen.
        clickButton(updateDialog(), AlertDialog.BUTTON_NEGATIVE)
        assertEquals(LoginActivity::class.java, waitStarted())

        server.setLatestVersion("1.0.2", true)
        launch(SplashActivity::class.java)
        // A forced update hides the cancel button.
        assertEquals(View.GONE, updateDialog().getButton(AlertDialog.BUTTON_NEGATIVE).visibility)

        // 强制更新但不允许安装未知来源 → 只能退出
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        val splash = launch(SplashActivity::class.java)
        waitUntil { dialogTexts().contains("安装更新需要允许安装未知来源应用，请在设置中开启") }
        clickButton(ShadowDialog.getLatestDialog() as AlertDialog, AlertDialog.BUTTON_POSITIVE)
        val settings = shadowOf(splash).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.action)
        // Coming back from settings still without permission leaves a prompt with no cancel, and
        // its positive button closes the splash.
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        waitUntil { true }
        assertEquals(View.GONE, (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        clickButton(ShadowDialog.getLatestDialog() as AlertDialog, AlertDialog.BUTTON_POSITIVE)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun autoLoginWithSavedAccountElseLoginScreen() {
        agree()
        AppManager.login = false
        CacheManager.phone = PHONE
        CacheManager.password = PASSWORD
        val splash = launch(SplashActivity::class.java)
        // The cached phone and password let the splash log in by itself and open MainActivity.
        assertEquals(MainActivity::class.java, waitStarted())
        assertTrue(splash.isFinishing)
        assertTrue(AppManager.login)

        AppManager.login = false
        // A wrong cached password falls back to the login screen, with the server's error shown as
        // a toast.
        CacheManager.password = "abcdef"
        launch(SplashActivity::class.java)
        assertEquals(LoginActivity::class.java, waitStarted())
        assertEquals("手机号或密码错误", latestToast())
        assertFalse(AppManager.login)
    }
}
