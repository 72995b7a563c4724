package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a click on a colour name by sending that colour's name to the delegate's listener. Kind
 * 0 is the second colour (as the delegate tags it) and any other kind the first. The clicked view
 * is only null-checked.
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
                String value1 = views.color2.label;
                (handler.listener).invoke(value1);
                return Unit.INSTANCE;
            default:
                view.getClass();
                String value2 = views.color1.label;
                (handler.listener).invoke(value2);
                return Unit.INSTANCE;
        }
    }
}
