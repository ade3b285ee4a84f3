/*
 * Realm accessors for a list of recent destinations: an int primaryKey and a RealmList of
 * DbRecentDestinationModel entries, which the setter replaces as a whole.
 */
package io.realm;

import com.jallenex.mobile.dataModel.database.DbRecentDestinationModel;

public interface com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxyInterface {
    public RealmList<DbRecentDestinationModel> realmGet$list();
    public int realmGet$primaryKey();
    public void realmSet$list(RealmList<DbRecentDestinationModel> value);
    public void realmSet$primaryKey(int value);
}
