/*
 * Fills each row of the recommended points-goods list: it sets the goods name and points value
 * text, then loads the first picture of the item into the logo view through Glide with rounded
 * corners, showing a placeholder while loading or when loading fails.
 */
package com.zalralio.jhcustomer.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.model.response.IntegralGood
import com.zalralio.jhcustomer.util.FilletTransformation

class RecommendGoodsItemAdapter(data: MutableList<IntegralGood>) :
    BaseQuickAdapter<IntegralGood, BaseViewHolder>(R.layout.item_recommend_integral, data) {
    override fun convert(holder: BaseViewHolder, item: IntegralGood) {
        val ivLogo = holder.getView<ImageView>(R.id.iv_logo)

        holder.setText(R.id.tv_title, item.goodsName)
        holder.setText(R.id.tv_integralValue, item.integralValue)

        // pics holds comma-separated URLs; split returns at least one entry, so it[0] exists, e.g.
        // "a.jpg,b.jpg" loads "a.jpg".
        val arr = item.pics.split(",")
        arr?.let {
            val transformation = FilletTransformation(context, 8, true, false)
            val options = RequestOptions()
                .placeholder(R.mipmap.placeholder)
                .transform(transformation)
            Glide.with(context).load(it[0]).error(R.mipmap.placeholder).apply(options)
                .into(ivLogo)
        }

    }

}
