/*
 * Declares nothing beyond a fixed serialVersionUID; any content it carries comes from
 * BaseResponse.
 */
package com.jallenex.mobile.travelCore.dataModel;

import base.BaseResponse;

import java.io.Serializable;

public class NewsModel extends BaseResponse implements Serializable {
    private static final long serialVersionUID = 5028230090094282205L;
}
