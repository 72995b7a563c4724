/*
 * Function3 that captures a clickable's settings. When invoked with a Modifier, a Composer and an
 * Integer, it forwards them together with every captured value to ClickableKt.d.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickableLambda implements Function3 {
    public final boolean enabled;
    public final String label;
    public final Role role;
    public final String onClickLabel;
    public final Function0 onClick;
    public final Function0 onDoubleClick;
    public final boolean hasIndication;
    public final Function0 onLongClick;

    /**
     * The constructor takes onClick, onDoubleClick, onLongClick, onClickLabel and hasIndication in
     * a different order from the one invoke passes them in, so call sites must follow the
     * constructor order.
     */
    public ClickableLambda(boolean enabled, String label, Role role, Function0 onClick, Function0 onDoubleClick,
            Function0 onLongClick, String onClickLabel, boolean hasIndication) {
        super();
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
        this.onDoubleClick = onDoubleClick;
        this.hasIndication = hasIndication;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        // All three arguments are cast unchecked; any other types throw ClassCastException.
        return ClickableKt.d(this.enabled, this.label, this.role, this.onClickLabel, this.onClick, this.onDoubleClick, this.hasIndication, this.onLongClick, (Modifier) modifier, (Composer) composer, ((Integer) changed));
    }
}
