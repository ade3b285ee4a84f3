/*
 * Keeps a process-wide stack of live activities that callers push with addActivity, and finishes
 * them one at a time, by class, from the top, or all at once. appExit finishes everything and then
 * ends the process. The stack is created on the first non-null add, so before that the lookups
 * return null and the finish calls do nothing. Class matching compares exact runtime classes, so
 * subclasses never match.
 */
package com.jallenex.mobile.basePresentation

import android.app.Activity
import java.util.Stack
import kotlin.system.exitProcess

object ActivityManager {

    private var activityStack: Stack<Activity>? = null


    /**
     * Scans from the oldest pushed entry upward and returns the first exact class match.
     */
    fun getActivity(cls: Class<*>): Activity? {
        activityStack?.forEach { activity ->
            if (activity.javaClass == cls) {
                return activity
            }
        }
        return null
    }

    fun addActivity(activity: Activity?) {
        if (activity != null) {
            if (activityStack == null) {
                activityStack = Stack()
            }
            activityStack?.add(activity)
        }
    }

    fun finishTopActivity() {
        activityStack?.let {
            var activity = it.lastOrNull()
            finishActivity(activity)
        }
    }

    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            // The entry is removed before finishing so the stack no longer holds the finished
            // activity.
            activityStack?.remove(activity)
            activity.finish()

        }
    }

    fun finishActivity(cls: Class<*>) {
        activityStack?.let {
            // The iterator's remove lets entries drop during the scan, and every instance of the
            // class is finished, not just the first.
            val iterator: MutableIterator<Activity> = it.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.javaClass == cls) {
                    iterator.remove()
                    next.finish()
                }
            }
        }

    }

    fun finishAllActivity() {
        activityStack?.let {
            var iterator: MutableIterator<Activity> = it.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                next.finish()
            }
            // Cleared only after the loop, because finish() alone never takes entries off the
            // stack.
            it.clear()
        }
    }

    fun getTopActivity(): Activity? {
        return activityStack?.lastOrNull()
    }

    fun appExit() {
        finishAllActivity()
        exitProcess(0)
    }
}
