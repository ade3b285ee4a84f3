/* Switches the app turns on at run time from service answers (such as whether the member should create a passkey). */
package flags

object FeatureFlagStore {
    enum class Flag { NEED_PASSKEY_CREATE }

    private val flags = mutableMapOf<Flag, Boolean>()

    fun update(values: Map<Flag, Boolean>) {
        synchronized(flags) { flags.putAll(values) }
    }

    fun isEnabled(flag: Flag): Boolean = synchronized(flags) { flags[flag] ?: false }
}
