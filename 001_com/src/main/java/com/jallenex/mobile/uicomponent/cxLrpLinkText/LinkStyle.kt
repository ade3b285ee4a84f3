/*
 * How a CXLrpLinkText link stands: on its own line (the default of its config).
 */
package com.jallenex.mobile.uicomponent.cxLrpLinkText

enum class LinkStyle { STANDALONE }
