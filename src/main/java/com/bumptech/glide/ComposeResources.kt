@file:JvmName("ComposeResources")

package com.bumptech.glide

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// The Compose calls that f_2 hands on to (f_2 is Java, so the composable parts live here).

/** painterResource(id) in the composer the decompiled composables pass. */
fun painterIn(composer: Composer, id: Int): Painter = composer.callValue { painterResource(id) }

/** Modifier.border(width dp, color, shape); color is a packed Color value. */
fun borderOf(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

@Suppress("UNCHECKED_CAST")
private fun <T> Composer.callValue(content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(this, 0)
