/*
 * Builds the more-actions menu config from an XML resource named in the app manifest metadata,
 * falling back to a config set in code. loadConfig reads the resource id and walks the XML pull
 * events. It hands each action tag to parseFeature and the uninstall tag to parseUninstall, and
 * both resolve activity classes by name, using resolveNavigateClass for the navigation target.
 * Invalid actions are dropped with a debug log instead of failing the whole config.
 */
package moreactions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.BaseBundle;
import android.util.Log;

import app.firstopen2.FirstOpenSettings;

import com.elrino.firstopen.FirstOpenLauncher;
import com.elrino.firstopen.template1.moreaction.model.MoreAction;
import com.elrino.firstopen.template1.moreaction.model.MoreActionConfig;
import com.landelor.speaklanguage.ailanguagechat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

/*
    Parser for FirstOpen library config
*/
public abstract class MoreActionXmlParser {
    public static MoreActionConfig loadConfig(Context context) {
        FirstOpenSettings firstOpenSettings = FirstOpenLauncher.sessionStore;
        // Read first so it can be returned when no XML resource is declared.
        MoreActionConfig codeConfig = firstOpenSettings != null ? firstOpenSettings.state : null;

        // Zero means no resource. It stays zero when metadata is absent, the key is missing, or
        // the package lookup fails.
        int xmlResId = 0;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            BaseBundle metaData = ai.metaData;
            if (metaData != null) {
                xmlResId = metaData.getInt("com.elrino.firstopen.more_actions", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("FO_MoreActionXmlParser", "Failed to read meta-data: " + e.getMessage());
        }

        MoreActionConfig xmlResult = null;
        if (xmlResId != 0) {
            List<MoreAction.Feature> features = new ArrayList<>();
            // Starts from the library default, so a file without an uninstall tag still yields an
            // uninstall entry.
            MoreAction.Uninstall uninstall = MoreActionConfig.Companion.getDEFAULT_UNINSTALL();
            XmlResourceParser parser = context.getResources().getXml(xmlResId);
            // True unless the root tag sets it, matching the attribute default below.
            boolean isAutoHandleMoreAction = true;
            try {
                int eventType = parser.getEventType();
                // Only start tags are examined; text, end tags and unknown names are skipped, and
                // parser.next() advances in every case.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        String tag = parser.getName();
                        if (tag != null) {
                            switch (tag) {
                                case "more-actions":
                                    isAutoHandleMoreAction = parser.getAttributeBooleanValue(null, "isAutoHandleMoreAction", true);
                                    break;
                                case "action":
                                    MoreAction.Feature feature = parseFeature(context, parser);
                                    if (feature != null) {
                                        features.add(feature);
                                    }
                                    break;
                                case "uninstall":
                                    // If several uninstall tags appear, the last one wins.
                                    uninstall = parseUninstall(context, parser);
                                    break;
                            }
                        }
                    }
                    eventType = parser.next();
                }
            } catch (Exception e) {
                Log.d("FO_MoreActionXmlParser", "Error parsing XML config: " + e.getMessage());
            } finally {
                parser.close();
            }

            Log.d("FO_MoreActionXmlParser", "Parsed MoreActionConfig: " + features.size() + " features, autoHandle=" + isAutoHandleMoreAction);
            // The true flag and the empty list are fixed here; only features, uninstall and
            // auto-handle come from the XML.
            xmlResult = new MoreActionConfig(features, true, uninstall, kotlin.collections.CollectionsKt.emptyList(), isAutoHandleMoreAction);
        } else {
            Log.d("FO_MoreActionXmlParser", "No meta-data found for key: com.elrino.firstopen.more_actions");
        }

        // A config from XML takes precedence over the one set in code
        if (xmlResult != null) {
            // An XML config wins even with zero features, which hides the code config entirely.
            if (codeConfig != null) {
                Log.d("FO_MoreActionXmlParser", "XML config found, overriding code config for more actions");
            }
            return xmlResult;
        } else if (codeConfig != null) {
            Log.d("FO_MoreActionXmlParser", "Using code config for more actions");
            return codeConfig;
        } else {
            return null;
        }
    }

    public static MoreAction.Feature parseFeature(Context context, XmlResourceParser parser) {
        String id = parser.getAttributeValue(null, "id");
        int nameRes = parser.getAttributeResourceValue(null, "name", 0);
        int iconRes = parser.getAttributeResourceValue(null, "icon", 0);
        String targetActivity = parser.getAttributeValue(null, "targetActivity");
        String navigateTargetClass = parser.getAttributeValue(null, "navigateTargetClass");

        // Id, name, icon and targetActivity are all required. The first missing one is logged and
        // null is returned, which loadConfig skips.
        if (id == null || id.length() == 0) {
            Log.d("FO_MoreActionXmlParser", "Skipping action: missing 'id' attribute");
            return null;
        }

        if (nameRes == 0) {
            Log.d("FO_MoreActionXmlParser", "Skipping action '" + id + "': missing or invalid 'name' resource attribute");
            return null;
        }

        if (iconRes == 0) {
            Log.d("FO_MoreActionXmlParser", "Skipping action '" + id + "': missing or invalid 'icon' resource attribute");
            return null;
        }

        if (targetActivity == null || targetActivity.length() == 0) {
            Log.d("FO_MoreActionXmlParser", "Skipping action '" + id + "': missing 'targetActivity' attribute");
            return null;
        }

        Class<?> targetClass = null;
        try {
            // Class.forName loads and initializes the class; an unknown name leaves targetClass
            // null.
            targetClass = Class.forName(targetActivity);
        } catch (ClassNotFoundException ignored) {
        }

        if (targetClass == null) {
            Log.d("FO_MoreActionXmlParser", "Skipping action '" + id + "': class not found '" + targetActivity + "'");
            return null;
        }

        Class<?> resolvedNavigateClass = resolveNavigateClass(targetClass, navigateTargetClass);

        // The casts are unchecked, so a named class that is not an Activity is not rejected here.
        return new MoreAction.Feature(id, Objects.requireNonNull(context.getString(nameRes)), iconRes, (Class<? extends android.app.Activity>) targetClass, (Class<? extends android.app.Activity>) resolvedNavigateClass);
    }

    public static MoreAction.Uninstall parseUninstall(Context context, XmlResourceParser parser) {
        MoreAction.Uninstall defaultUninstall = MoreActionConfig.Companion.getDEFAULT_UNINSTALL();
        // Rebuilds the default with the localized label. Both activity slots take the default's
        // target activity.
        MoreAction.Uninstall defaultWithContext = new MoreAction.Uninstall(Objects.requireNonNull(context.getString(R.string.fo_text_uninstall)), defaultUninstall.getIconRes(), defaultUninstall.getTargetActivity(), defaultUninstall.getTargetActivity());

        // Unlike actions, every attribute is optional: name and icon fall back to the uninstall
        // label and the default icon.
        int nameRes = parser.getAttributeResourceValue(null, "name", R.string.fo_text_uninstall);
        int iconRes = parser.getAttributeResourceValue(null, "icon", defaultWithContext.getIconRes());
        String targetActivity = parser.getAttributeValue(null, "targetActivity");
        String navigateTargetClass = parser.getAttributeValue(null, "navigateTargetClass");

        Class<?> targetClass = null;
        // An unresolvable name falls back to the default target instead of dropping the uninstall
        // entry.
        if (targetActivity != null && targetActivity.length() != 0) {
            try {
                targetClass = Class.forName(targetActivity);
            } catch (ClassNotFoundException ignored) {
            }
            if (targetClass == null) {
                Log.d("FO_MoreActionXmlParser", "Uninstall: class not found '" + targetActivity + "', using default");
                targetClass = defaultWithContext.getTargetActivity();
            }
        } else {
            targetClass = defaultWithContext.getTargetActivity();
        }

        Class<?> resolvedNavigateClass = resolveNavigateClass(targetClass, navigateTargetClass);

        return new MoreAction.Uninstall(Objects.requireNonNull(context.getString(nameRes)), iconRes, (Class<? extends android.app.Activity>) targetClass, (Class<? extends android.app.Activity>) resolvedNavigateClass);
    }

    /**
     * Returns the named navigation class, or targetClass when the name is null, empty or cannot be
     * loaded. For example, navigateTargetClass "" returns targetClass unchanged.
     */
    public static Class<?> resolveNavigateClass(Class<?> targetClass, String navigateTargetClass) {
        if (navigateTargetClass != null && navigateTargetClass.length() != 0) {
            try {
                return Class.forName(navigateTargetClass);
            } catch (ClassNotFoundException e) {
                Log.d("FO_MoreActionXmlParser", "navigateTargetClass not found '" + navigateTargetClass + "', falling back to targetActivity");
            }
        }
        return targetClass;
    }
}
