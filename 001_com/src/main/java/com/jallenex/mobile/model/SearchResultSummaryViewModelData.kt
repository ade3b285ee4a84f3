package com.jallenex.mobile.model

import java.io.Serializable

/**
 * The NDC search result summary's state carried in an intent to restore the screen (no caller
 * reads a field of it).
 */
class SearchResultSummaryViewModelData : Serializable
