/*
 * Process-wide state of the booking flow. tripSessionStore holds the running trip session: its id,
 * made when the booking screen opens, and the confirmation data of a paid booking, both observable
 * by Compose. clearSession ends the session by dropping its id.
 */
package com.jallenex.cxmobile.tsp_aos.utils

import androidx.compose.runtime.mutableStateOf
import com.jallenex.cxmobile.tsp_aos.ui.pages.confirmation.data.ConfirmationRouterData

object TspAppState {
    class TripSessionStore {
        private val sessionIdState = mutableStateOf("")
        private val confirmationDataState = mutableStateOf<ConfirmationRouterData?>(null)

        val sessionId: String get() = sessionIdState.value
        val confirmationData: ConfirmationRouterData? get() = confirmationDataState.value

        fun setSessionId(id: String) {
            sessionIdState.value = id
        }

        fun setConfirmationData(data: ConfirmationRouterData?) {
            confirmationDataState.value = data
        }
    }

    val tripSessionStore = TripSessionStore()

    fun clearSession() {
        tripSessionStore.setSessionId("")
    }
}
