/*
 * Binds each Port stop of a route to a timeline row with a stop icon, a leg icon, the stop name,
 * an optional creation time, and two vertical connector lines above and below. The transportTerms
 * field picks one of four icon schemes. The row's position picks the first, last or middle layout.
 * Whether a connector is dashed or solid depends on the finshed value of this row or a
 * neighbouring one in data, so each row reads its neighbours as well as its own item. Because
 * transportTerms is read on every bind, a change reaches only rows bound after it.
 */
package com.zalralio.jhcustomer.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.model.response.Port

/**
 * The list passed in becomes the adapter's data, which convert indexes by adapterPosition to find
 * neighbours, so adjacent entries are drawn as adjacent stops.
 */
class MovingInfoItemAdapter(data: MutableList<Port>) : BaseQuickAdapter<Port, BaseViewHolder>(R.layout.item_moving_info, data) {
    /**
     * Only "DO-DO", "CY-CY", "CY-DO" and "DO-CY" are matched. For null or any other value no
     * branch of the when runs, and only the visibility and createTime steps apply.
     */
    var transportTerms: String? = null

    /**
     * Each line is set on every branch that shows it, because recycled views would otherwise keep
     * a previous row's dash or solid line; both are shown first, so only the first and last stops
     * hide one.
     */
    override fun convert(helper: BaseViewHolder, item: Port) {
        // These two views are kept because their backgrounds are switched below; their visibility
        // is set through helper by id instead.
        val dashLineTop = helper.getView<View>(R.id.dashLine_top)   //上虚线
        val dashLineBottom = helper.getView<View>(R.id.dashLine_bottom)   //下虚线
        helper.setVisible(R.id.dashLine_top, true)
        helper.setVisible(R.id.dashLine_bottom, true)

        // Within each term, position 0 is tested before size - 1. A one-stop list therefore takes
        // the first-stop branch: its top line is hidden, and its bottom line stays visible and
        // solid because 0 + 1 < 1 fails.
        when (transportTerms) {
            "DO-DO" //门到门
            -> if (helper.adapterPosition == 0) {
                // The first stop has nothing above it. Its bottom line follows the next stop:
                // dashed when data[1].finshed is 0, otherwise solid.
                helper.setVisible(R.id.dashLine_top, false)
                Glide.with(context).load(R.mipmap.qidian).into(helper.getView(R.id.iv_logo))
                Glide.with(context).load(R.mipmap.car).into(helper.getView(R.id.iv_type))
                helper.setText(R.id.tv_title, item.portName)




                //设置下虚线
                if (helper.adapterPosition + 1 < data.size && data[helper.adapterPosition + 1].finshed == 0) {
                    // Example: with finshed values [1, 0, 0], row 0 gets a dashed bottom line
                    // because data[1].finshed is 0.
                    dashLineBottom.setBackgroundResource(R.drawable.vertical_dash_line)
                } else {
                    dashLineBottom.setBackgroundResource(R.drawable.vertical_full_line)
                }
            }else if (helper.adapterPosition == data.size - 1) {
                // The last stop uses the zdian and car images and hides its bottom line. Its top
                // line follows the previous stop's finshed, not its own.
                Glide.with(context).load(R.mipmap.zdian).into(helper.getView(R.id.iv_logo))
                Glide.with(context).load(R.mipmap.car).into(helper.getView(R.id.iv_type))
                helper.setText(R.id.tv_title, item.portName)

                helper.setVisible(R.id.dashLine_bottom, false)
                dashLineTop.setBackgroundResource(R.drawable.vertical_full_line)
                //设置上虚线
                if (helper.adapterPosition - 1 >= 0 && helper.adapterPosition - 1 < data.size && data[helper.adapterPosition - 1].finshed == 0) {
                    // With finshed values [1, 0, 0], row 2 gets a dashed top line because
                    // data[1].finshed is 0, even though its own value plays no part.
                    dashLineTop.setBackgroundResource(R.drawable.vertical_dash_line)
                } else {
                    dashLineTop.setBackgroundResource(R.drawable.vertical_full_line)
                }
            } else {
                // Middle rows use the gangk and chuanq images. The bottom line follows the next
                // row's finshed and the top line follows this row's own; with [1, 0, 0], row 1
                // gets both lines dashed.
                Glide.with(context).load(R.mipmap.gangk).into(helper.getView(R.id.iv_logo))
                Glide.with(context).load(R.mipmap.chuanq).into(helper.getView(R.id.iv_type))
                helper.setText(R.id.tv_title, item.portName)

                //设置下虚线
                if (helper.adapterPosition + 1 < data.size && data[helper.adapterPosition + 1].finshed == 0) {
                    dashLineBottom.setBackgroundResource(R.drawable.vertical_dash_line)
                } else {
                    dashLineBottom.setBackgroundResource(R.drawable.vertical_full_line)
                }

                //设置上虚线
                if (data[helper.adapterPosition].finshed == 0) {
                    dashLineTop.setBackgroundResource(R.drawable.vertical_dash_line)
                } else {
                    dashLineTop.setBackgroundResource(R.drawable.vertical_full_line)
                }
                //特殊处理
                if (helper.adapterPosition + 1 < data.size && data[helper.adapterPosition + 1].portName == "收货门点") {
                    // When the next stop's portName equals "收货门点", the bottom line follows this
                    // row's finshed instead, overriding the choice just made. Own value 1 with
                    // next value 0 gives solid rather than dashed.
                    if (data[helper.adapterPosition].finshed == 0) {
                        dashLineBottom.setBackgroundResource(R.drawable.vertical_dash_line)
                    } else {
                        dashLineBottom.setBackgroundResource(R.drawable.vertical_full_line)
                    }
                }
            }
            "CY-CY" //场到场
            -> if (helper.adapterPosition == 0) {
                // CY-CY uses the gangk and chuanq images at every position, so only the connectors
                // and hidden lines change with position.
                helper.setVisible(R.id.dashLine_top, false)
                Glide.with(context).load(R.mipmap.gangk).into(helper.getView(R.id.iv_logo))
                Glide.with(context).load(R.mipmap.chuanq).into(helper.getView(R.id.iv_type))
                helper.setText(R.id.tv_title, item.portName)



                //设置下虚线
                if (helper.adapterPosition + 1 < data.size && data[helper.adapterPosition + 1].finshed == 0) {
                    dashLineBottom.setBackgroundResource(R.drawable.vertical_dash_line)
                } else {
                    dashLineBottom.setBackgroundResource(R.drawable.vertical_full_line)
                }
            }else if (helper.adapterPosition == data.size - 1) {        //最后一个
                Glide.with(context).load(R.mipmap.gangk).into(helper.getView(R.id.iv_logo))
                Glide.with(context).load(R.mipmap.chuanq).into(helper.getView(R.id.iv_type))
                helper.setText(R.id.tv_title, item.portName)


                helper.setVisible(R.id.dashLine_bottom, false)

                //设置上虚线
                if (data[helper.adapterPosition].finshed == 0) {
                    // Unlike the DO-DO and CY-DO last rows, the CY-CY last row takes its top line
                    // from its own finshed, so with [1, 0, 1] it is solid.
                    dashLineTop.setBackgroundResource(R.drawable.vertical_dash_line)
                } else {
                    dashLineTop.setBackgroundResource(R.drawable.vertical_full_line)
                }
            } else {
                Glide.with(context).load(R.mipmap.gangk).into(helper.getView(R.id.iv_logo))
                Glide.with(context).load(R.mipmap.chuanq).into(helper.getView(R.id.iv_type))
                helper.setText(R.id.tv_title, item.portName)


                //设置下虚线
                if (helper.adapterPosition + 1 < data.size && data[helper.adapterPosition + 1].finshed == 0) {
                    dashLineBottom.setBackgroundResource(R.drawable.vertical_dash_line)
                } else {
                    dashLineBottom.setBackgroundResource(R.drawable.vertical_full_line)
                }

                //设置上虚线
                if (data[helper.adapterPosition].finshed == 0) {
                    dashLineTop.setBackgroundResource(R.drawable.vertical_dash_line)
                } else {
                    dashLineTop.setBackgroundResource(R.drawable.vertical_full_line)
                }
            }
            "CY-DO" //场到门
            -> if (helper.adapterPosition == 0) {
                // CY-DO starts with the same images as CY-CY and ends with the same zdian and car
                // images as DO-DO. Its last row also reads the previous stop for its top line.
                helper.setVisible(R.id.dashLine_top, false)
                Glide.with(context).load(R.mipmap.gangk).into(helper.getView(R.id.iv_logo))
                Glide.with(context).load(R.mipmap.chuanq).into(helper.getView(R.id.iv_type))
                helper.setText(R.id.tv_title, item.portName)


                //设置下虚线
                if (helper.adapterPosition + 1 < data.size && data[helper.adapterPosition + 1].finshed == 0) {
                    dashLineBottom.setBackgroundResource(R.drawable.vertical_dash_line)
                } else {
                    dashLineBottom.setBackgroundResource(R.drawable.vertical_full_line)
                }
            }else if (helper.adapterPosition == data.size - 1) {        //最后一个
                Glide.with(context).load(R.mipmap.zdian).into(helper.getView(R.id.iv_logo))
                Glide.with(context).load(R.mipmap.car).into(helper.getView(R.id.iv_type))
                helper.setText(R.id.tv_title, item.portName)


                helper.setVisible(R.id.dashLine_bottom, false)

                //设置上虚线
                if (helper.adapterPosition - 1 >= 0 && helper.adapterPosition - 1 < data.size && data[helper.adapterPosition - 1].finshed == 0) {
                    // Position here is size - 1 and not 0, so at least 1; data[size - 2] is
                    // therefore the stop just before.
                    dashLineTop.setBackgroundResource(R.drawable.vertical_dash_line)
                } else {
                    dashLineTop.setBackgroundResource(R.drawable.vertical_full_line)
                }
            } else {
                Glide.with(context).load(R.mipmap.gangk).into(helper.getView(R.id.iv_logo))
                Glide.with(context).load(R.mipmap.chuanq).into(helper.getView(R.id.iv_type))
                helper.setText(R.id.tv_title, item.portName)


                //设置下虚线
                if (helper.adapterPosition + 1 < data.size && data[helper.adapterPosition + 1].finshed == 0) {
                    dashLineBottom.setBackgroundResource(R.drawable.vertical_dash_line)
                } else {
                    dashLineBottom.setBackgroundResource(R.drawable.vertical_full_line)
                }

                //设置上虚线
                if (data[helper.adapterPosition].finshed == 0) {
                    dashLineTop.setBackgroundResource(R.drawable.vertical_dash_line)
                } else {
                    dashLineTop.setBackgroundResource(R.drawable.vertical_full_line)
                }
            }
            "DO-CY" //门到场
            -> if (helper.adapterPosition == 0) {
                // DO-CY starts with the qidian and car images and ends with gangk and chuanq. Its
                // last row takes the top line from its own finshed.
                helper.setVisible(R.id.dashLine_top, false)
                Glide.with(context).load(R.mipmap.qidian).into(helper.getView(R.id.iv_logo))
                Glide.with(context).load(R.mipmap.car).into(helper.getView(R.id.iv_type))
                helper.setText(R.id.tv_title, item.portName)


                //设置下虚线
                if (helper.adapterPosition + 1 < data.size && data[helper.adapterPosition + 1].finshed == 0) {
                    dashLineBottom.setBackgroundResource(R.drawable.vertical_dash_line)
                } else {
                    dashLineBottom.setBackgroundResource(R.drawable.vertical_full_line)
                }
            }else if (helper.adapterPosition == data.size - 1) {        //最后一个
                Glide.with(context).load(R.mipmap.gangk).into(helper.getView(R.id.iv_logo))
                Glide.with(context).load(R.mipmap.chuanq).into(helper.getView(R.id.iv_type))
                helper.setText(R.id.tv_title, item.portName)


                helper.setVisible(R.id.dashLine_bottom, false)

                //设置上虚线
                if (data[helper.adapterPosition].finshed == 0) {
                    dashLineTop.setBackgroundResource(R.drawable.vertical_dash_line)
                } else {
                    dashLineTop.setBackgroundResource(R.drawable.vertical_full_line)
                }
            } else {
                Glide.with(context).load(R.mipmap.gangk).into(helper.getView(R.id.iv_logo))
                Glide.with(context).load(R.mipmap.chuanq).into(helper.getView(R.id.iv_type))
                helper.setText(R.id.tv_title, item.portName)

                //设置上虚线
                if (data[helper.adapterPosition].finshed == 0) {
                    // The top and bottom lines touch different views, so setting them in this
                    // order gives the same result as in the other branches.
                    dashLineTop.setBackgroundResource(R.drawable.vertical_dash_line)
                } else {
                    dashLineTop.setBackgroundResource(R.drawable.vertical_full_line)
                }
                //设置下虚线
                if (helper.adapterPosition + 1 < data.size && data[helper.adapterPosition + 1].finshed == 0) {
                    // DO-CY middle rows have no portName check, so the bottom line always follows
                    // the next row's finshed.
                    dashLineBottom.setBackgroundResource(R.drawable.vertical_dash_line)
                } else {
                    dashLineBottom.setBackgroundResource(R.drawable.vertical_full_line)
                }
            }
        }

        // This runs after the when for every term, including unmatched ones. The block is shown
        // again explicitly because a recycled row may have hidden it for an earlier item with no
        // time.
        if (item.createTime.isNullOrEmpty()) {
            helper.setVisible(R.id.ll_createTime, false)
        } else {
            helper.setVisible(R.id.ll_createTime, true)
            helper.setText(R.id.tv_createTime, item.createTime)
        }
    }
}
