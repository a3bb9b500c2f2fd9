/*
 * Shows a list of update hint strings, one per row, numbered from 1 by each row's layout position.
 */
package com.zalralio.jhcustomer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalralio.jhcustomer.R

class UpdateHintAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_update_hint, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Position 0 shows "1.", position 2 shows "3.".
        holder.setText(R.id.tv_position, (holder.layoutPosition + 1).toString() + ".")
        holder.setText(R.id.tv_hint, getItem(holder.layoutPosition))
    }
}
