package com.jallenex.mobile.module.memberDashBoard.adapter

import com.jallenex.mobile.core.data.SelectorModel

/**
 * The terms accordion fed from a translated selector list: each option's label is a row's title and
 * its value the text shown under it when the row is opened.
 */
class TermsAdapter(selectors: List<SelectorModel>) :
    com.jallenex.mobile.adapters.TermsAdapter(null, selectors.map { it.label ?: "" }, selectors.map { it.value ?: "" })
