package navigation

import androidx.fragment.app.Fragment
import model.ResetPasswordRoute

/** A step of a sign-in journey: the section asked for, the fragment that shows it and the journey it belongs to. */
class NavigationEvent(val section: Enum<*>, val fragment: Fragment?, val flowType: FlowNavigator.FlowType?, val data: Any? = null) {
    /** The step number: the section's place in its journey (a reset-password page's banner step). */
    val step: Int get() = ((section as? ResetPasswordRoute.ResetPasswordPage)?.step ?: section).ordinal

    /** The section's name, under which the dispatcher shows the fragment and keeps it on the back stack. */
    val tag: String get() = section.name
}
