/*
 * Settings screen that shows the cached phone number and avatar and routes each row to password
 * change, cache clearing, agreement pages, logout or account closure. Changing the avatar is a
 * chain: a permission request opens a one-photo album, the pick is cropped square by UCrop into
 * the cache directory, onActivityResult uploads the cropped file through MineViewModel, the
 * uploadState observer passes the first returned value to setHead, and the setHeadState observer
 * reloads the image. The loading indicator is turned on before each network step and turned off
 * only in the observers, so their order matters.
 */
package com.zalralio.jhcustomer.ui.mine.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CleanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tbruyelle.rxpermissions3.RxPermissions
import com.yalantis.ucrop.UCrop
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivitySettingBinding
import com.zalralio.jhcustomer.manager.AppManager
import com.zalralio.jhcustomer.manager.CacheManager
import com.zalralio.jhcustomer.manager.string
import com.zalralio.jhcustomer.manager.toast
import com.zalralio.jhcustomer.ui.login.AgreementActivity
import com.zalralio.jhcustomer.ui.mine.MineViewModel
import com.zalralio.jhcustomer.util.GlideEngine
import com.zalralio.jhcustomer.util.setOnClickNoRepeat
import java.io.File

class SettingActivity : BaseVmActivity<ActivitySettingBinding, MineViewModel>() {

    override fun viewModelClass() = MineViewModel::class.java

    override fun getViewBinding() = ActivitySettingBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        mBinding.appBar.tvTitle.text = "设置"
        mBinding.appBar.imgBack.setImageResource(R.mipmap.icon_back)
        mBinding.appBar.imgBack.setOnClickNoRepeat { finish() }

        mBinding.tvAccount.text = CacheManager.phone

        // If the cached address is missing or fails to load, the bundled default avatar is shown
        // instead, also cropped to a circle.
        Glide.with(this).load(CacheManager.headUrl)
            .error(R.mipmap.tx1)
            .apply(RequestOptions().circleCrop())
            .into(mBinding.imgHead)
    }

    override fun initOberve() {
        super.initOberve()
        // A non-empty list means the upload succeeded, so the first entry goes straight to setHead
        // and loading stays on; an empty list ends the flow and only hides loading.
        mViewModel.uploadState.observe(this) {
            if (it.isNotEmpty()) {
                mViewModel.setHead(it[0])
            } else {
                isLoading(false)
            }
        }
        // Loading is cleared whatever the result; a null address leaves the current avatar
        // unchanged.
        mViewModel.setHeadState.observe(this) {
            isLoading(false)
            it?.let { url ->
                Glide.with(this).load(url)
                    .apply(RequestOptions().circleCrop())
                    .into(mBinding.imgHead)
            }
        }
        // Only a true result logs the user out; false or null just hides loading.
        mViewModel.logOffAccountState.observe(this) {
            isLoading(false)
            if (it != null && it) {
                "注销成功".toast()
                AppManager.logout()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.llChangePwd.setOnClickNoRepeat {
            ActivityUtils.startActivity(ChangePassActivity::class.java)
        }

        mBinding.llClearCache.setOnClickNoRepeat {
            // Cleaning runs only after the user confirms. Because && short-circuits, the internal
            // cache is not cleaned when external cleaning returns false, and the success toast
            // needs both calls to return true.
            AlertDialog.Builder(this)
                .setMessage(R.string.clear_cache_hint)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.clear) { dialog, which ->
                    isLoading(true)
                    // 清除内部和外部缓存
                    if (CleanUtils.cleanExternalCache() && CleanUtils.cleanInternalCache()) {
                        R.string.clean_success.toast()
                    }
                    // The cleaning calls run synchronously on this thread between the two
                    // isLoading calls.
                    isLoading(false)
                }.show()
        }

        mBinding.llUserAgreement.setOnClickNoRepeat { toProtocolPage(true) }

        mBinding.llPrivacyAgreement.setOnClickNoRepeat { toProtocolPage(false) }

        val activity = this@SettingActivity
        // Camera and storage are requested together, and RxPermissions emits one boolean that is
        // true only if both are granted. On denial nothing happens; on grant the album opens
        // limited to one photo, and the result goes to callback.
        mBinding.llHeadLogo.setOnClickListener {
            RxPermissions(activity)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe { hasPermission ->
                    if (hasPermission) {
                        EasyPhotos.createAlbum(activity, true, GlideEngine.getInstance())
                            .setCount(1) // 参数说明：最大可选数
                            .start(callback)
                    }
                }
        }

        mBinding.btnExit.setOnClickNoRepeat {
            AlertDialog.Builder(this)
                .setMessage("确定要退出吗？")
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton("退出") { dialog, which ->
                    AppManager.logout()
                }.show()
        }

        mBinding.llCloseAccount.setOnClickNoRepeat {
            AlertDialog.Builder(this)
                .setMessage(R.string.close_account_sure)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.sure) { _, _ ->
                    isLoading(true)
                    mViewModel.logOffAccount()
                }.show()
        }
    }

    /**
     * Both branches strip the book-title brackets from the string resource for the page title,
     * pair it with a fixed page address, and open AgreementActivity with that bundle.
     */
    private fun toProtocolPage(isUserService: Boolean) {
        if (isUserService) {
            val bundle = Bundle().apply {
                putString(AgreementActivity.KEY_TITLE,
                    string(R.string.user_service_agreement)
                        .replace("《", "").replace("》", ""))
                putString(AgreementActivity.KEY_URL, "http://test.container.example/htm/customerAgreement.html")
            }
            ActivityUtils.startActivity(bundle, AgreementActivity::class.java)
        } else {
            val bundle = Bundle().apply {
                putString(AgreementActivity.KEY_TITLE,
                    string(R.string.user_privacy)
                        .replace("《", "").replace("》", ""))
                putString(AgreementActivity.KEY_URL, "http://test.container.example/htm/customerPrivacy.html")
            }
            ActivityUtils.startActivity(bundle, AgreementActivity::class.java)
        }
    }

    private val callback = object : SelectCallback {
        override fun onResult(
            photos: ArrayList<Photo>?,
            paths: java.util.ArrayList<String>?,
            isOriginal: Boolean
        ) {
            // Only the first selected photo is used; a null or empty selection does nothing.
            if (!photos.isNullOrEmpty()) {
                val sourceUri = photos[0].uri
                // A fixed file name in cacheDir means each new crop overwrites the previous one.
                var destinationUri = Uri.fromFile(File(cacheDir, "superviseHead.jpg"))
                // 剪切图片可选参数
                val options = UCrop.Options()
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                options.setCompressionQuality(90)
                options.setHideBottomControls(false)
                // Together with the 1:1 aspect ratio below, this keeps the crop square, so the
                // uploaded avatar always has equal width and height.
                options.setFreeStyleCropEnabled(false) // 禁止剪切框比例修改
                // UCrop is started for a result on this activity, so the cropped output comes back
                // through onActivityResult.
                UCrop.of(sourceUri, destinationUri)
                    .withAspectRatio(1F, 1F)
                    .withOptions(options)
                    .start(this@SettingActivity)
            }
        }
    }

    /**
     * Results are recognised by the presence of a UCrop output rather than by request code; when
     * getOutput finds no output URI, nothing is uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            UCrop.getOutput(data)?.let { uri ->
                isLoading(true)
                // Loading stays on until the uploadState observer reacts to the result of this
                // upload.
                mViewModel.uploadFileWithUri(this, uri)
            }
        }
    }

}
