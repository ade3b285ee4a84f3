/*
 * Requests an image for media metadata using a FilterMediaMetaImage. Unlike the JSON requests, the
 * result Bundle carries the Bitmap itself, which is posted to onMediaMetaImageReceived on the
 * client Handler.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.os.Bundle;

public final class RequestMediaMetaImage extends RequestBase<FilterMediaMetaImage,MetadataV1.MediaMetaImageResponseListener> {
	
	public RequestMediaMetaImage(MetadataController controller, MetadataV1.MediaMetaImageResponseListener clientListener) {
		super(controller,RequestType.REQUEST_MEDIA_META_IMAGE,new FilterMediaMetaImage(),clientListener);
	}
	
	@Override
	public void cancel() {
		super.cancel();
	}
	
	@Override
	public void executeAsync() {
		super.executeAsync();
	}
	
	@Override
	public FilterMediaMetaImage getFilter() {
		return super.getFilter();
	}
	
	@Override
	protected void onMetadataSuccess(Bundle result) {

		super.onMetadataSuccess(result);
		
		// Read straight from data_response as a Parcelable, not through getResponseString; a
		// missing image is reported as ERROR_SERVER_ERROR.
		final Bitmap bitmap = (Bitmap) result.getParcelable("data_response");
		
		if (bitmap != null) {
			post(new Runnable() {
				@Override
				public void run() {
					if (mClientListener != null) {
						mClientListener.onMediaMetaImageReceived(bitmap);
					}
				}
			});
		} else {
			onMetadataError(MetadataV1.Error.ERROR_SERVER_ERROR);
		}
	}
}
