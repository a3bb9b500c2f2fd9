/*
 * A full-width dialog at the bottom of the screen with two actions. Tapping the phone text
 * dismisses the dialog and calls the number taken from that text. Cancel only dismisses it.
 */
package com.zalralio.jhcustomer.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.util.NameUtil

/**
 * 客服弹窗：拨打 tv_call_phone 上显示的客服电话，或取消
 */
class YardmanDialog(context: Context) : AppCompatDialog(context, R.style.YchDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_customer)
        window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val tvCallPhone = findViewById<TextView>(R.id.tv_call_phone)!!
        // Only digits and hyphens pass the filter, so a shown text such as "Tel: 010-1234" becomes
        // "010-1234".
        tvCallPhone.setOnClickListener {
            dismiss()
            // 只取显示文字中的号码部分
            NameUtil.callPhone(context, tvCallPhone.text.filter { it.isDigit() || it == '-' }.toString())
        }
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
    }
}
