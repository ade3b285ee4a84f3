/*
 * Holds the application name, correlation ID and member number for a co-brand card query, each
 * fixed at construction.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard

class CobrandCardRequestDataModel(
    private val applicationName: String,
    private val correlationId: String,
                                  /**
     * the member number to query
     */
    private val memberNumber: String) {

}
