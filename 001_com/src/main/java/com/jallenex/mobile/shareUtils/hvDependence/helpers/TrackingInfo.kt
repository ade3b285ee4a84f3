package com.jallenex.mobile.shareUtils.hvDependence.helpers

/**
 * What a screen's page view is tagged with: its pillar (MMB, MBP, GENERAL...), its page name and a
 * description. The two-value form is a page name and its pillar.
 */
class TrackingInfo(val pillar: String, val pageName: String, val description: String) {
    constructor(pageName: String, pillar: String) : this(pillar, pageName, "")
}
