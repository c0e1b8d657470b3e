/*
 * Builds the Compose pieces of a chat screen: AI-side bubbles placed beside an avatar,
 * right-aligned user bubbles with a caption, and small round buttons for reporting, retrying and
 * speaking. chatMessageActions picks one layout per message from its role and error flag.
 * chatOptionButton and chatOptionWithLabel both draw through chatBubble, so the avatar, spacing
 * and 260.dp width cap come from one place. Colours come from the top-level constants below and
 * from the theme package's palette and text styles.
 */
package app.chat2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.landelor.speaklanguage.ailanguagechat.R
import theme.PaletteColors as ColorPalette
import theme.TextStyles
import app.chat3.ChatMessage
import app.chat3.MessageRole

/**
 * These two shapes mirror each other: three corners are rounded to 16.dp and one top corner is
 * kept at 4.dp, the start corner here and the end corner in BubbleShapeEnd.
 */
val BubbleShapeStart =
    RoundedCornerShape(topStart = 4.dp, topEnd = 16.dp, bottomEnd = 16.dp, bottomStart = 16.dp)
val BubbleShapeEnd =
    RoundedCornerShape(topStart = 16.dp, topEnd = 4.dp, bottomEnd = 16.dp, bottomStart = 16.dp)

/**
 * PrimaryTint and ChatOptionCard hold the same colour value but are separate constants, so
 * changing one leaves the other as it is.
 */
val PrimaryTint = Color(0xFFFEF2F2)
val ChatOptionCard = Color(0xFFFEF2F2)
val AccentTint = Color(0xFFFECACA)
val ReportMessageButton = Color(0xFFFFF5F5)
val NeutralTint = Color(0xFF991B1B)
val ErrorContentColor = Color(0xFFDC2626)


@Composable
fun chatAvatar() {
    // A 999.dp corner radius is far more than half of the 32.dp size, so the clip turns the image
    // into a full circle.
    Image(
        painter = painterResource(R.drawable.img_chatbot),
        contentDescription = stringResource(R.string.chat_ai_avatar_label),
        modifier = Modifier
            .size(32.dp)
            .clip(RoundedCornerShape(999.dp))
    )
}

@Composable
fun chatBubble(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // The Row fills the width while the Column caps its content at 260.dp, so long text wraps
    // instead of running to the far edge; Alignment.Top keeps the avatar level with the first
    // line.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        chatAvatar()

        Column(
            modifier = Modifier.widthIn(max = 260.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Content goes inside a Column, so several children stack vertically 4.dp apart, as
            // chatOptionWithLabel's heading and pill do.
            content()
        }
    }
}

@Composable
fun chatOptionButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    chatBubble(modifier) {
        // Modifier order matters here: clip comes before background and clickable, so both the
        // fill and the press ripple stay inside the pill; padding comes last, so the padded area
        // is also tappable.
        Text(
            text = label,
            modifier = Modifier
                .clip(RoundedCornerShape(999.dp))
                .background(ChatOptionCard)
                .clickable(onClick = onClick)
                .padding(vertical = 14.dp, horizontal = 16.dp),
            color = AccentTint,
            textAlign = TextAlign.Center,
            fontSize = 15.sp,
            fontWeight = FontWeight.W500
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun chatOptionWithLabel(
    label: String,
    text: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    chatBubble(modifier) {
        // An empty label skips the heading entirely, so no empty Text and no extra 4.dp gap sits
        // above the pill.
        if (label.isNotEmpty()) {
            Text(
                label, fontWeight = FontWeight.SemiBold,
                fontSize = 15.sp, lineHeight = 22.sp,
                color = NeutralTint
            )
        }


        Text(
            text = text,
            modifier =
                Modifier
                    .clip(RoundedCornerShape(999.dp))
                    .background(ChatOptionCard)
                    .combinedClickable(
                        onClick = onClick,
                        onLongClick = onLongClick
                    )
                    .padding(vertical = 14.dp, horizontal = 16.dp),
            color = AccentTint,
            textAlign = TextAlign.Center,
            fontSize = 15.sp,
            fontWeight = FontWeight.W500
        )

    }
}


@Composable
fun chatMessageActions(
    message: ChatMessage,
    text: String,
    onCopy: () -> Unit,
    onReport: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // AI messages flagged with isError, other AI messages, and all remaining (user) messages
    when {
        // The error check must come before the plain Ai branch, or error messages would match that
        // branch first. For example, role Ai with isError true shows only a pill holding text,
        // tapping it calls onReport, and onCopy and onDelete are not used.
        message.role == MessageRole.Ai && message.isError -> {
            chatOptionButton(
                label = text,
                onClick = onReport
            )
        }

        message.role == MessageRole.Ai -> {

            // message.content becomes the bold heading and text becomes the pill; a tap calls
            // onCopy and a long-press calls onDelete.
            chatOptionWithLabel(
                label = message.content,
                text = text,
                onClick = onCopy,
                onLongClick = onDelete
            )
        }

        else -> {
            // Every role other than Ai lands here: message.content fills the blue bubble and text
            // becomes the caption under it.
            chatLabelledText(message.content, text, modifier)
        }
    }
}

@Composable
fun reportMessageAction(onClick: () -> Unit) {
    // A 24.dp circle with a 14.dp flag centred in it; the whole circle is the touch target.
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(RoundedCornerShape(999.dp))
            .background(PrimaryTint)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_flag),
            contentDescription = stringResource(R.string.cd_chat_report_message),
            modifier = Modifier.size(14.dp),
            tint = ColorPalette.mutedIcon,
        )
    }
}

// ---------------------------------------------------------------------------
// Retry action
// ---------------------------------------------------------------------------

@Composable
fun retryAction(onClick: () -> Unit) {
    // The border uses the same 999.dp shape as the clip, so the outline follows the pill. Padding
    // comes after clickable, so the padded area responds to taps.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(999.dp))
            .background(ReportMessageButton)
            .border(1.dp, AccentTint, RoundedCornerShape(999.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The icon has no contentDescription because the retry Text beside it already gives the
        // label.
        Icon(
            painter = painterResource(R.drawable.ic_refresh),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = ErrorContentColor
        )
        Text(
            text = stringResource(R.string.chat_error_retry),
            color = ErrorContentColor,
            style = TextStyles.bodyMedium
        )
    }
}

// ---------------------------------------------------------------------------
// Speak action
// ---------------------------------------------------------------------------

@Composable
fun speakMessageAction(onClick: () -> Unit) {
    // Same circular layout as reportMessageAction, but with a larger 16.dp icon on a gray
    // background.
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(RoundedCornerShape(999.dp))
            .background(ColorPalette.borderGray)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_volume_up),
            contentDescription = stringResource(R.string.cd_chat_speak_message),
            modifier = Modifier.size(16.dp),
            tint = ColorPalette.primaryBlue,
        )
    }
}

@Composable
fun chatLabelledText(
    label: String,
    text: String,
    modifier: Modifier = Modifier
) {

    // Arrangement.End pushes the column to the trailing edge, and the 240.dp cap keeps user
    // bubbles 20.dp narrower than the AI column.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        // Alignment.End right-aligns the caption under the bubble even when the caption is
        // narrower.
        Column(
            modifier = Modifier.widthIn(max = 240.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.End
        ) {

            // The shape is clipped before the background, so the blue fill takes BubbleShapeEnd's
            // corners; the padding then sits inside the fill.
            Box(
                modifier =
                    Modifier
                        .clip(BubbleShapeEnd)
                        .background(ColorPalette.primaryBlue)
                        .padding(horizontal = 14.dp, vertical = 10.dp)
            ) {
                Text(
                    text = label,
                    color = ColorPalette.fadedClear,
                    style = TextStyles.subtitleStyle
                )
            }
            Text(
                text = text,
                color = ColorPalette.mutedText,
                style = TextStyles.legalStyle
            )
        }
    }

}
