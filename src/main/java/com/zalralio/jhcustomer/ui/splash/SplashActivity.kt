/*
 * Runs the launch flow: until the user accepts the service and privacy terms, a non-cancelable
 * agreement dialog blocks everything, and after acceptance the view model is asked for version
 * info. When versionState reports isUpdate == 1, the activity makes sure it may install packages,
 * shows the change list, downloads the APK into the app's external Downloads folder and hands it
 * to the system installer; otherwise it calls jumpToMain. jumpToMain either opens the login screen
 * or starts an automatic login, whose answer on loginState picks MainActivity or LoginActivity and
 * finishes this screen. The stored update response is shared by the version observer,
 * onActivityResult and download, and isForceUpdate == 1 removes the cancel button and turns
 * failure paths into finish().
 */
package com.zalralio.jhcustomer.ui.splash

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.UpdateHintAdapter
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivitySplashBinding
import com.zalralio.jhcustomer.manager.AppManager
import com.zalralio.jhcustomer.manager.CacheManager
import com.zalralio.jhcustomer.manager.MyApplication
import com.zalralio.jhcustomer.manager.string
import com.zalralio.jhcustomer.model.response.UpdateResponse
import com.zalralio.jhcustomer.ui.login.AgreementActivity
import com.zalralio.jhcustomer.ui.login.LoginActivity
import com.zalralio.jhcustomer.ui.main.MainActivity
import com.zalralio.jhcustomer.util.setOnClickNoRepeat
import java.io.File
import java.util.UUID

class SplashActivity : BaseVmActivity<ActivitySplashBinding, SplashViewModel>() {
    /**
     * Set only when versionState reports isUpdate == 1, before any install-permission prompt;
     * onActivityResult reads it to resume or abandon that same update.
     */
    private lateinit var update: UpdateResponse
    /**
     * Created once and kept, so the "think again" button of the disagree dialog can reopen the
     * same agreement dialog.
     */
    private var agreementDialog: AlertDialog? = null

    override fun getViewBinding(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java
    /**
     * 数据监听
     */
    override fun initOberve() {
        super.initOberve()
        // A null response only hides the loading indicator and leaves the splash screen as it is.
        // isUpdate == 1 starts the update path; any other value goes straight to jumpToMain.
        mViewModel.versionState.observe(this, {
            isLoading(false)
            if (it != null) {
                if (it.isUpdate == 1) {
                    this.update = it
                    // From Android O on, installing an APK needs this app's unknown-sources
                    // permission; without it the user is sent to that settings screen with request
                    // code 1638 and onActivityResult continues from there. Older versions download
                    // directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (packageManager.canRequestPackageInstalls()) {
                            download(it)
                        } else {
                            AlertDialog.Builder(this).apply {
                                setTitle(R.string.tips)
                                setCancelable(false)
                                setMessage(R.string.package_install_permission)
                                setPositiveButton(R.string.confirm) { _, _ ->
                                    val packageUri = Uri.parse("package:$packageName")
                                    val intent =
                                        Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
                                    startActivityForResult(intent, 1638)
                                }
                            }.create().show()

                        }
                    } else {
                        download(it)
                    }
                } else {
                    jumpToMain()
                }
            }
        })
        // Whatever the login result, this screen finishes, so pressing back from the next screen
        // does not return to the splash.
        mViewModel.loginState.observe(this, {
            isLoading(false)
            if (it) {
                ActivityUtils.startActivity(MainActivity::class.java)
            } else {
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
            finish()
        })
    }

    /**
     * 启动页做数据请求
     */
    override fun initData() {
        super.initData()
        // The version check is held back until the terms are accepted; btnAgree in
        // showAgreementDialog starts it at that point.
        if (!AppManager.isAgreeProtocol) {
            if (agreementDialog == null) {
                agreementDialog = showAgreementDialog()
            }
            agreementDialog?.show()
        } else {
            isLoading(true)
            mViewModel.getVersion()
        }
    }

    private fun jumpToMain() {
        val phone = CacheManager.phone
        val pwd = CacheManager.password
        // Auto-login is tried when at least one of phone or password is stored; only when both are
        // empty does it go straight to the login screen. The answer arrives on loginState.
        if (StringUtils.isEmpty(phone) && StringUtils.isEmpty(pwd)) {
            ActivityUtils.startActivity(LoginActivity::class.java)
            finish()
        } else {
            isLoading(true)
            mViewModel.login(phone, pwd)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings screen answers RESULT_CANCELED even when the user allowed installs, so the
        // permission itself is asked again.
        if (requestCode == 1638 && packageManager.canRequestPackageInstalls()) {
            download(update)
        } else {
            // When install permission is still missing, a forced update leaves only a confirm
            // button that closes the activity, while an optional update is skipped and the normal
            // login flow continues.
            if (update.isForceUpdate == 1) {
                AlertDialog.Builder(this).apply {
                    setTitle(R.string.tips)
                    setCancelable(false)
                    setMessage(R.string.package_install_permission)
                    setPositiveButton(R.string.confirm) { _, _ ->
                        finish()
                    }
                }.create().show()
            } else {
                jumpToMain()
            }
        }
    }

    /**
     * Shows the change list from contentList in a non-cancelable dialog; confirming starts the
     * download, and only optional updates get a cancel button that skips to jumpToMain.
     */
    private fun download(response: UpdateResponse) {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.layout_update_hint, null, false)
        view.findViewById<RecyclerView>(R.id.rv_item).apply {
            layoutManager = LinearLayoutManager(this@SplashActivity)
            setHasFixedSize(true)
            adapter = UpdateHintAdapter(response.contentList)
        }
        val builder = AlertDialog.Builder(this).apply {
            setTitle("更新提示")
            setView(view)
            setCancelable(false)
            setPositiveButton(R.string.confirm) { _, _ ->
                val apkName = "${System.currentTimeMillis()}${UUID.randomUUID()}.apk"
                val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName)
                val dialog = ProgressDialog(this@SplashActivity).apply {
                    // Both counters are given in KB by onProgress, so the two numbers shown are
                    // kilobytes.
                    setProgressNumberFormat("%1d KB/%2d KB")
                    setMessage(string(R.string.downloading_please_wait))
                    setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                    setCancelable(false)
                }
                DownloadImpl.with(applicationContext)
                    .target(file)
                    .setUniquePath(false)
                    .setForceDownload(true)
                    .url(response.url)
                    .enqueue(object : DownloadListenerAdapter() {
                        override fun onStart(
                            url: String,
                            userAgent: String,
                            contentDisposition: String?,
                            mimetype: String,
                            contentLength: Long,
                            extra: Extra
                        ) {
                            super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra)
                            // The progress dialog appears only once the download has actually
                            // started.
                            dialog.show()
                        }

                        override fun onProgress(url: String, downloaded: Long, length: Long, usedTime: Long) {
                            super.onProgress(url, downloaded, length, usedTime)
                            Log.i("onProgress", " progress:$downloaded url:$url")
                            dialog.apply {
                                // Both values are divided by 1024 before the Int cast; for a
                                // 25,600,000-byte file max becomes 25,000 and progress climbs
                                // toward it as bytes arrive.
                                max = (length / 1024).toInt()
                                progress = (downloaded / 1024).toInt()
                            }
                        }

                        override fun onResult(
                            throwable: Throwable?,
                            path: Uri,
                            url: String,
                            extra: Extra
                        ): Boolean {
                            Log.i("onResult", " path:$path url:$url length:${File(path.path!!).length()}")
                            dialog.dismiss()
                            // Success needs no throwable and a non-empty regular file at the
                            // target; anything else deletes the file and then either closes the
                            // activity for a forced update or continues to jumpToMain.
                            if (throwable == null && file.isFile && file.length() > 0) {
                                install(file)
                            } else {
                                file.delete()
                                if (response.isForceUpdate == 1) {
                                    finish()
                                } else {
                                    jumpToMain()
                                }
                            }
                            return super.onResult(throwable, path, url, extra)
                        }
                    })
            }
            if (response.isForceUpdate != 1) {
                setNegativeButton(R.string.cancel) { _, _ ->
                    jumpToMain()
                }
            }
        }
        builder.show()
    }

    fun install(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri: Uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            //从 FileProvider 中获取 uri
            uri = FileProvider.getUriForFile(this, CacheManager.authority, file)
        } else {
            //7.0 以下直接获取文件 uri
            uri = Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        startActivity(intent)
    }

    /**
     * Builds the non-cancelable agreement dialog. Its button listeners refer to agreementDialog,
     * which initData assigns from this method's return value, so they act on the dialog once it is
     * shown.
     */
    private fun showAgreementDialog(): AlertDialog {
        val view =
            LayoutInflater.from(this).inflate(R.layout.layout_agreement, null, false)
        val tvService = view.findViewById<AppCompatTextView>(R.id.tv_service)
        val tvPrivacy = view.findViewById<AppCompatTextView>(R.id.tv_privacy)
        val btnDisagree = view.findViewById<AppCompatButton>(R.id.btn_disagree)
        val btnAgree = view.findViewById<AppCompatButton>(R.id.btn_agree)
        tvService.setOnClickListener {
            toProtocolPage(true)
        }
        tvPrivacy.setOnClickListener {
            toProtocolPage(false)
        }
        btnAgree.setOnClickListener {
            // Acceptance is recorded, application initialization runs and the version check
            // starts, without the loading indicator that initData shows on the other path.
            AppManager.isAgreeProtocol = true
            (application as MyApplication).appInit()
            agreementDialog?.dismiss()
            mViewModel.getVersion()
        }
        btnDisagree.setOnClickListener {
            agreementDialog?.dismiss()
            KeyboardUtils.hideSoftInput(this)
            // lateinit lets the button listeners below refer to the dialog before create() has
            // returned it.
            lateinit var dialog: AlertDialog
            dialog = AlertDialog.Builder(this).apply {
                val viewDisagree = LayoutInflater.from(this@SplashActivity)
                    .inflate(R.layout.layout_disagree, null, false)
                val btnClose = viewDisagree.findViewById<AppCompatButton>(R.id.btn_close)
                val btnThink = viewDisagree.findViewById<AppCompatButton>(R.id.btn_think)
                // "Close" ends the splash activity, while "think again" reopens the same agreement
                // dialog instead of building a new one.
                btnClose.setOnClickListener {
                    dialog.dismiss()
                    finish()
                }
                btnThink.setOnClickListener {
                    dialog.dismiss()
                    agreementDialog?.show()
                }
                setView(viewDisagree)
            }.create()
            dialog.show()
        }
        return AlertDialog.Builder(this).apply {
            setView(view)
            setCancelable(false)
        }.create()
    }

    /**
     * Opens AgreementActivity with a title taken from the string resource with its 《 and 》
     * brackets removed, so 《X》 becomes X, together with the address of the matching document; true
     * selects the service agreement, false the privacy policy.
     */
    private fun toProtocolPage(isUserService: Boolean) {
        if (isUserService) {
            val bundle = Bundle()
            bundle.putString(
                AgreementActivity.KEY_TITLE,
                string(R.string.user_service_agreement).replace("《", "").replace("》", "")
            )
            bundle.putString(AgreementActivity.KEY_URL, "http://agreements.example/htm/customerAgreement.html")
            ActivityUtils.startActivity(bundle, AgreementActivity::class.java)
        } else {
            val bundle = Bundle()
            bundle.putString(
                AgreementActivity.KEY_TITLE,
                string(R.string.user_privacy).replace("《", "").replace("》", "")
            )
            bundle.putString(AgreementActivity.KEY_URL, "http://agreements.example/htm/customerPrivacy.html")
            ActivityUtils.startActivity(bundle, AgreementActivity::class.java)
        }
    }

    private fun showNetWorkDialog() {
        lateinit var dialog: AlertDialog
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_network, null, false)
        val wifiAnd4gView = view.findViewById<AppCompatTextView>(R.id.tv_wifi_and_4g)
        val wifiView = view.findViewById<AppCompatTextView>(R.id.tv_wifi)
        val disallowView = view.findViewById<AppCompatTextView>(R.id.tv_disallow)
        wifiAnd4gView.setOnClickNoRepeat {
            dialog.dismiss()
            NetworkUtils.openWirelessSettings()
        }
        wifiView.setOnClickNoRepeat {
            dialog.dismiss()
            if (!NetworkUtils.isWifiConnected()) {
                NetworkUtils.setWifiEnabled(true)
            }
        }
        disallowView.setOnClickNoRepeat {
            dialog.dismiss()
        }
        dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        dialog.show()
    }
}
