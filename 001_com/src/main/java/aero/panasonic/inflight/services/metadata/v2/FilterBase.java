/*
 * Holds the filter options that metadata requests share: language, seat class, frequent flier
 * tier, requested fields, paging and flight identifiers. toParcelable turns them into a
 * MetadataFilterParcelable to pass to the service. Setters store values as given. toParcelable
 * copies the three string settings and the comma-joined field set, but not paging or flight
 * attributes.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.PagingOption;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

abstract class FilterBase
{
  protected FlightIdentifierAttrs mFlightIdentifierAttrs = null;
  private String mFrequentFlierTier;
  private String mLanguageCode;
  protected PagingOption mPagingOption;
  /**
   * Starts as an empty set rather than null. setRequestedFields may replace it with the caller's
   * set, including null.
   */
  protected Set<String> mRequestedFields = new HashSet<String>();
  private String mSeatClass;

  /**
   * Resets the three string settings to empty strings and empties the field set, leaving paging
   * and flight attributes as they are. If setRequestedFields stored null, the clear() call throws
   * a NullPointerException.
   */
  protected void clear()
  {
    this.mLanguageCode = "";
    this.mSeatClass = "";
    this.mRequestedFields.clear();
    this.mFrequentFlierTier = "";
  }

  public String getFrequentFlierTier()
  {
    return this.mFrequentFlierTier;
  }

  public String getLanguage()
  {
    return this.mLanguageCode;
  }

  public PagingOption getPagingOption()
  {
    return this.mPagingOption;
  }

  public Set<String> getRequestedFields()
  {
    return this.mRequestedFields;
  }

  public String getSeatClass()
  {
    return this.mSeatClass;
  }

  /**
   * Joins in the set's iteration order, so a HashSet gives no fixed order. For example,
   * {"title","id"} with "," yields "title,id" or "id,title". Both an empty set and null give "".
   */
  protected String join(Set<String> fields, String delimiter)
  {
    String joined;
    if (fields != null)
    {
      StringBuilder builder = new StringBuilder();
      Iterator<String> iterator = fields.iterator();
      if (iterator.hasNext())
        builder.append(iterator.next());
      while (iterator.hasNext())
        builder.append(delimiter).append(iterator.next());
      joined = builder.toString();
    }
    else
    {
      joined = "";
    }
    return joined;
  }

  public void setFlightIdentifierAttris(FlightIdentifierAttrs flightIdentifierAttrs)
  {
    this.mFlightIdentifierAttrs = flightIdentifierAttrs;
  }

  public void setFrequentFlierTier(String frequentFlierTier)
  {
    this.mFrequentFlierTier = frequentFlierTier;
  }

  public void setLanguage(String languageCode)
  {
    this.mLanguageCode = languageCode;
  }

  public void setPagingOption(PagingOption pagingOption)
  {
    this.mPagingOption = pagingOption;
  }

  /**
   * Stores the caller's set itself, so later changes to that set show up both in the filter and in
   * what clear() empties.
   */
  public void setRequestedFields(Set<String> requestedFields)
  {
    this.mRequestedFields = requestedFields;
  }

  public void setSeatClass(String seatClass)
  {
    this.mSeatClass = seatClass;
  }

  public MetadataFilterParcelable toParcelable()
  {
    MetadataFilterParcelable parcelable = new MetadataFilterParcelable();
    // A null or empty field set becomes "" here, not null.
    String requestedFields = join(this.mRequestedFields, ",");
    parcelable.setRequestedFields(requestedFields);
    parcelable.setLang(this.mLanguageCode);
    parcelable.setSeatClass(this.mSeatClass);
    parcelable.setFrequentFlierTier(this.mFrequentFlierTier);
    return parcelable;
  }
}
