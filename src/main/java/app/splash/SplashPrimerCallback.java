/*
 * Takes a Boolean and writes a session flag to the activity's preferences, based on that Boolean
 * and the time elapsed since startTimeMillis. It then resumes the suspended continuation with
 * Unit.
 */
package app.splash;

import android.content.SharedPreferences;

import com.landelor.speaklanguage.ailanguagechat.presenter.feature.splash.SplashActivity;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

import preferences.PreferencesHolder;

public final class SplashPrimerCallback implements Function1 {
    public final long startTimeMillis;
    public final SplashActivity activity;
    public final CancellableContinuation continuation;

    public SplashPrimerCallback(long startTimeMillis, SplashActivity activity, CancellableContinuation continuation) {
        this.startTimeMillis = startTimeMillis;
        this.activity = activity;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = (Boolean) obj;
        // The threshold is inclusive: with a start of 1000 ms, a current time of 1800 gives true
        // and 1799 gives false.
        boolean z2 = (System.currentTimeMillis() - this.startTimeMillis) >= 800L;
        PreferencesHolder preferencesHolder = this.activity.getPrefs();
        // The primer counts as shown only when it was not shown yet and the splash lasted long enough
        boolean z3 = !z && z2;
        // The key is written on every call, so a false result overwrites an earlier true.
        SharedPreferences.Editor edit = preferencesHolder.prefs.edit();
        edit.putBoolean("noti_primer_shown_session", z3);
        edit.apply();
        Unit unit = Unit.INSTANCE;
        // The resume follows apply(), which only queues the disk write.
        this.continuation.resumeWith(unit);
        return unit;
    }
}
