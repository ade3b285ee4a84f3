/*
 * Captures the full generic type for Gson so the stored wrapper deserialises with TravelProfile as
 * its data.
 */
package com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider

import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelProfile
import com.jallenex.mobile.core.helper.dataHelper.APIServiceDataStorage
import com.google.gson.reflect.TypeToken

internal class TravelProfileTypeToken : TypeToken<APIServiceDataStorage<TravelProfile>>()
