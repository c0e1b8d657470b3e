package autofill

import android.view.View

/** The content types the autofill code names. */
object ContentTypes {
    @JvmField val password = ContentType(View.AUTOFILL_HINT_PASSWORD)
    @JvmField val username = ContentType(View.AUTOFILL_HINT_USERNAME)
    @JvmField val emailAddress = ContentType(View.AUTOFILL_HINT_EMAIL_ADDRESS)
}
