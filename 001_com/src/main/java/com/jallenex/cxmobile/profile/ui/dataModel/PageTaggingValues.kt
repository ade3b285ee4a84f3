package com.jallenex.cxmobile.profile.ui.dataModel

/** The page code and page name a profile page is tagged with. */
data class PageTaggingValues(
    val pageCode: String,
    val pageName: String,
    val pageCategory: String = ""
)
