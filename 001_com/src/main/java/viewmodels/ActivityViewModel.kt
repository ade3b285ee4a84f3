package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import sections.NavigationEvent
import sections.SectionEvent

/** The first-enablement flow: its sections, the one shown (event and page), and whether the flow is over. */
class ActivityViewModel : ViewModel() {
    val navigationEvent = MutableLiveData<NavigationEvent>()
    val currentPage = MutableLiveData<Int>()
    val finished = MutableLiveData(false)
    val title = MutableLiveData<String?>()
    val content = MutableLiveData<String?>()
    private var firstLogin = false
    private var sections: List<SectionEvent> = emptyList()
    private var index = 0

    val currentSection: SectionEvent.SectionType? get() = sections.getOrNull(index)?.type

    fun setFirstLogin(firstLogin: Boolean) {
        this.firstLogin = firstLogin
    }

    /** Starts the flow on the first of [sections]. */
    fun setSections(sections: List<SectionEvent>) {
        this.sections = sections
        show(0)
    }

    /** Moves to the next section; true when there is none (the flow is over). */
    fun advanceSection(): Boolean {
        if (index + 1 >= sections.size) return true
        show(index + 1)
        return false
    }

    private fun show(index: Int) {
        this.index = index
        sections.getOrNull(index)?.let { navigationEvent.value = it }
        currentPage.value = index
    }
}
