/*
 * Binds shipment tracking entries into a timeline list with two row layouts, one for view type 0
 * and one for view type 1. convert fills the title and elapsed time, and for type 0 rows also the
 * operator, time, icon, detail block and connector lines. Elapsed time needs the following entry
 * in data, so each row reads its neighbour by adapter position. Type 0 titles are built as a
 * SpannableString: an image drawn by convertViewToBitmap replaces the leading tag text, and the
 * ship-voyage part becomes a link that calls onItemClickListener. The link range depends on
 * item.content, which convert rewrites from shipName and voyageNumber before building the span.
 */
package com.zalralio.jhcustomer.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.interface_.OnItemClickListener
import com.zalralio.jhcustomer.model.response.ShipOrderTrackDetailList
import com.zalralio.jhcustomer.util.TimeUtil
import com.zalralio.jhcustomer.widget.TagTextView

class DetailedInfoItemAdapter(data: MutableList<ShipOrderTrackDetailList>) :
    BaseMultiItemQuickAdapter<ShipOrderTrackDetailList, BaseViewHolder>(data) {

    /**
     * Receives the adapter position when the ship-voyage link of a type 0 title is tapped; while
     * null, taps do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    init {
        // View types 0 and 1 map to separate layouts, and convert branches on holder.itemViewType
        // to fill only the views that layout has.
        addItemType(0, R.layout.item_detailed_info)
        addItemType(1, R.layout.item_detailed_info_land)
    }

    override fun convert(holder: BaseViewHolder, item: ShipOrderTrackDetailList) {
        val tv_title = holder.getView<TagTextView>(R.id.tv_title)
        if (holder.itemViewType == 1) {
            // Only rows that have a following entry get an elapsed time, since it is computed
            // against the next item's createTime; a reused row drops an earlier one.
            holder.setVisible(R.id.tv_hour, false)
            // The first test excludes the last row and the second keeps the position in range, so
            // adapterPosition + 1 is a valid index into data.
            if (holder.adapterPosition != data.size - 1 && holder.adapterPosition < data.size) {
                if (item.endTime != null && data[holder.adapterPosition + 1].createTime != null) {
                    holder.setVisible(R.id.tv_hour, true)
                    // The next entry's createTime goes first and this entry's endTime second; type
                    // 1 rows measure from endTime, while type 0 rows measure from createTime.
                    val computationTime =
                        TimeUtil.computationTime(data[holder.adapterPosition + 1].createTime!!, item.endTime!!)
                    // A zero result ("0.0" on a parse failure, "0.0s") is shown as "0s".
                    if (computationTime.startsWith("0.0")) {
                        holder.setText(R.id.tv_hour, "0s")
                    } else {
                        holder.setText(R.id.tv_hour, computationTime)
                    }
                }
            }
            // Type 1 rows attach the tag through TagTextView with a one-element tag list instead
            // of an image span.
            if (item.jhFlag == 1) {
                val list = mutableListOf<String>()
                list.add("示例自营")
                tv_title.setContentAndTag(
                    item.title,
                    list
                )
            } else {
                tv_title.text = item.title
            }
        } else {
            if (!item.shipName.isNullOrEmpty() && !item.voyageNumber.isNullOrEmpty()) {
                // Writes into the item itself, so content stays rewritten for later binds, and its
                // length sets the size of the link span below.
                item.content = item.shipName + "/" + item.voyageNumber
            }

            // When jhFlag is 1 the four tag characters are put in front so that the image span
            // over 0 to 4 can cover them.
            val spannableString: SpannableString = if (item.jhFlag != 1) {  //不是
                SpannableString(item.title)
            } else {
                SpannableString(
                    "示例自营" + item.title
                )
            }
            if (item.jhFlag == 1) {
                // Inflated without a parent only so it can be drawn into a bitmap; it never
                // becomes part of the row.
                val view = LayoutInflater.from(context).inflate(R.layout.textview_tag, null)
                val tvTag = view.findViewById<TextView>(R.id.tv_tag)
                //设置文字
                tvTag.text = "示例自营"
                //将布局转换为bitmap
                val bitmap: Bitmap = convertViewToBitmap(view)
                // 将bitmap转换为drawab
                val drawab: Drawable = BitmapDrawable(bitmap)
                // tvTag has a size here only because convertViewToBitmap has already measured and
                // laid out its parent; the tag image takes that size.
                drawab.setBounds(0, 0, tvTag.width, tvTag.height)
                //构建一个imagespan
                val imagesapn = ImageSpan(drawab, DynamicDrawableSpan.ALIGN_BOTTOM)
                //用imagespan替换掉tag字符串
                spannableString.setSpan(imagesapn, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (item.title!!.contains("船名航次") && item.content != null && item.content!!.isNotEmpty()) { //船名航次处理

                // Searched in spannableString rather than item.title, so with the prefix the index
                // already counts the four tag characters and matches the offsets used by setSpan.
                val index: Int = spannableString.indexOf("船名航次", 0, false)
                //先生成一个clickablespan
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false //设置文本无下划线
                    }

                    override fun onClick(widget: View) {

                        // Reads adapterPosition at tap time, so the reported position follows any
                        // inserts or removals made after binding.
                        onItemClickListener?.onItemClick(holder.adapterPosition)
                    }
                }
                // The span starts right after the four-character marker and runs content length
                // plus two further characters, e.g. content "A/1" at index 0 covers 4 to 9; it
                // ends at the end of a shorter title.
                val end = minOf(index + item.content!!.length + 6, spannableString.length)
                // The link and the colour share one range, so the tappable text is exactly the
                // coloured text.
                spannableString.setSpan(
                    clickableSpan,
                    index + 4,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) //这里是设置可点击的文本范围
                val colorSpan = ForegroundColorSpan(
                    context.getColor(R.color.colorPrimary)
                )
                spannableString.setSpan(
                    colorSpan,
                    index + 4,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_title.text = spannableString
                tv_title.movementMethod =
                    LinkMovementMethod.getInstance() //开始响应点击事件
            } else {
                tv_title.text = spannableString
                // Set in both branches, so the view handles touches the same way whether or not a
                // link span was added.
                tv_title.movementMethod = LinkMovementMethod.getInstance()
            }

            // The operator line is only shown when a name exists, and hidden otherwise so that a
            // recycled view drops an earlier value.
            if (item.operatorName != null) {
                holder.setText(R.id.tv_operatorName, "操作人：" + item.operatorName)
                holder.setVisible(R.id.tv_operatorName, true)
            } else {
                holder.setGone(R.id.tv_operatorName, true)
            }
            holder.setText(R.id.tv_create_time, item.createTime)
            // iconFlag 1, 2 and 3 each pick one of three mipmaps; any other value starts no Glide
            // load.
            when (item.iconFlag) {
                1 -> {
                    Glide.with(context).load(R.mipmap.kaish)
                        .into(holder.getView<ImageView>(R.id.iv_logo))
                }
                2 -> {
                    Glide.with(context).load(R.mipmap.car).into(holder.getView<ImageView>(R.id.iv_logo))
                }
                3 -> {
                    Glide.with(context).load(R.mipmap.chuanq)
                        .into(holder.getView<ImageView>(R.id.iv_logo))
                }
            }
            // ll_detail shows only for the listed opeType codes; null and any other code collapse
            // it.
            if (item.opeType != null && item.opeType in listOf(11, 12, 13, 14, 16, 17, 22, 21, 18)) {
                holder.setVisible(R.id.ll_detail, true)
            } else {
                holder.setGone(R.id.ll_detail, true)
            }
            holder.setVisible(R.id.tv_hour, false)
            // Same neighbour check as in the type 1 branch, but measured between the next entry's
            // createTime and this entry's createTime.
            if (holder.adapterPosition != data.size - 1 && holder.adapterPosition < data.size) {
                if (item.createTime != null && data[holder.adapterPosition + 1].createTime != null) {
                    holder.setVisible(R.id.tv_hour, true)
                    val computationTime =
                        TimeUtil.computationTime(data[holder.adapterPosition + 1].createTime!!, item.createTime!!)
                    if (computationTime.startsWith("0.0")) {
                        holder.setText(R.id.tv_hour, "0s")
                    } else {
                        holder.setText(R.id.tv_hour, computationTime)
                    }
                }
            }
            // The last row ends the timeline, so both connector lines and tv_hour are hidden.
            if (holder.position == data.size - 1) {
                holder.setVisible(R.id.view_line_top, false)
                holder.setVisible(R.id.view_line_bottom, false)
                holder.setVisible(R.id.tv_hour, false)
            } else {
                holder.setVisible(R.id.view_line_top, true)
                holder.setVisible(R.id.view_line_bottom, true)
            }
        }
    }

    /**
     * 测量和绘制布局的大小和位置并转换为bitmap
     */
    private fun convertViewToBitmap(view: View): Bitmap {
        // UNSPECIFIED with size 0 lets the tag take its wrap size. layout then gives it and its
        // children real bounds, which both the drawing cache and the caller's reading of
        // tvTag.width and height rely on.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        // Returns the view's drawing cache directly, built from the layout just applied.
        return view.drawingCache
    }
}
