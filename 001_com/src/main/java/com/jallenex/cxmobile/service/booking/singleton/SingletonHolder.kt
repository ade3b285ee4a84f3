package com.jallenex.cxmobile.service.booking.singleton

/**
 * A generic singleton holder that implements the double-check locking pattern.
 *
 * This ensures the instance is created only ONCE when it's first needed,
 * and it's thread-safe.
 *
 * @param T The type of the object to be created.
 * @param A The type of the argument needed to create the instance.
 * @param creator A lambda that takes an argument (A) and returns the new instance (T).
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    // This holds the function that can create our object.
    // It's nullable so we can set it to null after the instance is created.
    private var creator: ((A) -> T)? = creator

    // The instance variable, marked @Volatile so changes to it are
    // immediately visible to all threads.
    @Volatile
    private var instance: T? = null

    /**
     * Gets the singleton instance.
     * If the instance hasn't been created yet, it uses the creator function
     * to create it and then stores it for all future calls.
     *
     * @param arg The argument needed for the creator.
     * @return The singleton instance.
     */
    fun getInstance(arg: A): T {
        // First check: If instance is already created, return it without a lock.
        return instance ?: synchronized(this) {
            // We are now inside a lock. Only one thread can be here at a time.

            // Second check: This is crucial. Another thread might have created
            // the instance while we were waiting for the lock.
            instance ?: creator!!.invoke(arg).also {
                // This is the first time, so create the instance.
                instance = it
                creator = null // Clear the creator function to allow GC
            }
            // If instance was not null, the '?: ' Elvis operator returns it.
            // If it was null, the '.also' block runs and creates it.
        }
    }
}
