package androidx.compose.ui.modifier

import androidx.compose.ui.Modifier

/**
 * A [Modifier.Element] that makes a value available to other [Modifier]s that
 * implement [ModifierLocalConsumer].
 */
interface ModifierLocalProvider<T> : Modifier.Element {
    /**
     * The key used by this element.
     */
    val key: ProvidableModifierLocal<T>

    /**
     * The value associated with [key]. This value is provided to all [ModifierLocalConsumer]s
     * that read [key].
     */
    val value: T
}
