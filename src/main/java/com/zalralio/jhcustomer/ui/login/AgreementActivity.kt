/*
 * Shows a titled web page whose title and address arrive as intent extras under KEY_TITLE and
 * KEY_URL. Both extras are read lazily the first time initialize() uses them. The page loads into
 * a WebView with JavaScript and DOM storage enabled, and the app bar's back icon closes the
 * screen.
 */
package com.zalralio.jhcustomer.ui.login

import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseActivity
import com.zalralio.jhcustomer.databinding.ActivityAgreementBinding
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

/**
 * activity-用户服务&隐私声明
 *
 */
class AgreementActivity : BaseActivity<ActivityAgreementBinding>() {

    companion object {
        const val KEY_TITLE = "key_title"
        const val KEY_URL = "key_url"
    }

    private val pageTitle: String? by lazy { intent.extras?.getString(KEY_TITLE) }
    private val url: String? by lazy { intent.extras?.getString(KEY_URL) }

    override fun getViewBinding() = ActivityAgreementBinding.inflate(layoutInflater)

    override fun initialize() {
        super.initialize()
        mBinding.appBar.apply {
            tvTitle.text = pageTitle
            imgBack.setImageResource(R.mipmap.icon_back)
            imgBack.setOnClickNoRepeat {
                finish()
            }
        }
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.domStorageEnabled = true
        // The address has no default, so callers must put KEY_URL in the extras or the !! throws.
        mBinding.webView.loadUrl(url!!)
    }
}
