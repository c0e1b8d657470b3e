package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat3.ChatMessage
import com.landelor.speaklanguage.ailanguagechat.R
import theme.AppColors

// The parts of the chat screen (ChatScreen draws them); the decompiled restart lambdas of this
// package call them by these names.

/** The top bar: back ([onPrimaryClick]), the title and the turns left; the badge answers [onSecondaryClick] only when [enabled]. */
@Composable
fun chatTopBar(key: Int, enabled: Boolean, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().background(AppColors.Primary).padding(16.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(24.dp).clickable(onClick = onPrimaryClick)
        )
        Text(
            text = stringResource(R.string.chat_title),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.weight(1f)
        )
        turnsBadge(key, if (enabled) onSecondaryClick else ({}))
    }
}

/** The number of turns left; a tap runs [onClick]. */
@Composable
fun turnsBadge(turns: Int, onClick: () -> Unit) {
    Text(
        text = turns.toString(),
        color = Color.White,
        fontSize = 14.sp,
        modifier = Modifier.clickable(onClick = onClick)
    )
}

/** The message input: [onValueChange] gets each edit, the keyboard's send key runs [onSend]. */
@Composable
fun chatTextField(text: String, enabled: Boolean, onValueChange: (String) -> Unit, onSend: () -> Unit, modifier: Modifier) {
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        maxLines = 4,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
        keyboardActions = KeyboardActions(onSend = { onSend() })
    )
}

/**
 * The messages under the day label (the first AI message shows the chat title, the others their
 * time), followed by the typing indicator while [enabled] (a reply is being written); the list
 * itself is MessageListBuilder's. Each message's three actions get its id. The list follows the
 * newest item.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun messageList(
    items: List<ChatMessage>,
    enabled: Boolean,
    onFirstAction: (String) -> Unit,
    onSecondAction: (String) -> Unit,
    onThirdAction: (String) -> Unit,
    modifier: Modifier,
) {
    val listState = rememberLazyListState()
    val count = 1 + items.size + if (enabled) 1 else 0
    LaunchedEffect(count) {
        listState.animateScrollToItem(count - 1)
    }
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = MessageListBuilder(items, enabled, onFirstAction, onSecondAction, onThirdAction) as LazyListScope.() -> Unit
    )
}

/** A round button with the icon [kind] (a drawable) and [text], clickable while [enabled]. */
@Composable
@JvmName("iconTextButton")
fun iconTextButton(
    kind: Int,
    text: String,
    color: Color,
    backgroundColor: Color,
    textStyle: TextStyle,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    Row(
        modifier = Modifier.clip(RoundedCornerShape(999.dp)).background(backgroundColor)
            .clickable(enabled = enabled, onClick = onClick).padding(12.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Icon(painter = painterResource(kind), contentDescription = null, tint = color, modifier = Modifier.size(18.dp))
        Text(text = text, color = color, style = textStyle)
    }
}
