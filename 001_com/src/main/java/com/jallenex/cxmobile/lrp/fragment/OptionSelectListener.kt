package com.jallenex.cxmobile.lrp.fragment

/** The risk-level dialog's listener under the name the reset-password screen gives it. */
typealias OptionSelectListener = RiskLevelCallback
