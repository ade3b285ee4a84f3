/*
 * Carries the last-update timestamp shown at the end of a non-empty message list.
 */
package com.jallenex.mobile.module.messagecenter.viewmodel;

import com.jallenex.mobile.handlers.DateFormatHandler;

import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

public class MessageFooterItem{
    private String timestamp;

    public MessageFooterItem( String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns an empty string when the text does not parse as GMT yyyy-MM-dd'T'HH:mm:ss. Otherwise
     * it formats the whole epoch seconds with common.lastUpdateTimestampLong.
     */
    public String getFormattedTimestamp(){
        final Date date = DateFormatHandler.parseDate(this.timestamp,"yyyy-MM-dd'T'HH:mm:ss", TimeZone.getTimeZone("GMT"));
        if(date != null) {
            return DateFormatHandler.formatEpochSeconds(Long.toString(date.getTime()/1000), "common.lastUpdateTimestampLong");
        }
        return "";
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(obj == null || getClass() != obj.getClass()){
            return false;
        }
        final MessageFooterItem messageFooterItem = (MessageFooterItem) obj;
        // Two footers are equal when their formatted timestamps match.
        return Objects.equals(getFormattedTimestamp(),messageFooterItem.getFormattedTimestamp());
    }
}
