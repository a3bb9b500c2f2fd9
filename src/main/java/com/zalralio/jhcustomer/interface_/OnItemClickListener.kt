/*
 * Callback contract for reporting a clicked list item by its position.
 */
package com.zalralio.jhcustomer.interface_

interface OnItemClickListener {
    //item点击事件
    fun onItemClick(position: Int)
}
