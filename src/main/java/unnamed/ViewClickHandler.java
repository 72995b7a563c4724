package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a click on a colour name by sending that colour's name to the delegate's listener. Kind
 * 0 is the second colour (as the delegate tags it) and any other kind the first. The clicked view
 * is not used.
 */
public final class ViewClickHandler implements Function1 {
    public final int kind;
    public final ColorItemAdapterDelegate handler;
    public final ColorGroup views;

    public ViewClickHandler(ColorItemAdapterDelegate handler, ColorGroup views, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.views = views;
    }

    @Override
    public final Object invoke(Object it) {
        int kind = this.kind;
        ColorGroup views = this.views;
        ColorItemAdapterDelegate handler = this.handler;
        switch (kind) {
            case 0:
                handler.listener.invoke(views.color2.label);
                return Unit.INSTANCE;
            default:
                handler.listener.invoke(views.color1.label);
                return Unit.INSTANCE;
        }
    }
}
