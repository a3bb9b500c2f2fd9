/*
 * Shows one image per string in a grid or list row and loads each through Glide.
 */
package com.zalralio.jhcustomer.adapter

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalralio.jhcustomer.R

class PicItemAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val imageView = helper.getView<AppCompatImageView>(R.id.iv_photo)
        // The string goes to Glide unchanged as the load source. If a load fails, the placeholder
        // mipmap is shown in its place.
        Glide.with(context).load(item).error(R.mipmap.placeholder).into(imageView)

    }

}
