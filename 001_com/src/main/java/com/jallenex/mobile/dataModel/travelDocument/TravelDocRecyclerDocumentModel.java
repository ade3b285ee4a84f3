/*
 * Per-flight travel document state for the passenger form. Plain fields hold the list bookkeeping
 * (start and end positions, document and prefill indices), the flags and the two item lists.
 * isAllFieldValid is observable, so bound views react when validity changes. The card, the
 * second-document header and the selector model are held by the reference set, so a change made
 * through a getter's result shows in every holder of that same object. Lists and nested models
 * start null until they are set.
 */
package com.jallenex.mobile.dataModel.travelDocument;

import androidx.databinding.ObservableBoolean;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelCompanionProfile;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemModel;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The travel documents of one flight of a passenger: the first and second document's items, their card and header, the member's stored documents that fit and the one chosen, and where its rows stand in the list.
 */
public class TravelDocRecyclerDocumentModel implements Serializable {
    private int documentIdx;
    /**
     * startPosition and endPosition are set by callers and never recomputed here, so they must be
     * updated whenever rows are inserted or removed earlier in the list.
     */
    private int startPosition;
    private int endPosition;
    private boolean usaSegment;
    private boolean hasLockItem;
    private boolean bookingLevelTravelDocNull;
    private int preFillDocIdx;
    /**
     * The getter returns the list itself, so a caller that adds or removes entries changes this
     * model's list.
     */
    private ArrayList<TravelCompanionProfile> memberTravelDoc;
    private PassengerDetailInfoItemModel documentSelectorModel;
    private TravelDocRecyclerDocumentCardModel documentCard;
    private TravelDocRecyclerSecondDocHeader secondDocHeader;
    /**
     * Both document lists are returned by reference. The second-document header's flags, not this
     * class, record whether the second document is mandatory or chosen.
     */
    private ArrayList<TravelDocRecyclerDocumentItem> firstDocument;
    private ArrayList<TravelDocRecyclerDocumentItem> secondDocument;

    /**
     * Starts false, and nothing here updates it from the items; whatever validates them must set
     * it.
     */
    public final ObservableBoolean isAllFieldValid = new ObservableBoolean(false);

    public int getDocumentIdx() {
        return documentIdx;
    }

    public void setDocumentIdx(int documentIdx) {
        this.documentIdx = documentIdx;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    public boolean isUsaSegment() {
        return usaSegment;
    }

    public void setUsaSegment(boolean usaSegment) {
        this.usaSegment = usaSegment;
    }

    public boolean isHasLockItem() {
        return hasLockItem;
    }

    public void setHasLockItem(boolean hasLockItem) {
        this.hasLockItem = hasLockItem;
    }

    public boolean isBookingLevelTravelDocNull() {
        return bookingLevelTravelDocNull;
    }

    public void setBookingLevelTravelDocNull(boolean bookingLevelTravelDocNull) {
        this.bookingLevelTravelDocNull = bookingLevelTravelDocNull;
    }

    public void setPreFillDocIdx(int preFillDocIdx) {
        this.preFillDocIdx = preFillDocIdx;
    }

    public ArrayList<TravelCompanionProfile> getMemberTravelDoc() {
        return memberTravelDoc;
    }

    public void setMemberTravelDoc(ArrayList<TravelCompanionProfile> memberTravelDoc) {
        this.memberTravelDoc = memberTravelDoc;
    }

    public PassengerDetailInfoItemModel getDocumentSelectorModel() {
        return documentSelectorModel;
    }

    public void setDocumentSelectorModel(PassengerDetailInfoItemModel documentSelectorModel) {
        this.documentSelectorModel = documentSelectorModel;
    }

    public TravelDocRecyclerDocumentCardModel getDocumentCard() {
        return documentCard;
    }

    public void setDocumentCard(TravelDocRecyclerDocumentCardModel documentCard) {
        this.documentCard = documentCard;
    }

    public TravelDocRecyclerSecondDocHeader getSecondDocHeader() {
        return secondDocHeader;
    }

    public void setSecondDocHeader(TravelDocRecyclerSecondDocHeader secondDocHeader) {
        this.secondDocHeader = secondDocHeader;
    }

    public ArrayList<TravelDocRecyclerDocumentItem> getFirstDocument() {
        return firstDocument;
    }

    public void setFirstDocument(ArrayList<TravelDocRecyclerDocumentItem> firstDocument) {
        this.firstDocument = firstDocument;
    }

    public ArrayList<TravelDocRecyclerDocumentItem> getSecondDocument() {
        return secondDocument;
    }

    public void setSecondDocument(ArrayList<TravelDocRecyclerDocumentItem> secondDocument) {
        this.secondDocument = secondDocument;
    }
}
