package com.jallenex.mobile.dataModel.memberRegistration;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;

/**
 * The answer to a registration (RU) request: only its errors are read.
 */
public class MemberRegistrationRUResponseDataModel extends CxBaseDataModel {
}
