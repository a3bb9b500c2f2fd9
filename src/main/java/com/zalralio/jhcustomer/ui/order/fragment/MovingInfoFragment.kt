/*
 * Loads the tracking stops for the record held by the host TrackingDetailsActivity and shows them
 * in a list. initData asks OrderViewModel for the port track list, and the observer on
 * portTrackState fills list_data, which the adapter reads directly. The observer adds a door entry
 * at the start, the end or both, as the transport terms require, then marks every entry finished
 * for statuses 2 to 4. onAttach must set host before initData reads its data.
 */
package com.zalralio.jhcustomer.ui.order.fragment

import android.content.Context
import com.zalralio.jhcustomer.adapter.MovingInfoItemAdapter
import com.zalralio.jhcustomer.base.BaseVmFragment
import com.zalralio.jhcustomer.databinding.FragmentMovingInfoBinding
import com.zalralio.jhcustomer.model.response.Port
import com.zalralio.jhcustomer.ui.order.OrderViewModel
import com.zalralio.jhcustomer.ui.order.activity.TrackingDetailsActivity

class MovingInfoFragment : BaseVmFragment<FragmentMovingInfoBinding, OrderViewModel>() {

    /**
     * The adapter holds this same list, so the observer's changes show only after
     * notifyDataSetChanged.
     */
    private val list_data = mutableListOf<Port>()

    private lateinit var mAdapter: MovingInfoItemAdapter

    private lateinit var host: TrackingDetailsActivity

    override fun getViewBinding(): FragmentMovingInfoBinding {
        return FragmentMovingInfoBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        host = activity as TrackingDetailsActivity
    }

    override fun initView() {
        mAdapter = MovingInfoItemAdapter(list_data)
        mBinding.rvInfo.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        isLoading(true)
        // Throws NullPointerException if the host's data or its id is null.
        mViewModel.queryPortTrackList(host.data!!.id!!)
    }

    override fun initOberve() {
        super.initOberve()
        mViewModel.portTrackState.observe(this) {
            isLoading(false)
            it?.run {
                // The adapter gets the terms code before the list is refreshed.
                mAdapter.transportTerms = transportTerms
                list_data.addAll(ports)
                when (transportTerms) {
                    "CY-CY" -> {

                    }
                    "CY-DO" -> {
                        // The new entry copies the finished flag of the final port, and is not
                        // finished when there is no port.
                        list_data.add(
                            Port(
                                if (endMtime.isNullOrEmpty()) "" else endMtime,
                                list_data.lastOrNull()?.finshed ?: 0,
                                "收货门点",
                                "收货门点",
                                "收货门点"
                            )
                        )
                    }
                    "DO-CY" -> {
                        // The new entry copies the finished flag of the first port, and is not
                        // finished when there is no port.
                        list_data.add(
                            0, Port(
                                if (startMtime.isNullOrEmpty()) "" else startMtime,
                                list_data.firstOrNull()?.finshed ?: 0,
                                "发货门点",
                                "发货门点",
                                "发货门点"
                            )
                        )
                    }
                    "DO-DO" -> {
                        // The start entry copies the first port's flag. If there are no ports it
                        // gets 0.
                        list_data.add(
                            0, Port(
                                if (startMtime.isNullOrEmpty()) "" else startMtime,
                                list_data.firstOrNull()?.finshed ?: 0,
                                "发货门点",
                                "发货门点",
                                "发货门点"
                            )
                        )
                        // last() cannot fail here because the start entry was just added. With no
                        // ports, it is that start entry, so the end entry also gets 0.
                        list_data.add(
                            Port(
                                if (endMtime.isNullOrEmpty()) "" else endMtime,
                                list_data.last().finshed,
                                "收货门点",
                                "收货门点",
                                "收货门点"
                            )
                        )
                    }
                }
                // For status 2, 3 or 4, every entry is set to 1, including the added door entries.
                // Any other status keeps the flags as built above.
                if (status in 2..4){
                    for (port in list_data) {
                        port.finshed=1
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun viewModelClass(): Class<OrderViewModel> {
        return OrderViewModel::class.java
    }
}
