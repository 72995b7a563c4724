/*
 * Hosts a PerformanceBenchmarkView in the burn-in layout and drives it through two flags.
 * Lifecycle callbacks clear both flags, finishing sets running, and stopping sets running and
 * pulsing. Redraws are requested with postInvalidate, which queues a redraw on the UI thread and
 * may be called from any thread.
 */
package com.melviria.displaytester.tests.tabs.develop.performance;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.melviria.displaytester.R;

import unnamed.PerformanceBenchmarkView;
import unnamed.PerformanceDialogActivity;

public class TestActivity_PerformanceView extends PerformanceDialogActivity {
    public PerformanceBenchmarkView performanceView;

    public boolean running = false;
    public boolean pulsing = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view is added to the burn-in layout's frame after the flags are reset.
        setContentView(R.layout.testactivity_burnin);

        running = false;
        pulsing = false;
        performanceView = new PerformanceBenchmarkView(this,this);

        ((FrameLayout)findViewById(R.id.testactivity_burnin_frame)).addView(this.performanceView);
    }

    @Override
    public final void onPause() {
        super.onPause();
        running = false;
        pulsing = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        running = false;
        pulsing = false;
    }


    @Override
    public final void startTest() {
        // Starting changes neither flag; it only queues a redraw.
        performanceView.postInvalidate();
    }

    @Override
    public final void onTestFinished() {
        running = true;
        pulsing = false;
        performanceView.postInvalidate();
    }

    @Override
    public final void stopTest() {
        running = true;
        pulsing = true;
        performanceView.postInvalidate();
    }

}
