/*
 * Binds integral history rows: a label from operatorType, the creation time, and an integral value
 * whose sign and colour come from incomeOrPay.
 */
package com.zalralio.jhcustomer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.model.response.IntegralDetail

class IncomeAndExpenditureItemAdapter(data: MutableList<IntegralDetail>) : BaseQuickAdapter<IntegralDetail, BaseViewHolder>(R.layout.item_income_and_expenditure, data) {

    override fun convert(holder: BaseViewHolder, item: IntegralDetail) {
        holder.setText(
            R.id.tv_type, when (item.operatorType) {
                1 -> { //操作类型 1：消费赠送 2:确认账单 3:打款销帐 4:积分兑换礼品 5:积分兑换回退
                    "消费赠送"
                }
                2 -> {
                    "确认账单"
                }
                3 -> {
                    "打款销帐"
                }
                4 -> {
                    "积分兑换礼品"
                }
                5 -> {
                    "积分兑换回退"
                }
                else -> {
                    ""
                }
            }
        )
        holder.setText(R.id.tv_time, item.createTime)
        // 1 puts "+" in front and uses color_F32B59, while 2 puts "-" in front and uses
        // color_B2B2B2, e.g. value 20 with 2 shows "-20"; any other value sets neither text nor
        // colour, leaving what the view already held.
        when (item.incomeOrPay) {
            1->{
                holder.setText(R.id.tv_integral, "+"+item.integralValue)
                holder.setTextColor(R.id.tv_integral, context.getColor(R.color.color_F32B59))

            }
            2->{
                holder.setText(R.id.tv_integral, "-"+item.integralValue)
                holder.setTextColor(R.id.tv_integral, context.getColor(R.color.color_B2B2B2))
            }
        }
    }
}
