/*
 * Binds container tracking rows: the container number formatted into container_no, and the ship
 * status text from NameUtil.
 */
package com.zalralio.jhcustomer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.manager.string
import com.zalralio.jhcustomer.model.response.ShipTrackOrderDetailResponse
import com.zalralio.jhcustomer.util.NameUtil

class GoodsTrackItemAdapter(data: MutableList<ShipTrackOrderDetailResponse>) :
    BaseQuickAdapter<ShipTrackOrderDetailResponse, BaseViewHolder>(R.layout.item_goods_track, data) {

    override fun convert(holder: BaseViewHolder, item: ShipTrackOrderDetailResponse) {
        // A null or empty container number is replaced by "--", so the formatted label is always
        // filled.
        holder.setText(
            R.id.tv_container_no,
            string(R.string.container_no).format(if (item.containerNo.isNullOrEmpty()) "--" else item.containerNo)
        )
        holder.setText(R.id.tv_orderShipStatus, NameUtil.formatOrderShipStatus(item.orderShipStatus))
    }
}
