package com.jallenex.mobile.uicomponent

/** The look a shared page takes for the app that opens it; pages pass it on by name. */
enum class CXTheme {
    CXMOBILE,
}
