/*
 * Builds the service request for ensemble media recommendations: the controller calls toParcelable
 * on a request whose attribute was set beforehand, and the parcelable carries the request type,
 * content type and any filters. With no attribute, only the request type and content type are
 * sent.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaEnsembleRequestAttribute;
import aero.panasonic.inflight.services.utils.RequestType;

import android.text.TextUtils;

final class EnsembleMediaRequest extends RequestBase<Recommendation.OnMediaRecommendationReceivedListener>
{
	private MediaEnsembleRequestAttribute attribute;

	EnsembleMediaRequest(IRecommendationController controller, Recommendation.OnMediaRecommendationReceivedListener listener)
	{
		super(controller, RequestType.REQUEST_ENSEMBLE_MEDIA, listener);
	}

	public final void setAttribute(MediaEnsembleRequestAttribute attribute)
	{
		this.attribute = attribute;
	}

	@Override
	protected final RecommendationRequestParcelable toParcelable()
	{
		RecommendationRequestParcelable requestParcelable;
		if(attribute != null)
		{
			// Unlike the other request kinds, this one passes both the popular and the recommended
			// response limits.
			requestParcelable = new RecommendationRequestParcelable(
					mRequestType,
					contentType,
					attribute.getCategories(),
					attribute.getPairedSeatNumber(),
					attribute.getBlackListedMediaUris(),
					attribute.getPopularMediaResponseLimit(),
					attribute.getRecommendedMediaResponseLimit());
			// A negative max rating counts as unset and leaves the parcelable's rating untouched.
			if(attribute.getMaxRating() >= 0)
				requestParcelable.setMaxRating(attribute.getMaxRating());
			if(attribute.getResponseFields() != null && attribute.getResponseFields().size() > 0)
			{
				// Fields are joined with commas, so [title, uri] becomes "title,uri"; a null or
				// empty list sends no fields.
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
}
