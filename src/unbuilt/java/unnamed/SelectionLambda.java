/*
 * Two-argument callback over a captured SelectionManager. Kind 0 expects (Boolean, Long) and
 * forwards them to SelectionManager.k. Every other kind expects (TextContextMenuBuilderScope,
 * Context).
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function2;

public final class SelectionLambda implements Function2 {
    public final int kind;
    public final SelectionManager manager;

    public SelectionLambda(SelectionManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object firstArg, Object secondArg) {
        switch(this.kind) {
            case 0: {
                return SelectionManager.k(this.manager, ((Boolean)firstArg), ((Long)secondArg));
            }
            default: {
                // The Context, the second argument, is passed before the scope, the first
                // argument.
                return SelectionManager_androidKt.c(this.manager, ((Context)secondArg), ((TextContextMenuBuilderScope)firstArg));
            }
        }
    }
}
