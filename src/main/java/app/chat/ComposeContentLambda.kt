/*
 * Renders one of three Compose contents, chosen by the kind value fixed at construction. Kinds 0
 * and 1 each emit a single lazy-list item, and every other kind draws a banner sized from the
 * width of the surrounding BoxWithConstraints. Each branch casts p1, p2 and p3 to a scope, the
 * composer and a changed mask, then either emits its content or calls skipToGroupEnd. The banner
 * branch starts three nodes by hand: a column, a badge box and a call-to-action row. The three
 * p(true) calls at its end follow those nodes, so adding or removing a node needs a matching
 * change there.
 */
package app.chat

import androidx.compose.runtime.*
import androidx.compose.runtime.Composer as ComposerImpl
import app.speaking.SpeakingUiUtils

/**
 * Composable content lambda:
 * - kind 0: the "today" day label.
 * - kind 1: the chat loading item.
 * - any other kind: the home banner with decorative circles, a badge, title, subtitle and a call-to-action pill.
 */
class ComposeContentLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind other than 0 or 1, negative values included, falls through to the banner
        // branch.
        when(kind){
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as ComposerImpl
                // p3 is cast straight to Int, so a mask boxed as any other Number type throws
                // ClassCastException here.
                val it = p3 as Int
                // Content is emitted only when composer.N returns true. Its second argument is
                // false only when the mask's 0x11 bits equal 16: it = 16 gives false, while 0 or
                // 17 give true.
                if (composer.N(it and 1, it and 0x11 != 16)) {
                material.Texts.text(com.facebook.appevents.g_2.D(composer, com.landelor.speaklanguage.ailanguagechat.R.string.chat_day_today), androidx.compose.foundation.layout.c_2.a, theme.ColorPalette.dimOverlay, 0L, 0L, w2.k(3), 0L, 0, false, 0, 0, theme.TextStyles.labelSmall, composer, 48, 0, 65016)
            } else {
                composer.skipToGroupEnd()
            }
                return Unit

            }
            1-> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as ComposerImpl
                val it = p3 as Int
                if (composer.N(it and 1, it and 0x11 != 16)) {
                // The same mask test gates this item, and itemScope is never read in this branch.
                app.chat2.ChatLoadingComponents.ChatLoadingItem(null, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
                return Unit

            }
            else->{

                // This kind expects a BoxWithConstraintsScope in p1; it reads its width and constraints
                // below.
                val BoxWithConstraints = p1 as androidx.compose.foundation.layout.BoxWithConstraintsScope
                val composer = p2 as ComposerImpl
                val it = p3 as Int
                var localIt = it
                // If the caller set neither bit of 0x6, the composer is asked whether the scope
                // changed, and 4 is added for changed or 2 for unchanged. Bits the caller already
                // supplied are kept as they are.
                if (it and 0x6 == 0) {
                    localIt = localIt or if (composer.changed(BoxWithConstraints)) 4 else 2
                }
                // Worked mask: if the caller passes 16 and the scope is unchanged, the mask
                // becomes 18, and 18 and 0x13 is 18, so the second argument is false. If the scope
                // changed, the mask becomes 20, and 20 and 0x13 is 16, so it is true.
                if (composer.N(localIt and 1, localIt and 0x13 != 18)) {
                    val constraints = BoxWithConstraints.constraints
                    // Available width in dp, infinite when the width is unbounded
                    val maxWidth = if (constraints.hasBoundedWidth) BoxWithConstraints.maxWidth.value else Float.POSITIVE_INFINITY
                    // For maxWidth 360, the large circle gets 100.8 as its size argument, and
                    // 302.4 and -46.8 in the call that wraps it.
                    val largeCircleSize = 0.28f * maxWidth
                    val modifier = ui.ModifierRoot.INSTANCE
                    val largeCircle = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(modifier, largeCircleSize), 0.84f * maxWidth, -maxWidth * 0.13f)
                    val largeCircleColor = theme.ColorPalette.glowOverlay
                    // One circle shape is shared by all five circles; only their sizes, positions
                    // and colors differ.
                    val circleShape = shapes.Shapes.circle
                    // Decorative circles, each sized and offset relative to the available width
                    layout.Boxes.emptyBox(androidx.compose.foundation.a_2.b(largeCircle, largeCircleColor, circleShape), composer, 0)
                    // The remaining four circles scale from 0.19 down to 0.03 of maxWidth, so at
                    // 360 their sizes are 68.4, 46.8, 18 and 10.8.
                    layout.Boxes.emptyBox(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 0.19f * maxWidth), 0.93f * maxWidth, 0.25f * maxWidth), theme.ColorPalette.dimOverlayStrong, circleShape), composer, 0)
                    layout.Boxes.emptyBox(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 0.13f * maxWidth), 0.71f * maxWidth, 0.31f * maxWidth), theme.ColorPalette.scrimColor, circleShape), composer, 0)
                    layout.Boxes.emptyBox(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 0.05f * maxWidth), 0.78f * maxWidth, 0.14f * maxWidth), theme.ColorPalette.shadowColor, circleShape), composer, 0)
                    layout.Boxes.emptyBox(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 0.03f * maxWidth), 0.73f * maxWidth, maxWidth * 0.22f), theme.ColorPalette.tooltipColor, circleShape), composer, 0)

                    // Column holding the badge, texts and call-to-action row
                    val spacing = 6f
                    // The same spacing value is reused by the call-to-action row, so the column
                    // and row gaps change together.
                    val columnPolicy = layout.ColumnPolicies.measurePolicy(layout.Arrangements.spacedBy(spacing), ui.Alignments.start, composer, 6)
                    // This hash of composer.T is compared below with the remembered value, so
                    // updateKeyHash runs only while inserting or when the hash differs.
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ui.Materializer.materialize(composer, modifier)
                    val nodeFactory = node.UiNodeOps.factory
                    // While inserting, a new node is created from nodeFactory; otherwise the
                    // existing node is used. After that, the policy, locals, key hash and modifier
                    // are passed in that order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // These setter lambdas and nodeFactory are fetched once and reused for the
                    // badge box and the row.
                    val setMeasurePolicy = node.UiNodeOps.setMeasurePolicy
                    androidx.compose.runtime.c0_2.A(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = node.UiNodeOps.setLocalMap
                    androidx.compose.runtime.c0_2.A(composer, columnLocals, setLocals)
                    val setKeyHash = node.UiNodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        support.ComposeSupport.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = node.UiNodeOps.setModifier
                    androidx.compose.runtime.c0_2.A(composer, columnModifier, setModifier)

                    // Badge box with a pill-shaped background
                    val pillRadius = 999f
                    val badgeClip = s1.c_2.h(modifier, shapes.Shapes.rounded(pillRadius))
                    val badgeBackground = theme.ColorPalette.badgeBackground
                    val rectangleShape = graphics.Shapes.rectangle
                    val badgeBackgroundModifier = androidx.compose.foundation.a_2.b(badgeClip, badgeBackground, rectangleShape)
                    val horizontalPadding = 10f
                    val verticalPadding = 4f
                    // The badge passes horizontalPadding 10 and verticalPadding 4 here. The
                    // call-to-action row passes 20 and then horizontalPadding, so changing
                    // horizontalPadding affects both elements.
                    val badgeModifier = androidx.compose.foundation.layout.b_2.e(badgeBackgroundModifier, horizontalPadding, verticalPadding)
                    val boxPolicy = layout.Boxes.measurePolicy(ui.Alignments.boxAlignment, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = ui.Materializer.materialize(composer, badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.c0_2.A(composer, boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.c0_2.A(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        support.ComposeSupport.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c0_2.A(composer, boxModifier, setModifier)
                    val badgeText = com.facebook.appevents.g_2.D(composer, com.landelor.speaklanguage.ailanguagechat.R.string.home_banner_badge)
                    val badgeStyle = theme.TextStyles.labelLarge
                    val bannerTextColor = theme.ColorPalette.mutedGray
                    // The badge text is the only text that passes a non-zero fifth argument,
                    // packDoubleToLong(0.5). It shares bannerTextColor with the title.
                    material.Texts.text(badgeText, null, bannerTextColor, 0L, SpeakingUiUtils.packDoubleToLong(0.5), null, 0L, 0, false, 0, 0, badgeStyle, composer, 12582912, 0, 65402)
                    // This call comes right after the badge text, so the title and subtitle that
                    // follow are emitted after the badge box rather than inside it.
                    composer.p(true)

                    material.Texts.text(com.facebook.appevents.g_2.D(composer, com.landelor.speaklanguage.ailanguagechat.R.string.home_banner_title), null, bannerTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, theme.TextStyles.bodyLarge, composer, 0, 0, 65530)
                    val subtitleText = com.facebook.appevents.g_2.D(composer, com.landelor.speaklanguage.ailanguagechat.R.string.home_banner_subtitle)
                    val subtitle = theme.TextStyles.bodyMedium
                    material.Texts.text(subtitleText, null, theme.ColorPalette.successGreen, 0L, 0L, null, 0L, 0, false, 0, 0, subtitle, composer, 0, 0, 65530)
                    // verticalPadding (4) is reused as the argument here, between the subtitle and
                    // the call-to-action row.
                    c0.c_2.b(composer, androidx.compose.foundation.layout.c_2.a(modifier, verticalPadding))

                    // Call-to-action row with a pill-shaped background
                    val ctaModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(s1.c_2.h(modifier, shapes.Shapes.rounded(pillRadius)), theme.ColorPalette.fadedClear, rectangleShape), 20f, horizontalPadding)
                    val rowAlignment = ui.Alignments.centerVertically
                    val rowPolicy = layout.RowPolicies.measurePolicy(layout.Arrangements.spacedBy(spacing), rowAlignment, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ui.Materializer.materialize(composer, ctaModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.c0_2.A(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.c0_2.A(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        support.ComposeSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c0_2.A(composer, rowModifier, setModifier)
                    val ctaText = com.facebook.appevents.g_2.D(composer, com.landelor.speaklanguage.ailanguagechat.R.string.home_banner_cta)
                    val ctaStyle = theme.TextStyles.labelMedium
                    val ctaColor = theme.ColorPalette.primaryBlue
                    material.Texts.text(ctaText, null, ctaColor, 0L, 0L, null, 0L, 0, false, 0, 0, ctaStyle, composer, 0, 0, 65530)
                    // The icon and the call-to-action text both use ctaColor, so changing that
                    // color recolors both together.
                    material.Icons.icon(com.bumptech.glide.f_2.q(com.landelor.speaklanguage.ailanguagechat.R.drawable.ic_arrow_forward, 0, composer), null, androidx.compose.foundation.layout.c_2.d(modifier, 16f), ctaColor, composer, 432)

                    // These last two calls follow the row's text and icon. Together with the
                    // badge's call, they balance the three nodes started in this branch.
                    composer.p(true)
                    composer.p(true)
                } else {
                    // When the mask test fails, nothing is emitted and no node is started.
                    composer.skipToGroupEnd()
                }

                // Every branch returns Unit; the result is never read for content.
                return Unit
            }
        }

    }
}
