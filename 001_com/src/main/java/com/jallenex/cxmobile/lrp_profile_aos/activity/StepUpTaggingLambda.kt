/*
 * A reusable builder step that always tags the page with the STEP_UP name, whatever the context
 * holds.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.jallenex.cxmobile.lrp.model.TaggingContext

object StepUpTaggingLambda : (TaggingContext.Builder) -> Unit {
    override fun invoke(builder: TaggingContext.Builder) {
        builder.setNames("STEP_UP")
    }
}
