/*
 * Turns the service's channel-list response into Channel objects and hands them to a
 * ChannelListener. The payload Bundle carries JSON text under data_response. parsingJson either
 * routes an error code through the base class's handleError, or walks data.channels and builds one
 * Channel per entry from whichever optional keys are present. post() then queues
 * onChannelsReceived on the handler set up in RequestBase. The list lives for the whole request,
 * and onStop clears the listener that the queued callback reads.
 */
package aero.panasonic.inflight.services.extv;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChannelRequest extends RequestBase
{
	private static final String TAG = "f";
	/**
	 * Kept as the channel-specific type because the base class stores only the general Listener;
	 * onStop sets it to null.
	 */
	private ProgramGuideV1.ChannelListener listener5;
	/**
	 * Shared between parseChannels, which appends to it, and post(), which hands this same list
	 * instance to the listener.
	 */
	private List<Channel> channels;

	public ChannelRequest(EPGController epgController, ProgramGuideV1.ChannelListener listener)
	{
		super(epgController, RequestType.REQUEST_EPG_GET_CHANNELS, listener);
		listener5 = listener;
		channels = new ArrayList<Channel>();

	}

	@Override
	protected void onEPGDataReceived(Bundle payload)
	{
		// A payload without data_response, or with a null string there, produces no callback at
		// all.
		if (payload.containsKey("data_response"))
		{
			String jsonData = payload.getString("data_response");
			if (jsonData != null)
			{
				parsingJson(jsonData);
			}
		}
	}

	@Override
	protected void onStop()
	{
		listener5 = null;
	}

	@Override
	protected void parsingJson(String jsonData)
	{
		try
		{
			JSONObject json = new JSONObject(jsonData);
			// An error object takes precedence over data. An error without a code falls through to
			// post() and delivers the channels gathered so far.
			if (json.has("error"))
			{
				JSONObject jsonObjectError = json.getJSONObject("error");
				if (jsonObjectError != null && jsonObjectError.has("code"))
				{
					int errorCode = jsonObjectError.getInt("code");
					handleError(errorCode);
					return;
				}
			}
			else if (json.has("data"))
			{
				JSONObject jsonObjectData = json.getJSONObject("data");
				parseChannels(jsonObjectData);
			}

			// Not reached after handleError, so an error response yields only onError.
			// The channel list is never cleared, so each parse appends to it.
			post();
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			Log.e(TAG, "parsing json error, which is not with a legal json object format");
			Log.e(TAG, "json string: " + jsonData);
			// Text that is not valid JSON is reported as UNKNOWN_ERROR through the base
			// post(Error), which skips the call when the listener is null.
			post(ProgramGuideV1.Error.UNKNOWN_ERROR);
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
				listener5.onChannelsReceived(channels);
			}
		});
	}

	private void parseChannels(JSONObject jsonProgramObject)
	{
		// A null data object, or one without a channels key, adds nothing; the caller still posts
		// the existing list.
		if (jsonProgramObject != null)
		{
			if (jsonProgramObject.has(CHANNELS))
			{
				try
				{
					JSONArray jsonChannelArray = jsonProgramObject.getJSONArray(CHANNELS);

					// An empty array also adds nothing. A JSONException partway through ends the
					// loop, but channels already added stay in the list.
					if (jsonChannelArray != null && jsonChannelArray.length() > 0)
					{
						for (int i = 0; i < jsonChannelArray.length(); i++)
						{
							JSONObject channelObject = jsonChannelArray.getJSONObject(i);
							if (channelObject != null)
							{
								Channel channel = new Channel();

								if (channelObject.has(LANG))
								{
									channel.setLanguage(channelObject.getString(LANG));
								}

								if (channelObject.has(URI))
								{
									channel.setMediaUri(channelObject.getString(URI));
								}

								if (channelObject.has(STATUS))
								{
									// The status text must exactly match a Status constant name.
									// Otherwise valueOf throws IllegalArgumentException, and the
									// channel keeps its default status.
									try
									{
										channel.setStatus(EnumSet.of(Status.valueOf(channelObject.getString(STATUS))));
									}
									catch (IllegalArgumentException e)
									{
										Log.e(TAG, "unknown channel status: " + channelObject.getString(STATUS));
									}
								}

								if (channelObject.has(DESCRIPTION))
								{
									channel.setDescription(channelObject.getString(DESCRIPTION));
								}

								if (channelObject.has(CALL_SIGN))
								{
									channel.setCallSign(channelObject.getString(CALL_SIGN));
								}

								if (channelObject.has(TITLE))
								{
									channel.setTitle(channelObject.getString(TITLE));
								}

								if (channelObject.has(OVERHEAD_AUDIO_STREAM))
								{
									// Must be a JSON object; any other value type throws
									// JSONException here, which abandons the rest of the array.
									channel.setChannelOverheadAudioStream(parseOverheadAudioStream(channelObject.getJSONObject(OVERHEAD_AUDIO_STREAM)));
								}

								if (channelObject.has(SOUNDTRACKS))
								{
									channel.setSoundtrack(parseSoundtracks(channelObject.getJSONArray(SOUNDTRACKS)));
								}

								if (channelObject.has(IMAGES))
								{
									channel.setImages(parseImages(channelObject.getJSONArray(IMAGES)));
								}

								channels.add(channel);
							}
						}
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace();
					Log.e(TAG, "parsing json error, which is not with a legal json object format");
					Log.e(TAG, "json string: " + jsonProgramObject.toString());
				}
			}
		}
	}

	/**
	 * Builds one Soundtrack2 per non-null array entry, using an empty string for a missing pid or
	 * language_iso. Any exception stops the loop and returns the soundtracks parsed before it, so
	 * a bad entry shortens the list rather than discarding it.
	 */
	private static List<Soundtrack2> parseSoundtracks(JSONArray jsonSoundtrackArray)
	{
		List<Soundtrack2> soundtracks = new ArrayList<Soundtrack2>();
		if (jsonSoundtrackArray != null)
		{
			try
			{
				for (int i = 0; i < jsonSoundtrackArray.length(); i++)
				{
					JSONObject soundtrackObject = jsonSoundtrackArray.getJSONObject(i);
					if (soundtrackObject != null)
					{
						String soundtrackPid = "";
						if (soundtrackObject.has(PID))
						{
							soundtrackPid = soundtrackObject.getString(PID);
						}
						String soundtrackLangIso = "";
						if (soundtrackObject.has(LANGUAGE_ISO))
						{
							soundtrackLangIso = soundtrackObject.getString(LANGUAGE_ISO);
						}
						soundtracks.add(new Soundtrack2(soundtrackPid, soundtrackLangIso));
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Log.e(TAG, "parsing json error, which is not with a legal json object format");
				Log.e(TAG, "json string: " + jsonSoundtrackArray.toString());
			}
		}
		return soundtracks;
	}

	/**
	 * Only widens the base method to public; the runnable still goes to the client handler.
	 */
	@Override
	public void post(Runnable runnable)
	{
		super.post(runnable);
	}

	/**
	 * Reads address and port as strings, each defaulting to empty when absent. A null object or a
	 * JSON failure yields an address with both parts empty, so this never returns null.
	 */
	private static RemoteAddress parseOverheadAudioStream(JSONObject jsonObject)
	{
		if (jsonObject != null)
		{
			try
			{
				String channelRemoteAddress = "";
				if (jsonObject.has(ADDRESS))
				{
					channelRemoteAddress = jsonObject.getString(ADDRESS);
				}
				String channelRemotePort = "";
				if (jsonObject.has(PORT))
				{
					channelRemotePort = jsonObject.getString(PORT);
				}
				return new RemoteAddress(channelRemoteAddress, channelRemotePort);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
				Log.e(TAG, "parsing json error, which is not with a legal json object format");
				Log.e(TAG, "json string: " + jsonObject.toString());
			}
		}

		return new RemoteAddress("", "");
	}

	/**
	 * Builds one Images per non-null entry: type defaults to DEFAULT, width and height to 0, and
	 * the url value to empty. The type text must match an Images.Type constant name exactly.
	 * Otherwise valueOf throws, the broad catch ends the loop, and only the images built before
	 * that entry are returned.
	 */
	private static List<Images> parseImages(JSONArray jsonImagesArray)
	{
		List<Images> images = new ArrayList<Images>();

		if (jsonImagesArray != null)
		{
			try
			{
				for (int i = 0; i < jsonImagesArray.length(); i++)
				{
					String imageTitle = "";
					Images.Type imageType = Images.Type.DEFAULT;
					JSONObject imageObject = jsonImagesArray.getJSONObject(i);

					if (imageObject != null)
					{
						if (imageObject.has(TYPE))
						{
							imageType = Images.Type.valueOf(imageObject.getString(TYPE));
						}
						int imageWidth = 0;
						if (imageObject.has(WIDTH))
						{
							imageWidth = imageObject.getInt(WIDTH);
						}
						int imageHeight = 0;
						if (imageObject.has(HEIGHT))
						{
							imageHeight = imageObject.getInt(HEIGHT);
						}
						if (imageObject.has(URL))
						{
							imageTitle = imageObject.getString(URL);
						}
						images.add(new Images(imageType, imageWidth, imageHeight, imageTitle));
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Log.e(TAG, "parsing json error, which is not with a legal json object format");
				Log.e(TAG, "json string: " + jsonImagesArray.toString());
			}
		}
		return images;
	}
}
