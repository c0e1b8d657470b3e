/*
 * Describes a parcelable language entry with a name, a code, an optional flag and a list of flags.
 */
package com.elrino.firstopen.core.data.model

import android.os.Parcelable

interface FOLanguageItem : Parcelable {
  val languageName: String
  val languageCode: String
  val flag: Int?
  val flags: List<Int>
}
