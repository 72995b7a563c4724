/*
 * Single-argument function that routes invoke to one of four Compose library helpers chosen by
 * kind. Before each call it casts the stored subject and extra, plus the input, to the types that
 * helper takes. The two specialised constructors fix kind at 2 and 1. With the general
 * constructor, the caller must supply objects whose types match the chosen kind, or invoke throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class DelegatingLambda implements Function1 {
    public final int kind;
    public final Object subject;
    public final Object extra;
    public final boolean flag;

    public DelegatingLambda(int kind, Object subject, boolean flag, Object extra) {
        this.kind = kind;
        this.flag = flag;
        this.subject = subject;
        this.extra = extra;
    }

    /**
     * Fixes kind 2, so invoke treats the input as a Placeable.PlacementScope.
     */
    public DelegatingLambda(State state, boolean flag, Placeable placeable) {
        this.kind = 2;
        this.subject = state;
        this.flag = flag;
        this.extra = placeable;
    }

    /**
     * scope goes into extra and searchBarState into subject, which is the layout case 1 casts
     * from.
     */
    public DelegatingLambda(boolean flag, TaskScope scope, SearchBarState searchBarState) {
        this.kind = 1;
        this.flag = flag;
        this.extra = scope;
        this.subject = searchBarState;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Object extra = this.extra;
        Object subject = this.subject;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                return PagerKt.h(flag, (PagerState) subject, (TaskScope) extra, (SemanticsPropertyReceiver) input);
            case 1:
                return SearchBarDefaults.o(flag, (TaskScope) extra, (SearchBarState) subject, (FocusState) input);
            case 2:
                return SegmentedButtonKt.e((State) subject, flag, (Placeable) extra, (Placeable.PlacementScope) input);
            // Every kind other than 0, 1 or 2 lands here, expecting a String subject and
            // SnackbarData extra.
            default:
                return SnackbarHostKt.d(flag, (String) subject, (SnackbarData) extra, (SemanticsPropertyReceiver) input);
        }
    }
}
