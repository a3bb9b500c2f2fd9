/*
 * Lets the user choose a password to finish registration, using the phone number and SMS code
 * passed in by the previous screen. Two entry points, the complete button and the keyboard's Go
 * action, apply the same checks before calling register: a length of 6 to 16 characters and a
 * ticked agreement checkbox. The registerState observer clears loading and, on true, opens
 * LoginActivity and closes this screen.
 */
package com.zalralio.jhcustomer.ui.account

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ActivityUtils
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivitySetPassBinding
import com.zalralio.jhcustomer.manager.toast
import com.zalralio.jhcustomer.ui.login.LoginActivity
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

class SetPassActivity : BaseVmActivity<ActivitySetPassBinding, AccountViewModel>() {
    /**
     * The !! throws if the activity was started with no extras at all; a missing key alone yields
     * an empty string.
     */
    private val phone: String by lazy { intent.extras!!.getString(KEY_ID, "") }

    /**
     * Sent unchanged to register, together with the phone and the new password.
     */
    private val smsCode: String by lazy { intent.extras!!.getString(KEY_CODE, "") }

    override fun viewModelClass() = AccountViewModel::class.java

    override fun getViewBinding() = ActivitySetPassBinding.inflate(layoutInflater)

    override fun initOberve() {
        super.initOberve()
        mViewModel.registerState.observe(this) {
            isLoading(false)
            // On false only the loading state is cleared, which leaves the form editable for
            // another attempt.
            if (it) {
                toast("注册成功")
                ActivityUtils.startActivity(LoginActivity::class.java)
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.ivBack.setOnClickNoRepeat {
            finish()
        }
        mBinding.btnComplete.setOnClickNoRepeat {
            val newPass = "${mBinding.etNewPassword.text}"
            // A 5-character password is rejected here, and so is a 17-character one, while lengths
            // 6 and 16 both pass.
            if (newPass.length < 6 || newPass.length > 16) {
                toast(R.string.password_astrict)
                return@setOnClickNoRepeat
            }
            if (!mBinding.checkbox.isChecked) {
                toast(getString(R.string.disagree_hint))
                return@setOnClickNoRepeat
            }
            isLoading(true)
            mViewModel.register(phone, newPass, smsCode)
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Because the button is enabled only for non-empty text, the Go action below
                    // is ignored for an empty field, since it checks this flag.
                    mBinding.btnComplete.isEnabled = it.isNotEmpty()
                }
            }
        })
        mBinding.etNewPassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO && mBinding.btnComplete.isEnabled) {
                if (mBinding.etNewPassword.length() !in 6..16) {
                    toast(R.string.password_astrict)
                } else if (!mBinding.checkbox.isChecked) {
                    toast(getString(R.string.disagree_hint))
                } else {
                    // This path calls register without isLoading(true) first. The observer still
                    // calls isLoading(false) when the result arrives.
                    mViewModel.register(phone, "${mBinding.etNewPassword.text}", smsCode)
                }
                // Returning true consumes the action even when only a length or agreement toast
                // was shown; false lets the system handle other actions.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    companion object {
        /**
         * Bundle keys that callers use to pass the phone number and the SMS code into this screen.
         */
        const val KEY_ID = "key_id"
        const val KEY_CODE = "key_code"
    }
}
