package com.jallenex.mobile.core.data

import java.io.Serializable

/** Metadata of one airport (DataType.AIRPORT): the airport itself, its city and its country. */
data class MetadataAirportDetailModel(
    var airport: Airport? = null,
    var city: CityModel? = null,
    var country: CountryModel? = null,
) : Serializable {
    data class Airport(
        var code: String? = null,
        var name: String? = null,
        var shortName: String? = null,
        var latitude: String? = null,
        var longitude: String? = null,
    ) : Serializable
}
