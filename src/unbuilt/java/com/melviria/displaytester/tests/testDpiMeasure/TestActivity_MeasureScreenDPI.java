/*
 * Shows a screen-measuring view with an options dialog on top of it. onCreate sets the layout and
 * the window color mode, then waits until the frame has been measured before it adds the
 * DpiMeasureView, and it shows the dialog right after that. The dialog field holds the open dialog
 * so onPause can close it. Every button or cancel path clears the field, and Cancel or cancelling
 * the dialog also finishes the activity. The dialog's inch checkbox switches the measure view's
 * unit and redraws it.
 */
package com.melviria.displaytester.tests.testDpiMeasure;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.melviria.displaytester.R;
import com.melviria.displaytester.tests.BaseTestActivity;

import kotlin.Unit;

import unnamed.DpiMeasureView;
import unnamed.ViewAfterMeasuredHelper;
import unnamed.WindowColorModeUtil;

public class TestActivity_MeasureScreenDPI extends BaseTestActivity {
    @Nullable
    public AlertDialog dialog = null;
    @Nullable
    public DpiMeasureView measureView = null;

    @Override
    public void onPause() {
        if (dialog != null) {
            // Closes a dialog that is still open when the activity pauses. The field itself is not
            // cleared here.
            dialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.testactivity_burnin);
        WindowColorModeUtil.applyColorMode(this);
        FrameLayout frameLayout = findViewById(R.id.testactivity_burnin_frame);
        // The measure view is added once the frame knows its size
        ViewAfterMeasuredHelper.runWhenMeasured(frameLayout, (view, width, height) -> addMeasureView(frameLayout, view, width, height));
    }

    /**
     * Runs from the measured callback, so the frame's size is already known. The second frame and
     * the width and height are not used. It returns null as the Unit result of that callback.
     */
    private Unit addMeasureView(FrameLayout frameLayout, FrameLayout frameLayout2, Integer w, Integer h) {
        measureView = new DpiMeasureView(this);
        // Starts in inches until the dialog's checkbox changes the unit.
        measureView.setMeasureInInch(true);
        frameLayout.addView(measureView);
        showMeasureDialog();
        return null;
    }

    @SuppressLint("InlinedApi")
    public final void showMeasureDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_measurescreendpi, (ViewGroup) findViewById(R.id.dialog_measurescreendpi_root));

        dialogBuilder.setCustomTitle(null);
        dialogBuilder.setCancelable(true);

        // OK only closes the dialog and keeps the measuring screen open. Cancel, or cancelling
        // with back or an outside touch (setCancelable is true), also finishes the activity.
        dialogBuilder.setPositiveButton(android.R.string.ok, this::dismissDialog);
        dialogBuilder.setNegativeButton(android.R.string.cancel, this::dismissDialogAndFinish);
        dialogBuilder.setOnCancelListener(this::dismissDialogOnCancelAndFinish);
        // This is a click listener, so the checkbox already holds its new state when the handler
        // reads it.
        dialogView.findViewById(R.id.dialog_measurescreendpi_checkbox_inch).setOnClickListener(this::onInchCheckChanged);

        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * The parameter hides the field, so the field is cleared through this.dialog.
     */
    private void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.dialog = null;
    }

    private void dismissDialogAndFinish(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.dialog = null;
        finish();
    }

    private void dismissDialogOnCancelAndFinish(DialogInterface dialog) {
        dialog.dismiss();
        this.dialog = null;
        finish();
    }

    private void onInchCheckChanged(View view) {
        // Ignores clicks that arrive before the measure view exists.
        if (measureView==null) {
            return;
        }
        measureView.setMeasureInInch(((CheckBox) view).isChecked());
        // Forces a redraw so the new unit is shown right away.
        measureView.postInvalidate();
    }

}
