/*
 * Filter for media across a group of categories. toParcelable joins the category id list with
 * commas into the parcelable's category id, alongside the flight identifier, seat class, tier and
 * optional paging. A null or empty list sends no category id.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

final public class FilterGroupCategoryMedia extends FilterBase {
    private List<String> categoryIds = new ArrayList<String>();
    
    /**
     * Kept apart from the inherited mSeatClass. The overriding getSeatClass and setSeatClass use
     * this field and toParcelable sends it, so a seat class set through this class lands here
     * rather than in FilterBase.
     */
    private String mSeatClass;
    
    FilterGroupCategoryMedia() {
    }
    
    private String joinCategoryIds() {

        StringBuilder sb = new StringBuilder();
        for (String element : categoryIds) {
            sb.append(sb.length() > 0 ? "," : "");
            sb.append(element);
        }

        return sb.toString();
    }

    final public List<String> getCategoryIds() {
        return categoryIds;
    }
    
    @Override
    final public String getSeatClass() {
        return mSeatClass;
    }

    final public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    @Override
    final public void setSeatClass(String seatClass) {
        this.mSeatClass = seatClass;
    }

    @Override
    final public MetadataFilterParcelable toParcelable() {

        MetadataFilterParcelable p = new MetadataFilterParcelable();
        p.setFlightIdentifierAttrs(mFlightIdentifierAttrs);

        p.setSeatClass(mSeatClass);
        
        // categories - if set
        if ((categoryIds != null) && (categoryIds.size() > 0)) {
            String joinedCategoryId = joinCategoryIds();
            p.setCategoryId(joinedCategoryId);
        }

        // Reads the tier through the getter, which returns the inherited mFrequentFlierTier.
        p.setFrequentFlierTier(getFrequentFlierTier());
        
        // paging
        if (mPagingOption != null) {
            p.setStartOffset(mPagingOption.getStartOffset());
            p.setPageSize(mPagingOption.getPageSize());
        }
        
        return p;
    }
}
