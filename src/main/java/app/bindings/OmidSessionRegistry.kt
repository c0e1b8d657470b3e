package app.bindings

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of layout rate_activity_feedback (the rates feedback screen); kind names the layout. */
class OmidSessionRegistry(
    @JvmField val rootLayout: LinearLayout,
    @JvmField val feedbackInput: AppCompatEditText,
    @JvmField val backButton: AppCompatImageView,
    @JvmField val mediaList: RecyclerView,
    @JvmField val optionList: RecyclerView,
    @JvmField val submitButton: AppCompatButton,
    @JvmField val uploadText: AppCompatTextView,
    @JvmField val kind: Int,
) : ViewBinding {
    /** The submit button, the upload prompt and the image list under the names the state updaters use. */
    @JvmField
    val actionButton: AppCompatButton = submitButton

    @JvmField
    val messageTextView: AppCompatTextView = uploadText

    @JvmField
    val recyclerView: RecyclerView = mediaList

    override fun getRoot(): LinearLayout = rootLayout
}
