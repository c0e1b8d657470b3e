package instrument

import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/** The instrument report directory of the Facebook SDK, or null when it can't be made. */
fun getReportDirectory(): File? = InstrumentUtility.getInstrumentReportDir()

/** The JSON of the report file [name] in that directory; a file that doesn't parse is deleted. */
fun readJson(name: String?): JSONObject? = InstrumentUtility.readFile(name, true)

/** Posts [reports] under [key] to the app's instruments endpoint. */
fun sendReports(key: String?, reports: JSONArray, callback: GraphRequest.Callback?) =
    InstrumentUtility.sendReports(key, reports, callback)
