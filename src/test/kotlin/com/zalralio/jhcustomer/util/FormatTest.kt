/*
 * Pins down how NameUtil turns transfer, settlement and status codes and address parts into
 * display text, and how TimeUtil words the span between two timestamps.
 */
package com.zalralio.jhcustomer.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The formatters the order, container and bill rows show their codes with. */
class FormatTest {

    @Test
    fun codesBecomeNames() {
        assertEquals("港到门", NameUtil.formatTransferType("CY-DO"))
        // An unknown code gives null rather than the code itself, as does a null settlement type.
        assertNull(NameUtil.formatTransferType("XX"))
        assertEquals("月结", NameUtil.formatSettlementType(2))
        assertNull(NameUtil.formatSettlementType(null))
        assertEquals("待支付", NameUtil.formatCustStatus("3"))
        assertEquals("已送达", NameUtil.formatOrderShipStatus(2))
    }

    @Test
    fun addressesNeedAllThreeParts() {
        // Three parts are joined with spaces, but with a street part added all four run together.
        assertEquals("浙江 宁波 北仑", NameUtil.formatAddress("浙江", "宁波", "北仑"))
        assertEquals("浙江宁波北仑港区路1号", NameUtil.formatAddress("浙江", "宁波", "北仑", "港区路1号"))
        // A missing city blanks the whole address even though a street is given.
        assertEquals("", NameUtil.formatAddress("浙江", null, "北仑", "港区路1号"))
    }

    @Test
    fun durationsTakeTheLargestUnit() {
        // 90 minutes gives 1.5h, 90 seconds 1.5m and 2 seconds 2.0s: the largest unit the span
        // reaches, with one decimal.
        assertEquals("1.5h", TimeUtil.computationTime("2024-01-01 00:00:00", "2024-01-01 01:30:00"))
        assertEquals("1.5m", TimeUtil.computationTime("2024-01-01 00:00:00", "2024-01-01 00:01:30"))
        assertEquals("2.0s", TimeUtil.computationTime("2024-01-01 00:00:00", "2024-01-01 00:00:02"))
    }
}
