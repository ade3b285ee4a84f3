/*
 * Carries the filter of a shopping or hospitality catalogue request across a process boundary as
 * an Android Parcelable: language, seat class, price range, search fields, item ids, currency, a
 * crew count adjustment and an inventory push map. writeToParcel and readFromParcel walk the
 * fields in one fixed order, so a field added to one must be added at the same place in the other.
 * The map travels as a count followed by sku and quantity pairs. CREATOR rebuilds an instance
 * through the protected Parcel constructor, which hands straight to readFromParcel.
 * getJsonArrayOfInventoryPush turns the same map into the JSON text of the push.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The filter of a shopping or hospitality catalogue request.
 */
public class CatalogFilterParcelable implements Parcelable {

    private String mLanguage;
    private String mSeatClass;
    /**
     * Low and high price are 0 until set, and they travel as plain ints with no check that low is
     * at most high.
     */
    private int mLowPrice;
    private int mHighPrice;
    private String mTitle;
    private String mSku;
    /**
     * Null until set; writeStringList writes a null list as a length of -1, and
     * createStringArrayList reads that back as null, so null survives the trip.
     */
    private List<String> mItemIds;
    private String mImageUrl;
    private String mCategoryId;
    private String mCatalogId;
    private String mText;
    private String mCurrency;
    /** Crew count adjustment of the item {@link #getSku()}; Integer.MIN_VALUE when unset. */
    private int mAdjustment = Integer.MIN_VALUE;
    /** Crew inventory push: the quantity of each sku. */
    private Map<String, Integer> mSkuWithQuantity = new HashMap<>();

    public CatalogFilterParcelable() {
    }

    /**
     * Used only by CREATOR; every field is filled from the parcel in the order writeToParcel wrote
     * them.
     */
    protected CatalogFilterParcelable(Parcel in) {
        readFromParcel(in);
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public String getSeatClass() {
        return mSeatClass;
    }

    public void setSeatClass(String seatClass) {
        mSeatClass = seatClass;
    }

    public int getLowPrice() {
        return mLowPrice;
    }

    public void setLowPrice(int lowPrice) {
        mLowPrice = lowPrice;
    }

    public int getHighPrice() {
        return mHighPrice;
    }

    public void setHighPrice(int highPrice) {
        mHighPrice = highPrice;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSku() {
        return mSku;
    }

    public void setSku(String sku) {
        mSku = sku;
    }

    public List<String> getItemIds() {
        return mItemIds;
    }

    public void setItemIds(List<String> itemIds) {
        mItemIds = itemIds;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    public String getCatalogId() {
        return mCatalogId;
    }

    public void setCatalogId(String catalogId) {
        mCatalogId = catalogId;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    public int getAdjustment() {
        return mAdjustment;
    }

    public void setAdjustment(int adjustment) {
        mAdjustment = adjustment;
    }

    public Map<String, Integer> getSkuWithQuantity() {
        return mSkuWithQuantity;
    }

    public void setSkuWithQuantity(Map<String, Integer> skuWithQuantity) {
        mSkuWithQuantity = skuWithQuantity;
    }

    /** The inventory push as the JSON array [{"sku", "quantity"}...] that the request posts. */
    public String getJsonArrayOfInventoryPush() {
        // Each map entry becomes one object, so a map holding "A1" to 2 gives
        // [{"sku":"A1","quantity":2}]; the array order is the map's iteration order, which for the
        // default HashMap is not insertion order.
        JSONArray items = new JSONArray();
        try {
            for (Map.Entry<String, Integer> item : mSkuWithQuantity.entrySet()) {
                items.put(new JSONObject().put("sku", item.getKey()).put("quantity", item.getValue()));
            }
        } catch (JSONException e) {
            // keys are strings and values numbers
        }
        // An empty map gives "[]".
        return items.toString();
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order and with the same types, or
     * every later field is read from the wrong bytes.
     */
    public void readFromParcel(Parcel in) {
        mLanguage = in.readString();
        mSeatClass = in.readString();
        mLowPrice = in.readInt();
        mHighPrice = in.readInt();
        mTitle = in.readString();
        mSku = in.readString();
        mItemIds = in.createStringArrayList();
        mImageUrl = in.readString();
        mCategoryId = in.readString();
        mCatalogId = in.readString();
        mText = in.readString();
        mCurrency = in.readString();
        mAdjustment = in.readInt();
        // The count written first says how many sku and quantity pairs follow; a count of 0 or
        // less reads none. Pairs are put into the map this object already holds.
        for (int n = in.readInt(); n > 0; n--) {
            mSkuWithQuantity.put(in.readString(), in.readInt());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mLanguage);
        dest.writeString(mSeatClass);
        dest.writeInt(mLowPrice);
        dest.writeInt(mHighPrice);
        dest.writeString(mTitle);
        dest.writeString(mSku);
        dest.writeStringList(mItemIds);
        dest.writeString(mImageUrl);
        dest.writeString(mCategoryId);
        dest.writeString(mCatalogId);
        dest.writeString(mText);
        dest.writeString(mCurrency);
        dest.writeInt(mAdjustment);
        // The size goes first so the reader knows how many pairs to take before it reaches the end
        // of this object's data.
        dest.writeInt(mSkuWithQuantity.size());
        for (Map.Entry<String, Integer> item : mSkuWithQuantity.entrySet()) {
            dest.writeString(item.getKey());
            dest.writeInt(item.getValue());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    /**
     * Parcel.readParcelable and AIDL stubs use this CREATOR to rebuild the filter on the receiving
     * side.
     */
    public static final Creator<CatalogFilterParcelable> CREATOR = new Creator<CatalogFilterParcelable>() {
        @Override
        public CatalogFilterParcelable createFromParcel(Parcel in) {
            return new CatalogFilterParcelable(in);
        }

        @Override
        public CatalogFilterParcelable[] newArray(int size) {
            return new CatalogFilterParcelable[size];
        }
    };
}
