/*
 * Lets the user set a new password for the phone number passed in the KEY_ID extra, then sends
 * them back to login. Two text watchers keep the complete button enabled only while both password
 * fields have text. A click on complete validates locally before any request is made. The
 * changePass result arrives through changePassState, which either opens LoginActivity or shows a
 * failure toast.
 */
package com.zalralio.jhcustomer.ui.account

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ActivityUtils
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivityResetPassBinding
import com.zalralio.jhcustomer.manager.toast
import com.zalralio.jhcustomer.ui.login.LoginActivity
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

/**
 * desc   : 找回密码 -> 重置密码
 */
class ResetPassActivity : BaseVmActivity<ActivityResetPassBinding, AccountViewModel>() {

    override fun getViewBinding() = ActivityResetPassBinding.inflate(layoutInflater)

    companion object {
        const val KEY_ID = "key_id"
    }


    private val phone: String by lazy {
        // Throws if the intent carries no extras; a missing KEY_ID gives an empty phone, which is
        // still sent to changePass.
        intent.extras!!.getString(KEY_ID,"")
    }

    override fun initOberve() {
        super.initOberve()
        mViewModel.changePassState.observe(this) {
            // Clears the progress state set by the complete click, whatever the result.
            isLoading(false)
            if (it){
                toast("密码重置成功")
                ActivityUtils.startActivity(LoginActivity::class.java)
                // Finishing here means back from the login screen does not return to this form.
                finish()
            }else{
                toast("密码重置失败")
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.ivBack.setOnClickNoRepeat {
            finish()
        }
        mBinding.btnComplete.setOnClickNoRepeat {
            //新密码
            val pass1 = mBinding.etNewPassword.text.toString()
            //再次输入密码
            val pass2 = mBinding.etInputAgain.text.toString()
            // The range is inclusive and only the first field's length is checked. For example, 5
            // characters shows new_password_astrict; 16 characters passes on to the equality test.
            if (pass1.length in 6..16){
                if (pass1 == pass2){
                    isLoading(true)
                    // pass2 equals pass1 at this point, so either could be sent.
                    mViewModel.changePass(phone,pass2)
                }else{
                    toast("两次密码不一致")
                }
            }else{
                toast(R.string.new_password_astrict)
            }
        }
        mBinding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0?.apply {
                    val pass1 = mBinding.etNewPassword.text.toString().length
                    val pass2 = mBinding.etInputAgain.text.toString().length
                    // Both watchers compute the same condition from both fields, so editing either
                    // field re-evaluates the button against both lengths. For example, clearing
                    // the second field disables it even when the first field is filled.
                    mBinding.btnComplete.isEnabled = this.isNotEmpty() && pass1 > 0 && pass2 > 0
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        mBinding.etInputAgain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0?.apply {
                    val pass1 = mBinding.etNewPassword.text.toString().length
                    val pass2 = mBinding.etInputAgain.text.toString().length
                    mBinding.btnComplete.isEnabled = this.isNotEmpty() && pass1 > 0 && pass2 > 0
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
    }

    override fun viewModelClass(): Class<AccountViewModel> =
        AccountViewModel::class.java
}
