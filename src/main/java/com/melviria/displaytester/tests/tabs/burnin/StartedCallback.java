/*
 * One-argument callback that, when invoked with an integer, pairs it with the current wall-clock
 * time as the activity's start data and then builds the activity's drawing surface.
 */
package com.melviria.displaytester.tests.tabs.burnin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StartedCallback implements Function1 {
    public final AbstractBurninTestBaseActivity activity;

    public StartedCallback(AbstractBurninTestBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing cast, so a null or non-Integer argument throws here.
        int value = (Integer)o;
        AbstractBurninTestBaseActivity.Companion.StartedData startedData = new AbstractBurninTestBaseActivity.Companion.StartedData(System.currentTimeMillis(), value);
        // The data is stored before setUpSurface runs, so setUpSurface can read it.
        this.activity.startedData=startedData;
        this.activity.setUpSurface();
        return Unit.INSTANCE;
    }
}
