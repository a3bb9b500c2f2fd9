/*
 * Collects a phone number, asks AccountViewModel to send a verification code to it, and on success
 * moves on to InputCodeActivity. The click handler checks the number and turns on the loading
 * state before it calls sendCode. The sendCodeState observer turns loading off. Only when the
 * result is true does it pass the phone and the "type" extra forward and finish this screen.
 */
package com.zalralio.jhcustomer.ui.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivitySendCodeBinding
import com.zalralio.jhcustomer.manager.string
import com.zalralio.jhcustomer.manager.toast
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

class SendCodeActivity : BaseVmActivity<ActivitySendCodeBinding, AccountViewModel>() {
    /**
     * Read once, on first use. It is null when the extra is absent, which the click handler does
     * not allow.
     */
    private val type by lazy { intent.extras?.getString("type") }
    /**
     * Shown as the screen's heading in initView; a missing extra leaves tvInfo empty.
     */
    private val titleText by lazy { intent.extras?.getString("title") }

    override fun viewModelClass() = AccountViewModel::class.java

    override fun getViewBinding() = ActivitySendCodeBinding.inflate(layoutInflater)

    override fun initOberve() {
        super.initOberve()
        mViewModel.sendCodeState.observe(this) {
            isLoading(false)
            // A false result only clears the loading state, so the user stays on this screen and
            // can try again.
            if (it) {
                toast(R.string.sms_send_success)
                val bundle = Bundle()
                // The number is read from the field when the result arrives, not captured at click
                // time.
                bundle.putString(InputCodeActivity.KEY_PHONE_NUMBER, "${mBinding.etPhone.text}")
                bundle.putString(InputCodeActivity.KEY_TYPE, type)
                ActivityUtils.startActivity(bundle, InputCodeActivity::class.java)
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.tvInfo.text = titleText
        mBinding.etPhone.apply {
            hint = string(R.string.input_phone_number_please)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The button is enabled for any non-empty input, read from the field's own
                    // text rather than s; the real format check happens on click.
                    text?.let { content ->
                        mBinding.btnGetCode.isEnabled = content.isNotEmpty()
                    }
                }

            })
        }
    }


    override fun setListener() {
        super.setListener()
        mBinding.ivBack.setOnClickNoRepeat {
            finish()
        }
        mBinding.btnGetCode.setOnClickNoRepeat {
            val phone: String = "${mBinding.etPhone.text}"
            // isMobileExact is a strict mobile-number pattern check. Input that fails it gets a
            // toast, and no request is sent.
            if (RegexUtils.isMobileExact(phone)) {
                isLoading(true)
                // The "type" extra must be present: the !! throws if the activity was started
                // without it, and the same value is passed on as InputCodeActivity.KEY_TYPE.
                mViewModel.sendCode(phone, type!!)
            } else {
                toast(R.string.input_right_phone_please)
            }
        }
    }
}
