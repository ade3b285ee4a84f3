/*
 * A Realm-stored record that ties a nullable id and collection id to a status string.
 */
package com.jallenex.mobile.travelCore.dataModel

import io.realm.RealmObject

class PendingStatusModel : RealmObject {
    var id: String? = null
    var collectionId: String? = null
    var status: String? = null

    /**
     * Realm needs this no-argument constructor to create instances itself.
     */
    constructor() {}
    constructor(id: String?, collectionId: String?, status: String?) {
        this.id = id
        this.collectionId = collectionId
        this.status = status
    }

    companion object {
        const val TAG_ID = "id"
    }
}
