/* The criteria of content: the selector entry that holds them, and the keys of its JSON (locale, os and member tier). */
package com.jallenex.mobile.module.home.viewModel

enum class CriteriaKey(val type: String) {
    Criteria("criteria"),
    Locale("locale"),
    Os("os"),
    Tier("tier")
}
