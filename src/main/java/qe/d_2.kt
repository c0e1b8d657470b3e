package qe

import org.json.JSONArray

/**
 * One instrument report: its log file name (a), kind (b), feature names (c), app version (d),
 * reason (e), call stack (f) and time in seconds (g).
 */
class d_2 {
    @JvmField var a: String? = null
    @JvmField var b: b_2? = null
    @JvmField var c: JSONArray? = null
    @JvmField var d: String? = null
    @JvmField var e: String? = null
    @JvmField var f: String? = null
    @JvmField var g: Long? = null
}
