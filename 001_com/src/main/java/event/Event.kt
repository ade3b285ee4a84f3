package event

/** A value handed once to whoever observes it first (a navigation or a one-off screen event). */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /** The value the first time, null after. */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}
