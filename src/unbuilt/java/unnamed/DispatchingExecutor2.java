/*
 * Adapts three kinds of target to the Executor interface, choosing the dispatch route by mode.
 * Mode 0 launches the runnable through CoroutineBuilders on DefaultDispatcher2.instance. Mode 1
 * posts it to a Handler, and any other mode passes it with a Choreographer to
 * TextInputServiceAndroid_androidKt.a.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

import java.util.concurrent.Executor;

public final class DispatchingExecutor2 implements Executor {
    public final int mode;
    public final Object target;

    /**
     * target must match mode: an mp for 0, a Handler for 1 and a Choreographer otherwise. A
     * mismatch shows up as ClassCastException only when execute runs.
     */
    public DispatchingExecutor2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                mp coroutineScope = (mp) this.target;
                // Throws NullPointerException on a null runnable before anything is launched.
                runnable.getClass();
                // Reading the field makes sure the dispatcher holder is initialized.
                DispatcherBase dispatcher = DispatcherDefaults.defaultDispatcher;
                CoroutineBuilders.launch(coroutineScope, DefaultDispatcher2.instance, null, new SuspendBlockLambda(runnable, null, 1), 2);
                return;
            case 1:
                ((Handler) this.target).post(runnable);
                return;
            default:
                TextInputServiceAndroid_androidKt.a((Choreographer) this.target, runnable);
                return;
        }
    }
}
