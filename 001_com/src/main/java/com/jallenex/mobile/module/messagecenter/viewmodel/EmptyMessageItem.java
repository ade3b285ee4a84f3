/*
 * Holds the title, summary and last-update timestamp shown in place of the message list when there
 * are no messages.
 */
package com.jallenex.mobile.module.messagecenter.viewmodel;

import com.jallenex.mobile.handlers.DateFormatHandler;

import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

public class EmptyMessageItem {
    private String title;
    private String message;
    private String timestamp;

    public EmptyMessageItem(String title, String message, String timestamp) {
        this.title = title;
        this.message = message;
        this.timestamp = timestamp;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Parses the stored text as a GMT yyyy-MM-dd'T'HH:mm:ss time, turns its milliseconds into
     * whole epoch seconds and formats them with the common.lastUpdateTimestampLong pattern.
     * Unparseable input gives an empty string.
     */
    public String getFormattedTimestamp(){
       final Date date = DateFormatHandler.parseDate(this.timestamp, "yyyy-MM-dd'T'HH:mm:ss", TimeZone.getTimeZone("GMT"));
        if(date != null){
            return DateFormatHandler.formatEpochSeconds(Long.toString(date.getTime()/1000), "common.lastUpdateTimestampLong");
        }
        return "";
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(obj == null || getClass() != obj.getClass()){
            return false;
        }
        final EmptyMessageItem emptyMessageItem = (EmptyMessageItem) obj;
        // Timestamps are compared in their formatted form, so two raw strings that format alike
        // count as equal.
        return Objects.equals(title,emptyMessageItem.title) &&
                Objects.equals(message, emptyMessageItem.message) &&
                Objects.equals(getFormattedTimestamp(), emptyMessageItem.getFormattedTimestamp());
    }


}
