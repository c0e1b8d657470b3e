/*
 * Packs one composable call and its arguments into a Function2 so Compose can invoke it later. A
 * constructor stores up to three objects plus a changed value, and kind picks which screen or
 * component invoke calls, casting the stored objects to that target's parameter types. Most kinds
 * pass an activity, its state and an event callback. The rest pass a state with a callback and a
 * native ad helper, a list item, a banner, or labelled text.
 */
package app.chat;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.Composer;

import com.landelor.speaklanguage.ailanguagechat.MainActivity;
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chat.ChatActivity;
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chathistory.ChatHistoryActivity;
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.language.LanguageActivity;
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.settings.SettingsActivity;
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.norlevio.NorleVioActivity;
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.norlevio.NorleVioScreenKt;
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.speakingtestdetail.NorleVioDetailActivity;
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.speakingtestresult.NorleVioResultActivity;
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.topicdetail.TopicDetailActivity;

import app.banner.BannerState;
import norlevio.NorleVioState;
import app.norlevio.navigation.NorleVioItem;
import app.norlevio.navigation.TabState;
import app.topicdetail.TopicDetailState;
import app.chat2.ChatComponents;
import app.chathistory.ChatHistoryComposables;
import app.chathistory.ChatHistoryState;
import app.home.HomeScreenKt;
import app.home.HomeState;
import app.nativead.NativeAdHelper;
import app.ads.banner.BannerHost;
import settings.SettingsState;
import app.util3.AppUtils;
import compose.LambdaHolder;
import language.LanguageState;
import main.tabs.MainState;
import valbevo.NorleVioDetailState;
import saveable.StateHolder;
import renmefen.ProgressState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders one of several screens, chosen by its kind.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 17 have their own case and any other value falls
     * to the default.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Handed to the callee through c0_2.D, usually after ORing in the lowest bit; for kind 9 it is
     * passed on as the item index instead.
     */
    public final int changed;

    /**
     * Stores the objects in the order given, as the activity kinds use them: first holds the
     * activity, second its state and third the Function1 callback, just as case 0 casts them.
     */
    public ComposeScreenLambda(int changed, int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = changed;
    }

    /**
     * Puts the Function1 into third and the object named third into second; cases 3 and 16, for
     * example, read a state from first, the callback from third and the NativeAdHelper from
     * second.
     */
    public ComposeScreenLambda(Object first, Function1 second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = second;

        this.second = third;
        this.changed = changed;
    }
    /**
     * Fixes kind to 17; invoke then passes bannerState, adUnitId and host in that order to
     * com.bumptech.glide.d_2.b.
     */
    public ComposeScreenLambda(BannerState bannerState, String adUnitId, BannerHost host, int changed) {
        kind = 17;
        this.first = bannerState;
        this.second = adUnitId;
        this.third = host;
        this.changed = changed;
    }

    /**
     * Fixes kind to 9; the last argument is not stored, and changed becomes the first argument of
     * NorleVioListItem.
     */
    public ComposeScreenLambda(int changed, NorleVioItem callbacks, TabState lambdaAdapter, Function0 hostCallbacks, int ignored) {
        kind = 9;
        this.changed = changed;
        this.first = callbacks;
        this.second = lambdaAdapter;
        this.third = hostCallbacks;
    }

    /**
     * Forwards the lambda invocation.
     *
     * @param p1 the first argument
     * @param p2 the second argument
     * @return the result
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is passed on as the Composer argument, and p2 is never used.
        int i = changed;
        // Fields are copied to locals once, and each case casts them to the types its target
        // expects, so a kind that does not match the stored objects fails with ClassCastException.
        Object t = third;
        Object s = second;
        Object f = first;
        switch (kind) {
            // Activity kinds share one shape: the activity's own composable gets the state, the
            // callback, the Composer and the adjusted changed value.
            case 0: {
                ((ChatActivity) f).renderUI((ChatState) s,
                        (Function1) t, (Composer) p1, c0_2.D(i | 0x1));
                return Unit.INSTANCE;
            }
            // Expects strings in first and second and a Modifier in third, in the order the first
            // constructor stores them.
            case 1: {
                int flags = c0_2.D(i | 0x1);
                ChatComponents.ChatLabelledText((String) f, (String) s,
                        (Modifier) t, (Composer) p1, flags);
                Unit localUnit = Unit.INSTANCE;
                return localUnit;
            }
            case 2: {
                ((ChatHistoryActivity) f).ComposeContent((ChatHistoryState) s,
                        (Function1) t, (Composer) p1, c0_2.D(i | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                // The state comes from first and the helper from second, which matches the
                // argument-swapping constructor.
                ChatHistoryComposables.INSTANCE.ChatHistoryContent((ChatHistoryState) f,
                        (Function1) t, (NativeAdHelper) s, (Composer) p1,
                        c0_2.D(i | 0x1));
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = c0_2.D(i | 0x1);
                HomeScreenKt.HomeBody((HomeState) f, (String) s, (Function1) t,
                        (Composer) p1, flags);
                Unit localUnit2 = Unit.INSTANCE;
                return localUnit2;
            }
            case 5: {
                ((LanguageActivity) f).ComposeContent((LanguageState) s,
                        (Function1) t, (Composer) p1, c0_2.D(i | 0x1));
                return Unit.INSTANCE;
            }
            case 6: {
                ((SettingsActivity) f).ComposeContent((SettingsState) s,
                        (Function1) t, (Composer) p1, c0_2.D(i | 0x1));
                return Unit.INSTANCE;
            }
            case 7: {
                ((NorleVioActivity) f).ComposeContent((NorleVioState) s,
                        (Function1) t, (Composer) p1, c0_2.D(i | 0x1));
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = c0_2.D(i | 0x1);
                // The list of NorleVioActivity's screen; the native ad below it is the activity's.
                NorleVioScreenKt.NorleVioScreen((NorleVioState) f, (Function1) t,
                        (Composer) p1, flags);
                Unit localUnit6 = Unit.INSTANCE;
                return localUnit6;
            }
            case 9: {
                // Unlike the other kinds, the value handed to c0_2.D here is the fixed 65, and
                // changed is used as the list index.
                int flags = c0_2.D(65);
                NorleVioScreenKt.NorleVioListItem(i, (NorleVioItem) f, (TabState) s,
                        (Function0) t, (Composer) p1, flags);
                Unit localUnit4 = Unit.INSTANCE;
                return localUnit4;
            }
            case 10: {
                ((NorleVioDetailActivity) f).Content((NorleVioDetailState) s,
                        (Function1) t, (Composer) p1, c0_2.D(i | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                ((NorleVioResultActivity) f).Content((ProgressState) s,
                        (Function1) t, (Composer) p1, c0_2.D(i | 1));
                return Unit.INSTANCE;
            }
            // Here the lowest bit is ORed onto the result of c0_2.D, not onto changed before the
            // call.
            case 12: {
                ((LambdaHolder) f).call(s, t, (Composer) p1, c0_2.D(i) | 1);
                return Unit.INSTANCE;
            }
            // Passes the LambdaHolder in third to the StateHolder's provide, with the second
            // object as its first argument.
            case 13: {
                ((StateHolder) f).provide(s, (LambdaHolder) t, (Composer) p1, c0_2.D(i | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                MainActivity that = (MainActivity) f;
                that.ComposeContent((MainState) s, (Function1) t, (Composer) p1,
                        c0_2.D(i | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                ((TopicDetailActivity) f).TopicDetailScreen((TopicDetailState) s, (Function1) t, (Composer) p1, c0_2.D(i | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                // Same field layout as case 3: the state is in first, the helper in second and the
                // callback in third.
                AppUtils.topicDetailScreen((TopicDetailState) f, (Function1) t,
                        (NativeAdHelper) s, (Composer) p1, c0_2.D(i | 0x1));
                return Unit.INSTANCE;
            }
            case 17: {
                // Reads the fields directly instead of the locals; the values are the same.
                com.bumptech.glide.d_2.b(
                        (BannerState) first,
                        (String) second,
                        (BannerHost) third,
                        (Composer) p1,
                        c0_2.D(changed | 1)
                );
                return Unit.INSTANCE;
            }
            // Reached for any kind above 17 or below 0: a string from first, a Modifier from
            // second and a Function1 from third go to com.bumptech.glide.e_2.f.
            default: {
                String string = (String) f;
                Function1 function = (Function1) t;
                Modifier icon = (Modifier) s;
                Composer content = (Composer) p1;

                com.bumptech.glide.e_2.f(
                        string,
                        function,
                        icon,
                        content,
                        c0_2.D(i | 0x1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
