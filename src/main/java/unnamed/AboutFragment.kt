package unnamed

import androidx.fragment.app.Fragment

/** The About page (smallest form; the info part fills it). */
class AboutFragment : Fragment()
