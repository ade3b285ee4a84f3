package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jallenex.cxmobile.lrp.R

/** Shows the steps of a sign-in journey in the activity's fragment container, each later step on the back stack. */
class FragmentDispatcher(private val fragmentManager: FragmentManager) {
    @JvmOverloads
    fun show(fragment: Fragment, tag: String? = null) {
        val transaction = fragmentManager.beginTransaction().replace(R.id.container, fragment, tag)
        if (fragmentManager.findFragmentById(R.id.container) != null) transaction.addToBackStack(tag)
        transaction.commit()
    }

    fun back() = fragmentManager.popBackStack()

    /** A page's check passed: the journey goes on from the page before it (the sign-in page). */
    fun dispatch() = back()

    /** Back to the journey's first step. */
    fun reset() = fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}
