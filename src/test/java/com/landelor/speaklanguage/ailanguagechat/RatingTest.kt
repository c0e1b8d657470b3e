package com.landelor.speaklanguage.ailanguagechat

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solvavan.terakit.rating.RateAppBottomSheet
import com.solvavan.terakit.rating.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.AppTestRunner
import start.RemoteConfigServerRule

/**
 * Back on home offers the rating sheet (once the remote config is in); a rating below the store threshold opens the feedback form, whose text,
 * tag and pictures go out in an e-mail.
 */
@RunWith(AppTestRunner::class)
class RatingTest {
    // The exit sheet waits for the rating config, which a successful remote-config fetch marks ready.
    @get:Rule
    val remoteConfig = RemoteConfigServerRule(emptyMap())

    @Test
    fun aLowRatingLeadsToTheFeedbackFormWhichSendsAnEmailWithPictures() {
        val home = AppStart.firstRunToHome() as FragmentActivity
        home.onBackPressedDispatcher.onBackPressed()
        AppStart.settle(home, seconds = 1)
        val sheet = home.supportFragmentManager.fragments.single() as RateAppBottomSheet
        val sheetView = sheet.dialog!!.window!!.decorView
        sheetView.findViewById<RecyclerView>(R.id.ratingBar)!!.getChildAt(1).performClick()
        AppStart.settle(home, seconds = 1)
        sheetView.findViewById<android.view.View>(R.id.btnRate)!!.performClick()
        val form = AppStart.follow(checkNotNull(AppStart.settle(home, seconds = 3)), maxScreens = 1)
        assertEquals(FeedbackActivity::class.java, form.javaClass)

        form.findViewById<EditText>(R.id.edtFeedback)!!.setText("The voice is too fast")
        assertTrue(AppStart.click(form, "App is slow"))
        // Two pictures from the photo picker go with it.
        form.findViewById<android.view.View>(R.id.txtUpload)!!.performClick()
        val picker = shadowOf(form).nextStartedActivityForResult.intent
        val pictures = listOf(Uri.parse("content://media/picker/1"), Uri.parse("content://media/picker/2"))
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, Intent().apply {
            clipData = ClipData.newRawUri(null, pictures[0]).apply { addItem(ClipData.Item(pictures[1])) }
        })
        assertTrue(AppStart.click(form, "Submit"))
        val mail = checkNotNull(AppStart.settle(form, seconds = 2))
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        val body = mail.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(body, body.startsWith("The voice is too fast") && "App is slow" in body)
        assertEquals(pictures, mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
