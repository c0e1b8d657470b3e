package app.chatui

import androidx.compose.runtime.Composable
import app.chat.chatTopBar

// The chat top bar's actions under the names the decompiled restart lambdas call them by:
// back ([onPrimaryClick]) and the turns badge ([key] turns left, answering [onSecondaryClick] only
// when [enabled]), as chatTopBar draws them.

@Composable
fun actionButtons(key: Int, enabled: Boolean, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) =
    chatTopBar(key, enabled, onPrimaryClick, onSecondaryClick)

@Composable
fun actionButtonsSection(key: Int, enabled: Boolean, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) =
    actionButtons(key, enabled, onPrimaryClick, onSecondaryClick)
