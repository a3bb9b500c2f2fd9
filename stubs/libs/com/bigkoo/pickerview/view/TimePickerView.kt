// Stand-in for Android-PickerView (com.bigkoo.pickerview): TimePickerView, whose show() opens a
// platform DatePickerDialog within the range and reports the date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view

import android.app.DatePickerDialog
import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class TimePickerView(
    private val context: Context,
    private val listener: OnTimeSelectListener,
    private val title: String?,
    private val startDate: Calendar?,
    private val endDate: Calendar?
) {
    fun show() {
        val now = Calendar.getInstance()
        // Only a date is picked here, returned at 00:00:00 of that day; the library's wheel also
        // returns the chosen time of day.
        val dialog = DatePickerDialog(context, { view, year, month, day ->
            val picked = Calendar.getInstance().apply { set(year, month, day, 0, 0, 0) }
            listener.onTimeSelect(picked.time, view)
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        startDate?.let { dialog.datePicker.minDate = it.timeInMillis }
        endDate?.let { dialog.datePicker.maxDate = it.timeInMillis }
        title?.let { dialog.setTitle(it) }
        dialog.show()
    }
}
