// Stand-in for SmartTable (com.bin.david.form): a table view that shows a list of objects whose class
// carries @SmartTable (title) and whose fields carry @SmartColumn (header, ordered by id). It scrolls
// both ways when the table is larger than the view.
package com.bin.david.form.core

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.bin.david.form.annotation.SmartColumn
import com.bin.david.form.annotation.SmartTable as TableAnnotation

/**
 * Builds one TextView per cell in a TableLayout inside scroll views, with no zoom; the library's
 * SmartTable is a view that draws the whole table itself on a canvas.
 */
class SmartTable<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private val titleView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTypeface(typeface, Typeface.BOLD)
        setPadding(dp(8), dp(8), dp(8), dp(8))
    }
    private val table = TableLayout(context)

    init {
        addView(ScrollView(context).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(titleView)
                addView(table)
            })
        })
    }

    fun setData(data: List<T>) {
        table.removeAllViews()
        val type = data.firstOrNull()?.javaClass ?: return
        val title = type.getAnnotation(TableAnnotation::class.java)?.name.orEmpty()
        titleView.text = title
        titleView.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        val fields = type.declaredFields
            .filter { it.getAnnotation(SmartColumn::class.java) != null }
            .sortedBy { it.getAnnotation(SmartColumn::class.java)!!.id }
            .onEach { it.isAccessible = true }
        // 表头
        table.addView(row(fields.map { it.getAnnotation(SmartColumn::class.java)!!.name }, true))
        data.forEach { item -> table.addView(row(fields.map { it.get(item)?.toString().orEmpty() }, false)) }
    }

    private fun row(texts: List<String>, header: Boolean) = TableRow(context).apply {
        texts.forEach { text ->
            addView(TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                setPadding(dp(8), dp(6), dp(8), dp(6))
                if (header) setTypeface(typeface, Typeface.BOLD)
                background = GradientDrawable().apply {
                    setColor(if (header) Color.parseColor("#F0F0F0") else Color.WHITE)
                    setStroke(1, Color.parseColor("#DDDDDD"))
                }
            }, TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT))
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
