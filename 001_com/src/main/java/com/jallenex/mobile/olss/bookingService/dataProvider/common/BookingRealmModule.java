/*
 * Declares a Realm library module spanning every Realm model class here.
 */
package com.jallenex.mobile.olss.bookingService.dataProvider.common;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class BookingRealmModule {
}
