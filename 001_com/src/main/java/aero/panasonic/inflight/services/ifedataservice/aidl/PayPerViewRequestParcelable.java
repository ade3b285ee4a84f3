/*
 * Holds a pay-per-view request for Binder transport. Three constructors fill different subsets of
 * the fields (type only; media and tokens; form, bundle and transaction type) and leave the rest
 * null. The parcel layout is the type id, four strings and the transaction type id. There is no
 * readFromParcel, so that order is kept only by the Parcel constructor and writeToParcel.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pay-per-view request sent over Binder: its type, the media (or the payment form and bundle) and the
 * payment and pay-per-view tokens.
 */
public class PayPerViewRequestParcelable implements Parcelable {

    private RequestType requestType;
    private String mediaId;
    private String paymentToken;
    private String ppvToken;
    private String formId;
    private RequestType transactionType;

    public PayPerViewRequestParcelable(RequestType requestType) {
        this.requestType = requestType;
    }

    public PayPerViewRequestParcelable(RequestType requestType, String mediaId, String paymentToken, String ppvToken) {
        this.requestType = requestType;
        this.mediaId = mediaId;
        this.paymentToken = paymentToken;
        this.ppvToken = ppvToken;
    }

    /** A payment transaction on the form {@code formId} for the bundle {@code bundleId}. */
    public PayPerViewRequestParcelable(RequestType requestType, String formId, String bundleId, RequestType transactionType) {
        this.requestType = requestType;
        this.formId = formId;
        // The bundle id is stored in mediaId, so getMediaId returns the bundle id for this kind of
        // request.
        this.mediaId = bundleId;
        this.transactionType = transactionType;
    }

    protected PayPerViewRequestParcelable(Parcel in) {
        requestType = RequestType.getRequestTypeById(in.readInt());
        mediaId = in.readString();
        paymentToken = in.readString();
        ppvToken = in.readString();
        formId = in.readString();
        int transaction = in.readInt();
        // A negative id, which writeToParcel emits for a null transaction type, maps back to null
        // instead of being looked up.
        transactionType = transaction < 0 ? null : RequestType.getRequestTypeById(transaction);
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public String getPpvToken() {
        return ppvToken;
    }

    public String getFormId() {
        return formId;
    }

    public RequestType getTransactionType() {
        return transactionType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Precondition: requestType must be non-null here, since getRequestTypeId is called on it
        // directly.
        dest.writeInt(requestType.getRequestTypeId());
        dest.writeString(mediaId);
        dest.writeString(paymentToken);
        dest.writeString(ppvToken);
        dest.writeString(formId);
        // -1 marks a missing transaction type; the Parcel constructor restores it to null.
        dest.writeInt(transactionType == null ? -1 : transactionType.getRequestTypeId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayPerViewRequestParcelable> CREATOR = new Creator<PayPerViewRequestParcelable>() {
        public PayPerViewRequestParcelable createFromParcel(Parcel in) {
            return new PayPerViewRequestParcelable(in);
        }

        public PayPerViewRequestParcelable[] newArray(int size) {
            return new PayPerViewRequestParcelable[size];
        }
    };
}
