/*
 * Binds a Saver so that it can be applied to a MutableState as a one-argument function. Mode 0
 * forwards both to RememberSaveableKt.a and any other mode to SavedStateHandleSaverKt.e, returning
 * the result. An argument that is not a MutableState throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function1;

public final class SaverLambda implements Function1 {
    public final int mode;
    public final Saver saver;

    public SaverLambda(Saver saver, int mode) {
        this.mode = mode;
        this.saver = saver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return RememberSaveableKt.a(this.saver, (MutableState) obj);
            default:
                return SavedStateHandleSaverKt.e(this.saver, (MutableState) obj);
        }
    }
}
