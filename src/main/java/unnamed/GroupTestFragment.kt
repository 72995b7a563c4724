package unnamed

import androidx.fragment.app.Fragment

class GroupTestFragment : Fragment()
