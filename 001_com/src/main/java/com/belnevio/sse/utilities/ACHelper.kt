/*
 * Holds one process-wide Android Context in a companion object: setContext stores it and
 * getContext hands it back. setContext must run first, or the lateinit read in getContext throws
 * UninitializedPropertyAccessException. Both methods and the companion's init block also run
 * modular checks over the public integer fields and reassign those fields when a check fails. None
 * of that arithmetic changes which Context is stored or returned.
 */
package com.belnevio.sse.utilities

import android.content.Context

class ACHelper {

    companion object {

        /**
         * Written only by setContext; each call replaces the previous Context.
         */
        private lateinit var sContext: Context

        @JvmStatic
        fun getContext(): Context {
            // After init, stateA is 93, stepSize 1, modulus 2 and stateB 0, so 93 * 94 % 2 is 0
            // and the branch is skipped. The product of two consecutive integers is even, so while
            // stepSize is 1 and modulus is 2 the left side is always 0.
            if(stateA * (stepSize + stateA) % modulus != stateB) { stateA = 20 ; stateB = 21}
            if((stepSize + stateA) * stateA % modulus != constantZero()) {
                val next = constantFiftyEight()
                stateA = next
                if(next * (stepSize + next) % constantTwo() != 0) { stateA = constantFiftyEight() ; stateB = 42}
                stateB = constantFiftyEight()
            }
            // Copied to a local so the value returned is the one read before the trailing check.
            val context = sContext
            if(stateA * (stepSize + stateA) % modulus != stateB) { stateA = 6 ; stateB = 58}
            return context
        }

        @JvmStatic
        fun setContext(context: Context) {
            // With the values left by init (stateA 93, stepSize 1, stateB 0, modulus 2), none of
            // these checks fire on a first call.
            if(stateA * (stepSize + stateA) % modulus != 0) { stateA = 40 ; stepSize = 58}
            val next = constantFiftyEight()
            if(next * (stepSize + next) % modulus != 0) { stepSize = 58}
            sContext = context
            if((stepSize + stateA) * stateA % constantTwo() != stateB) {stateA = constantFiftyEight() ; stateB = constantFiftyEight()}
            // Uses the separate companion fields: 14 * 15 % 2 is 0, equal to companionStateB 0, so
            // this block is skipped.
            if(companionStateA * (companionStep + companionStateA) % companionModulus != companionStateB) {
                companionStateA = constantTwentyEight() ; companionStateB = 75
                val companionNext = constantTwentyEight()
                if(companionNext * (companionStep + companionNext) % companionModulus != 0) {companionStateA = constantTwentyEight() ; companionStateB = constantTwentyEight()}
            }
        }

        @JvmField
        var stepSize = 1
        @JvmField
        var stateA = 0
        @JvmField
        var stateB = 0
        @JvmField
        var modulus = 0

        @JvmField
        var companionStep = 1
        @JvmField
        var companionStateA = 14
        @JvmField
        var companionStateB = 0
        @JvmField
        var companionModulus = 2
        init {

            // Runs once when the companion is first used. modulus starts at 0 and is set to 2
            // here, before any % below, which would otherwise throw ArithmeticException.
            stateA = 93
            modulus = 2
            val initialA = stateA
            val initialStep = stepSize
            if(initialA * (initialStep + initialA) % modulus != 0) {stateA = constantFiftyEight() ; stateB = constantFiftyEight()}
            if((initialA + initialStep) * stateA % modulus != constantZero()) {stateA = 85 ; stateB = 89}
        }


        @JvmStatic
        fun constantTwo() = 2

        @JvmStatic
        fun constantFiftyEight() = 58

        @JvmStatic
        fun constantZero() = 0

        @JvmStatic
        fun constantTwentyEight() = 28

    }

}
