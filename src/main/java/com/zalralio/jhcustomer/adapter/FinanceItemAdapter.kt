/*
 * Binds Finance statements into rows of status, bill code, payer, dates, seller and amounts. The
 * custStatus code gives the status label through NameUtil and also decides which date label, date
 * and block are visible. Each branch sets all four of those toggled views, so a recycled row never
 * keeps another status's state.
 */
package com.zalralio.jhcustomer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.model.response.Finance
import com.zalralio.jhcustomer.util.NameUtil

class FinanceItemAdapter(data: MutableList<Finance>) : BaseQuickAdapter<Finance, BaseViewHolder>(R.layout.item_finance, data) {

    override fun convert(holder: BaseViewHolder, item: Finance) {
        holder.setText(
            R.id.tv_statement_state, NameUtil.formatCustStatus(item.custStatus)
        )
        // A null or empty bill code shows "--".
        holder.setText(
            R.id.tv_statement_id, if (item.billCode.isNullOrEmpty()) "--" else item.billCode
        )
        holder.setText(R.id.tv_payer, item.custName)
        holder.setText(R.id.tv_reconciliation_date, item.createTime)
        holder.setText(R.id.tv_sell_name, item.sellerName)
        holder.setText(R.id.tv_bill_amount_total, item.totalAmount)
        holder.setText(R.id.tv_money_total, item.alreadyAmount)

        // Status "2" shows the end date and the confirm button and hides the paid amount; "4"
        // shows the completion time with the paid amount; any other status shows the end date and
        // the paid amount without the button.
        when (item.custStatus) {
            "2" -> {
                holder.setText(R.id.tv_balance_date_left, "截止日期：")
                holder.setText(R.id.tv_balance_date, item.endDate)
                holder.setVisible(R.id.cl_alreadyAmount, false)
                holder.setVisible(R.id.tv_confirm_bill, true)
            }

            "4" -> {
                holder.setText(R.id.tv_balance_date_left, "结清日期：")
                holder.setText(R.id.tv_balance_date, item.completeTime)
                holder.setVisible(R.id.tv_confirm_bill, false)
                holder.setVisible(R.id.cl_alreadyAmount, true)
            }

            else -> {
                holder.setText(R.id.tv_balance_date_left, "截止日期：")
                holder.setText(R.id.tv_balance_date, item.endDate)
                holder.setVisible(R.id.tv_confirm_bill, false)
                holder.setVisible(R.id.cl_alreadyAmount, true)
            }
        }
    }
}
