/*
 * Declares nothing beyond a fixed serialVersionUID; any content it carries comes from
 * BaseResponse.
 */
package com.jallenex.mobile.travelCore.dataModel;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;

import java.io.Serializable;

public class NewsModel extends CxBaseDataModel implements Serializable {
    private static final long serialVersionUID = 5028230090094282205L;
}
