package aero.panasonic.inflight.services.metadata.v2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Server reponse to a category media items request. This includes the returned items as well as paging info.
 * 
 */
public class MediaResponse {
	/**
	 * Paging field name
	 */
	public static final String FIELD_PAGINATION = "pagination";
	private JSONObject jsonObject;
	private List<MediaItem> mediaItems;
	private PagingResponse pagingResponse;

	/**
	 * Stores the item list as given and does not copy it. pagingResponse stays null when
	 * "pagination" is absent. If "pagination" is present but not an object, the exception is
	 * printed and pagingResponse also stays null.
	 */
	MediaResponse(JSONObject json, List<MediaItem> mediaItems) {
		try{
			this.jsonObject = json;
			this.mediaItems = mediaItems;
			if (json.has(FIELD_PAGINATION)) {
				pagingResponse = new PagingResponse(json.getJSONObject(FIELD_PAGINATION));
			}
		}catch(JSONException je){
			je.printStackTrace();
		}
	}

	/**
	 * Gets the media items.
	 * 
	 * @return List of media items
	 */
	public List<MediaItem> getMediaItems() {
		return this.mediaItems;
	}

	/**
	 * Gets the paging response.
	 * 
	 * @return The paging response
	 */
	public PagingResponse getPagingResponse() {
		return this.pagingResponse;
	}
	
	@Override
	public String toString(){
		return "MediaItems: "+this.mediaItems +", Paging: "+this.pagingResponse;
	}
	
	/**
	 * Paging response metadata. This is returned when a category request has paging and includes
	 * information about the request, offset, count, totalCount, and pageSize
	 * 
	 */
	public class PagingResponse {
		private int offset;
		private int pageSize;
		private int count;
		private int totalCount;
		private MediaResponse owner = MediaResponse.this;

		/**
		 * Each field is 0 when its key is missing or not numeric. The keys are camelCase
		 * ("pageSize", "totalCount"), unlike the snake_case item fields.
		 */
		PagingResponse(JSONObject pagination) {
			this.offset = pagination.optInt("offset");
			this.pageSize = pagination.optInt("pageSize");
			this.count = pagination.optInt("count");
			this.totalCount = pagination.optInt("totalCount");
		}

		/**
		 * Gets the count of items returned in this page.
		 */
		public int getCount() {
			return this.count;
		}

		/**
		 * Gets the offset of the items in the response.
		 */
		public int getOffset() {
			return this.offset;
		}

		/**
		 * Gets the page size of the items in the category.
		 */
		public int getPageSize() {
			return this.pageSize;
		}

		/**
		 * Gets the total items in the request.
		 */
		public int getTotalCount() {
			return this.totalCount;
		}
		
		@Override
		public String toString () {
			StringBuilder sb = new StringBuilder();
			sb.append("Paging info: [ Offset: ");
			sb.append(this.offset).append(", PageSize:  ").append(this.pageSize).append(
				", Count: ").append(this.count).append(", Total count: ").append(this.totalCount).append(" ]");

			return sb.toString();
		}
	}
}
