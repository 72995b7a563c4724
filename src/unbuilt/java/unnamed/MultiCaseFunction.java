package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.gestures.Draggable2DElement;
import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerValue;
import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.unit.Velocity;
import androidx.window.embedding.EmbeddingBackend;

import com.norlebex.baseutils.apputils.showtexts.ShowTextsFragment;
import com.norlebex.baseutils.classes.resources.ColorResource;
import com.melviria.displaytester.R;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * kind selects one branch, and each branch casts the argument to its own type. A kind paired with
 * the wrong argument type throws ClassCastException.
 */
public final class MultiCaseFunction
implements Function1 {
    public final int kind;

    public MultiCaseFunction(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            // Every kind not listed, including values above 28, loads the request source with the
            // img_load_bg drawable.
            default: {
                ImageRequestScope imageRequestScope = (ImageRequestScope)object;
                int n = R.drawable.img_load_bg;
                return ImageResult.of(DrawableLoader.load(imageRequestScope.source, n));
            }
            case 28: {
                return IconKt.g((ContentDrawScope)object);
            }
            case 27: {
                return IconButtonKt.h((SemanticsPropertyReceiver)object);
            }
            case 26: {
                return IconButtonKt.c((SemanticsPropertyReceiver)object);
            }
            case 25: {
                return IconButtonKt.i((SemanticsPropertyReceiver)object);
            }
            case 24: {
                return IconButtonKt.o((SemanticsPropertyReceiver)object);
            }
            case 23: {
                return IconButtonKt.n((SemanticsPropertyReceiver)object);
            }
            case 22: {
                return GlobalSnapshot.a(object);
            }
            case 21: {
                Context context = (Context)object;
                int n = R.string.app_history_text;
                // Wraps the history text as a one-item list under KEY_SHOW_TEXTS_DATA; the reader
                // has to use the same key.
                ShowTextsFragment.ShowTextsData showTextsData = new ShowTextsFragment.ShowTextsData(new ColorResource.ByResId(R.color.actionbar_base), 0, CollectionsKt.listOf(context.getString(n)));
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_SHOW_TEXTS_DATA", showTextsData);
                return bundle;
            }
            case 20: {
                return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest)object);
            }
            case 19: {
                return FontFamilyResolverImpl.e((TypefaceResult.Immutable)object);
            }
            case 18: {
                return FontFamilyResolverImpl.a((TypefaceResult.Immutable)object);
            }
            case 17: {
                // Identity: the argument is returned unchanged.
                return object;
            }
            case 16: {
                return androidx.compose.material3.FloatingActionButtonKt.g((SemanticsPropertyReceiver)object);
            }
            case 15: {
                return FloatingActionButtonKt.e((SemanticsPropertyReceiver)object);
            }
            case 14: {
                // License text rendered as HTML: line breaks become <br />
                String string2;
                License license = (License)object;
                // Throws NullPointerException for a null license. Null content gives "", never
                // null. Example: "a\nb" becomes "a<br />b".
                license.getClass();
                String string3 = license.licenseContent;
                if (string3 != null) {
                    string2 = StringsKt.L(string3, "\n", "<br />");
                } else {
                    string2 = null;
                }
                if (string2 == null) {
                    string2 = "";
                }
                return string2;
            }
            case 13: {
                return ExposedDropdownMenuPopup_androidKt.e((SemanticsPropertyReceiver)object);
            }
            case 12: {
                return ExposedDropdownMenuDefaults.a((SemanticsPropertyReceiver)object);
            }
            case 11: {
                CoroutineContext.Element element = (CoroutineContext.Element)object;
                // Any element that is not an ExecutorDispatcher maps to null.
                ExecutorDispatcher executorDispatcher = element instanceof ExecutorDispatcher ? (ExecutorDispatcher)element : null;
                return executorDispatcher;
            }
            case 10: {
                return EmbeddingBackend.Companion.a((EmbeddingBackend)object);
            }
            case 9: {
                return EmbeddingBackend.Companion.b((EmbeddingBackend)object);
            }
            case 8: {
                return DrawerState.a((Float)object);
            }
            case 7: {
                return androidx.compose.material.DrawerState.c((DrawerValue)object);
            }
            case 6: {
                return DrawerState.b((androidx.compose.material3.DrawerValue)object);
            }
            case 5: {
                return DrawerKt.c((DrawerValue)object);
            }
            case 4: {
                return DrawerKt.j((BottomDrawerValue)object);
            }
            case 3: {
                return DraggableElement.a((PointerType)object);
            }
            case 2: {
                return Draggable2DKt.c((Velocity)object);
            }
            case 1: {
                return Draggable2DKt.a((Offset)object);
            }
            case 0: 
        }
        // Reached only by kind 0, whose label falls through past the switch.
        return Draggable2DElement.a((PointerType)object);
    }
}
