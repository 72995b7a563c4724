/*
 * Links a Compose saver to the saved-state registry: when the registry asks for state, the
 * captured saver and value are turned into a Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.savedstate.SavedStateRegistry;

public final class SaverStateProvider
implements SavedStateRegistry.SavedStateProvider {
    public final Saver saver;
    public final Object value;

    public SaverStateProvider(Saver saver, Object object) {
        this.saver = saver;
        this.value = object;
    }

    @Override
    public final Bundle saveState() {
        return SavedStateHandleSaverKt.a(this.saver, this.value);
    }
}
