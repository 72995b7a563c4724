/*
 * Stores an edit-text preference as an integer. setText parses the entered text, keeps the number
 * in intValue and persists its canonical string form. It notifies dependents only when their
 * disabled state flips between before and after the change.
 */
package com.norlebex.preferences

import android.content.Context
import android.util.AttributeSet
import com.takisoft.preferencex.EditTextPreference
import unnamed.PreferenceDefaults

class EditTextIntegerPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = PreferenceDefaults.DEFAULT_STYLE_ATTR,
    defStyleRes: Int = 0)
    : EditTextPreference(context, attrs, defStyleAttr, defStyleRes)
{
    var intValue: Int? = null

    override fun getText(): String? {
        val v = intValue
        return v?.toString()
    }

    override fun setText(text: String?) {
        val wasBlocking = shouldDisableDependents()
        // Non-numeric or out-of-range text becomes null; "007" becomes 7 and is persisted as "7".
        intValue = text?.toIntOrNull()
        persistString(getText())
        val isBlocking = shouldDisableDependents()
        if (isBlocking != wasBlocking) {
            notifyDependencyChange(isBlocking)
        }
    }
}
