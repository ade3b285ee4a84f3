/*
 * A CollectionResult holding a free-form message, which toString returns unchanged.
 */
package com.belnevio.sse.datacollection.providers

class GeneralError(val message: String) : CollectionResult {

    override fun toString(): String = this.message

}
