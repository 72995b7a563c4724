/*
 * Wraps a Worker as a no-argument Kotlin function: invoke calls the static Worker.c with the
 * stored worker when kind is 0, or Worker.b for any other kind, and returns that result.
 */
package unnamed;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;

public final class WorkerCallable implements Function0 {

    public final int kind;
    public final Worker worker;

    public WorkerCallable(Worker worker, int kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        Object result;

        if (this.kind != 0) {
            result = Worker.b(this.worker);
        } else {
            result = Worker.c(this.worker);
        }
        return result;
    }
}
