package navigation

import androidx.fragment.app.Fragment

/** A step of a sign-in journey: the section asked for, the fragment that shows it and the journey it belongs to. */
class NavigationEvent(val section: Enum<*>, val fragment: Fragment?, val flowType: FlowNavigator.FlowType?, val data: Any? = null) {
    /** The step number: the section's place in its journey. */
    val step: Int get() = section.ordinal

    /** The fragment's name, under which the dispatcher shows it. */
    val tag: String? get() = fragment?.javaClass?.simpleName
}
