/*
 * Shared base of the EPG requests: it holds the controller, request type, listener and filter, and
 * passes itself to the controller to execute or cancel. Subclasses turn payloads into results in
 * onEPGDataReceived and deliver them in post(). Each callback, result or error, is queued through
 * the Handler chosen at construction. The base also supplies the lowercase JSON keys, a default
 * parsingJson for status-only responses, the mapping from server codes to ProgramGuideV1.Error,
 * and the parcel form sent to the service.
 */
package aero.panasonic.inflight.services.extv;

import aero.panasonic.inflight.services.ifedataservice.aidl.EPGRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

abstract class RequestBase
{
	private static final String TAG = "RequestBase";
	/**
	 * Keys are lowered with Locale.ROOT so the result does not depend on the device locale;
	 * CHANNELS becomes channels.
	 */
	protected static final String CHANNELS = "CHANNELS".toLowerCase(Locale.ROOT);
	protected static final String LANG = "LANG".toLowerCase(Locale.ROOT);
	protected static final String URI = "URI".toLowerCase(Locale.ROOT);
	protected static final String STATUS = "STATUS".toLowerCase(Locale.ROOT);
	protected static final String OVERHEAD_AUDIO_STREAM = "OVERHEAD_AUDIO_STREAM".toLowerCase(Locale.ROOT);
	protected static final String ADDRESS = "ADDRESS".toLowerCase(Locale.ROOT);
	protected static final String PORT = "PORT".toLowerCase(Locale.ROOT);
	protected static final String SOUNDTRACKS = "SOUNDTRACKS".toLowerCase(Locale.ROOT);
	protected static final String PID = "PID".toLowerCase(Locale.ROOT);
	protected static final String LANGUAGE_ISO = "LANGUAGE_ISO".toLowerCase(Locale.ROOT);
	protected static final String CALL_SIGN = "CALL_SIGN".toLowerCase(Locale.ROOT);
	protected static final String IMAGES = "IMAGES".toLowerCase(Locale.ROOT);
	protected static final String TYPE = "TYPE".toLowerCase(Locale.ROOT);
	protected static final String WIDTH = "WIDTH".toLowerCase(Locale.ROOT);
	protected static final String HEIGHT = "HEIGHT".toLowerCase(Locale.ROOT);
	protected static final String URL = "URL".toLowerCase(Locale.ROOT);
	protected static final String TITLE = "TITLE".toLowerCase(Locale.ROOT);
	protected static final String PROGRAMS = "PROGRAMS".toLowerCase(Locale.ROOT);
	protected static final String DURATION = "DURATION".toLowerCase(Locale.ROOT);
	protected static final String SUBCATEGORY = "SUBCATEGORY".toLowerCase(Locale.ROOT);
	protected static final String START_TIME = "START_TIME".toLowerCase(Locale.ROOT);
	protected static final String CATEGORY = "CATEGORY".toLowerCase(Locale.ROOT);
	protected static final String DESCRIPTION = "DESCRIPTION".toLowerCase(Locale.ROOT);

	private final EPGController controller;
	private final ProgramGuideV1.Listener listener;
	/**
	 * Defaults to a ProgramFilter; setFilter replaces it before toParcelable reads it.
	 */
	private FilterBase filter;
	private Handler mClientHandler;
	private String orderId;
	private String requestId;
	/**
	 * Fixed at construction; it tells the service what is being asked for through the parcel.
	 */
	private final RequestType mRequestType;

	public RequestBase(final EPGController controller, RequestType requestType, ProgramGuideV1.Listener listener)
	{
		this.controller = controller;
		this.mRequestType = requestType;
		this.listener = listener;
		filter = new ProgramFilter();

		// With a null controller the constructor logs and returns before any Handler is created,
		// leaving mClientHandler null.
		if (controller == null)
		{
			Log.e(TAG, "Epg Controller cannot be null!");
			return;
		}

		if (mClientHandler == null)
		{
			// A non-null myLooper means the constructing thread runs a looper, so callbacks return
			// to that thread; otherwise they go to the main thread.
			if (Looper.myLooper() != null)
			{
				mClientHandler = new Handler();
			}
			else
			{
				mClientHandler = new Handler(Looper.getMainLooper());
			}
		}
	}

	protected abstract void onEPGDataReceived(Bundle bundle);

	protected abstract void onStop();

	protected abstract void post();

	protected void cancel()
	{
		controller.cancelRequest(this);
	}

	protected void executeAsync()
	{
		controller.executeRequest(this);
	}

	@Override
	protected void finalize() throws Throwable
	{
		// When the garbage collector finalizes the request, onStop lets the subclass drop its
		// listener.
		onStop();
		super.finalize();
	}

	/**
	 * Parses text with a literal T and Z as a UTC time. On ParseException the trace is printed and
	 * the calendar keeps its starting value, so the current time is returned.
	 */
	protected Date getDateFromISO(String time)
	{
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		try
		{
			dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			calendar.setTime(dateFormat.parse(time));

		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}
		return calendar.getTime();
	}

	protected FilterBase getFilter()
	{
		return filter;
	}

	public String getOrderId()
	{
		return orderId;
	}

	protected String getRequestId()
	{
		return requestId;
	}

	protected RequestType getRequestType()
	{
		return mRequestType;
	}

	/**
	 * Three mapped groups plus a catch-all: for example 501 gives ERROR_SERVICE_NOT_FOUND, while
	 * 503 or even 200 falls to UNKNOWN_ERROR. The error is posted to the handler, not delivered at
	 * once.
	 */
	protected void handleError(int errorCode)
	{
		switch (errorCode)
		{
			case 404:
				post(ProgramGuideV1.Error.ERROR_PROGRAMS_NOT_FOUND);
				break;
			case 400:
				post(ProgramGuideV1.Error.ERROR_REQUIRED_FIELD_MISSING);
				break;
			case 500:
			case 501:
			case 502:
				post(ProgramGuideV1.Error.ERROR_SERVICE_NOT_FOUND);
				break;
			default:
				post(ProgramGuideV1.Error.UNKNOWN_ERROR);
				break;
		}
	}

	/**
	 * Unlike post(Error), this path also logs the error name before calling the listener.
	 */
	public void onEPGError(final ProgramGuideV1.Error error)
	{
		post(new Runnable()
		{
			@Override
			public void run()
			{
				if (listener != null)
				{
					Log.e(TAG, "error received: " + error.name());
					listener.onError(error);
				}
				else
				{
					Log.e(TAG, "error received, but the listener is null. error: " + error.toString());
				}

			}
		});

	}

	/**
	 * Only data.status.code equal to 200 triggers post(). An error object with a code goes through
	 * handleError. Any other shape produces no callback. Text that is not valid JSON is logged
	 * and reported as UNKNOWN_ERROR.
	 */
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

					handleError(errorCode);
				}
			}
			else if (json.has("data"))
			{
				JSONObject jsonObjectData = json.getJSONObject("data");

				// The lowercase STATUS key is reused here, so the expected shape is
				// data.status.code.
				if (jsonObjectData != null && jsonObjectData.has(STATUS))
				{
					JSONObject jsonObjectServer = jsonObjectData.getJSONObject(STATUS);

					if (jsonObjectServer != null && jsonObjectServer.has("code"))
					{
						int serverCode = jsonObjectServer.getInt("code");

						// PARSING OK
						if (serverCode == 200)
						{
							post();
						}
					}
				}
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			Log.e(TAG, "parsing json error, which is not with a legal json object format");
			Log.e(TAG, "json string: " + jsonData);
			post(ProgramGuideV1.Error.UNKNOWN_ERROR);
		}
	}

	protected void post(Runnable runnable)
	{
		// Result and error callbacks reach the listener through this handler, so they run in the
		// order they were posted.
		mClientHandler.post(runnable);
	}

	protected void setFilter(FilterBase filter)
	{
		this.filter = filter;
	}

	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}

	protected void setRequestId(String requestId)
	{
		this.requestId = requestId;
	}

	protected EPGRequestParcelable toParcelable()
	{
		// Pairs the request type with the current filter's own parcel.
		return new EPGRequestParcelable(mRequestType, filter.toParcelable());
	}

	/**
	 * Like onEPGError, this runnable skips the call when the listener is null.
	 */
	protected void post(final ProgramGuideV1.Error e)
	{
		post(new Runnable()
		{
			@Override
			public void run()
			{
				if (listener != null)
				{
					listener.onError(e);
				}
			}
		});

	}

}
