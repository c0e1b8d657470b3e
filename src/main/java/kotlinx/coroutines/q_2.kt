package kotlinx.coroutines

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.ClickDispatcher
import com.landelor.speaklanguage.ailanguagechat.R

/**
 * A list item's content under an obfuscated name (kind 1): the chat list's call-to-action, a
 * "start new chat" button whose click goes to onEvent as ClickDispatcher kind 11.
 */
class q_2(
    val kind: Int,
    val onEvent: Function1<Any?, Any?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        Button(
            onClick = { ClickDispatcher(11, onEvent).invoke() },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Text(text = stringResource(R.string.chat_history_start_new))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
