/*
 * Realm module covering every model class in this library for Realm configuration.
 */
package com.jallenex.cxmobile.service.booking.dataProvider.common;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class BookingRealmModule {
}
