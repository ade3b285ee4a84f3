/*
 * Shared state and a helper for the metadata filters, each of which turns its settings into a
 * MetadataFilterParcelable through toParcelable. It holds the flight identifier, frequent flier
 * tier, requested fields, seat class and paging, which subclasses copy into the parcelable they
 * build. The setters store the references they are given. join builds the comma-separated
 * requested-field string that some subclasses send.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.PagingOption;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

abstract class FilterBase {

    protected FlightIdentifierAttrs mFlightIdentifierAttrs = null;
    
    protected String mFrequentFlierTier;

    /**
     * Starts as an empty set, but setRequestedFields can replace it with null, so readers check
     * for null before using it.
     */
    protected Set<String> mRequestedFields = new HashSet<String>();
    
    protected String mSeatClass;
    
    protected PagingOption mPagingOption;

    public String getFrequentFlierTier() {
        return mFrequentFlierTier;
    }
    
    public PagingOption getPagingOption() {
        return mPagingOption;
    }
    
    public Set<String> getRequestedFields() {
        return mRequestedFields;
    }
    
    public String getSeatClass() {
        return mSeatClass;
    }

    /**
     * Returns the elements joined by the delimiter with none leading or trailing, so {"a","b"}
     * with "," gives "a,b". A null set gives "", and the order follows the set's iterator.
     */
    protected String join(final Set<String> s, final String delimiter) {
        String joined = "";

        if (s != null) {
            final StringBuilder sb = new StringBuilder();
            final Iterator<String> iter = s.iterator();
            if (iter.hasNext()) {
              sb.append(iter.next());
            }
            while (iter.hasNext()) {
              sb.append(delimiter);
              sb.append(iter.next());
            }

            joined = sb.toString();
        }

        return joined;
    }

    public void setFlightIdentifierAttris(FlightIdentifierAttrs flightIdentifierAttrs) {
        this.mFlightIdentifierAttrs = flightIdentifierAttrs;
    }
    
    public void setFrequentFlierTier(String frequentFlierTier) {
        this.mFrequentFlierTier = frequentFlierTier;
    }

    public void setPagingOption(PagingOption pagingOption) {
        this.mPagingOption = pagingOption;
    }
    
    public void setRequestedFields(Set<String> requestedFields) {
        this.mRequestedFields = requestedFields;
    }

    public void setSeatClass(String seatClass) {
        this.mSeatClass = seatClass;
    }
    
    abstract public MetadataFilterParcelable toParcelable();
}
