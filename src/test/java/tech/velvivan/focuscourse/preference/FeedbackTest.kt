/*
 * Checks that FeedbackActivity enables submit only for text long enough, and adds a picture
 * delivered as the picker's result to request 77. The test then submits and checks both what the
 * backend received and the text of the FeedbackResultActivity that opens next.
 */
package tech.velvivan.focuscourse.preference

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import tech.velvivan.focuscourse.preference.R
import tech.velvivan.focuscourse.preference.ui.activities.FeedbackActivity
import tech.velvivan.focuscourse.preference.ui.activities.FeedbackResultActivity
import java.io.ByteArrayInputStream

class FeedbackTest : PreferenceScreenTestBase() {

    @Test
    fun feedbackNeedsTenCharactersAndIsSentWithItsPicture() {
        val screen = launch(FeedbackActivity::class.java).get()
        val submit = screen.findViewById<TextView>(R.id.btn_submit)
        screen.findViewById<TextView>(R.id.edit_feedback).text = "too slow"
        // "too slow" has 8 characters, fewer than ten.
        assertFalse(submit.isEnabled)
        screen.findViewById<TextView>(R.id.edit_feedback).text = "The report takes too long to open."
        screen.findViewById<TextView>(R.id.edit_contact).text = "13800000000"
        assertTrue(submit.isEnabled)

        // The picture the user picked (the picker's answer to request 77)
        val picked = Uri.parse("content://pictures/1")
        // The content resolver now returns these three bytes for the picked URI.
        shadowOf(screen.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        screen.onActivityResult(77, Activity.RESULT_OK, Intent().setData(picked))
        val images = screen.findViewById<LinearLayout>(R.id.layout_images_container)
        // The container fills after the result is handled, so the test polls instead of asserting
        // at once.
        waitFor { images.childCount == 2 }

        submit.performClick()
        var result: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is kept in result inside
        // the condition.
        waitFor { shadowOf(screen).nextStartedActivity?.also { result = it } != null }
        assertEquals(FeedbackResultActivity::class.java.name, result!!.component!!.className)
        val sent = backend.feedbacks().last()
        assertEquals("13800000000", sent["contactPhone"].asString)
        assertEquals(1, sent["pictures"].asJsonArray.size())

        val resultScreen = org.robolectric.Robolectric.buildActivity(FeedbackResultActivity::class.java, result).setup()
        assertEquals("Thank you for your feedback",
            resultScreen.get().findViewById<TextView>(R.id.text_feedback_result).text.toString())
        // Closing the controller takes the result screen through its lifecycle to destroyed.
        resultScreen.close()
    }
}
