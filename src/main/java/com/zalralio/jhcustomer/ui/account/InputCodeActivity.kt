/*
 * Lets the user enter a verification code sent to a phone number, then moves on to a password
 * screen once the code is accepted. The phone number and a type string come from the intent extras
 * and are passed with every request. Pressing the get-code button restarts its countdown and asks
 * the view model to send a code. Submitting, by button or by the keyboard's Go action, asks the
 * view model to check the code. The outcome comes back through observed LiveData state rather than
 * a return value.
 */
package com.zalralio.jhcustomer.ui.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivityInputCodeBinding
import com.zalralio.jhcustomer.manager.string
import com.zalralio.jhcustomer.manager.toast
import com.zalralio.jhcustomer.util.RxBus
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

/**
 *     desc   : 输入验证码
 */
class InputCodeActivity : BaseVmActivity<ActivityInputCodeBinding, AccountViewModel>() {

    override fun getViewBinding() = ActivityInputCodeBinding.inflate(layoutInflater)

    companion object {
        const val KEY_TYPE = "key_type"
        const val KEY_PHONE_NUMBER = "key_phone_number"
    }

    /**
     * Nullable when the KEY_TYPE extra is absent; the sendCode and checkCode calls below use
     * type!!, so a missing type throws at the first request.
     */
    private val type by lazy {
        intent.extras?.getString(KEY_TYPE)
    }

    /**
     * Throws if the intent has no extras at all; a missing phone key yields an empty string.
     */
    val phone by lazy {
        intent.extras!!.getString(KEY_PHONE_NUMBER,"")
    }

    override fun initOberve() {
        super.initOberve()
        // isLoading(false) runs for both outcomes, so the progress state set by a click handler is
        // cleared whether or not the send succeeded.
        mViewModel.sendCodeState.observe(this) {
            isLoading(false)
            if (it) {
                toast("发送成功")
                // On a successful send, registers another click handler on the get-code button
                // that only restarts the countdown and does not send a code.
                RxBus.clicks(mBinding.btnGetCode) {
                    RxBus.destroyCountDown()
                    RxBus.countDown(mBinding.btnGetCode)
                }
            }
        }
        mViewModel.checkCodeState.observe(this) {
            isLoading(false)
            if (it) {
                toast("验证成功")
                val bundle = Bundle()
                bundle.putString(ResetPassActivity.KEY_ID, phone)
                // Only the type "cust_modify_password" goes to ResetPassActivity with just the
                // phone; any other type, including null, goes to SetPassActivity and also carries
                // the entered code.
                if (StringUtils.equals(type, "cust_modify_password")){
                    ActivityUtils.startActivity(bundle, ResetPassActivity::class.java)
                }else{
                    bundle.putString(SetPassActivity.KEY_CODE,mBinding.etVerifyCode.text.toString())
                    ActivityUtils.startActivity(bundle, SetPassActivity::class.java)
                }

                // Finishes after starting the next screen, so going back does not return to this
                // code entry.
                finish()
            } else {
                toast("验证码错误，请重新输入")
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.ivBack.setOnClickNoRepeat {
            finish()
        }
        mBinding.tvHint.text =
            String.format(string(R.string.verify_code_hint), phone)

        mBinding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.apply {
                    // Any non-empty text enables submit, including whitespace; the submit click
                    // trims the code before sending it.
                    mBinding.btnSubmit.isEnabled = this.isNotEmpty()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.etVerifyCode.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO && mBinding.btnSubmit.isEnabled) {
                mViewModel.checkCode(
                    phone,
                    mBinding.etVerifyCode.text.toString(),
                    type!!
                )
                true
            } else {
                false
            }
        }
        // A countdown starts on the get-code button as soon as the view is set up. Each press
        // destroys it before starting a new one.
        RxBus.countDown(mBinding.btnGetCode)
        RxBus.clicks(mBinding.btnGetCode) {
            RxBus.destroyCountDown()
            RxBus.countDown(mBinding.btnGetCode)
            isLoading(true)
            mViewModel.sendCode(phone, type!!)
        }
        RxBus.clicks(mBinding.btnSubmit) {
            isLoading(true)
            mViewModel.checkCode(
                phone,
                mBinding.etVerifyCode.text.toString().trim(),
                type!!
            )
        }
    }

    override fun viewModelClass(): Class<AccountViewModel> =
        AccountViewModel::class.java
}
