/*
 * Opens a speaking test screen from NorleVioActivity when invoked. Type 0 starts the detail
 * activity for the test id of a DetailTarget, and any other type starts the result activity for
 * the test id of a ResultTarget. Each branch wraps the id in the target activity's Argument and
 * returns Unit once startActivity returns.
 */
package app.norlevio.navigation;

import android.content.Intent;

import com.landelor.speaklanguage.ailanguagechat.presenter.feature.norlevio.NorleVioActivity;
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.speakingtestdetail.NorleVioDetailActivity;
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.speakingtestresult.NorleVioResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int type;
    public final NorleVioActivity model;
    public final TabEvent tab;

    public NavigateAction(NorleVioActivity norleVioActivity, TabEvent tabEvent, int i) {
        this.type = i;
        this.model = norleVioActivity;
        this.tab = tabEvent;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        TabEvent tabEvent = this.tab;
        NorleVioActivity norleVioActivity = this.model;
        // The cast in each branch must match type: type 0 with a tab that is not a DetailTarget,
        // or another type with a tab that is not a ResultTarget, throws ClassCastException.
        switch (i) {
            case 0:
                String testId = ((DetailTarget) tabEvent).getTestId();
                Intent intent = new Intent(norleVioActivity, (Class<?>) NorleVioDetailActivity.class);
                // The detail screen's Argument goes under its own extra key; the result branch
                // below uses a different key.
                intent.putExtra("speaking_test_detail_arg", new NorleVioDetailActivity.Argument(testId));
                norleVioActivity.startActivity(intent);
                return Unit.INSTANCE;
            default:
                String testId2 = ((ResultTarget) tabEvent).getTestId();
                Intent intent2 = new Intent(norleVioActivity, (Class<?>) NorleVioResultActivity.class);
                intent2.putExtra("speaking_test_result_arg", new NorleVioResultActivity.Argument(testId2));
                norleVioActivity.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
