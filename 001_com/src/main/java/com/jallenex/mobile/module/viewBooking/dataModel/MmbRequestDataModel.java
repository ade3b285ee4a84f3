/*
 * Request model keyed by one of seven ACTION_* strings given to the constructor, carrying names, a
 * pnr, an eTicket, a booking token and OCCIDeepLinkInfo. The constructor turns on the cache
 * requirement only for the two automatic retrieve actions. The static helpers accept any
 * RequestDataModel and return true only for instances of this class whose action type or origin
 * flag matches, so callers can test a base-class reference without casting.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import com.jallenex.mobile.common.dataModel.RequestDataModel;
import com.jallenex.mobile.dataModel.olci.OCCIDeepLinkInfo;

public class MmbRequestDataModel extends RequestDataModel {

    /**
     * The constructor and the static helpers compare against these exact strings, so changing one
     * changes which requests count as detail or summary.
     */
    public static final String ACTION_AUTO_RETRIEVE_DETAIL = "ACTION_AUTO_RETRIEVE_DETAIL";
    public static final String ACTION_AUTO_RETRIEVE_SUMMARY = "ACTION_AUTO_RETRIEVE_SUMMARY";
    public static final String ACTION_DELETE_ALL_DATA = "ACTION_DELETE_ALL_DATA";
    public static final String ACTION_MANUAL_RETRIEVE_DETAIL = "ACTION_MANUAL_RETRIEVE_DETAIL";
    public static final String ACTION_MANUAL_RETRIEVE_SUMMARY = "ACTION_MANUAL_RETRIEVE_SUMMARY";
    public static final String ACTION_OCCI_DELETE_ALL_DATA = "ACTION_OCCI_DELETE_ALL_DATA";
    public static final String ACTION_OCCI_REFRESH_SUMMARY = "ACTION_OCCI_REFRESH_SUMMARY";

    /**
     * Public fields, so they can be read or written directly as well as through the accessors.
     */
    public String bookingToken;

    public String familyName;

    public String givenName;

    private OCCIDeepLinkInfo occiDeeplinkInfo;

    public String pnr;

    public String eTicket;

    /**
     * Origin flags default to false and are read only through the static isRequestFrom... helpers.
     */
    private boolean isRequestFromMMBhub = false;
    private boolean isRequestFromFltRearrange = false;

    public MmbRequestDataModel(String actionType) {
        super(actionType);
        // A switch on a String throws NullPointerException if actionType is null. Only the two
        // AUTO_RETRIEVE actions call setRequireCache(true); every other action leaves the
        // inherited setting unchanged.
        switch (actionType) {
            case ACTION_AUTO_RETRIEVE_DETAIL:
            case ACTION_AUTO_RETRIEVE_SUMMARY:
                setRequireCache(true);
                break;
            default:
                break;
        }

    }

    /**
     * True only for an MmbRequestDataModel with a detail action. For example, a plain
     * RequestDataModel with ACTION_AUTO_RETRIEVE_DETAIL returns false because instanceof fails
     * first, and null input also returns false.
     */
    public static boolean isMmbDetailRequest(RequestDataModel requestDataModel) {
        return requestDataModel instanceof MmbRequestDataModel && (requestDataModel.getActionType()
                .equals(ACTION_MANUAL_RETRIEVE_DETAIL) || requestDataModel.getActionType()
                .equals(ACTION_AUTO_RETRIEVE_DETAIL));
    }

    /**
     * Matches only the two summary actions; the refresh and delete actions match neither helper.
     */
    public static boolean isMmbSummaryRequest(RequestDataModel requestDataModel) {
        return requestDataModel instanceof MmbRequestDataModel && (requestDataModel.getActionType()
                .equals(ACTION_MANUAL_RETRIEVE_SUMMARY) || requestDataModel.getActionType()
                .equals(ACTION_AUTO_RETRIEVE_SUMMARY));
    }

    /**
     * Returns the flag set by setRequestFromFltRearrange, or false for any other type, including
     * null.
     */
    public static boolean isRequestFromFltRearrange(RequestDataModel requestDataModel) {
        return requestDataModel instanceof MmbRequestDataModel && (
                ((MmbRequestDataModel)
                        requestDataModel).isRequestFromFltRearrange
        );
    }

    public static boolean isRequestFromMMBhub(RequestDataModel requestDataModel) {
        return requestDataModel instanceof MmbRequestDataModel && (
                ((MmbRequestDataModel)
                        requestDataModel).isRequestFromMMBhub
        );
    }

    public String getBookingToken() {
        return bookingToken;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public OCCIDeepLinkInfo getOcciDeeplinkInfo() {
        return occiDeeplinkInfo;
    }

    public String getPnr() {
        return pnr;
    }

    public void setBookingToken(String bookingToken) {
        this.bookingToken = bookingToken;
    }

    /**
     * Only delegates to the superclass, so behaviour matches RequestDataModel.
     */
    @Override
    public void setDeepLinkOCCIFlow(boolean deepLinkOCCIFlow) {
        super.setDeepLinkOCCIFlow(deepLinkOCCIFlow);
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setOcciDeeplinkInfo(OCCIDeepLinkInfo occiDeepLinkInfo) {
        occiDeeplinkInfo = occiDeepLinkInfo;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public void setRequestFromFltRearrange(boolean requestFromFltRearrange) {
        isRequestFromFltRearrange = requestFromFltRearrange;
    }

    public void setRequestFromMMBhub(boolean requestFromMMBhub) {
        isRequestFromMMBhub = requestFromMMBhub;
    }

    public void seteTicket(String eTicket) {
        this.eTicket = eTicket;
    }

    public String geteTicket() {
        return eTicket;
    }
}
