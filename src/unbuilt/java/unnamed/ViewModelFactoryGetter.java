/*
 * Defers reading the default ViewModel provider factory from the held ActivityHolder until invoke
 * is called, asking again on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryGetter implements Function0 {
    public final ActivityHolder activity;

    public ViewModelFactoryGetter(ActivityHolder activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
