/*
 * Shows a color picker for a ColorPickerPreference and writes the chosen color back to it.
 * onCreateDialog passes six values read from the preference into a ColorPickerDialog.Params
 * builder and gives the dialog this fragment as its selection listener. onColorSelected stores the
 * color and records a positive click, and onDialogClosed later commits selectedColor only if the
 * change listener accepts it.
 */
package com.takisoft.preferencex;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.takisoft.colorpicker.ColorPickerDialog;

import unnamed.ColorSelectionListener;

public class ColorPickerPreferenceDialogFragmentCompat extends PreferenceDialogFragmentCompat implements ColorSelectionListener {

    public int selectedColor;

    @Override
    public void onColorSelected(int color) {
        // selectedColor must be set before the positive click is recorded, because onDialogClosed
        // reads it after the dialog closes.
        selectedColor = color;
        // Click the dialog's positive button
        super.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
    }

    public ColorPickerPreference getColorPreference() {
        return (ColorPickerPreference) getPreference();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ColorPickerPreference preference = getColorPreference();

        ColorPickerDialog.Params.b paramsBuilder = new ColorPickerDialog.Params.b(getContext());
        paramsBuilder.b(preference.a());
        paramsBuilder.a(preference.c());
        paramsBuilder.a(preference.b());
        paramsBuilder.c(preference.e());
        paramsBuilder.a(preference.f());
        paramsBuilder.a(preference.d());

        ColorPickerDialog.Params params = paramsBuilder.a();
        AlertDialog dialog = new ColorPickerDialog(getActivity(), this, params);
        dialog.setTitle(preference.getDialogTitle());
        return dialog;
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        ColorPickerPreference preference = getColorPreference();
        // If the dialog closes any other way, positiveResult is false, and a false from
        // callChangeListener vetoes the change; in either case preference.a is not called.
        if (positiveResult && preference.callChangeListener(selectedColor)) {
            preference.a(selectedColor);
        }
    }
}
