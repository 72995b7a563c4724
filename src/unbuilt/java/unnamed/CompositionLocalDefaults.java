/*
 * Produces a value on demand, chosen by the kind fixed at construction. Kinds 0 to 4 return Unit,
 * and kinds 15 to 18 throw IllegalStateException naming a missing theme value. Kind 23 builds a
 * SessionTimer over a cache sized from the memory class. The remaining kinds return the result of
 * a library call or a shared instance.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalFullyDrawnReporterOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.melviria.displaytester.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositionLocalDefaults implements Function0 {
    /**
     * Any value outside 0 to 28, including negatives, reaches the default branch.
     */
    public final int kind;

    public CompositionLocalDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call runs its branch anew, so kind 23 builds a new cache and SessionTimer on every
        // invoke.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return LocalActivityResultRegistryOwner.a();
            case 6:
                ProvidableCompositionLocal imageLoaderLocal = LocalImageLoader.current;
                return AsyncImageModelEquality.instance;
            case 7:
                return PictureLoader.instance;
            case 8:
                return LocalFullyDrawnReporterOwner.a();
            case 9:
                return LocalLifecycleOwnerKt.a();
            case 10:
                return LocalNavigationEventDispatcherOwner.a();
            case 11:
                return LocalOnBackPressedDispatcherOwner.a();
            case 12:
                return LocalRetainedValuesStoreKt.b();
            case 13:
                return LocalSavedStateRegistryOwnerKt.a();
            case 14:
                return LocalViewModelStoreOwner.a();
            case 15:
                // These four kinds never return. Their messages name the value that was absent:
                // the dark-theme flag, the colour scheme, the shapes or the typography.
                throw new IllegalStateException("No IsDarkTheme provided");
            case 16:
                throw new IllegalStateException("No ColorScheme provided");
            case 17:
                throw new IllegalStateException("No Shapes provided");
            case 18:
                throw new IllegalStateException("No Typography provided");
            case 19:
                return ManagedRetainedValuesStoreKt.a();
            case 20:
                return MaterialThemeKt.e();
            case 21:
                return MaterialThemeKt.c();
            case 22:
                return ModalBottomSheet_androidKt.a();
            case 23:
                MyApplication app = MyApplication.instance;
                Context context = AnalyticsHolder.context();
                // The same listeners object is passed to both the cache and the SessionTimer, so
                // the two share it.
                ColorResource2 listeners = new ColorResource2();
                // Memory class in MB; 256 is used when it can't be read
                int memoryClass = 256;
                // Any exception, such as a null ActivityManager failing on the call, is swallowed.
                // memoryClass then stays 256, because the assignment happens only after the call
                // succeeds.
                try {
                    Object service = ContextCompat.getSystemService(context, ActivityManager.class);
                    ActivityManager manager = (ActivityManager) service;
                    // 1048576 is the large heap flag
                    memoryClass = (context.getApplicationInfo().flags & 1048576) != 0 ? manager.getLargeMemoryClass() : manager.getMemoryClass();
                } catch (Exception ignored) {
                }

                // The cache size is a quarter of the memory class in bytes: 256 gives 256 ×
                // 1048576 = 268435456, and times 0.25 that is 67108864 bytes. The long multiplier
                // keeps a memory class such as 2048 from overflowing int, and the cast truncates
                // any fraction.
                CacheListenerHost cache = new CacheListenerHost((long) (0.25 * (memoryClass * 1048576L)), listeners);
                return new SessionTimer(cache, listeners);
            case 24:
                return NavigationBarKt.j();
            case 25:
                return NavigationEventHandlerKt.f();
            case 26:
                return NavigationEventHandlerKt.c();
            case 27:
                return NavigationEventHandlerKt.o();
            case 28:
                return NavigationEventHandlerKt.a();
            default:
                // Kind 29 and every unlisted kind end here.
                return NavigationEventHandlerKt.l();
        }
    }
}
