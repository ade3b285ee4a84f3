package com.jallenex.mobile.core.data

/** The kinds of metadata DataManager keeps, one file per kind and locale ("${name}_$locale.json"). */
enum class DataType {
    TRANSLATION, AIRLINE, AIRPORT, ODPAIR, OFFICE, TRAVEL_RESTRICTION, TRAVEL_BUBBLE
}
