/*
 * Adds only a fixed serialVersionUID to BaseResponse, so all its data comes from that base.
 */
package com.jallenex.mobile.travelCore.dataModel;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;

import java.io.Serializable;

public class PushNotificationModel extends CxBaseDataModel implements Serializable {
    private static final long serialVersionUID = -1641982228403145238L;
}
