// Stand-in for Android-PickerView (com.bigkoo.pickerview): the listener of a picked time.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}
