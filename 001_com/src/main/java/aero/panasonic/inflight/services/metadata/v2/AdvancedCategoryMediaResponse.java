/*
 * Holds the result of a media-by-category query. The per-category item lists and the IDs of
 * categories that failed are stored as given. Paging data is read from the response JSON only when
 * it is present. The inner PagingResponse turns the "pagination" object into four integers, and
 * each getter returns the stored reference unchanged.
 */
package aero.panasonic.inflight.services.metadata.v2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdvancedCategoryMediaResponse
{
  public static final String FIELD_PAGINATION = "pagination";

  private List<CategoryMediaItemsResponse> categoryMediaItemsResponse;
  private List<String> failedCategories;
  private PagingResponse pagingResponse;
  private JSONObject rawJson;

  /**
   * If json is null, json.has throws a NullPointerException, which the JSONException handler does
   * not catch. The list fields and rawJson are assigned before the paging lookup, so they stay set
   * even if reading "pagination" fails.
   */
  AdvancedCategoryMediaResponse(JSONObject json, List<CategoryMediaItemsResponse> mediaItemsResponses, List<String> failedCategoryIds)
  {
    try
    {
      rawJson = json;
      categoryMediaItemsResponse = mediaItemsResponses;
      failedCategories = failedCategoryIds;
      // With no "pagination" key, pagingResponse stays null, so callers of getPagingResponse must
      // check for null.
      if (json.has("pagination"))
        pagingResponse = new PagingResponse(json.getJSONObject("pagination"));
      return;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }

  public final List<CategoryMediaItemsResponse> getCategoryMediaItemsResponse()
  {
    return categoryMediaItemsResponse;
  }

  public final List<String> getFailedCategories()
  {
    return failedCategories;
  }

  public final PagingResponse getPagingResponse()
  {
    return pagingResponse;
  }

  public final String toString()
  {
    return "Categories: " + categoryMediaItemsResponse + ", Paging: " + pagingResponse;
  }

  public class PagingResponse
  {
    private AdvancedCategoryMediaResponse owner = AdvancedCategoryMediaResponse.this;
    private int offset;
    private int pageSize;
    private int count;
    private int totalCount;

    /**
     * optInt yields 0 for any missing or non-numeric field, so a partial object gives zeros rather
     * than an exception. For example, {"offset":20,"count":10} gives offset 20, pageSize 0, count
     * 10 and totalCount 0.
     */
    PagingResponse(JSONObject pagination)
    {
      this.offset = pagination.optInt("offset");
      this.pageSize = pagination.optInt("pageSize");
      this.count = pagination.optInt("count");
      this.totalCount = pagination.optInt("totalCount");
    }

    public int getCount()
    {
      return this.count;
    }

    public int getOffset()
    {
      return this.offset;
    }

    public int getPageSize()
    {
      return this.pageSize;
    }

    public int getTotalCount()
    {
      return this.totalCount;
    }

    public String toString()
    {
      return "Paging info: [ Offset: " + this.offset + ", PageSize:  " + this.pageSize + ", Count: " + this.count + ", Total count: " + this.totalCount + " ]";
    }
  }
}
