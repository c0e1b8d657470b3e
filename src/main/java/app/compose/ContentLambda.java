/*
 * Composable content callback that carries one of two argument bundles, chosen by constructor, and
 * hands them to a composable call along with the composer when invoked. The ad-content constructor
 * sets kind 0 and stores a StateHolder, a ContentSpec and a progress flag. The language-row
 * constructor sets kind 1 and stores a LanguageItem, a flag and a tap callback. invoke casts
 * subject and extra back according to kind, so those fields only hold the types the matching
 * constructor put there.
 */
package app.compose;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.Composer;

import content.ContentSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import language.LanguageItem;

public final class ContentLambda implements Function2 {
    /**
     * 0 selects the StateHolder branch; any other value selects the LanguageItem branch.
     */
    public final int kind;
    public final Object subject;
    public final Object extra;
    public final boolean flag;

    /**
     * The changed argument is accepted but never stored.
     */
    public ContentLambda(LanguageItem item, boolean flag, Function0 onTap, int changed) {
        this.kind = 1;
        this.subject = item;
        this.flag = flag;
        this.extra = onTap;
    }

    public ContentLambda(StateHolder ads, ContentSpec customContent2, boolean showProgress, int changed) {
        this.kind = 0;
        this.subject = ads;
        this.extra = customContent2;
        this.flag = showProgress;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        switch (this.kind) {
            case 0:
                {
                    StateHolder ads = (StateHolder) this.subject;
                    ContentSpec customContent = (ContentSpec) this.extra;
                    int updatedFlags = c0_2.D(9);
                    // The flag here is the showProgress value given to the second constructor.
                    com.facebook.applinks.b_2.J(ads, customContent, this.flag, (Composer) composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    LanguageItem item = (LanguageItem) this.subject;
                    Function0 onTap = (Function0) this.extra;
                    int updatedFlags = c0_2.D(1);
                    com.facebook.appevents.g_2.d(item, this.flag, onTap, (Composer) composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
