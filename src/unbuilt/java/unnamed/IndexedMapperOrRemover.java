/*
 * A one-argument function with two behaviours chosen by kind. Kind 0 treats the argument as an
 * index into the ArrayList in second and returns the dispatcher's result for that element; any
 * other kind removes the layout-change callback in second from the View in first and returns Unit.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedMapperOrRemover implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedMapperOrRemover(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int index = ((Number) obj).intValue();
                LambdaDispatcher4 lambdaDispatcher4 = (LambdaDispatcher4) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                return lambdaDispatcher4.invoke(arrayList.get(index));
            default:
                ((View) this.first).removeOnLayoutChangeListener((LayoutChangeCallback) this.second);
                return Unit.INSTANCE;
        }
    }
}
