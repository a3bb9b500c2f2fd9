/*
 * Opens a ship-tracking web page inside a WebView. Three optional intent extras are read lazily:
 * the ship name also becomes the title, and all three are used to build the page address.
 */
package com.zalralio.jhcustomer.ui.order.activity

import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.data.RetrofitClient
import com.zalralio.jhcustomer.databinding.ActivityShipTrajectoryBinding
import com.zalralio.jhcustomer.ui.order.OrderViewModel
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

class ShipTrajectoryActivity : BaseVmActivity<ActivityShipTrajectoryBinding, OrderViewModel>() {

    companion object {
        const val KEY_ORDER_SHIP_ID = "key_order_ship_id"
        const val KEY_TRACK_ID = "key_track_id"
        const val KEY_SHIP_NAME = "key_ship_name"
    }

    private val orderShipId: String? by lazy {
        intent.extras?.getString(KEY_ORDER_SHIP_ID)
    }

    private val trackId: String? by lazy {
        intent.extras?.getString(KEY_TRACK_ID)
    }

    private val shipName: String? by lazy {
        intent.extras?.getString(KEY_SHIP_NAME)
    }

    override fun initView() {
        super.initView()
        // A missing ship name leaves the title empty.
        mBinding.appBar.tvTitle.text = shipName
        mBinding.appBar.imgBack.setImageResource(R.mipmap.icon_back)
        mBinding.appBar.imgBack.setOnClickNoRepeat {
            finish()
        }

        // JavaScript and DOM storage are switched on before loading, since the tracking page is an
        // H5 page.
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.domStorageEnabled = true

        // Null extras are written into the URL as the text "null"; shipName is URL-encoded.
        LogUtils.d("${RetrofitClient.h5Url}orderTackH5/${orderShipId}?shipName=${Uri.encode(shipName)}&trackId=${trackId}")
        // Example: orderShipId "A1", shipName "Ship A" and trackId "T9" give h5Url +
        // "orderTackH5/A1?shipName=Ship%20A&trackId=T9"; the other two values are inserted
        // unencoded.
        mBinding.webView.loadUrl("${RetrofitClient.h5Url}orderTackH5/${orderShipId}?shipName=${Uri.encode(shipName)}&trackId=${trackId}")

    }

    /**
     * The order view model is supplied to the base class, but this screen makes no calls on it.
     */
    override fun viewModelClass() = OrderViewModel::class.java

    override fun getViewBinding(): ActivityShipTrajectoryBinding =
        ActivityShipTrajectoryBinding.inflate(layoutInflater)
}
