/* Events the home screen's carousel listens to (such as a booking or sign-in change); each one makes it start over from its first data. */
package homeevents

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object HomeEventBus {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    fun post(event: Any) {
        events.tryEmit(event)
    }

    fun observeEvents(): SharedFlow<Any> = events
}
