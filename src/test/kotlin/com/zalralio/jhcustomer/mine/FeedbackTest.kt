/*
 * Drives the feedback screen against the test server: a type radio button is chosen, text is typed
 * into the content field and submit is clicked. The test then checks the stored feedback record,
 * the toast and whether the activity finished. The two private extensions find the submit button
 * and set the content text. The second test also checks that submit stays disabled until a type is
 * picked, and that empty content is refused without anything being stored.
 */
package com.zalralio.jhcustomer.mine

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.zalralio.jhcustomer.AppTestBase
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.ui.mine.activity.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FeedbackTest : AppTestBase() {

    /** ToastUtils puts the text in the toast's own view. */

    private fun FeedbackActivity.submit() = findViewById<View>(R.id.btn_submit)

    /**
     * Sets the text straight on the EditText, so no key events are sent.
     */
    private fun FeedbackActivity.type(text: String) = findViewById<EditText>(R.id.edit_text_content).setText(text)

    @Test
    fun choosingATypeAndSubmittingStoresTheFeedbackAndCloses() {
        loggedIn()
        val activity = launch(FeedbackActivity::class.java)
        activity.findViewById<View>(R.id.rb_3).performClick()
        activity.type("希望增加箱号搜索")
        activity.submit().performClick()
        waitUntil { activity.isFinishing }
        assertEquals("你的反馈让我们变得更好", latestToast())
        val stored = server.feedbacks().single()
        // rb_3 must be stored as SUGGESTION, together with the logged-in phone and the exact text
        // typed.
        assertEquals(listOf(PHONE, "SUGGESTION", "希望增加箱号搜索"), listOf(stored.phone, stored.type, stored.content))
    }

    @Test
    fun submitWaitsForATypeTheLastChoiceCountsAndEmptyTextIsRefused() {
        loggedIn()
        val activity = launch(FeedbackActivity::class.java)
        val submit = activity.submit()
        assertFalse(submit.isEnabled)
        // Captured before any type is chosen, so the enabled color can be shown to differ from it.
        val disabledColor = (submit.background.current as ColorDrawable).color

        activity.findViewById<View>(R.id.rb_1).performClick()
        assertTrue(submit.isEnabled)
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), (submit.background.current as ColorDrawable).color)
        assertNotEquals(disabledColor, (submit.background.current as ColorDrawable).color)

        submit.performClick()
        waitUntil { latestToast() != null }
        assertEquals("请输入反馈内容", latestToast())
        assertFalse(activity.isFinishing)
        assertTrue(server.feedbacks().isEmpty())

        // Choosing rb_5 after rb_1 checks that the last choice wins: the stored type must be
        // OTHER.
        activity.findViewById<View>(R.id.rb_5).performClick()
        activity.type("其他问题")
        Thread.sleep(600) // 按钮0.5秒内不重复响应（按系统时间）
        // Without the pause, this click would fall within the window started by the empty-text
        // click and would be ignored.
        submit.performClick()
        waitUntil { activity.isFinishing }
        assertEquals("OTHER", server.feedbacks().single().type)
    }
}
