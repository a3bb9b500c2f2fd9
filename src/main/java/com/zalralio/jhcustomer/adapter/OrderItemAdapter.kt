/*
 * Fills one order card per Order. It copies its fields onto the row and maps the transport-term
 * and settlement codes to labels through NameUtil.
 */
package com.zalralio.jhcustomer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.model.response.Order
import com.zalralio.jhcustomer.util.NameUtil

class OrderItemAdapter(data: MutableList<Order>) : BaseQuickAdapter<Order, BaseViewHolder>(R.layout.item_order, data) {

    override fun convert(helper: BaseViewHolder, item: Order) {
        helper.setText(R.id.tv_order_id, item.orderCode)
        // Statuses 1 and 2 get their own labels, and every other value falls to the third label. A
        // status the code does not know is therefore shown with that label, not blank.
        when (item.orderStatus) {
            1 -> helper.setText(R.id.tv_order_state, "运输中")
            2 -> helper.setText(R.id.tv_order_state, "运输完成")
            else -> helper.setText(R.id.tv_order_state, "已结算")
        }

        helper.setText(R.id.tv_consignee, item.consignee)
        helper.setText(R.id.tv_consignor, item.consignor)
        helper.setText(R.id.tv_startPortName, item.startPortName)
        helper.setText(R.id.tv_endPortName, item.endPortName)
        helper.setText(R.id.tv_transportTerms, NameUtil.formatTransferType(item.transportTerms))
        helper.setText(R.id.tv_cargo_name, item.goodsName)
        // Type and count are always joined with "*", with no empty check, so type "20GP" and count
        // 2 give "20GP*2".
        helper.setText(R.id.tv_box_pile, item.containerType + "*" + item.containerNum)
        helper.setText(R.id.tv_sell_name, item.seller)
        helper.setText(R.id.tv_operator_name, item.handler)
        helper.setText(R.id.tv_create_time, item.createTime)
        helper.setText(R.id.tv_settlement_type, NameUtil.formatSettlementType(item.settlementType))
    }
}
