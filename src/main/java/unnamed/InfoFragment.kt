package unnamed

import androidx.fragment.app.Fragment

/** The Info page (smallest form; the info part fills it). */
class InfoFragment : Fragment()
