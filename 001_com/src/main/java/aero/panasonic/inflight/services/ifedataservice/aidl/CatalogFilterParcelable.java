package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The filter of a shopping or hospitality catalogue request.
 */
public class CatalogFilterParcelable implements Parcelable {

    private String mLanguage;
    private String mSeatClass;
    private int mLowPrice;
    private int mHighPrice;
    private String mTitle;
    private String mSku;
    private List<String> mItemIds;
    private String mImageUrl;
    private String mCategoryId;
    private String mCatalogId;
    private String mText;
    private String mCurrency;

    public CatalogFilterParcelable() {
    }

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
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
