/*
 * Adapts the controller to Consumer2: each accept casts the incoming object to
 * EmbeddedActivityWindowInfo and hands it, with the controller, to the static
 * ActivityWindowInfoCallbackController.a.
 */
package unnamed;

import androidx.window.embedding.ActivityWindowInfoCallbackController;
import androidx.window.extensions.embedding.EmbeddedActivityWindowInfo;
import androidx.window.reflection.Consumer2;

/**
 * Passes embedded activity window info on to the callback controller.
 */
public final class WindowInfoConsumer implements Consumer2 {
    public final ActivityWindowInfoCallbackController controller;

    public WindowInfoConsumer(ActivityWindowInfoCallbackController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object info) {
        // An object of any other type makes this cast throw ClassCastException.
        ActivityWindowInfoCallbackController.a(controller, (EmbeddedActivityWindowInfo) info);
    }
}
