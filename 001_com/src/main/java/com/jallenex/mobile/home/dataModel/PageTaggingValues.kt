package com.jallenex.mobile.home.dataModel

/** The page code, page name and page ids a home page is tagged with (TealiumUtils.trackPage). */
data class PageTaggingValues(
    val pageCode: String,
    val pageName: String,
    val pageIdList: List<String>? = null,
    val pageCategory: String = ""
)
