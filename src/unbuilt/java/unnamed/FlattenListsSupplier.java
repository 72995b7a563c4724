/*
 * Function0 that, on invoke, calls each supplier in one of DeferredListHolder's two supplier lists
 * and passes every returned list, along with a single accumulator, to CollectionsKt.c. It returns
 * that accumulator and then replaces the holder's supplier list with an empty one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class FlattenListsSupplier implements Function0 {
    // 0 flattens the primary suppliers, any other value the secondary ones.
    public final int variant;
    public final DeferredListHolder holder;

    public FlattenListsSupplier(DeferredListHolder deferredListHolder, int i) {
        this.variant = i;
        this.holder = deferredListHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        DeferredListHolder deferredListHolder = this.holder;
        switch (i) {
            case 0:
                List list = deferredListHolder.primarySuppliers;
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                // Index loop over a size taken once. Each element is cast to Function0 and its
                // result is cast to List.
                for (int i2 = 0; i2 < size; i2++) {
                    CollectionsKt.c((List) ((Function0) list.get(i2)).invoke(), arrayList);
                }
                // Because the list is cleared after the loop, a repeat invoke() runs no supplier
                // and returns a new empty list, unless the holder's list is refilled first.
                deferredListHolder.primarySuppliers = CollectionsKt.emptyList();
                return arrayList;
            default:
                List list2 = deferredListHolder.secondarySuppliers;
                ArrayList arrayList2 = new ArrayList();
                int size2 = list2.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    CollectionsKt.c((List) ((Function0) list2.get(i3)).invoke(), arrayList2);
                }
                deferredListHolder.secondarySuppliers = CollectionsKt.emptyList();
                return arrayList2;
        }
    }
}
