/*
 * Lists the goods tracks of the order shown by OrderDetailActivity. initData requests the tracks
 * by the host's id while a loading indicator is shown. The shipTrackOrderState observer hides the
 * indicator, appends the results to list_data and refreshes the adapter. Tapping a row opens
 * TrackingDetailsActivity for that track. host is set in onAttach and must be set before initData
 * reads it.
 */
package com.zalralio.jhcustomer.ui.order.fragment

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.zalralio.jhcustomer.adapter.GoodsTrackItemAdapter
import com.zalralio.jhcustomer.base.BaseVmFragment
import com.zalralio.jhcustomer.databinding.FragmentGoodsTrackBinding
import com.zalralio.jhcustomer.model.response.ShipTrackOrderDetailResponse
import com.zalralio.jhcustomer.ui.order.OrderViewModel
import com.zalralio.jhcustomer.ui.order.activity.OrderDetailActivity
import com.zalralio.jhcustomer.ui.order.activity.TrackingDetailsActivity

class GoodsTrackFragment : BaseVmFragment<FragmentGoodsTrackBinding, OrderViewModel>() {
    /**
     * The cast throws ClassCastException if the fragment is attached to any other activity.
     */
    private lateinit var host:OrderDetailActivity
    private var list_data= mutableListOf<ShipTrackOrderDetailResponse>()
    private lateinit var mAdapter: GoodsTrackItemAdapter

    override fun getViewBinding(): FragmentGoodsTrackBinding {
        return FragmentGoodsTrackBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host=activity as OrderDetailActivity
    }

    override fun initView() {
        mAdapter=GoodsTrackItemAdapter(list_data).apply {
            setOnItemClickListener { adapter, view, position ->
                val bundle=Bundle()
                // The track id is passed under the literal key "key_data".
                bundle.putString("key_data",list_data[position].id)
                ActivityUtils.startActivity(bundle,TrackingDetailsActivity::class.java)
            }
        }
        mBinding.rvGoods.adapter=mAdapter
    }

    override fun initData() {
        super.initData()
        isLoading(true)
        mViewModel.qureyShipTrackByOrderId(host.id)
    }

    override fun initOberve() {
        super.initOberve()
        mViewModel.shipTrackOrderState.observe(this){
            isLoading(false)
            // Null results are ignored, and each emission appends to list_data without clearing it
            // first.
            it?.let { data->
                list_data.addAll(data)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun viewModelClass(): Class<OrderViewModel> {
        return OrderViewModel::class.java
    }

}
