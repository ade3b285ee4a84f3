/*
 * Stores and reads back the most recent booking search as a DbRecentSearchModel in Realm through
 * one shared instance. getRecentSearch copies the stored fields into a
 * BookingPanelSearchPrefillDataModel for prefilling the booking panel. Each read or delete opens
 * its own Realm and closes it in a finally block. Saving builds a DbRecentSearchModel from the
 * nine arguments and hands the write to RealmManager.executeTransactionAsync.
 */
package com.jallenex.mobile.utils;

import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelSearchPrefillDataModel;
import com.jallenex.mobile.dataModel.database.DbRecentSearchModel;

import java.io.Serializable;

import io.realm.Realm;
import io.realm.RealmResults;

public class RecentSearchUtils implements Serializable {

    private static RecentSearchUtils INSTANCE;
    private RecentSearchUtils() {

    }

    public static RecentSearchUtils getInstance() {
        if(INSTANCE== null) INSTANCE = new RecentSearchUtils();
        return INSTANCE;
    }

    public void deleteRecentSearch(){
        Realm realm = Realm.v();

        // The finally block closes the Realm even when the query or transaction throws, so no
        // instance is left open.
        try {
            final RealmResults<DbRecentSearchModel> results = realm.c(DbRecentSearchModel.class).c();
            realm.a(transactionRealm -> results.a());
        } finally {
            realm.close();
        }
    }

    public BookingPanelSearchPrefillDataModel getRecentSearch(){
        BookingPanelSearchPrefillDataModel singleSearch = null;
        Realm realm = Realm.v();

        try {
            DbRecentSearchModel searchObj = realm.c(DbRecentSearchModel.class).d();

            // With nothing stored, the method returns null, and callers must handle that case.
            if (searchObj!= null) {
                // Values are copied out while the Realm is still open, because it is closed right
                // after. The final constructor argument is always an empty string.
                singleSearch = new BookingPanelSearchPrefillDataModel(
                        searchObj.getOriginCode(),
                        searchObj.getDestinationCode(),
                        searchObj.getDepartureDate(),
                        searchObj.getReturnDate(),
                        searchObj.isRoundTrip(),
                        searchObj.getCabin(),
                        searchObj.getAdultCount(),
                        searchObj.getChildrenCount(),
                        searchObj.getInfantCount(),
                        ""
                );
            }
        } finally {
            realm.close();
        }
        return singleSearch;
    }

    public void saveRecentSearchData (String pOriginCode,
                                      String pDestinationCode,
                                      String pDepartureDate,
                                      String pReturnDate,
                                      boolean pIsRoundTrip,
                                      String pCabin,
                                      int pAdultCount,
                                      int pChildrenCount,
                                      int pInfantCount) {

        DbRecentSearchModel rcswObj = new DbRecentSearchModel(
                        pOriginCode, pDestinationCode,
                        pDepartureDate, pReturnDate,
                        pIsRoundTrip, pCabin,
                        pAdultCount,pChildrenCount,pInfantCount);

        // The lambda captures rcswObj, which is built here on the caller's thread; the second
        // argument passed is null.
        RealmManager.executeTransactionAsync(realm -> realm.b(rcswObj), null);
    }

}
