package unnamed

import androidx.fragment.app.Fragment

/** The settings screen (smallest form; the settings part fills it). */
class SettingsFragment : Fragment()
