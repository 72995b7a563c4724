/*
 * Turns a received duration into started data on the activity, taking the current time as the
 * start, then calls startDrawingIfActive to draw or finish; a non-Integer value makes the cast
 * throw.
 */
package com.melviria.displaytester.tests.tabs.burnin;

import unnamed.UnitValue;
import unnamed.ValueMapper;

public final class StartedDataCallback implements ValueMapper {
    public final AbstractBurninTestBaseActivity activity;

    public StartedDataCallback(final AbstractBurninTestBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        this.activity.startedData = new AbstractBurninTestBaseActivity$Companion$StartedData(System.currentTimeMillis(), (int)o);
        this.activity.startDrawingIfActive();
        return UnitValue.INSTANCE;
    }
}
