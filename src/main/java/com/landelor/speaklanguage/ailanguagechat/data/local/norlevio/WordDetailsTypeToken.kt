/*
 * Subclassing TypeToken keeps the full List<WordScoreDetail?>? type at runtime, so Gson can parse
 * JSON into it.
 */
package com.landelor.speaklanguage.ailanguagechat.data.local.norlevio

import com.google.gson.reflect.TypeToken
import app.speaking.model.WordScoreDetail

class WordDetailsTypeToken : TypeToken<List<WordScoreDetail?>?>()
