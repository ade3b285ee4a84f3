/*
 * Builds the parcelable for a similar-media request, sending the media URIs given through
 * setMediaUris as the items to match against. The attribute supplies the categories, seat pairing,
 * similar-media limit, rating and fields. If the attribute is null, the URIs are not sent at all,
 * and only the request type and content type go out.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaSimilarRequestAttribute;
import aero.panasonic.inflight.services.utils.RequestType;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

class SimilarMediaRequest extends RequestBase<Recommendation.OnMediaRecommendationReceivedListener>
{

	private static final String TAG = "b";
	private MediaSimilarRequestAttribute attribute;

	/**
	 * The list starts empty, so a request that never calls setMediaUris sends an empty list;
	 * setMediaUris stores the caller's list itself in place of this one.
	 */
	private List<String> mediaUris = new ArrayList<String>();

	SimilarMediaRequest(IRecommendationController controller, Recommendation.OnMediaRecommendationReceivedListener listener)
	{
		super(controller, RequestType.REQUEST_SIMILAR_MEDIA, listener);
	}

	public final void setMediaUris(List<String> mediaUris)
	{
		this.mediaUris = mediaUris;
	}

	@Override
	protected RecommendationRequestParcelable toParcelable()
	{
		RecommendationRequestParcelable requestParcelable;
		if(attribute != null)
		{
			// mediaUris is passed in the position where the recommendation request passes its
			// blacklisted URIs.
			requestParcelable = new RecommendationRequestParcelable(
					mRequestType,
					contentType,
					attribute.getCategories(),
					attribute.getPairedSeatNumber(),
					mediaUris,
					attribute.getSimilarMediaResponseLimit());
			new StringBuilder("Get ratingi is: ").append(attribute.getMaxRating()).toString();
			// A negative max rating leaves the rating unset.
			if(attribute.getMaxRating() >= 0)
				requestParcelable.setMaxRating(attribute.getMaxRating());

			// A list such as [title, uri] is sent as "title,uri"; null or empty lists are skipped.
			if(attribute.getResponseFields() != null && attribute.getResponseFields().size() > 0)
			{
				String listString = TextUtils.join(",", attribute.getResponseFields());
				requestParcelable.setResponseFields(listString);
			}
		}
		else
		{
			requestParcelable = new RecommendationRequestParcelable(mRequestType,
					contentType);
		}
		return requestParcelable;
	}

	public final void setAttribute(MediaSimilarRequestAttribute attribute)
	{
		this.attribute = attribute;
	}
}
