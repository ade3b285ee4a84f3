/*
 * Wraps the result of a category query. The Category list, already built by the caller, is kept as
 * given. Paging counters are read from the response JSON's "pagination" object when it is there,
 * through an inner PagingResponse with the same four integers as the media response.
 */
package aero.panasonic.inflight.services.metadata.v2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdvancedCategoryResponse
{
  protected static final String FIELD_FUZZY_SEARCH = "fuzzy";
  protected static final String FIELD_PAGINATION = "pagination";
  private List<Category> categories;
  private PagingResponse pagingResponse;
  private JSONObject rawJson;

  /**
   * The fields are set before the paging lookup. A failure in getJSONObject therefore still leaves
   * categories and rawJson in place, while pagingResponse stays null.
   */
  AdvancedCategoryResponse(JSONObject json, List<Category> categoryList)
  {
    try
    {
      rawJson = json;
      categories = categoryList;
      if (json.has("pagination"))
        pagingResponse = new PagingResponse(json.getJSONObject("pagination"));
      return;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }

  public final List<Category> getCategories()
  {
    return categories;
  }

  /**
   * Returns null when the response JSON had no "pagination" key.
   */
  public final PagingResponse getPagingResponse()
  {
    return pagingResponse;
  }

  public final String toString()
  {
    return "Categories: " + categories + ", Paging: " + pagingResponse;
  }

  public class PagingResponse
  {
    private AdvancedCategoryResponse owner = AdvancedCategoryResponse.this;
    private int offset;
    private int pageSize;
    private int count;
    private int totalCount;

    /**
     * Each missing or non-numeric counter becomes 0 through optInt. For example, an empty
     * pagination object gives all four values as 0.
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
