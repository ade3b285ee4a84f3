package io.realm;

import com.jallenex.mobile.dataModel.database.DbRecentDestinationModel;

/**
 * Accessors for a list field and an int primaryKey field.
 */
public interface g3 {
    public RealmList<DbRecentDestinationModel> realmGet$list();
    public int realmGet$primaryKey();
    public void realmSet$list(RealmList<DbRecentDestinationModel> value);
    public void realmSet$primaryKey(int value);
}
