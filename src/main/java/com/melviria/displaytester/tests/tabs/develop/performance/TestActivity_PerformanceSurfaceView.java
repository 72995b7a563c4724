/*
 * Hosts a PerformanceRenderView inside the burn-in test layout and drives it through two shared
 * flags. Lifecycle callbacks clear both flags, finishing sets only running, and stopping sets
 * both. Each test callback then asks the view to redraw.
 */
package com.melviria.displaytester.tests.tabs.develop.performance;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.melviria.displaytester.R;

import unnamed.PerformanceDialogActivity;
import unnamed.PerformanceRenderView;

public class TestActivity_PerformanceSurfaceView extends PerformanceDialogActivity {
    public PerformanceRenderView performanceView;
    public boolean running = false;
    public boolean pulsing = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reuses the burn-in layout; its frame is where the render view is attached below.
        setContentView(R.layout.testactivity_burnin);

        running = false;
        pulsing = false;
        performanceView = new PerformanceRenderView(this,this);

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
        // Resuming starts from the same cleared state as creation.
        running = false;
        pulsing = false;
    }


    @Override
    public final void startTest() {
        performanceView.redraw();
    }

    @Override
    public final void onTestFinished() {
        running = true;
        pulsing = false;
        performanceView.redraw();
    }

    @Override
    public final void stopTest() {
        // Stopping differs from finishing only in also setting pulsing.
        running = true;
        pulsing = true;
        performanceView.redraw();
    }

}
