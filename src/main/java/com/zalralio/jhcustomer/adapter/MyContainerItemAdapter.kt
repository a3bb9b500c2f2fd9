/*
 * Fills one container card per ContainerInfo. Text fields are copied straight onto the row, and
 * the transport-term and settlement codes are turned into labels through NameUtil.
 */
package com.zalralio.jhcustomer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.model.response.ContainerInfo
import com.zalralio.jhcustomer.util.NameUtil

class MyContainerItemAdapter(data: MutableList<ContainerInfo>) : BaseQuickAdapter<ContainerInfo, BaseViewHolder>(R.layout.item_container, data) {

    override fun convert(helper: BaseViewHolder, item: ContainerInfo) {
        // An empty or missing containerNo shows a fixed placeholder text instead of leaving the
        // field blank.
        helper.setText(R.id.tv_order_id, if (item.containerNo.isNullOrEmpty()) "暂无" else item.containerNo)
        // Only statuses 1 and 2 have labels. Any other value sets an empty string, so a recycled
        // row does not keep a previous status.
        when (item.orderShipStatus) {
            1 -> helper.setText(R.id.tv_order_state, "运输中")
            2 -> helper.setText(R.id.tv_order_state, "运输完成")
            else -> helper.setText(R.id.tv_order_state, "")
        }

        helper.setText(R.id.tv_consignee, item.consignee)
        helper.setText(R.id.tv_consignor, item.consignor)
        helper.setText(R.id.tv_startPortName, item.startPortName)
        helper.setText(R.id.tv_endPortName, item.endPortName)
        helper.setText(R.id.tv_transportTerms, NameUtil.formatTransferType(item.transportTerms))
        helper.setText(R.id.tv_cargo_name, item.goodsName)
        helper.setText(R.id.tv_sell_name, item.seller)
        helper.setText(R.id.tv_operator_name, item.handler)
        helper.setText(R.id.tv_create_time, item.createTime)
        helper.setText(R.id.tv_settlement_type, NameUtil.formatSettlementType(item.settlementType))



        // Without a count, the left label comes from the container_type string resource and only
        // the type is shown. With a count, the label switches to a literal and the value joins
        // type and count with "*", so "40HQ" and "3" give "40HQ*3".
        if (item.containerNum.isNullOrEmpty()) {
            helper.setText(R.id.tv_box_pile_left, R.string.container_type)

            helper.setText(R.id.tv_box_pile, item.containerType)
        } else {
            helper.setText(R.id.tv_box_pile_left, "箱型箱量：")

            helper.setText(R.id.tv_box_pile, item.containerType + "*" + item.containerNum)
        }
    }
}
