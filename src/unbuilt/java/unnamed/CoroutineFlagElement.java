/*
 * A coroutine context element holding a mutable released flag; Key is a shared key instance, and
 * the constructor takes any key.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineFlagElement extends AbstractCoroutineContextElement {
    public static final CoroutineFlagElementKey Key = new CoroutineFlagElementKey();
    public boolean released;

    public CoroutineFlagElement(CoroutineContext.Key key) {
        super(key);
    }
}
