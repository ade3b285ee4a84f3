/*
 * Filter for media in one or more categories. toParcelable fills a MetadataFilterParcelable with
 * the flight identifier, seat class, a category id, tier and optional paging. A non-empty single
 * categoryId takes priority. Otherwise a non-empty categoryIds list is joined with commas into the
 * same category id field. If neither is set, no category is sent.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

final public class FilterCategoryMedia extends FilterBase {
 
    private String categoryId;

    private List<String> categoryIds = new ArrayList<String>();

    /**
     * Package-private constructor, so instances are created only from inside this package.
     */
    FilterCategoryMedia() {

    }
    
    /**
     * Adds a comma before an element only once the builder already has content, so ["10","20"]
     * gives "10,20". An empty-string element adds nothing, and the element after it gets no comma
     * if nothing came before.
     */
    private String joinCategoryIds() {
        

        StringBuilder sb = new StringBuilder();
        for (String element : categoryIds) {
            sb.append(sb.length() > 0 ? "," : "");
            sb.append(element);
        }

        return sb.toString();
    }

    final public String getCategoryId() {
        return categoryId;
    }

    final public List<String> getCategoryIds() {
        return categoryIds;
    }

    final public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    
    final public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    @Override
    final public MetadataFilterParcelable toParcelable() {

        MetadataFilterParcelable p = new MetadataFilterParcelable();
        p.setFlightIdentifierAttrs(mFlightIdentifierAttrs);

        // seat class
        p.setSeatClass(mSeatClass);

        // category id
        if ((categoryId != null) && (categoryId.isEmpty() == false)) {
            p.setCategoryId(categoryId);            
        }
        else if ((categoryIds != null) && (categoryIds.size() > 0)) {
            // categories - if set
            String joinedCategoryId = joinCategoryIds();
            p.setCategoryId(joinedCategoryId);            
        }

        // frequent flier tier
        p.setFrequentFlierTier(mFrequentFlierTier);
        
        // paging
        if (mPagingOption != null) {
            p.setStartOffset(mPagingOption.getStartOffset());
            p.setPageSize(mPagingOption.getPageSize());            
        }

        return p;
    }



}
