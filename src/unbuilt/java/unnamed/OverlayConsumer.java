/*
 * Consumer2 adapter that, for each accepted value, casts it to a List and passes it, with a
 * captured tag, OverlayControllerImpl and androidx Consumer, to the static
 * OverlayControllerImpl.a.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.window.embedding.OverlayControllerImpl;
import androidx.window.reflection.Consumer2;

import java.util.List;

public final class OverlayConsumer implements Consumer2 {
    public final String tag;
    public final OverlayControllerImpl controller;
    public final Consumer consumer;

    @Override
    public final void accept(final Object p1) {
        // A non-List argument throws ClassCastException here, before the call.
        OverlayControllerImpl.a(tag, controller, consumer, (List)p1);
    }

    public OverlayConsumer(final String tag, final OverlayControllerImpl controller, final Consumer consumer) {
        this.tag = tag;
        this.controller = controller;
        this.consumer = consumer;
    }
}
