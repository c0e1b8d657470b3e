/*
 * Packages the arguments for one tab item so that a composable call can be run later as a
 * two-argument function.
 */
package main.tabs;

import androidx.compose.runtime.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.ItemContent;

public final class MainScreenContent implements Function2 {
    public final int index;
    public final int selectedIndex;
    public final boolean enabled;
    public final Function0 onClick;
    public final ItemContent content;

    public MainScreenContent(int index, int selectedIndex, boolean enabled, Function0 onClick, ItemContent content, int changed) {
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first invoke argument is the Composer and the second is ignored. The captured index,
        // selected index, enabled flag, click callback and item content are forwarded together
        // with changed flags computed here.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = c0_2.D(1);
        com.bumptech.glide.f_2.a(this.index, this.selectedIndex, this.enabled, this.onClick, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
