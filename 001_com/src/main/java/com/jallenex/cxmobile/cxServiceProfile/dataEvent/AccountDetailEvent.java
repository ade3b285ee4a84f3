/*
 * Event payload that accepts any object but keeps it only when it is an AccountDetailModel; any
 * other argument, including null, is stored as null.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataEvent;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;

public final class AccountDetailEvent {
    private AccountDetailModel accountDetailModel;
    public AccountDetailEvent(Object t) {
        this.accountDetailModel = t instanceof AccountDetailModel ? (AccountDetailModel) t : null;
    }

}
