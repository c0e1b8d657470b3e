/*
 * Removes event parameters whose values break per-key rules. loadRules fills two maps from a JSON
 * array: one holds regex patterns and one holds exact values, merged per key. filterBundle then
 * checks each Bundle key that has rules, and drops it unless its value fits a pattern or an exact
 * value. Keys with no rule are left alone. Each method first checks
 * CrashShieldHandler.crashingObjects and passes caught throwables to
 * CrashShieldHandler.handleThrowable instead of rethrowing them.
 */
package app.eventfilter

import android.os.Bundle
import com.facebook.internal.n0_2
import crashshield.CrashShieldHandler
import org.json.JSONArray
import java.util.Locale

internal object RestrictiveParamFilter {
    @JvmField
    val nonExactMatches: HashMap<String, HashSet<String>?> = HashMap()

    @JvmField
    val exactMatches: HashMap<String, HashSet<String>?> = HashMap()

    @JvmField
    var enabled = false

    @JvmStatic
    fun filterBundle(parameters: Bundle?) {
        if (!CrashShieldHandler.crashingObjects.contains(RestrictiveParamFilter::class.java) && enabled && parameters != null) {
            try {
                // Removals are collected here and applied after the loop, so the Bundle's keySet
                // is not changed while it is being iterated.
                val keysToRemove = mutableListOf<String>()

                for (paramKey in parameters.keySet()) {
                    // A null value becomes the text "null" through Kotlin's nullable toString, and
                    // is then tested like any other value.
                    val paramVal = parameters[paramKey].toString()

                    val patternMatched = nonExactMatches[paramKey] != null
                    val exactMatched = exactMatches[paramKey] != null
                    if (!patternMatched && !exactMatched) continue

                    var keepParam = false

                    val pattern = nonExactMatches[paramKey]
                    if (!CrashShieldHandler.crashingObjects.contains(this) && pattern != null) {
                        try {
                            for (pat in pattern) {
                                // matches needs the whole value to fit: the pattern [0-9]+ keeps
                                // "123" but not "12a". A pattern that fails to compile throws, the
                                // catch below takes it, and keepParam stays false unless an
                                // earlier pattern already matched.
                                if (paramVal.matches(Regex(pat))) {
                                    keepParam = true
                                    break
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(this, e)
                        }
                    }

                    val exact = exactMatches[paramKey]
                    val matchesExact = matchesExactValue(paramVal, exact)

                    // Example: with the exact set {"USD"} and no pattern match, "usd" is kept and
                    // "EUR" is queued for removal.
                    if (!keepParam && !matchesExact) {
                        keysToRemove.add(paramKey)
                    }
                }

                for (key in keysToRemove) {
                    parameters.remove(key)
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(RestrictiveParamFilter::class.java, e)
            }
        }
    }

    /**
     * Expects entries shaped like {"key": paramName, "value": [{"require_exact_match": bool,
     * "potential_matches": [...]}]}. Several entries or sub-rules for one key merge into the same
     * set.
     */
    fun loadRules(restrictiveParamJson: JSONArray?) {
        if (CrashShieldHandler.crashingObjects.contains(this)) return

        try {
            if (restrictiveParamJson == null || enabled) {
                return
            }

            for (i in 0 until restrictiveParamJson.length()) {
                val ruleJson = restrictiveParamJson.getJSONObject(i)
                val eventName = ruleJson.getString("key") ?: continue
                if (eventName.isEmpty()) continue

                try {
                    val ruleJsonArray = ruleJson.getJSONArray("value")

                    for (j in 0 until ruleJsonArray.length()) {
                        val requireExactMatch = ruleJsonArray.getJSONObject(j).getBoolean("require_exact_match")
                        val potentialMatches = parseStringSet(
                            ruleJsonArray.getJSONObject(j).getJSONArray("potential_matches")
                        )

                        // An existing set is reused and extended, so a key listed twice with exact
                        // values ends up with the union of both lists.
                        if (requireExactMatch) {
                            var eventList = exactMatches[eventName]
                            if (eventList == null) {
                                eventList = potentialMatches
                            } else {
                                eventList.addAll(potentialMatches!!)
                            }
                            exactMatches[eventName] = eventList
                        } else {
                            var eventList = nonExactMatches[eventName]
                            if (eventList == null) {
                                eventList = potentialMatches
                            } else {
                                eventList.addAll(potentialMatches!!)
                            }
                            nonExactMatches[eventName] = eventList
                        }
                    }
                } catch (e: Exception) {
                    // A parse failure inside one entry drops that key from both maps, including
                    // sets merged from earlier entries, and the loop goes on. A failure outside
                    // this block, such as a non-object element, ends loading for the remaining
                    // entries.
                    exactMatches.remove(eventName)
                    nonExactMatches.remove(eventName)
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(this, e)
        }
    }

    /**
     * Compares against each allowed value case-insensitively using Locale.ROOT, so the result does
     * not depend on the device locale. A null set yields false.
     */
    fun matchesExactValue(paramVal: String, eventList: Set<String>?): Boolean {
        if (CrashShieldHandler.crashingObjects.contains(this)) return false

        try {
            if (eventList != null) {
                for (matchVal in eventList) {
                    if (matchVal.lowercase(Locale.ROOT) == paramVal.lowercase(Locale.ROOT)) {
                        return true
                    }
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(this, e)
        }
        return false
    }

    /**
     * Returns an empty set for a null array or one that fails to convert. It returns null only
     * when this object is listed as crashing.
     */
    fun parseStringSet(jsonArray: JSONArray?): HashSet<String>? {
        if (CrashShieldHandler.crashingObjects.contains(this)) return null
        try {
            return try {
                jsonArray?.let { HashSet(n0_2.f(it)) } ?: HashSet()
            } catch (jsonEx: Exception) {
                HashSet()
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(this, t)
        }
        return null
    }
}
