/*
 * Wraps the server reply to a media-items request: the raw JSON, the already parsed MediaItem
 * list, and optional pagination and fuzzy-search data. The superclass constructor also parses
 * pagination into its own field. This class repeats that step into its own fields and overrides
 * the getters to return them.
 */
package aero.panasonic.inflight.services.metadata.v2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Server reponse to a category media items request. This includes the returned items as well as paging info.
 * 
 */
public final class MediaItemsResponse extends MediaResponse {
	/**
	 * Fuzzy search field name
	 */
	public static final String FIELD_FUZZY_SEARCH = "fuzzy";
	private JSONObject jsonObject;
	private List<MediaItem> mediaItems;
	private PagingResponse pagingResponse;
	private  FuzzySearchResponse fuzzySearchResponse;

	/**
	 * A JSONException, raised when a key exists but has the wrong type, is printed and leaves that
	 * field null. If pagination fails this way, the fuzzy data is not read.
	 */
	MediaItemsResponse(JSONObject json, List<MediaItem> mediaItems) {
		super(json, mediaItems);
		try{
			this.jsonObject = json;
			this.mediaItems = mediaItems;
			if (json.has(MediaResponse.FIELD_PAGINATION)) {
				pagingResponse = new PagingResponse(json.getJSONObject(MediaResponse.FIELD_PAGINATION));
			}
			if(json.has(FIELD_FUZZY_SEARCH)){
				fuzzySearchResponse = new FuzzySearchResponse(json.getJSONArray(FIELD_FUZZY_SEARCH));
			}
		}catch(JSONException je){
			je.printStackTrace();
		}
	}

	public final FuzzySearchResponse getFuzzySearchResponse () {
		return fuzzySearchResponse;
	}
	/**
	 * Gets the media items.
	 * 
	 * @return List of media items
	 */
	@Override
	public final List<MediaItem> getMediaItems() {
		return this.mediaItems;
	}

	/**
	 * Gets the paging response.
	 * 
	 * @return The paging response
	 */
	@Override
	public final PagingResponse getPagingResponse() {
		return this.pagingResponse;
	}
	
	@Override
	public final String toString(){
		return "MediaItems: "+this.mediaItems +", FuzzySearchResponse: "+this.fuzzySearchResponse+
				", Paging: "+this.pagingResponse;
	}
	
	/**
	 * Keeps the "fuzzy" array only as its JSON text; nothing is parsed from it.
	 */
	public class FuzzySearchResponse {
		private String searchJson;
		private MediaItemsResponse owner = MediaItemsResponse.this;
		FuzzySearchResponse (JSONArray jsonArray){
			this.searchJson = jsonArray.toString();
		}
		
		public String getFuzzySearchResponse(){
			return this.searchJson;
		}
		
		@Override
		public String toString () {
			StringBuilder sb = new StringBuilder();
			sb.append("Fuzzy Search: [ ");
			sb.append(searchJson);
			sb.append(" ]");
			return sb.toString();
		}
		
	}

}
