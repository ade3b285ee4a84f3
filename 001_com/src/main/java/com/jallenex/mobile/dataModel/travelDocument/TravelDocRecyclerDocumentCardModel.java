/*
 * Card state for the list, kept mostly in observable fields so that bound views update when a flag
 * or the text changes. cardName starts as an empty string rather than null, and every flag starts
 * false.
 */
package com.jallenex.mobile.dataModel.travelDocument;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import java.io.Serializable;

/**
 * The card of one flight's travel documents: its name, colour indicator, and whether it is expanded, complete or locked.
 */
public class TravelDocRecyclerDocumentCardModel extends BaseTravelDocModel implements Serializable {
    private int documentIndex;

    public final ObservableField<String> cardName = new ObservableField<>("");

    public final ObservableInt indicatorColor = new ObservableInt();

    public final ObservableBoolean isExpand = new ObservableBoolean(false);

    public final ObservableBoolean isLock = new ObservableBoolean(false);

    /**
     * isForceLock is kept separate from isLock; the class does not derive either one from the
     * other.
     */
    public final ObservableBoolean isForceLock = new ObservableBoolean(false);

    public final ObservableBoolean isAllFieldComplete = new ObservableBoolean(false);

    public void setDocumentIndex(int documentIndex) {
        this.documentIndex = documentIndex;
    }
}
