/*
 * A reusable builder step that always tags the page with the 2FA name, whatever the context holds.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.jallenex.cxmobile.lrp.model.TaggingContext

object TwoFactorTaggingLambda : (TaggingContext.Builder) -> Unit {
    override fun invoke(builder: TaggingContext.Builder) {
        builder.setNames("2FA")
    }
}
