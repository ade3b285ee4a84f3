package resource

/** The outcome of a step of the sign-up journey as a view model publishes it: its data, if any. */
class Resource<T>(private val data: T?) {
    fun data(): T? = data
}
