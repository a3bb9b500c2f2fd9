/*
 * Formats the gap between two "yyyy-MM-dd HH:mm:ss" timestamps to one decimal place, using hours
 * first, then minutes, then seconds.
 */
package com.zalralio.jhcustomer.util

import com.blankj.utilcode.util.LogUtils
import java.math.BigDecimal
import java.text.SimpleDateFormat

object TimeUtil {

    //计算时间差
    fun computationTime(startTime: String, endTime: String): String {

        val inputFormat = "yyyy-MM-dd HH:mm:ss"
        val format = SimpleDateFormat(inputFormat)

        try {
            // If either timestamp fails to parse, control jumps to the catch and the function
            // returns "0.0".
            val t = format.parse(endTime).time - format.parse(startTime).time//时间差，毫秒数
            val hours = t / (1000 * 60 * 60)//小时

            val t1 = t - hours * (1000 * 60 * 60)//除了小时剩下的毫秒数
            val minutes = t1 / (1000 * 60)//分钟

            val t2 = t1 - minutes * (1000 * 60)//除了小时和分钟剩下的毫秒数
            val second = t2 / 1000//秒

            val div1 = BigDecimal(t.toLong())
            val div2 = BigDecimal(60 * 60 * 1000)
            val result1 = div1.divide(div2, 1, BigDecimal.ROUND_HALF_UP).toDouble()//小时.一位小数


            val div1m = BigDecimal(t1.toLong())
            val div2m = BigDecimal(60 * 1000)
            val result1m = div1m.divide(div2m, 1, BigDecimal.ROUND_HALF_UP).toDouble()//分钟.一位小数

            val div1s = BigDecimal(t2.toLong())
            val div2s = BigDecimal(1000)
            val result1s = div1s.divide(div2s, 1, BigDecimal.ROUND_HALF_UP).toDouble()//秒.一位小数

            // For a 90-second gap, hours round to 0.0 (0.025 rounded half-up), so minutes are used
            // and the result is "1.5m".
            if (result1 >= 0.1) {
                return "${result1}h"
            } else if (result1 < 0.1 && result1m >= 0.1) {
                return "${result1m}m"
            } else {
                return "${result1s}s"
            }

        } catch (e: Exception) {
            LogUtils.d("-=-", e.message)
        }
        return "0.0"
    }

}
