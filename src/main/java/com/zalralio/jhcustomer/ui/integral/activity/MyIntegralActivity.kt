/*
 * Shows the user's point balance, a gift image and a two-column grid of point goods, all filled
 * from one view-model response. Each onResume asks the view model for fresh data, and the observer
 * registered in initOberve refills the list and redraws the adapter. Tapping a good opens its
 * detail screen by id. The gift image opens the gift catalogue, and the two record links open the
 * record screen on position 0 or 1, passing along the balance text.
 */
package com.zalralio.jhcustomer.ui.integral.activity

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.RecommendGoodsItemAdapter
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivityMyIntegralBinding
import com.zalralio.jhcustomer.model.response.IntegralGood
import com.zalralio.jhcustomer.ui.integral.MyIntegralViewModel
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

class MyIntegralActivity : BaseVmActivity<ActivityMyIntegralBinding, MyIntegralViewModel>() {

    /**
     * The adapter is built from this list and item clicks index into it, so it is only cleared and
     * refilled in place, never reassigned.
     */
    private val list_data = ArrayList<IntegralGood>()
    private lateinit var mAdapter: RecommendGoodsItemAdapter
    override fun getViewBinding(): ActivityMyIntegralBinding =
        ActivityMyIntegralBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<MyIntegralViewModel> {
        return MyIntegralViewModel::class.java
    }

    override fun initView() {
        super.initView()
        // The loading indicator stays up until the first myIntegralState emission, which clears it
        // whether or not that value is null.
        isLoading(true)
        mBinding.appBar.apply {
            tvTitle.text = "我的积分"
            imgBack.setImageResource(R.mipmap.icon_back)
            imgBack.setOnClickNoRepeat {
                finish()
            }
        }
        mBinding.rvRecommend.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mAdapter = RecommendGoodsItemAdapter(list_data).apply {
            setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle().apply {
                    // The click position indexes list_data directly, which relies on the list
                    // matching what the adapter currently shows.
                    putString(GoodGiftsDetailActivity.KEY_ID, list_data.get(position).id)
                }
                ActivityUtils.startActivity(bundle, GoodGiftsDetailActivity::class.java)
            }
        }
        mBinding.rvRecommend.adapter = mAdapter
    }

    override fun setListener() {
        super.setListener()
        mBinding.ivGoodGifts.setOnClickNoRepeat {
            ActivityUtils.startActivity(PointsGoodGiftsActivity::class.java)
        }
        mBinding.tvFindOutFine.setOnClickNoRepeat {
            val bundle = Bundle().apply {
                // key_position 0 and 1 choose which record view opens; the balance is whatever
                // text the last response put in tvAvailableIntegral.
                putInt("key_position", 0)
                putString("key_integral", mBinding.tvAvailableIntegral.text.toString())
            }
            ActivityUtils.startActivity(bundle, IntegralRecordActivity::class.java)
        }
        mBinding.tvRecord.setOnClickNoRepeat {
            val bundle = Bundle().apply {
                putInt("key_position", 1)
                putString("key_integral", mBinding.tvAvailableIntegral.text.toString())
            }
            ActivityUtils.startActivity(bundle, IntegralRecordActivity::class.java)
        }
    }

    override fun initOberve() {
        super.initOberve()
        mViewModel.myIntegralState.observe(this) {
            isLoading(false)
            // A null emission skips the refill and leaves the previous list and balance in place.
            it?.let {
                // Clearing first makes each response replace the grid rather than append to it.
                list_data.clear()
                mBinding.tvAvailableIntegral.text = it.integralTotal

                val options = RequestOptions.bitmapTransform(
                    RoundedCorners(8)
                )
                Glide.with(this).load(it.picture).error(R.mipmap.lw).apply(options).into(mBinding.ivGoodGifts)
                mBinding.statusLayout.hideAllState()
                list_data.addAll(it.integralGoods)
                mAdapter.notifyDataSetChanged()
            }
            // This check runs for null and non-null emissions alike, so an empty goods list, or a
            // null first response, shows the empty state.
            if (list_data.size == 0) {
                mBinding.statusLayout.showLoadEmpty()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requesting here rather than once at setup means returning from the detail or record
        // screens reloads the balance and goods.
        mViewModel.getMyIntegral()
    }
}
