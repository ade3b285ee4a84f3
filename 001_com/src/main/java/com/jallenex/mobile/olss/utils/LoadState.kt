package com.jallenex.mobile.olss.utils

/** Where an olss screen's load or submit stands: under way, done, or failed. */
enum class LoadState {
    LOADING,
    SUCCESS,
    FAILED
}
