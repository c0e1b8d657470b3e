/*
 * Wraps a no-argument Function0 as a one-argument Function1: invoke casts and null-checks its
 * argument as the type that kind selects (Boolean for 0, DatabaseConnection for 1, StateScope for
 * any other value), then runs block.
 */
package app.callbacks;

import app.ui.state.StateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function1 {
        // Selects which argument type this adapter accepts.
        public final int kind;
        public final Function0 block;

        public FunctionAdapter(int i, Function0 function0) {
                this.kind = i;
                this.block = function0;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
                switch (this.kind) {
                        case 0:
                                ((Boolean) obj).getClass();
                                this.block.invoke();
                                return Unit.INSTANCE;
                        case 1:
                                ((database.DatabaseConnection) obj).getClass();
                                // Only kind 1 returns block's own result; the other kinds return
                                // Unit.INSTANCE. A null argument makes getClass throw
                                // NullPointerException.
                                return this.block.invoke();
                        default:
                                ((StateScope) obj).getClass();
                                this.block.invoke();
                                return Unit.INSTANCE;
                }
        }
}
