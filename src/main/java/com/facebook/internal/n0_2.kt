package com.facebook.internal

import android.net.Uri
import android.os.Bundle
import org.json.JSONArray

/** Facebook's Utility under its obfuscated name: hands each call on to the SDK's Utility. */
object n0_2 {
    /** Utility.buildUri: an https URI of [authority] and [path] with [params] as its query. */
    @JvmStatic
    fun a(authority: String, path: String, params: Bundle?): Uri = Utility.buildUri(authority, path, params)

    /** Utility.jsonArrayToSet. */
    @JvmStatic
    fun f(array: JSONArray): Set<String> = Utility.jsonArrayToSet(array)

    /** Utility.jsonArrayToStringList. */
    @JvmStatic
    fun g(array: JSONArray): List<String> = Utility.jsonArrayToStringList(array)

    /** Utility.isDataProcessingRestricted. */
    @JvmStatic
    fun x(): Boolean = Utility.isDataProcessingRestricted
}
