/*
 * Compares two objects with the ordering chosen by the order field. Cases 0 to 4 pass the pair to
 * a static comparison on the type they are cast to, case 5 orders DrwValue entries, and any other
 * value compares Double objects. Both arguments must be of the type the chosen case casts to, or
 * compare throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.foundation.lazy.layout.PriorityTask;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;
import androidx.constraintlayout.core.utils.GridCore;

import com.melviria.displaytester.tests.tabs.develop.listdrawables.classes.DrwValue;

import java.util.Comparator;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class SwitchComparator implements Comparator {
    public final int order;

    public SwitchComparator(int i) {
        this.order = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.order) {
            case 0:
                return AndroidPrefetchScheduler.a((PriorityTask) a, (PriorityTask) b);
            case 1:
                return GridCore.a((String) a, (String) b);
            case 2:
                return LayoutIntrinsics_androidKt.a((IntRange) a, (IntRange) b);
            case 3:
                return LayoutNode.a((LayoutNode) a, (LayoutNode) b);
            case 4:
                return LazyLayoutMeasuredItemKt.a((LazyLayoutMeasuredItem) a, (LazyLayoutMeasuredItem) b);
            case 5: {
                // Orders by class name first, then by name.
                DrwValue first = (DrwValue) a;
                DrwValue drwValue = (DrwValue) b;
                String className = first.className;
                String otherClassName = drwValue.className;
                // A nonzero class comparison decides on its own. Names are compared only when the
                // class names compare equal, so two entries with the same class name are ordered
                // by name.
                int cmpClass = StringsKt.n(className, otherClassName);
                if (cmpClass != 0) {
                    return cmpClass;
                } else {
                    String name = first.name;
                    String otherName = drwValue.name;
                    return StringsKt.n(name, otherName);
                }
            }
            default:
                // Any order outside 0 to 5 uses Double.compareTo, which puts -0.0 before 0.0 and
                // treats NaN as greater than every other value, positive infinity included.
                return ((Comparable) ((Double) a)).compareTo((Double) b);
        }
    }
}
