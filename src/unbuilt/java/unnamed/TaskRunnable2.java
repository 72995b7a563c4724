/*
 * Runnable bundling two unrelated deferred calls: the constructor used fixes the variant, and run
 * casts the shared Object fields back to the types that constructor stored. Variant 0 passes a
 * text style, layout direction, string, density and font resolver to BasicText_androidKt.b.
 * Variant 1 passes a Tracer, string, Function0 block, MutableLiveData and future completer to
 * OperationKt.b.
 */
package unnamed;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable2 implements Runnable {
    // 0: text layout warm-up, otherwise: tracked work operation.
    public final int variant;
    /**
     * Each Object field serves both variants: this one holds the TextStyle for variant 0 and the
     * Tracer for variant 1, and the fields below pair up the same way.
     */
    public final Object styleOrTracer;
    public final Object directionOrBlock;
    public final String text;
    public final Object densityOrLiveData;
    public final Object resolverOrCompleter;

    /**
     * Takes the block third but stores it in directionOrBlock, the field the layout direction uses
     * in the other constructor.
     */
    public TaskRunnable2(Tracer tracer, String str, Function0 function0, MutableLiveData mutableLiveData, CallbackToFutureAdapter.Completer completer) {
        this.variant = 1;
        this.styleOrTracer = tracer;
        this.text = str;
        this.directionOrBlock = function0;
        this.densityOrLiveData = mutableLiveData;
        this.resolverOrCompleter = completer;
    }

    public TaskRunnable2(TextStyle textStyle, LayoutDirection layoutDirection, String str, Density density, FontFamily.Resolver resolver) {
        this.variant = 0;
        this.styleOrTracer = textStyle;
        this.directionOrBlock = layoutDirection;
        this.text = str;
        this.densityOrLiveData = density;
        this.resolverOrCompleter = resolver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        Object directionOrBlock = this.directionOrBlock;
        Object resolverOrCompleter = this.resolverOrCompleter;
        Object densityOrLiveData = this.densityOrLiveData;
        String text = this.text;
        Object styleOrTracer = this.styleOrTracer;
        // Only the two constructors set the variant, to 0 or 1, so the default branch is reached
        // only with 1.
        switch (variant) {
            case 0:
                BasicText_androidKt.b((TextStyle) styleOrTracer, (LayoutDirection) directionOrBlock, text, (Density) densityOrLiveData, (FontFamily.Resolver) resolverOrCompleter);
                return;
            default:
                OperationKt.b((Tracer) styleOrTracer, text, (Function0) directionOrBlock, (MutableLiveData) densityOrLiveData, (CallbackToFutureAdapter.Completer) resolverOrCompleter);
                return;
        }
    }
}
