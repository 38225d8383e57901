/*
 * Runs a stored Kotlin Function0 through one of four static helpers, chosen by an integer fixed at
 * construction. Kinds 0 to 2 use ExecutorsKt, and any other value uses c.a. The function itself is
 * passed unchanged to the chosen helper.
 */
package app.metrix.internal;

import ir.dorravo.internal.ExecutorsKt;
import ir.dorravo.m.c;

import kotlin.jvm.functions.Function0;

public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final Function0 function;

    public ExecutorRunnable(Function0 function0, int i) {
        this.kind = i;
        this.function = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 1 and 2 map to helpers c and b respectively, not in alphabetical order, so the
        // numbering must not be reordered.
        switch (this.kind) {
            case 0:
                ExecutorsKt.a(this.function);
                return;
            case 1:
                ExecutorsKt.c(this.function);
                return;
            case 2:
                ExecutorsKt.b(this.function);
                return;
            default:
                c.a(this.function);
                return;
        }
    }
}
