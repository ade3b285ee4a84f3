/*
 * Pairs a Status with a typed payload and passes both to BaseDataEvent.
 */
package com.jallenex.mobile.messagecenter.event;

import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent;

public class StatusDataEvent<T> extends BaseDataEvent<T> {

    public StatusDataEvent(Status status, T data) {
        super(status, data);
    }

}
