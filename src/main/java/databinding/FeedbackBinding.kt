package databinding

import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

/** Views of the feedback screen (terakit_rating_activity_feedback). */
class FeedbackBinding(
    val root: FrameLayout,
    val edtFeedback: AppCompatEditText,
    val imgBack: ImageButton,
    val rvMedia: RecyclerView,
    val rvOptions: RecyclerView,
    val txtSubmit: AppCompatButton,
    val txtUpload: AppCompatTextView,
)
