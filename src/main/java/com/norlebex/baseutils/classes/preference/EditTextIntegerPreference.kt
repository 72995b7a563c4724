/*
 * An edit-text preference that accepts signed whole numbers and keeps its value as a nullable Int,
 * returned again as text. Setting text parses it, persists the parsed form and notifies dependents
 * when their disabled state flips.
 */
package com.norlebex.baseutils.classes.preference

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.preference.EditTextPreference
import com.melviria.displaytester.R

class EditTextIntegerPreference(ctx: Context, attrs: AttributeSet?) :
    EditTextPreference(ctx, attrs, R.attr.editTextPreferenceStyle, 0) {

    init {
        setOnBindEditTextListener { it.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED }
    }

    var integerValue: Int? = null

    override fun getText(): String? = integerValue?.toString()

    override fun setText(value: String?) {
        val wasBlocking = shouldDisableDependents()
        // Input that is not a number or does not fit in an Int, such as "abc" or "99999999999",
        // becomes null.
        integerValue = value?.toIntOrNull()
        // Persists the parsed value rather than the raw input, so "007" is stored as "7".
        persistString(text)
        val isBlocking = shouldDisableDependents()
        if (isBlocking != wasBlocking) {
            notifyDependencyChange(isBlocking)
        }
    }
}
