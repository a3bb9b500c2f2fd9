/*
 * Runs the change-password screen: three text fields gate the confirm button, and confirm() checks
 * the entries locally before handing the change to MineViewModel. The confirm button is enabled
 * only while all three fields hold text. confirm() validates in a fixed order: the old password
 * must match the cached one, then the new password's length, then the repeat entry. Only after all
 * three pass does it show loading and call changePass. The changePassState observer hides loading
 * and, on success, stores the new password in CacheManager and closes the screen.
 */
package com.zalralio.jhcustomer.ui.mine.activity

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.EncryptUtils
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivityChangePassBinding
import com.zalralio.jhcustomer.manager.CacheManager
import com.zalralio.jhcustomer.manager.toast
import com.zalralio.jhcustomer.ui.mine.MineViewModel
import com.zalralio.jhcustomer.util.setOnClickNoRepeat
import java.util.Locale

class ChangePassActivity : BaseVmActivity<ActivityChangePassBinding, MineViewModel>() {
    override fun viewModelClass() =MineViewModel::class.java

    override fun getViewBinding() = ActivityChangePassBinding.inflate(layoutInflater)

    /**
     * Loading is cleared on every emitted result, so the spinner started in confirm() ends whether
     * the change succeeded or failed.
     */
    override fun initOberve() {
        super.initOberve()
        mViewModel.changePassState.observe(this) {
            isLoading(false)
            // A null result is ignored apart from hiding loading, so no toast is shown and the
            // screen stays open.
            it?.let {
                if (it) {
                    toast("重置成功")
                    // Stores the text the new-password field holds when the result arrives, so the
                    // next old-password check in confirm() compares against it.
                    CacheManager.password = mBinding.etNewPassword.text.toString()
                    finish()
                } else {
                    toast("重置失败")
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.appBar.run {
            tvTitle.text = "修改密码"
            imgBack.setImageResource(R.mipmap.icon_back)
            imgBack.setOnClickNoRepeat {
                finish()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // Each of the three watchers recomputes the button state from all three fields, so the
        // order of typing does not matter. For example, "abc", "" and "x" leave the button
        // disabled until the middle field gets text.
        mBinding.etOriginalPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.etOriginalPassword.text?.let {
                    val l1 = mBinding.etNewPassword.text.toString().length
                    val l2 = mBinding.etInputAgain.text.toString().length
                    mBinding.btnConfirm.isEnabled = it.isNotEmpty() && l1 > 0 && l2 > 0
                }
            }

        })

        mBinding.etNewPassword.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.etNewPassword.text?.let {
                    val l1 = mBinding.etOriginalPassword.text.toString().length
                    val l2 = mBinding.etInputAgain.text.toString().length
                    mBinding.btnConfirm.isEnabled = it.isNotEmpty() && l1 > 0 && l2 > 0
                }

            }

        })
        mBinding.etInputAgain.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.etInputAgain.text?.let {
                    val l1 = mBinding.etOriginalPassword.text.toString().length
                    val l2 = mBinding.etNewPassword.text.toString().length
                    mBinding.btnConfirm.isEnabled = it.isNotEmpty() && l1 > 0 && l2 > 0
                }

            }

        })

        mBinding.btnConfirm.setOnClickNoRepeat {
            confirm()
        }
    }

    /**
     * Any failed check shows a toast and returns before isLoading(true), so no request is sent and
     * no spinner is left running.
     */
    private fun confirm() {
        val oldPass = mBinding.etOriginalPassword.text.toString()
        // Both sides are hashed and lowercased the same way, so the check passes exactly when the
        // typed old password equals CacheManager.password.
        val encryptMD5String = EncryptUtils.encryptMD5ToString(oldPass).lowercase(Locale.getDefault())
        val userPwd = EncryptUtils.encryptMD5ToString(CacheManager.password).lowercase(Locale.getDefault())

        if (encryptMD5String != userPwd) {
            toast(R.string.original_password_error)
            return
        }

        val newPass = mBinding.etNewPassword.text.toString()
        val inputPass = mBinding.etInputAgain.text.toString()

        // Bounds are inclusive: a 6- or 16-character password passes, while 5 or 17 characters
        // shows the length-limit toast.
        if (newPass.length in 6..16) {
            if (newPass != inputPass) {
                toast(R.string.input_inconformity)
                return
            }

            isLoading(true)

            // At this point inputPass equals newPass, so either could be sent.
            mViewModel.changePass(oldPass, inputPass)

        } else {
            toast(R.string.new_password_astrict)
        }
    }
}
