/*
 * Click callback for the tab bar: it logs an analytics event, then passes a SelectTabAction to
 * onSelect. classId picks the target tab, and the stored tab picks which of two event names is
 * logged.
 */
package main.tabs;

import analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabClickHandler implements Function0 {

    public final int classId;

    public final MainTab tab;

    public final Function1 onSelect;

    public TabClickHandler(MainTab mainTab, Function1 function1, int i) {
        this.classId = i;
        this.tab = mainTab;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke() {
        // Case 0 selects the home tab, any other case the vocabulary tab.
        switch (this.classId) {
            case 0:
                // The event name depends on both the target and the stored tab, which gives four
                // distinct names.
                if (this.tab == MainTab.HOME) {
                    Analytics.logEvent("home_tab_chat_click");
                } else {
                    Analytics.logEvent("vocab_tab_home_click");
                }
                this.onSelect.invoke(new SelectTabAction(MainTab.HOME));
                // Unit is returned because a Function0 must yield a value.
                return Unit.INSTANCE;
            default:
                if (this.tab == MainTab.HOME) {
                    Analytics.logEvent("home_tab_vocab_click");
                } else {
                    Analytics.logEvent("vocab_tab_chat_click");
                }
                this.onSelect.invoke(new SelectTabAction(MainTab.VOCAB));
                return Unit.INSTANCE;
        }
    }
}
