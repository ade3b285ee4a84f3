/*
 * Receives images for an image request. Each payload carries a Bitmap under data_response and its
 * source URL under KEY_URL. Every bitmap is stored by URL, and the whole map is posted to the
 * ImageListener on the client handler. A payload without a bitmap is reported through handleError
 * with ERROR_SERVER_ERROR's code.
 */
package aero.panasonic.inflight.services.extv;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ImageRequest2 extends RequestBase
{
	private static final String TAG = "b";
	private ProgramGuideV1.ImageListener listener4;
	private Map<String, Bitmap> images;

	public ImageRequest2(EPGController epgController, ProgramGuideV1.ImageListener listener3)
	{
		super(epgController, RequestType.REQUEST_EPG_GET_IMAGES, listener3);
		listener4 = listener3;
		images = new HashMap<String, Bitmap>();
	}

	@Override
	protected void onEPGDataReceived(Bundle payload)
	{
		if (payload.containsKey("data_response"))
		{
			Bitmap bitmap = payload.getParcelable("data_response");
			if (bitmap != null)
			{
				// A repeated URL replaces its earlier bitmap. Each arrival posts the whole map, so
				// the listener sees it grow call by call.
				images.put(payload.getString("KEY_URL"), bitmap);
				post();
			}
			else
			{
				handleError(ProgramGuideV1.Error.ERROR_SERVER_ERROR.getErrorCode());
			}
		}
	}

	@Override
	protected void onStop()
	{
		listener4 = null;
	}

	@Override
	protected void parsingJson(String jsonData)
	{

		try
		{
			JSONObject json = new JSONObject(jsonData);
			if (json.has("error"))
			{
				JSONObject jsonObjectError = json.getJSONObject("error");
				if (jsonObjectError != null && jsonObjectError.has("code"))
				{
					int errorCode = jsonObjectError.getInt("code");
					// There is no return after handleError, so post() still runs and the listener
					// receives both onError and onImageReceived.
					handleError(errorCode);
				}
			}
			else if (json.has("data"))
			{
				// The result is unused; the call only throws if data is not an object.
				json.getJSONObject("data");
			}

			post();
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			Log.e(TAG, "parsing json error, which is not with a legal json object format");
			Log.e(TAG, "json string: " + jsonData);
			handleError(ProgramGuideV1.Error.ERROR_SERVER_ERROR.getErrorCode());
		}
	}

	@Override
	protected void post()
	{
		post(new Runnable()
		{
			@Override
			public void run()
			{
				listener4.onImageReceived(images);
			}
		});
	}

	@Override
	public void post(Runnable runnable)
	{
		super.post(runnable);
	}

}
