package aero.panasonic.inflight.services.metadata.v2;

import java.util.List;

import org.json.JSONObject;

/**
 * One category's part of a group category media answer: its entry of the answer (with its
 * paging info) and the media items read from the entry's "items".
 */
public final class CategoryMediaItemsResponse extends MediaResponse {

	CategoryMediaItemsResponse(JSONObject json, List<MediaItem> mediaItems) {
		super(json, mediaItems);
	}
}
