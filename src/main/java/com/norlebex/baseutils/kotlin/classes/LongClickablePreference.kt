/*
 * A preference whose row responds to long presses through a PreferenceLongClickListener.
 */
package com.norlebex.baseutils.kotlin.classes

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import unnamed.PreferenceLongClickListener

class LongClickablePreference(ctx: Context, attrs: AttributeSet?) : Preference(ctx, attrs) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // Set again on every bind because recycled item views can arrive with another row's
        // listener.
        holder.itemView.setOnLongClickListener(PreferenceLongClickListener())
    }

}
