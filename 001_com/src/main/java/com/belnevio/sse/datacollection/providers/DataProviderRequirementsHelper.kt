/*
 * Checks the device API level, then each listed permission, then each listed disclosure, in that
 * order. It returns a CollectionResult for the first failure, or null when collection may go
 * ahead. Rejections are cached per permission and per disclosure, so repeated checks return the
 * same object.
 */
package com.belnevio.sse.datacollection.providers

import android.content.Context
import android.os.Build
import com.belnevio.MMEConstants.DISCLOSURES
import com.belnevio.sse.core.api.ApiCore
import com.belnevio.sse.ext.permissionGranted

internal class DataProviderRequirementsHelper(
    private val appContext: Context,
    private val apiLevel: Int = 1,
    private val permissions: Collection<String>? = null,
    private val disclosures: Collection<DISCLOSURES>? = null) {

    // Cached rejection for a specific denied permission
    private val permissionRejections = mutableMapOf<String, CollectionResult>()
    // Cached rejection for a specific missing disclosure
    private val disclosureRejections = mutableMapOf<DISCLOSURES, CollectionResult>()
    // Device OS doesn't support requested functionality
    private val apiLevelRejection = CollectionResult.notApplicable()

    fun checkRejection(): CollectionResult? {
        // With the default apiLevel of 1 every device passes; below the set level, the shared
        // notApplicable result is returned.
        if (Build.VERSION.SDK_INT >= this.apiLevel) {
            val permissions1 = this.permissions
            if (permissions1 != null) {
                for (permission in permissions1) {
                    if (!appContext.packageManager.permissionGranted(permission, appContext.packageName)) {
                        // Only the first denied permission, in collection order, is reported.
                        val rejection = this.permissionRejections[permission]?.let {it}
                            ?: CollectionResult.permissionDenied(permission).also {
                                this.permissionRejections[permission] = it
                            }
                        return rejection
                    }
                }
            }

            val disclosures1 = this.disclosures
            if (disclosures1 != null) {
                for (disclosure in disclosures1) {
                    // A null map or a missing key counts as disclosed; only an explicit false
                    // rejects.
                    if (ApiCore.disclosureMap?.get(disclosure) == false) {
                        val rejection = this.disclosureRejections[disclosure]?.let {it}
                            ?: CollectionResult.disclosureRequired(disclosure).also {
                                this.disclosureRejections[disclosure] = it
                            }
                        return rejection
                    }
                }
            }

            return null
        } else {
            return this.apiLevelRejection
        }
    }

    fun ifPermitted(resume: () -> Any?): Any? {
        // resume runs only when no rejection exists, so the Any? result is either a rejection or
        // the value resume returns.
        return this.checkRejection() ?: resume()
    }

}
