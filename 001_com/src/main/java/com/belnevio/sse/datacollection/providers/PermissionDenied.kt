/*
 * A CollectionResult naming the denied permission, shown with a fixed prefix.
 */
package com.belnevio.sse.datacollection.providers

class PermissionDenied(val permission: String) : CollectionResult {

    override fun toString(): String = "Permission denied: $permission"

}
