/*
 * Handles sign-in. Typing in the phone and password fields and ticking the agreement checkbox
 * toggle the login button. login() validates the input and asks LoginViewModel to log in, and the
 * loginState observer ends the loading state and opens MainActivity on success. Text links open
 * SendCodeActivity for registration or password recovery, and AgreementActivity for the service
 * and privacy pages, each with extras in a Bundle.
 */
package com.zalralio.jhcustomer.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ActivityUtils
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivityLoginBinding
import com.zalralio.jhcustomer.manager.string
import com.zalralio.jhcustomer.manager.toast
import com.zalralio.jhcustomer.ui.account.SendCodeActivity
import com.zalralio.jhcustomer.ui.main.MainActivity
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

/**
 * activity-登录
 *
 */
class LoginActivity : BaseVmActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun getViewBinding() = ActivityLoginBinding.inflate(layoutInflater)

    override fun initOberve() {
        super.initOberve()
        // Every emitted value, true or false, clears the loading state set in login(); only true
        // moves on, and finish() keeps the login screen off the back stack.
        mViewModel.loginState.observe(this) {
            isLoading(false)
            if (it) {
                ActivityUtils.startActivity(this, MainActivity::class.java)
                finish()
            }
        }
    }

    override fun initData() {
        super.initData()

    }

    override fun setListener() {
        super.setListener()

        mBinding.btnLogin.setOnClickNoRepeat {
            login()
        }
        mBinding.tvForget.setOnClickNoRepeat {
            // Inside apply, this is the Bundle, so ActivityUtils.startActivity receives it as the
            // extras and opens SendCodeActivity with type and title.
            Bundle().apply {
                putString("type", "cust_modify_password")
                putString("title", getString(R.string.find_password))
                ActivityUtils.startActivity(this, SendCodeActivity::class.java)
            }
        }
        mBinding.tvRegister.setOnClickNoRepeat {
            Bundle().apply {// 注册账号
                putString("type", "cust_register")
                putString("title", getString(R.string.register_account))
                ActivityUtils.startActivity(this, SendCodeActivity::class.java)
            }
        }
        mBinding.tvService.setOnClickNoRepeat {
            toProtocolPage(true)
        }
        mBinding.tvPrivacy.setOnClickNoRepeat {
            toProtocolPage(false)
        }
        // textWatcher
        mBinding.etUsername.apply {
            hint = string(R.string.phone_number)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Enables the button only when both fields are non-empty and the agreement box is
                // checked; the other field's length is read straight from its view.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        val usrName = s.length
                        val pwd = mBinding.etPassword.text.toString().length
                        mBinding.btnLogin.isEnabled = usrName > 0 && pwd > 0 && mBinding.cbAgree.isChecked
                    }
                }
            })
        }
        mBinding.etPassword.apply {
            hint = string(R.string.password)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Same rule as the username watcher, with the two fields' roles swapped.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        val pwd = s.length
                        val usrName = mBinding.etUsername.text.toString().length
                        mBinding.btnLogin.isEnabled = pwd > 0 && usrName > 0 && mBinding.cbAgree.isChecked
                    }
                }
            })
            // The keyboard's Go action submits only while the button is enabled; returning true
            // marks the action consumed, and false leaves it to the system.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_GO && mBinding.btnLogin.isEnabled) {
                    login()
                    true
                } else false
            }
        }
        // Ticking the box sets the button from the checkbox state alone, without the field
        // lengths; login() still checks for empty input itself.
        mBinding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            mBinding.btnLogin.isEnabled = isChecked
        }
    }

    /**
     * 登录
     */
    private fun login() {
        val userName = mBinding.etUsername.text.toString()
        val password = mBinding.etPassword.text.toString()
        // Empty phone or password shows an error toast; otherwise the password must be 6 to 16
        // characters, so "abc12" (5) is rejected and "abc123" (6) goes through.
        if (userName.isNotEmpty() && password.isNotEmpty()) {
            if (password.length < 6 || password.length > 16) {
                toast(R.string.password_astrict)
            }else{
                // Loading stays on until loginState emits, and the observer in initOberve then
                // turns it off.
                isLoading(true)
                mViewModel.login(userName, password)
            }
        } else {
            toast(R.string.phone_or_password_error)
        }
    }

    /**
     * 用户服务声明&隐私声明
     *
     * @param isUserService
     */
    private fun toProtocolPage(isUserService: Boolean) {
        // Both branches strip the 《 and 》 marks from the string resource to make the page title
        // and pass a fixed page address; the Bundle goes out as extras that AgreementActivity
        // reads under its keys.
        if (isUserService) {
            Bundle().apply {
                putString(AgreementActivity.KEY_TITLE, string(R.string.user_service_agreement).replace("《", "").replace("》", ""))
                putString(
                    AgreementActivity.KEY_URL, "http://test.container.example/htm/customerAgreement.html"
                )
                ActivityUtils.startActivity(this, AgreementActivity::class.java)
            }
        } else {
            Bundle().apply {
                putString(AgreementActivity.KEY_TITLE, string(R.string.user_privacy).replace("《", "").replace("》", ""))
                putString(
                    AgreementActivity.KEY_URL, "http://test.container.example/htm/customerPrivacy.html"
                )
                ActivityUtils.startActivity(this, AgreementActivity::class.java)
            }
        }
    }

    /**
     * Returns LoginViewModel's class, matching the type argument given to BaseVmActivity.
     */
    override fun viewModelClass() = LoginViewModel::class.java
}
