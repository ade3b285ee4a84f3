package com.jallenex.mobile.module.home.viewModel

/** The links of the home's flight token texts, by the type string their url carries. */
enum class TokenLinkType(val type: String) {
    SingleToken("SingleToken")
}
