/*
 * A one-argument function whose behavior is fixed by kind. Kind 21 builds a Bundle of text-screen
 * data from a Context, and kind 17 returns its argument unchanged. Any other kind throws only when
 * invoked, not when constructed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;


import com.norlebex.baseutils.apputils.showtexts.ShowTextsFragment;
import com.norlebex.baseutils.classes.resources.ColorResource;
import com.melviria.displaytester.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction
implements Function1 {
    public final int kind;

    public MultiCaseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 21: {
                // Throws ClassCastException if the argument is not a Context.
                Context context = (Context)object;
                // A one-item list holding the localized history text, with the action bar base
                // color and 0 as the other fields.
                ShowTextsFragment.ShowTextsData showTextsData = new ShowTextsFragment.ShowTextsData(new ColorResource.ByResId(R.color.actionbar_base), 0, CollectionsKt.listOf(context.getString(R.string.app_history_text)));
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_SHOW_TEXTS_DATA", showTextsData);
                return bundle;
            }
            case 17: {
                return object;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
