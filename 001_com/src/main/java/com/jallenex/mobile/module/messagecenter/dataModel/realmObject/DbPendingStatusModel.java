package com.jallenex.mobile.module.messagecenter.dataModel.realmObject;

import io.realm.RealmObject;

public class DbPendingStatusModel extends RealmObject {
    /**
     * Equals the field name id. Keep the two in step when renaming.
     */
    public static final String TAG_ID = "id";

    private String id;
    private String collectionId;
    private String status;

    /**
     * Realm needs this public no-argument constructor.
     */
    public DbPendingStatusModel() {
    }

    /**
     * All three arguments are Strings, so passing them in the wrong order is not caught at compile
     * time.
     */
    public DbPendingStatusModel(String id, String collectionId, String status) {
        this.id = id;
        this.collectionId = collectionId;
        this.status = status;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
