/*
 * Shows a titled web page: the title and URL come from intent extras, the title goes into the app
 * bar, and the WebView loads the URL with JavaScript and DOM storage switched on.
 */
package com.zalralio.jhcustomer.ui.integral.activity

import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivityIntegralRuleBinding
import com.zalralio.jhcustomer.ui.integral.MyIntegralViewModel
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

class IntegralRuleActivity :
    BaseVmActivity<ActivityIntegralRuleBinding, MyIntegralViewModel>() {

    companion object {
        const val KEY_TITLE = "key_title"
        const val KEY_URL = "key_url"
    }

    /**
     * Both extras are read with a safe call, so a missing title sets the app bar text to null,
     * which shows it empty.
     */
    private val pageTitle by lazy { intent.extras?.getString(KEY_TITLE) }
    private val url by lazy { intent.extras?.getString(KEY_URL) }
    override fun getViewBinding() = ActivityIntegralRuleBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        mBinding.appBar.tvTitle.text = pageTitle
        mBinding.appBar.imgBack.setImageResource(R.mipmap.icon_back)
        mBinding.appBar.imgBack.setOnClickNoRepeat {
            finish()
        }
        // The settings are applied before loadUrl, so the first page load already runs with
        // scripts and DOM storage.
        mBinding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        mBinding.webView.loadUrl(url!!)

    }

    override fun viewModelClass(): Class<MyIntegralViewModel> = MyIntegralViewModel::class.java

}
