// Stand-in for Android-PickerView (com.bigkoo.pickerview): TimePickerBuilder builds a TimePickerView
// that shows a platform date picker; setters that only style the wheel picker are accepted and ignored.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private var title: String? = null
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null

    /**
     * Ignored, unlike the library: only a date is picked, never hours, minutes or seconds.
     */
    fun setType(type: BooleanArray) = this

    fun setTitleText(text: String) = apply { title = text }

    fun setRangDate(startDate: Calendar?, endDate: Calendar?) = apply {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun setItemVisibleCount(count: Int) = this

    fun setLabel(year: String, month: String, day: String, hours: String, mins: String, seconds: String) = this

    fun build() = TimePickerView(context, listener, title, startDate, endDate)
}
