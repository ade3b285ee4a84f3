/*
 * Reads every cached DbMbpFlightModel row from the default Realm, converts each to a plain
 * MbpFlightModel, and wraps the list in a new MbpApiResponseModel; an empty table yields an empty
 * list.
 */
package com.jallenex.cxmobile.service.booking.dataProvider;

import com.jallenex.cxmobile.service.booking.dataModel.olci.MbpApiResponseModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.MbpFlightModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class FlightCacheReader {
  public static MbpApiResponseModel loadFlights() {
    MbpApiResponseModel apiResponseModel = new MbpApiResponseModel();
    Realm realm = Realm.getDefaultInstance();
    RealmResults<DbMbpFlightModel> dbMbpFlightModels =
        realm.where(DbMbpFlightModel.class).findAll();
    List<MbpFlightModel> models = null;
    // If the results are null, the flights are set to null rather than to an empty list.
    if (dbMbpFlightModels != null) {
      models = new ArrayList<>();
      for (DbMbpFlightModel model : dbMbpFlightModels) {
        models.add(DbMbpFlightModel.convertToNormalObject(model));
      }
    }
    // The rows are converted before this close because managed Realm objects can't be read once
    // their instance is closed.
    realm.close();
    apiResponseModel.setFlights(models);
    return apiResponseModel;
  }
}
