/*
 * Shows the track entries of one shipment inside TrackingDetailsActivity, merges the
 * land-transport entries into one summary row, and opens a dialog with the detail of a single flow
 * record. initData asks OrderViewModel for the track list using the host activity's id. The
 * shipOrderTrackState observer copies the result into list_data, which is shown, and into
 * list_all_data, which stays unmerged, and then folds the span of matching entries into one row.
 * Tapping a row's detail view requests one flow record, and its observer builds and shows the
 * dialog. Tapping a row's info view puts back the unmerged list and builds a new adapter.
 */
package com.zalralio.jhcustomer.ui.order.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.DetailedInfoItemAdapter
import com.zalralio.jhcustomer.adapter.PicItemAdapter
import com.zalralio.jhcustomer.base.BaseVmFragment
import com.zalralio.jhcustomer.databinding.FragmentDetailedInfoBinding
import com.zalralio.jhcustomer.interface_.OnItemClickListener
import com.zalralio.jhcustomer.model.response.OrderTruckFlowResponse
import com.zalralio.jhcustomer.model.response.ShipOrderTrackDetailList
import com.zalralio.jhcustomer.ui.order.OrderViewModel
import com.zalralio.jhcustomer.ui.order.activity.PhotoViewActivity
import com.zalralio.jhcustomer.ui.order.activity.ShipTrajectoryActivity
import com.zalralio.jhcustomer.ui.order.activity.TrackingDetailsActivity
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

class DetailedInfoFragment :
    BaseVmFragment<FragmentDetailedInfoBinding, OrderViewModel>() {
    /**
     * Set in onAttach and read in initData and the row click handler. The cast throws
     * ClassCastException if the fragment sits in any other activity.
     */
    private lateinit var host: TrackingDetailsActivity

    /**
     * Rows the adapter displays; after merging, this list may hold the synthetic land-transport
     * row.
     */
    private var list_data = mutableListOf<ShipOrderTrackDetailList>()
    /**
     * Unmerged copy of every received entry, used to restore list_data when the info view is
     * tapped.
     */
    private var list_all_data = mutableListOf<ShipOrderTrackDetailList>()
    private lateinit var mAdapter: DetailedInfoItemAdapter

    override fun getViewBinding(): FragmentDetailedInfoBinding {
        return FragmentDetailedInfoBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = activity as TrackingDetailsActivity
    }

    override fun initView() {

        // The adapter gets list_data, which later code changes in place before calling
        // notifyDataSetChanged.
        mAdapter = DetailedInfoItemAdapter(list_data).apply {
            addChildClickViewIds(R.id.ll_detail, R.id.ll_info)
            // A whole-row tap opens ShipTrajectoryActivity with the host's id and the row's track
            // id and ship name.
            onItemClickListener = (object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    val bundle=Bundle()
                    bundle.putString(ShipTrajectoryActivity.KEY_ORDER_SHIP_ID,host.id)
                    bundle.putString(ShipTrajectoryActivity.KEY_TRACK_ID,list_data[position].id)
                    bundle.putString(ShipTrajectoryActivity.KEY_SHIP_NAME,list_data[position].shipName)
                    ActivityUtils.startActivity(bundle,ShipTrajectoryActivity::class.java)
                }
            })
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    //-- 详情
                    R.id.ll_detail -> {
                        // Rows without an id do nothing. The loading indicator stays up until the
                        // orderTruckFlowDetailState observer clears it.
                        list_data[position].id?.let { id->
                            isLoading(true)
                            mViewModel.getOrderTruckFlowDetail(id)
                        }
                    }
                    //-- 信息
                    R.id.ll_info -> {
                        // Replaces the displayed rows with the unmerged copy. The adapter is
                        // detached and initView runs again, so a new adapter is built over the
                        // same list_data.
                        list_data.clear()
                        mBinding.rvInfo.adapter = null
                        list_data.addAll(list_all_data)
                        initView()
                    }
                }
            }
        }
        mBinding.rvInfo.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        isLoading(true)
        mViewModel.queryShipOrderTrackList(host.data!!.id!!)
    }

    override fun initOberve() {
        super.initOberve()
        mViewModel.shipOrderTrackState.observe(this) {
            isLoading(false)
            // Synthetic summary row of type 1. It gets its start and end times, and possibly
            // jhFlag, below, but it is inserted only if a matching span is found.
            val list=ShipOrderTrackDetailList(1,"陆运段运输")
            it?.let { data ->
                list_data.addAll(data.list)
                list_all_data.addAll(data.list)
                //--找到第一个与最后一个 iconFlag==2 且 opeType 不为空的下标
                var index_start:Int?=null
                var index_end:Int?=null

                // First pass: it stops at the first entry with iconFlag 2 and a non-null opeType.
                // For example, iconFlags [1,2,2,3,2,1] with opeType set give index_start 1.
                var index=0
                if(list_data.size>0) {
                    while (true) {
                        val iconFlag = list_data[index].iconFlag
                        if (iconFlag != null && iconFlag == 2 && list_data[index].opeType != null) {
                            index_start = index
                            break
                        }
                        index++
                        if (index >= list_data.size) {
                            break
                        }
                    }
                }

                // Second pass: it scans to the end, so index_end is the last match, which is 4 in
                // the example above. If any matching entry has jhFlag 1, the summary row is marked
                // with it.
                index=0
                if(list_data.size>0) {
                    while (true) {
                        val iconFlag = list_data[index].iconFlag
                        if (iconFlag != null && iconFlag == 2 && list_data[index].opeType != null) {
                            index_end = index
                            val jhFlag = list_data[index].jhFlag
                            if (jhFlag != null)
                                if(jhFlag ==1){
                                    list.jhFlag=1
                                }
                        }
                        index++
                        if (index >= list_data.size) {
                            break
                        }
                    }
                }

                // Both indexes are set or both are null, because a first match implies a last
                // match. In the example, subList(1,5) removes 4 entries, including non-matching
                // ones in between, and the summary row goes in at 1. Six rows become three.
                if(index_start!=null && index_end!=null){
                    list.createTime=list_data[index_start].createTime
                    list.endTime=list_data[index_end].createTime
                    list_data.subList(index_start,index_end+1).clear()//--移除首尾下标之间（含首尾）的数据
                    list_data.add(index_start,list)//---在起始下标处插入合并后的陆运段条目
                }

                // Each emission appends to both lists without clearing them first.
                mAdapter.notifyDataSetChanged()
            }
        }
        // Hides the loading indicator started by a detail tap and shows a new dialog for each
        // non-null record.
        mViewModel.orderTruckFlowDetailState.observe(this) {
            isLoading(false)
            it?.let { data ->
                flowDetailDialog = showFlowDialog(data)
                flowDetailDialog?.show()
            }
        }
    }

    /**
     * Kept in a field so the dialog's cancel button can dismiss it. The field is assigned after
     * showFlowDialog returns, and the click lambda reads it only when clicked.
     */
    private var flowDetailDialog: AlertDialog? = null

    /**
     * Inflates the flow-detail layout, fills it from data, and returns a dialog that has not been
     * shown yet.
     */
    @SuppressLint("SetTextI18n")
    private fun showFlowDialog(data: OrderTruckFlowResponse): AlertDialog {

        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_order_truck_flow_detail, null, false)
        val tv_type: AppCompatTextView = view.findViewById(R.id.tv_type)
        val tv_containerNo: AppCompatTextView = view.findViewById(R.id.tv_containerNo)
        val tv_containerSealNo: AppCompatTextView = view.findViewById(R.id.tv_containerSealNo)
        val tv_time: AppCompatTextView = view.findViewById(R.id.tv_time)
        val tv_cancel: AppCompatTextView = view.findViewById(R.id.tv_cancel)
        val ll_pics: LinearLayoutCompat = view.findViewById(R.id.ll_pics)
        val ll_delivery: LinearLayoutCompat = view.findViewById(R.id.ll_delivery)
        val rv_pic: RecyclerView = view.findViewById(R.id.rv_pic)
        val tv_address: AppCompatTextView = view.findViewById(R.id.tv_address)
        val tv_contact: AppCompatTextView = view.findViewById(R.id.tv_contact)
        //-- 送达门点
        if (data.type == 12 && data.address != null) {
            // The delivery block is shown only for type 12 with an address; otherwise the layout's
            // own visibility applies.
            ll_delivery.visibility = View.VISIBLE
            tv_address.text = data.address!!.portName
            tv_contact.text = data.address!!.linkMan + "   " + data.address!!.linkManPhone
        }

        // Maps the numeric flow type to its label. Codes 6–9 and anything above 16 give an empty
        // label.
        tv_type.text = when (data.type) {
            1 -> "操作派单"
            2 -> "调度接单"
            3 -> "调度派单"
            4 -> "异常结束"
            5 -> "作废"

            10 -> "司机接单"
            11 -> "开始订单"
            12 -> "送达门点"
            13 -> "完成装卸"
            14 -> "上传货运凭证"
            15 -> "完成订单"
            16 -> "司机异常处理"
            else -> ""
        }
        // A null or empty container number shows "--"; the seal number below follows the same
        // rule.
        tv_containerNo.text =
            if (data.containerNo == null || data.containerNo!!.isEmpty()) "--" else data.containerNo
        tv_containerSealNo.text =
            if (data.containerSealNo == null || data.containerSealNo!!.isEmpty()) "--" else data.containerSealNo
        tv_time.text = data.createTime
        // voucherPics is a comma-separated string. For example, "a.jpg,b.jpg" gives two thumbnails
        // in a three-column staggered grid.
        if (data.voucherPics.isNullOrEmpty()) {
            ll_pics.visibility = View.GONE
        } else {
            ll_pics.visibility = View.VISIBLE
            rv_pic.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
            val picAdapter = PicItemAdapter(data.voucherPics!!.split(",") as MutableList<String>)
            picAdapter.setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                // The viewer gets the tapped index and the whole unsplit string.
                bundle.putInt(PhotoViewActivity.KEY_POSITION, position)
                bundle.putString(PhotoViewActivity.KEY_DATA, data.voucherPics)
                ActivityUtils.startActivity(
                    bundle,
                    PhotoViewActivity::class.java
                )
            }
            rv_pic.adapter = picAdapter
        }
        tv_cancel.setOnClickNoRepeat {
            flowDetailDialog?.dismiss()
        }
        // Because the dialog is not cancelable, back or outside taps don't close it; only
        // tv_cancel does.
        return AlertDialog.Builder(requireContext())
            .setView(view)
            .setCancelable(false)
            .create()
    }

    override fun viewModelClass(): Class<OrderViewModel> {
        return OrderViewModel::class.java
    }

}
