package app.chat

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.j
import androidx.compose.ui.platform.LocalContext
import com.facebook.appevents.g_2
import java.text.SimpleDateFormat
import java.util.Locale

/** The time a chat message shows under its bubble, such as "14:05". */
object MessageTimeFormat {
    val formatter: SimpleDateFormat
        get() = SimpleDateFormat("HH:mm", Locale.getDefault())
}

/** The decompiled stringResource: string [id] of the composition's context. */
internal fun g_2.D(composer: Composer, id: Int): String {
    val resources: Resources = composer.j(LocalContext).resources
    return resources.getString(id)
}
