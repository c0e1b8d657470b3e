/*
 * Draws the chat history screen from a ChatHistoryState and reports taps back as ChatHistoryAction
 * values through the single onAction callback, so these composables keep no state of their own.
 * ChatHistoryContent stacks a top bar, a scrolling list and an optional native ad. The list shows
 * one ConversationItem per summary, or a tappable EmptyState card when there are none. Each item's
 * header comes from formatDate, which writes recent timestamps relative to the current day.
 */
package app.chathistory

import adsui.NativeAdCard
import ads.NativeAdData
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.unit.dp

import com.landelor.speaklanguage.ailanguagechat.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import model.ConversationSummary

import theme.AppColors
import theme.AppTypography

/**
 * Colors are ARGB with the alpha in the top byte, so these are all white at different
 * transparencies; for example, 0x33 is about 20% opaque and 0xBF about 75%.
 */
private val CircleBackgroundColor = Color(0x33FFFFFF)
private val SubtitleColor = Color(0xBFFFFFFF)
private val ChevronTintColor = Color(0x99FFFFFF)
private val SkeletonColorPrimary = Color(0x0EFFFFFF)
private val SkeletonColorSecondary = Color(0x10FFFFFF)
private val SkeletonColorTertiary = Color(0x15FFFFFF)

/**
 * Both formatters are built once, with the default locale as it stands when these top-level values
 * are first initialized, and every formatDate call shares them.
 */
private val timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
private val dateTimeFormat = SimpleDateFormat("MMM d, h:mm a", Locale.getDefault())

@Composable
fun ChatHistoryContent(
    state: ChatHistoryState,
    onAction: (ChatHistoryAction) -> Unit,
    nativeAd: NativeAdData?
) {
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding().background(AppColors.Background)
    ) {
        ChatHistoryTopBar(onBack = { onAction(ChatHistoryAction.OnBackClicked) })

        // weight(1f) gives the list all the height left after the top bar, so the ad card below it
        // stays pinned to the bottom instead of scrolling away.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // An empty list yields a single EmptyState item. The view model starts with an empty
            // list, so this card also shows until the first load completes.
            if (state.conversations.isEmpty()) {
                item {
                    EmptyState(onStartNew = { onAction(ChatHistoryAction.OnStartFirstChatClicked) })
                }
            } else {
                // Each row puts its conversation id into the action, which lets the view model
                // tell which conversation was opened.
                itemsIndexed(state.conversations) { index, conv ->
                    ConversationItem(
                        summary = conv,
                        onClick = { onAction(ChatHistoryAction.DoThisChatHistory(conv.id)) }
                    )
                }
            }
        }

        // With no ad, nothing is drawn here and the list takes the full remaining height.
        if (nativeAd != null) {
            NativeAdCard(ad = nativeAd)
        }
    }
}

@Composable
private fun ChatHistoryTopBar(onBack: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().background(AppColors.Primary).padding(20.dp, 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // Back circle button
        Box(
            modifier = Modifier.size(36.dp).clip(RoundedCornerShape(12.dp))
                .background(AppColors.Background)
                .clickable { onBack() },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painterResource(R.drawable.ic_arrow_back),
                contentDescription = stringResource(R.string.cd_chat_history_back),
                modifier = Modifier.size(24.dp), tint = AppColors.TextPrimary
            )
        }
        Text(
            text = stringResource(R.string.chat_history_title),
            style = AppTypography.TitleMedium, color = AppColors.TextPrimary
        )
    }
}

@Composable
private fun ConversationItem(summary: ConversationSummary, onClick: () -> Unit) {
    // Modifier order matters here. clip comes before background and clickable so the fill and the
    // press ripple follow the rounded corners. padding comes last so the whole card, padding
    // included, responds to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.Primary)
            .border(1.dp, AppColors.Border, RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .padding(16.dp, 14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(
            text = formatDate(summary.createdAt),
            style = AppTypography.LabelMedium, color = AppColors.TextTertiary)

        // The preview and the languages line are each capped at two lines, so long text cannot
        // stretch a row.
        Text(
            text = summary.preview,
            maxLines = 2,
            style = AppTypography.BodyLarge, color = AppColors.TextPrimary
        )

        Text(
            text = summary.languagesDisplay,
            maxLines = 2,
            style = AppTypography.LabelSmall,
            color = AppColors.TextSecondary
        )
    }
}


@Composable
private fun EmptyState(onStartNew: () -> Unit) {
    // Box draws its children in order, so the decorative circles sit underneath the Row. The whole
    // card is one tap target that starts a new chat.
    Box(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(16.dp)).background(AppColors.CardGradient)
            .clickable { onStartNew() }
    ) {
        LoadingPlaceholder()

        Row(
            modifier = Modifier.fillMaxWidth().padding(18.dp, 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Box(
                modifier = Modifier.size(44.dp).clip(CircleShape)
                    .background(CircleBackgroundColor),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription marks these icons as decorative, leaving the texts as
                // the card's readable content.
                Icon(
                    painterResource(R.drawable.ic_add),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = AppColors.Primary
                )
            }

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    text = stringResource(R.string.chat_history_start_new),
                    style = AppTypography.BodyLarge,
                    color = AppColors.Primary
                )
                Text(
                    text = stringResource(R.string.chat_history_start_new_subtitle),
                    style = AppTypography.BodySmall,
                    color = SubtitleColor
                )
            }

            Icon(
                painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = ChevronTintColor
            )
        }
    }
}

// Decorative translucent circles drawn behind the card content
@Composable
private fun LoadingPlaceholder() {
    // Offsets are fixed dp from the card's top-left corner. On a card narrower than 310dp (260 +
    // 50), the largest circle runs past the right edge and is cut off by the card's clip.
    Box(
        modifier = Modifier.offset(260.dp, 45.dp).size(50.dp)
            .clip(CircleShape).background(SkeletonColorPrimary))
    Box(
        modifier = Modifier.offset(210.dp, 50.dp).size(30.dp)
            .clip(CircleShape).background(SkeletonColorSecondary))
    Box(
        modifier = Modifier.offset(235.dp, 25.dp).size(14.dp)
            .clip(CircleShape).background(SkeletonColorTertiary))
}

/**
 * Returns "Today, h:mm a" or "Yesterday, h:mm a" when the timestamp falls on the current or
 * previous calendar day in the default time zone. Otherwise it returns the month, day and time
 * with no year, so an older message shows as, for example, "Mar 3, 9:05 PM".
 */
private fun formatDate(timestamp: Long): String {
    val date = Calendar.getInstance().apply { timeInMillis = timestamp }
    val today = Calendar.getInstance()
    // Subtracting a day through Calendar rolls across year boundaries, so on January 1 this is
    // December 31 of the previous year. That is why YEAR is compared together with DAY_OF_YEAR.
    val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
    return when {
        // Matching the day of year alone would also match the same date in other years; the YEAR
        // check keeps a year-old message from showing as Today.
        date.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                date.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) -> "Today, ${timeFormat.format(Date(timestamp))}"
        date.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                date.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) -> "Yesterday, ${timeFormat.format(Date(timestamp))}"
        else -> dateTimeFormat.format(Date(timestamp))
    }
}
