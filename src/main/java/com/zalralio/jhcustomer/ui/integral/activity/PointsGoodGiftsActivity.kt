/*
 * Lists point-exchange gifts in a paged two-column grid with pull-to-refresh and load-more.
 * getGoodsList sends a page request to the view model. The goodsListState observer clears the list
 * when page 1 returns, appends later pages, and stores the server total in sum for the load-more
 * check. A true network-error flag shows the error state, and tapping the status layout reloads
 * page 1.
 */
package com.zalralio.jhcustomer.ui.integral.activity

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.RecommendGoodsItemAdapter
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivityPointsGoodGiftsBinding
import com.zalralio.jhcustomer.model.request.GoodsListRequest
import com.zalralio.jhcustomer.model.response.IntegralGood
import com.zalralio.jhcustomer.ui.integral.MyIntegralViewModel
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

//积分好礼
class PointsGoodGiftsActivity : BaseVmActivity<ActivityPointsGoodGiftsBinding, MyIntegralViewModel>() {
    private val list_data = ArrayList<IntegralGood>()
    private lateinit var mAdapter: RecommendGoodsItemAdapter
    /**
     * Server total from the last response; it is -1 until one arrives, so a load-more before then
     * only closes the footer.
     */
    private var sum = -1;
    override fun getViewBinding(): ActivityPointsGoodGiftsBinding =
        ActivityPointsGoodGiftsBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<MyIntegralViewModel> {
        return MyIntegralViewModel::class.java
    }

    override fun initView() {
        super.initView()
        mBinding.appBar.apply {
            tvTitle.text = "积分兑好礼"
            imgBack.setImageResource(R.mipmap.icon_back)
            imgBack.setOnClickNoRepeat {
                finish()
            }
        }
        mBinding.rvGoods.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mAdapter = RecommendGoodsItemAdapter(list_data).apply {
            setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle().apply {
                    putString(GoodGiftsDetailActivity.KEY_ID, list_data.get(position).id)
                }
                ActivityUtils.startActivity(bundle, GoodGiftsDetailActivity::class.java)
            }
        }
        mBinding.rvGoods.adapter = mAdapter
        mBinding.refresh.setOnRefreshListener {
            getGoodsList(1)
        }
        mBinding.refresh.setOnLoadMoreListener {
            // The next page assumes 10 items per page: with 20 items shown and sum 35, page
            // 20/10+1 = 3 is requested. Once itemCount reaches sum, the footer just closes.
            if (mAdapter.itemCount < sum) {
                getGoodsList((mAdapter.itemCount / 10) + 1)
            } else {
                mBinding.refresh.finishLoadMore()
            }
        }
    }

    override fun initData() {
        super.initData()
        isLoading(true)
        getGoodsList(1)
        // Tapping the status layout in its empty or error state retries from page 1.
        mBinding.statusLayout.setLayoutClickListener {
            getGoodsList(1)
        }
    }

    override fun initOberve() {
        super.initOberve()
        mViewModel.goodsListState.observe(this) {
            isLoading(false)
            it?.let {
                sum = it.total
                // Only page 1 clears the list, so a refresh replaces the grid while later pages
                // append to it.
                if (it.pageNum == 1) {
                    list_data.clear()
                }
                mBinding.statusLayout.hideAllState()
                list_data.addAll(it.list)
                mAdapter.notifyDataSetChanged()
            }
            // Both finish calls run on every emission, closing whichever of refresh or load-more
            // started the request.
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()
            if (list_data.size == 0) {
                mBinding.statusLayout.showLoadEmpty()
            }
        }
        mViewModel.netWorkState.observe(this) {
            isLoading(false)
            // The loading indicator is cleared either way; only a true flag swaps in the error
            // state.
            if (it) {
                mBinding.statusLayout.showLoadError()
            }
        }
    }

    private fun getGoodsList(pageNum: Int) {
        val mRequest =
            GoodsListRequest()
        mRequest.pageNum = pageNum
        mViewModel.getGoodsList(mRequest)
    }
}
