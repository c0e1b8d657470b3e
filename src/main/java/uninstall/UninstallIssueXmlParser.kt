/*
 * Builds the list of uninstall issues, preferring an XML resource named in the manifest meta-data
 * over issues held in the FirstOpenLauncher session store. loadUninstallIssues reads the resource
 * id and walks the XML with a pull parser. It hands each issue element to parseIssue, which builds
 * one issue or rejects it.
 */
package uninstall

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.util.Log
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.firstopen.template1.uninstall.preuninstall.model.Uninstall
import com.elrino.rates.model.UiText
import org.xmlpull.v1.XmlPullParser

object UninstallIssueXmlParser {

    private const val TAG = "FO_UninstallIssueXmlParser"

    /**
     * Meta-data key whose integer value is taken as the XML resource id; 0 means absent.
     */
    private const val META_KEY = "com.elrino.firstopen.uninstall_issues"

    /** Reads one `issue` element; returns null when a required attribute is missing. */
    fun parseIssue(parser: XmlResourceParser): Uninstall.UninstallIssue? {
        // The defaults act as missing-value markers: an id of -1 or a resource of 0 causes the
        // element to be skipped below.
        val id = parser.getAttributeIntValue(null, "id", -1)
        val titleRes = parser.getAttributeResourceValue(null, "title", 0)
        val actionRes = parser.getAttributeResourceValue(null, "action", 0)
        if (id == -1) {
            Log.d(TAG, "Skipping issue: missing 'id' attribute")
            return null
        }
        if (titleRes == 0) {
            Log.d(TAG, "Skipping issue '$id': missing or invalid 'title' resource attribute")
            return null
        }
        if (actionRes == 0) {
            Log.d(TAG, "Skipping issue '$id': missing or invalid 'action' resource attribute")
            return null
        }
        return Uninstall.UninstallIssue(id, UiText.StringResource(titleRes), UiText.StringResource(actionRes))
    }

    /**
     * Returns the uninstall issues from the XML resource named in the app's meta-data,
     * falling back to the issues configured in code.
     */
    fun loadUninstallIssues(context: Context): List<Uninstall.UninstallIssue> {
        val firstOpenSettings = FirstOpenLauncher.sessionStore
        val storedConfig = firstOpenSettings?.state
        // Stored issues count only when both the store and its state are non-null.
        val storedIssues = if (firstOpenSettings != null && storedConfig != null) {
            storedConfig.uninstallIssues
        } else {
            null
        }

        var xmlResId = 0
        try {
            val applicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val metaData = applicationInfo.metaData
            if (metaData != null) {
                xmlResId = metaData.getInt(META_KEY, 0)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d(TAG, "Failed to read meta-data: ${e.message}")
        }

        var xmlIssues: ArrayList<Uninstall.UninstallIssue>? = null
        if (xmlResId == 0) {
            Log.d(TAG, "No meta-data found for key: $META_KEY")
        } else {
            val issues = ArrayList<Uninstall.UninstallIssue>()
            // xmlIssues is set as soon as a resource id exists, so even a file that yields no
            // issues, or fails to parse, replaces the stored list.
            xmlIssues = issues
            val xml = context.resources.getXml(xmlResId)
            try {
                var eventType = xml.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // Only start tags named issue are read; other elements and their attributes
                    // are passed over.
                    if (eventType == XmlPullParser.START_TAG && xml.name == "issue") {
                        val issue = parseIssue(xml)
                        if (issue != null) {
                            issues.add(issue)
                        }
                    }
                    eventType = xml.next()
                }
            } catch (e: Exception) {
                Log.d(TAG, "Error parsing XML config: ${e.message}")
            } finally {
                xml.close()
            }
            Log.d(TAG, "Parsed ${issues.size} uninstall issues")
        }

        // Example: a resource with two valid issues returns those two even if the store holds
        // five.
        if (xmlIssues != null) {
            if (!storedIssues.isNullOrEmpty()) {
                Log.d(TAG, "XML config found, overriding code config for uninstall issues")
            }
            return xmlIssues
        }

        if (!storedIssues.isNullOrEmpty()) {
            Log.d(TAG, "Using code config for uninstall issues (${storedIssues.size} issues)")
            return storedIssues
        }

        // The result is empty when there is no XML id and no stored issues.
        return emptyList()
    }
}
