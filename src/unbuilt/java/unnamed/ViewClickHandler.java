package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a click by sending one captured string to the delegate's listener. Kind 0 sends
 * views.first.value and any other kind sends views.second.value. The clicked view is only
 * null-checked.
 */
public final class ViewClickHandler implements Function1 {
    public final int kind;
    public final ColorItemAdapterDelegate handler;
    public final ColorGroup views;

    public ViewClickHandler(ColorItemAdapterDelegate bind, ColorGroup views, int kind) {
        this.kind = kind;
        this.handler = bind;
        this.views = views;
    }

    @Override
    public final Object invoke(Object it) {
        int kind = this.kind;
        ColorGroup views = this.views;
        ColorItemAdapterDelegate handler = this.handler;
        View view = (View) it;
        switch (kind) {
            case 0:
                view.getClass();
                // The stored value must be a String, or this cast throws.
                String value1 = (String) views.first.value;
                (handler.listener).invoke(value1);
                return Unit.INSTANCE;
            default:
                view.getClass();
                String value2 = (String) views.second.value;
                (handler.listener).invoke(value2);
                return Unit.INSTANCE;
        }
    }
}
