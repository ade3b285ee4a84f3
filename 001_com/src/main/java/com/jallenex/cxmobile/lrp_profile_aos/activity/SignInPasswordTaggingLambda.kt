/*
 * Sets the names on a tagging-context builder to the single value SIGNIN_PW and changes nothing
 * else on it.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.jallenex.cxmobile.lrp.model.TaggingContext

internal object SignInPasswordTaggingLambda : (TaggingContext.Builder) -> Unit {
    override fun invoke(it: TaggingContext.Builder) {
        it.setNames("SIGNIN_PW")
    }
}
