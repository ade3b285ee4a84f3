/* The keys of a content selector's entries: the fields of a card, quick link or travel tool (CommonRoutingUtils.buildCardFromSelector). */
package com.jallenex.mobile.module.home.viewModel

enum class SelectorKey(val type: String) {
    ID("id"),
    Title("title"),
    Description("description"),
    Url("url"),
    Criteria("criteria"),
    Image("image"),
    NcpImage("ncpImage"),
    NcpToggle("ncpToggle"),
    NcpDescription("ncpDescription"),
    NcpCta("ncpCta"),
    DestinationType("destinationType"),
    AppPage("appPage"),
    /** The prefix of the custom config entries ("customConfig_theme"). */
    CustomConfig("customConfig_")
}
