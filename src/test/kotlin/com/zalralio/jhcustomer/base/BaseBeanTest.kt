/*
 * Checks BaseBean's two accessors. With code 0, code() and data() return normally. With a nonzero
 * code, both throw ApiException carrying the code and the server's message, and an absent message
 * becomes an empty string.
 */
package com.zalralio.jhcustomer.base

import com.zalralio.jhcustomer.data.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class BaseBeanTest {

    @Test
    fun codeZeroHandsOverTheData() {
        val bean = BaseBean(0, null, "data", null)
        assertEquals(0, bean.code())
        assertEquals("data", bean.data())
    }

    @Test
    fun nonzeroCodeThrowsTheServersMessage() {
        val bean = BaseBean(1001, "E1", "data", "手机号或密码错误")
        assertEquals("手机号或密码错误", assertThrows(ApiException::class.java) { bean.data() }.message)
        val e = assertThrows(ApiException::class.java) { BaseBean(401, null, null, null).code() }
        assertEquals(401, e.code)
        assertEquals("", e.message)
    }
}
