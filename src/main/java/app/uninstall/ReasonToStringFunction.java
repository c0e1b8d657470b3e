package app.uninstall;

import kotlin.jvm.functions.Function1;

import uninstall2.UninstallReason;

/**
 * Names an uninstall reason by its title, for the joined reasons the uninstall click logs. Every
 * kind the callers pass is this mapping.
 */
public final class ReasonToStringFunction implements Function1 {
    public final int kind;

    public ReasonToStringFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object reason) {
        return ((UninstallReason) reason).title;
    }
}
