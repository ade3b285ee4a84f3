package sections

import androidx.fragment.app.Fragment

/** A step of the first-enablement flow: the fragment that shows it. */
open class NavigationEvent(val fragment: Fragment?)
