/*
 * Turns nullable codes and address parts into display strings, and opens the phone dialer. Each
 * function stands alone with no shared state. Code lookups return a fixed label for known values
 * and either "" or null for anything else, so callers must handle both fallbacks.
 */
package com.zalralio.jhcustomer.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object NameUtil {

    /**
     * Returns "" if any part is null, so a partial address is never shown.
     */
    fun formatAddress(province: String?, city: String?, area: String?): String {
        return if (!(province == null || city == null || area == null)) {
            "$province $city $area"
        } else {
            ""
        }
    }

    /**
     * Parts are joined with no separator, unlike the three-argument overload.
     */
    fun formatAddress(province: String?, city: String?, area: String?, address: String?): String {
        return if (!(province == null || city == null || area == null)) {
            "$province$city$area$address"
        } else {
            ""
        }
    }

    /**
     * Null or unknown ids give "" rather than null.
     */
    fun formatCageType(id: Int?): String {
        return when (id) {
            1 -> "20GP"
            2 -> "20TK"
            3 -> "40HC"

            else -> ""
        }
    }

    /**
     * Null or unmatched types give null.
     */
    fun formatTransferType(type: String?): String? {
        return when (type) {
            "CY-CY" -> "港到港"
            "CY-DO" -> "港到门"
            "DO-CY" -> "门到港"
            "DO-DO" -> "门到门"

            else -> null
        }
    }


    fun formatOrderShipStatus(type: Int?): String? {
        return when (type) {
            1 -> "运输中"
            2 -> "已送达"

            else -> null
        }
    }

    fun formatCustStatus(type: String?): String? {
        return when (type) {
            "1" -> "未推送"
            "2" -> "未确认"
            "3" -> "待支付"
            "4" -> "已结清"

            else -> null
        }
    }

    fun formatSettlementType(status: Int?): String? {
        return when (status) {
            1 -> "票结"
            2 -> "月结"
            3 -> "3组柜结"
            4 -> "5组柜结"

            else -> null
        }
    }

    //打开拨号界面
    fun callPhone(context: Context, phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        context.startActivity(intent)
    }

    /**
     * Removes trailing zeros, then a trailing dot, but only when a dot appears after the first
     * character. For example, "12.500" becomes "12.5", "3.00" becomes "3", and "100" is kept
     * because it has no dot.
     */
    fun subZeroAndDot(s: String): String {
        var ss = s;
        if (s.indexOf(".") > 0) {
            ss = s.replace("0+?$".toRegex(), "")//去掉多余的0
            ss = ss.replace("[.]$".toRegex(), "")//如最后一位是.则去掉
        }
        return ss;
    }

}
