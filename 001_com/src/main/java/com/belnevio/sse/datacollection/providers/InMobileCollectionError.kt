/*
 * A CollectionResult that wraps an InMobileException; its text is the exception's toString.
 */
package com.belnevio.sse.datacollection.providers

import com.belnevio.InMobileException

class InMobileCollectionError(val exception: InMobileException) : CollectionResult {

    override fun toString(): String = this.exception.toString()

}
