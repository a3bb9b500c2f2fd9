/*
 * Feeds a banner with image URLs. onCreateHolder inflates banner_image_num, and BannerViewHolder
 * keeps its picture and counter views. onBindView loads each URL through Glide with the
 * constructor's context, shows the placeholder on failure, and fills the counter.
 */
package com.zalralio.jhcustomer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalralio.jhcustomer.R
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(mDatas: MutableList<String>, private var context: Context?) : BannerAdapter<String, ImageAdapter.BannerViewHolder>(mDatas) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.banner_image_num, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: String,
        position: Int,
        size: Int
    ) {
        Glide.with(context!!).load(data).error(R.mipmap.placeholder).into(holder.imageView)
        //设置数字指示器
        if (size > 1) {
            holder.numIndicator.visibility = View.VISIBLE
            holder.numIndicator.text = "${position + 1}/$size"
        }
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        //图片
        var imageView: ImageView
        //文字
        var numIndicator: TextView

        init {
            imageView = view.findViewById(R.id.iv_pic)
            numIndicator = view.findViewById(R.id.numIndicator)
        }
    }
}
