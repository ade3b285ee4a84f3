package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.PagingOption;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Filter state shared by metadata requests, sent to the service through toParcelable().
 */
abstract class FilterBase
{
  protected FlightIdentifierAttrs mFlightIdentifierAttrs = null;
  private String mFrequentFlierTier;
  private String mLanguageCode;
  protected PagingOption mPagingOption;
  protected Set<String> mRequestedFields = new HashSet<String>();
  private String mSeatClass;

  /**
   * Strings are reset to "", not null. The paging option and flight identifier attributes are
   * kept. mRequestedFields must be non-null here.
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
   * Joins in set iteration order. For example, {"a","b","c"} with "," gives "a,b,c". An empty or
   * null set gives "".
   */
  protected String join(Set<String> paramSet, String paramString)
  {
    String str;
    if (paramSet != null)
    {
      StringBuilder localStringBuilder = new StringBuilder();
      Iterator<String> localIterator = paramSet.iterator();
      if (localIterator.hasNext())
        localStringBuilder.append(localIterator.next());
      while (localIterator.hasNext())
        localStringBuilder.append(paramString).append(localIterator.next());
      str = localStringBuilder.toString();
    }
    else
    {
      str = "";
    }
    return str;
  }

  public void setFlightIdentifierAttris(FlightIdentifierAttrs paramFlightIdentifierAttrs)
  {
    this.mFlightIdentifierAttrs = paramFlightIdentifierAttrs;
  }

  public void setFrequentFlierTier(String paramString)
  {
    this.mFrequentFlierTier = paramString;
  }

  public void setLanguage(String paramString)
  {
    this.mLanguageCode = paramString;
  }

  public void setPagingOption(PagingOption paramPagingOption)
  {
    this.mPagingOption = paramPagingOption;
  }

  /**
   * Stores the caller's set itself. null is accepted by join but makes clear() throw.
   */
  public void setRequestedFields(Set<String> paramSet)
  {
    this.mRequestedFields = paramSet;
  }

  public void setSeatClass(String paramString)
  {
    this.mSeatClass = paramString;
  }

  /**
   * Only the requested fields, language, seat class and tier are carried. Paging option and flight
   * identifier attributes are left out. Strings never set are passed as null.
   */
  public MetadataFilterParcelable toParcelable()
  {
    MetadataFilterParcelable localMetadataFilterParcelable = new MetadataFilterParcelable();
    String str = join(this.mRequestedFields, ",");
    localMetadataFilterParcelable.setRequestedFields(str);
    localMetadataFilterParcelable.setLang(this.mLanguageCode);
    localMetadataFilterParcelable.setSeatClass(this.mSeatClass);
    localMetadataFilterParcelable.setFrequentFlierTier(this.mFrequentFlierTier);
    return localMetadataFilterParcelable;
  }
}
