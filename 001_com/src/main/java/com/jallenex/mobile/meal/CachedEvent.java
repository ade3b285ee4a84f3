/*
 * Event posted with an expired cached model when a network refresh follows.
 */
package com.jallenex.mobile.meal;

import com.jallenex.mobile.common.dataModel.RequestDataModel;

public class CachedEvent extends ResultEvent {

    public CachedEvent(RequestDataModel requestDataModel, Object dataModel) {
        super(requestDataModel, dataModel);
    }

}
