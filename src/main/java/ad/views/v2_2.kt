package ad.views

/** Compose's MultiParagraphIntrinsics under the name the decompiled text code gives it. */
typealias v2_2 = androidx.compose.ui.text.MultiParagraphIntrinsics
