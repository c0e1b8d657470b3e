/*
 * Composable blocks for the chat top bar and its action buttons, each using a stored key, an
 * enabled flag and two click callbacks. Kinds 0 and 2, and any other value not equal to 1, rerun
 * chatTopBar, actionButtonsSection or actionButtons with only the force bit set. Kind 1 is a
 * composable body of its own. It skips when Compose reports nothing changed. Otherwise it
 * remembers wrapped click callbacks in the composer's slots before calling actionButtons.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chatui.ChatActionsKt;
import app.common.ActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final int key;
    public final boolean enabled;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;

    /**
     * The sixth argument sets kind. The fifth argument is not stored.
     */
    public ContentLambda(int key, boolean enabled, Function0 onPrimaryClick, Function0 onSecondaryClick, int unused, int kind) {
        this.kind = kind;
        this.key = key;
        this.enabled = enabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    /**
     * The four-argument form always builds kind 1.
     */
    public ContentLambda(int key, boolean enabled, Function0 onPrimaryClick, Function0 onSecondaryClick) {
        this.kind = 1;
        this.key = key;
        this.enabled = enabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ChatComponentsKt.chatTopBar(this.key, this.enabled, this.onPrimaryClick, this.onSecondaryClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // If the low two bits equal 2 and the composer is skipping, nothing this body
                // reads has changed. For example, 2 & 3 is 2, so the body is skipped, while 3 & 3
                // is 3, so the body runs.
                boolean parametersChanged = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (parametersChanged || !composerImpl.getSkipping()) {
                    // Remember click wrappers so they are only recreated when the callbacks change
                    Function0 onPrimaryClick = this.onPrimaryClick;
                    // Each remembered value takes the next slot, so the primary and secondary
                    // blocks must run in this same order on every composition. Otherwise one would
                    // read the other's stored wrapper.
                    boolean primaryChanged = composerImpl.changed(onPrimaryClick);
                    Object primaryWrapper = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.l_2.a;
                    // The empty marker means nothing has been stored yet, as on the first
                    // composition. A changed callback also forces a new wrapper.
                    if (primaryChanged || primaryWrapper == empty) {
                        primaryWrapper = new ActionLambda(2, onPrimaryClick);
                        composerImpl.updateRememberedValue(primaryWrapper);
                    }
                    Function0 primaryAction = (Function0) primaryWrapper;
                    Function0 onSecondaryClick = this.onSecondaryClick;
                    boolean secondaryChanged = composerImpl.changed(onSecondaryClick);
                    Object secondaryWrapper = composerImpl.rememberedValue();
                    if (secondaryChanged || secondaryWrapper == empty) {
                        secondaryWrapper = new ActionLambda(3, onSecondaryClick);
                        composerImpl.updateRememberedValue(secondaryWrapper);
                    }
                    Function0 secondaryAction = (Function0) secondaryWrapper;
                    // A mask of 0 is passed, so actionButtons compares its arguments itself.
                    // Because the wrappers are remembered, actionButtons gets the same instances
                    // until the callbacks change.
                    ChatActionsKt.actionButtons(this.key, this.enabled, primaryAction, secondaryAction, composerImpl, 0);
                } else {
                    // When the body is skipped, skipToGroupEnd moves past this group's slots, so
                    // later reads stay in step.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ChatActionsKt.actionButtonsSection(this.key, this.enabled, this.onPrimaryClick, this.onSecondaryClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ChatActionsKt.actionButtons(this.key, this.enabled, this.onPrimaryClick, this.onSecondaryClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
