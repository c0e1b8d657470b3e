package com.google.android.material.bottomsheet

/** A BottomSheetDialogFragment under its obfuscated name. */
typealias k = BottomSheetDialogFragment

/** A BottomSheetDialog under its obfuscated name. */
typealias j_2 = BottomSheetDialog
