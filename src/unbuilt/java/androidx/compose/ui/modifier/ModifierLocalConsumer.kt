package androidx.compose.ui.modifier

import androidx.compose.ui.Modifier

/**
 * A [Modifier.Element] that can read [ModifierLocal] values set by [Modifier]s earlier in the
 * chain or the parent [Modifier].
 */
interface ModifierLocalConsumer : Modifier.Element {

    /**
     * [onModifierLocalsUpdated] is called when the [ProvidableModifierLocal] values are either
     * provided by modifiers earlier in the chain or are changed by modifiers earlier in the chain.
     *
     * Use the provided [ModifierLocalReadScope] to read [ModifierLocal] values.
     */
    fun onModifierLocalsUpdated(scope: ModifierLocalReadScope)
}
