package unnamed

import androidx.fragment.app.Fragment

/** The privacy settings screen (smallest form; the settings part fills it). */
class PrivacySettingsFragment : Fragment()
