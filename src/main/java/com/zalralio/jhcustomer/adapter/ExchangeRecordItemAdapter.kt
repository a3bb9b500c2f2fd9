/*
 * Binds IntegralExchange records into rows that show the first picture, the goods name, and one
 * formatted line of integral value and creation time.
 */
package com.zalralio.jhcustomer.adapter


import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.manager.string
import com.zalralio.jhcustomer.model.response.IntegralExchange

/**
 * Description 兑换记录
 */
class ExchangeRecordItemAdapter(data: MutableList<IntegralExchange>) :
    BaseQuickAdapter<IntegralExchange, BaseViewHolder>(R.layout.item_exchange_record, data) {
    /**
     * Shows the first image of a comma-separated pics string; null pics clears the image view.
     */
    override fun convert(holder: BaseViewHolder, item: IntegralExchange) {
        holder.getView<AppCompatImageView>(R.id.iv_logo).apply {
            item.pics?.let {
                // Only the first entry is loaded, e.g. "a.jpg,b.jpg" loads "a.jpg"; a string
                // without commas loads as a whole, and a failed load shows the placeholder.
                val list = it.split(",")
                Glide.with(this@ExchangeRecordItemAdapter.context).load(list[0]).error(R.mipmap.placeholder).into(this)
            } ?: Glide.with(this@ExchangeRecordItemAdapter.context).clear(this)
        }
        holder.setText(R.id.tv_goodsName, item.goodsName)
        // integral_and_time receives integralValue first and createTime second.
        holder.setText(R.id.tv_integral, string(R.string.integral_and_time).format(item.integralValue, item.createTime))
    }
}
