/*
 * Replays ReportDialogKt.ReportContent with captured report arguments when invoked with an ignored
 * first value, a Composer and an int, and passes false for ReportContent's boolean argument.
 */
package app.chat2;

import androidx.compose.runtime.Composer;

import app.chat3.Accuracy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeDialog implements Function3 {

    public final Accuracy owner;
    public final String tag;
    public final Function1 leading;
    public final Function1 trailing;
    public final Function0 primary;
    public final Function0 secondary;

    public ComposeDialog(Accuracy accuracy, String reason, Function1 answers, Function1 selected, Function0 onSubmit, Function0 onCancel) {
        this.owner = accuracy;
        this.tag = reason;
        this.leading = answers;
        this.trailing = selected;
        this.primary = onSubmit;
        this.secondary = onCancel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        // With i = 16, i & 17 is 16, so the body is skipped only when the composer also reports it
        // is skipping; with i = 17 or i = 0 the test is not 16 and the body always runs.
        int i = ((Number) p3).intValue();
        Composer composerImpl = composer;
        // Skips the body when nothing changed since the last composition.
        if ((i & 17) != 16 || !composerImpl.getSkipping()) {
            android.support.v4.media.session.c_2.b(false, 0, composerImpl, 0);
            ReportDialogKt.ReportContent(this.owner, this.tag, false, this.leading, this.trailing, this.primary, this.secondary, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
