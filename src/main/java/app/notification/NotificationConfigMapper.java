/*
 * Function that turns a NotificationTemplateConfig argument into LocalizableContent. The config
 * given at construction supplies the fallback "default" text list. Mode 0 first resolves the text
 * for the current locale and writes one tester log line about it, with image fields added when
 * full screen is enabled, and only then builds the content. Any other mode builds the content
 * directly. Both modes need FoundationContext.application to be set, because the small icon name
 * is read from a resource.
 */
package app.notification;

import android.content.Context;

import app.notify.NotificationTemplateConfig;
import app.util.StringHelper;

import com.facebook.appevents.i_2;
import com.solvavan.terakit.notificationtemplate.boot.BootReceiver;
import com.solvavan.terakit.notificationtemplate.content.ResolvedText;

import foundation.FoundationContext;
import i18n.TextResolver;
import logging.TesterLog;
import reminders.LocalizableContent;
import logging.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class NotificationConfigMapper implements Function1 {
    /**
     * 0 selects the resolving and logging branch; any other value selects the plain branch.
     */
    public final int mode;
    public final NotificationTemplateConfig config;

    public NotificationConfigMapper(NotificationTemplateConfig config, int mode) {
        this.mode = mode;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                {
                    NotificationTemplateConfig notificationTemplateConfig = this.config;
                    NotificationTemplateConfig notificationTemplateConfig2 = (NotificationTemplateConfig) obj;
                    // The locale from i_2.B() is used both for resolving the text and for the
                    // language tag in the log.
                    Locale locale = i_2.B();
                    Map map = notificationTemplateConfig2.content;
                    // The argument supplies the content map and the constructor's config supplies
                    // the fallback texts; these can be two different configs.
                    Map fallbackTexts = notificationTemplateConfig.content;
                    List list = (List) fallbackTexts.get("default");
                    // A missing "default" entry becomes an empty list instead of null.
                    ResolvedText resolve = TextResolver.resolve(map, locale, list == null ? CollectionsKt.emptyList() : list);
                    ArrayList titles = resolve.titles;
                    String tag = locale.toLanguageTag();
                    String source = resolve.source;
                    // pool_size in the log is the number of resolved titles.
                    int size = titles.size();
                    String firstTitle = (String) CollectionsKt.firstOrNull(titles);
                    // Each logged text is the first resolved entry, or an empty string when the
                    // list is empty, passed through TesterLog.truncate.
                    String title = TesterLog.truncate(firstTitle == null ? "" : firstTitle);
                    String firstBody = (String) CollectionsKt.firstOrNull(resolve.bodies);
                    String body = TesterLog.truncate(firstBody == null ? "" : firstBody);
                    // This gives, for example, "setup locale_resolve locale=en-US source=X
                    // pool_size=2 title=Hi body=Go", where X is the resolver's source.
                    String str2 = StringHelper.newBuilderFiveStrings("setup locale_resolve locale=", tag, " source=", source, " pool_size=").append(size)
                            .append(" title=").append(title).append(" body=").append(body).toString();
                    // Only full-screen configs add subtitle, cta, image and imageName, and
                    // imageName is logged without truncation.
                    if (notificationTemplateConfig2.fullscreenEnabled) {
                        String firstSubtitle = (String) CollectionsKt.firstOrNull(resolve.subtitles);
                        String subtitle = TesterLog.truncate(firstSubtitle == null ? "" : firstSubtitle);
                        String firstCta = (String) CollectionsKt.firstOrNull(resolve.ctas);
                        String cta = TesterLog.truncate(firstCta != null ? firstCta : "");
                        String image = TesterLog.truncate(notificationTemplateConfig2.imageUrl);
                        String imageName = notificationTemplateConfig2.imageName;
                        str2 = LogHelper.appendPairs(new StringBuilder().append(str2).append(" subtitle=").append(subtitle).append(" cta=")
                                .append(cta), " image=", image, " imageName=", imageName);
                    }
                    // The log is written before the context check, so it appears even when
                    // building the content then fails.
                    TesterLog.log(str2);
                    // The fallback list is read again here, with the same empty-list default as
                    // above.
                    List list2 = (List) fallbackTexts.get("default");
                    if (list2 == null) {
                        list2 = CollectionsKt.emptyList();
                    }
                    // The context is needed for the icon name resource. Without it, the message is
                    // passed to okio.a_2.throwIllegalState, and null is the result if that call
                    // returns.
                    Context context = FoundationContext.application;
                    LocalizableContent localizableContent;
                    if (context != null) {
                        String string = context.getString(com.landelor.speaklanguage.ailanguagechat.R.string.terakit_noti_small_icon_name);
                        // When StringsKt.isBlank accepts the resource string, the fixed name
                        // "terakit_noti_small_icon" is used instead.
                        String iconName = StringsKt.isBlank(string) ? "terakit_noti_small_icon" : string;
                        localizableContent = new LocalizableContent(map, list2, iconName);
                    } else {
                        okio.a_2.throwIllegalState("FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR).");
                        localizableContent = null;
                    }
                    return localizableContent;
                }
            default:
                {
                    NotificationTemplateConfig notificationTemplateConfig = this.config;
                    NotificationTemplateConfig notificationTemplateConfig2 = (NotificationTemplateConfig) obj;
                    BootReceiver.Companion.getClass();
                    Map map = notificationTemplateConfig2.content;
                    // Same as mode 0 but with no resolving or logging: the content is built from
                    // the argument's content, the constructor config's "default" list (empty if
                    // absent) and the icon name, with a blank name replaced by the fixed fallback.
                    List list = (List) notificationTemplateConfig.content.get("default");
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                    Context context = FoundationContext.application;
                    LocalizableContent localizableContent;
                    if (context != null) {
                        String string = context.getString(com.landelor.speaklanguage.ailanguagechat.R.string.terakit_noti_small_icon_name);
                        String iconName = StringsKt.isBlank(string) ? "terakit_noti_small_icon" : string;
                        localizableContent = new LocalizableContent(map, list, iconName);
                    } else {
                        okio.a_2.throwIllegalState("FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR).");
                        localizableContent = null;
                    }
                    return localizableContent;
                }
        }
    }
}
