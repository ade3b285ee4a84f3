/*
 * Holds a shared string key constant, EXTRA_IFE_PUB_MODEL, in a companion object.
 */
package com.jallenex.mobile.ifepub.presentation.service

class IFEPubConstant {
    companion object {


        //models
        val EXTRA_IFE_PUB_MODEL = "EXTRA_IFE_PUB_MODEL"
    }
}
