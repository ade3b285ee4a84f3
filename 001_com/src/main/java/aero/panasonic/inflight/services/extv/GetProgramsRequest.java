/*
 * Turns a programs response delivered in a Bundle into a list of ChannelPrograms and hands it to a
 * ProgramListener. onEPGDataReceived pulls out the JSON string. parsingJson sends "data" through
 * parseChannels, which builds each Channel with parseOverheadAudioStream, parseSoundtrack,
 * parseImages and parsePrograms, and then sends "error" through parseErrors. Both parsers append
 * to the one channelPrograms list owned by the request, so data channels come first and error
 * placeholders after them. A single post() at the end delivers that list; a malformed top-level
 * response is reported as UNKNOWN_ERROR instead.
 */
package aero.panasonic.inflight.services.extv;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  The request to retrieve a list of programs per channel.
 */
class GetProgramsRequest extends RequestBase {

    private static final String TAG = "i";
    /**
     * Set to null by onStop. The runnable built in post() reads this field when it runs, not when
     * it is queued.
     */
    private ProgramGuideV1.ProgramListener programListener;
    /**
     * Result list for this one request. parseChannels and parseErrors both append to it, and
     * post() hands this same list object to onProgramsReceived.
     */
    private List<ChannelPrograms> channelPrograms;

    /**
     * Registers with the base class as a REQUEST_EPG_GET_PROGRAMS request. The listener is also
     * kept here with its specific type so that post() can call onProgramsReceived.
     */
    public GetProgramsRequest(EPGController controller, ProgramGuideV1.ProgramListener listener) {
        super(controller, RequestType.REQUEST_EPG_GET_PROGRAMS, listener);
        this.programListener = listener;
        this.channelPrograms = new ArrayList<ChannelPrograms>();
    }

    @Override
    protected void onEPGDataReceived(Bundle data) {
        // A Bundle without a non-null "data_response" string is ignored, so nothing is posted for
        // it.
        if (data.containsKey("data_response")) {
            String json = data.getString("data_response");
            if (json != null) {
                parsingJson(json);
            }
        }
    }

    @Override
    protected void onStop() {
        programListener = null;
    }

    @Override
    protected void parsingJson(String json) {
        try {
            JSONObject jsonResponseObjects = new JSONObject(json);

            // "data" and "error" are both optional, so a response with neither still posts an
            // empty list. If "data" is present but is not an object, getJSONObject throws and the
            // whole response becomes UNKNOWN_ERROR.
            if (jsonResponseObjects.has("data")) {
                JSONObject dataObject = jsonResponseObjects.getJSONObject("data");
                parseChannels(dataObject);
            }

            // Here "error" must be a JSON array. Any other type makes getJSONArray throw, and the
            // catch below then skips post() and reports UNKNOWN_ERROR instead.
            if (jsonResponseObjects.has("error")) {
                JSONArray errorsArray = jsonResponseObjects.getJSONArray("error");
                if (errorsArray != null && errorsArray.length() > 0) {
                    parseErrors(errorsArray);
                }
            }

            // This runs even when a nested parser logged a failure and stopped early, because
            // those parsers catch their own exceptions. The listener then gets whatever was
            // collected up to that point.
            post();
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json object format");
            Log.e(TAG, "json string: " + json);
            post(ProgramGuideV1.Error.UNKNOWN_ERROR);
        }
    }

    @Override
    protected void post() {
        post(new Runnable() {
            @Override
            public void run() {
                // The list passed here is the shared field itself, including any error
                // placeholders appended by parseErrors.
                programListener.onProgramsReceived(channelPrograms);
            }
        });
    }

    /**
     * Builds one ChannelPrograms per object in the channels array, in array order. Every field is
     * optional, and a missing key leaves its setter uncalled. A JSONException in any channel, such
     * as a field of the wrong type, ends the loop: channels already added stay, later ones are
     * dropped, and no error is posted for them.
     */
    private void parseChannels(JSONObject jsonChannels) {
        if (jsonChannels != null) {
            if (jsonChannels.has(RequestBase.CHANNELS)) {
                try {
                    JSONArray channelArray = jsonChannels.getJSONArray(RequestBase.CHANNELS);
                    if (channelArray != null && channelArray.length() > 0) {
                        for (int i = 0; i < channelArray.length(); i++) {
                            JSONObject channelObject = channelArray.getJSONObject(i);
                            if (channelObject != null) {

                                Channel channel = new Channel();
                                List<Program> programArray = new ArrayList<Program>();
                                ChannelPrograms channelPrograms = new ChannelPrograms();

                                if (channelObject.has(RequestBase.LANG))
                                    channel.setLanguage(channelObject.getString(RequestBase.LANG));

                                if (channelObject.has(RequestBase.URI))
                                    channel.setMediaUri(channelObject.getString(RequestBase.URI));

                                // The status string is upper-cased before Status.valueOf, so
                                // "available" is matched as "AVAILABLE". A value with no matching
                                // constant throws IllegalArgumentException, which is logged and
                                // leaves the channel status unset.
                                if (channelObject.has(RequestBase.STATUS)) {
                                    // Upper-casing with Locale.ROOT gives the same result on every
                                    // device locale, so "available" becomes "AVAILABLE" before
                                    // valueOf.
                                    String status = channelObject.getString(RequestBase.STATUS).toUpperCase(Locale.ROOT);
                                    try {
                                        channel.setStatus(EnumSet.of(Status.valueOf(status)));
                                    } catch (IllegalArgumentException e) {
                                        Log.e(TAG, "unknown channel status: " + status);
                                    }
                                }

                                if (channelObject.has(RequestBase.DESCRIPTION))
                                    channel.setDescription(channelObject.getString(RequestBase.DESCRIPTION));

                                if (channelObject.has(RequestBase.CALL_SIGN))
                                    channel.setCallSign(channelObject.getString(RequestBase.CALL_SIGN));

                                if (channelObject.has(RequestBase.TITLE))
                                    channel.setTitle(channelObject.getString(RequestBase.TITLE));

                                // This value must be a JSON object. Any other type throws into the
                                // catch below and ends the channel loop.
                                if (channelObject.has(RequestBase.OVERHEAD_AUDIO_STREAM)) {
                                    JSONObject overheadAudioStream = channelObject.getJSONObject(RequestBase.OVERHEAD_AUDIO_STREAM);
                                    channel.setChannelOverheadAudioStream(parseOverheadAudioStream(overheadAudioStream));
                                }

                                // The soundtrack, image and program helpers catch their own
                                // exceptions and return what they parsed before the failure. A bad
                                // entry there shortens that channel's list but does not drop the
                                // channel.
                                if (channelObject.has(RequestBase.SOUNDTRACKS)) {
                                    JSONArray soundtracks = channelObject.getJSONArray(RequestBase.SOUNDTRACKS);
                                    channel.setSoundtrack(parseSoundtrack(soundtracks));
                                }

                                if (channelObject.has(RequestBase.IMAGES)) {
                                    JSONArray images = channelObject.getJSONArray(RequestBase.IMAGES);
                                    channel.setImages(parseImages(images));
                                }

                                if (channelObject.has(RequestBase.PROGRAMS)) {
                                    JSONArray programs = channelObject.getJSONArray(RequestBase.PROGRAMS);
                                    programArray.addAll(parsePrograms(programs));
                                }

                                channelPrograms.setChannel(channel);
                                channelPrograms.setPrograms(programArray);

                                // "this." picks the request's result list rather than the local
                                // ChannelPrograms of the same name declared above.
                                this.channelPrograms.add(channelPrograms);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e(TAG, "parsing json error, which is not with a legal json object format");
                    Log.e(TAG, "json string: " + jsonChannels.toString());
                }
            }
       }
    }


    /**
     * Never returns null. A missing address or port becomes an empty string, and a null argument
     * or a parse failure yields RemoteAddress("", "").
     */
    private static RemoteAddress parseOverheadAudioStream(JSONObject jsonOverheadAudioStream) {
        if (jsonOverheadAudioStream != null) {
            try {
                String mediaAddress = jsonOverheadAudioStream.has(RequestBase.ADDRESS)
                        ? jsonOverheadAudioStream.getString(RequestBase.ADDRESS) : "";
                String port = jsonOverheadAudioStream.has(RequestBase.PORT)
                        ? jsonOverheadAudioStream.getString(RequestBase.PORT) : "";
                return new RemoteAddress(mediaAddress,port);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, "parsing json error, which is not with a legal json object format");
                Log.e(TAG, "json string: " + jsonOverheadAudioStream.toString());
            }
        }

        return new RemoteAddress("","");
    }

    /**
     * Each image starts with type DEFAULT, width and height 0 and an empty URL, and keys that are
     * present overwrite those defaults. The type string is upper-cased and matched with valueOf,
     * so "default" maps to DEFAULT. An unknown type throws IllegalArgumentException, which the
     * catch below handles: the loop stops, earlier images are kept and later ones are dropped.
     */
    private static List<Images> parseImages(JSONArray jsonImages) {
        List<Images> imagesFromRequest = new ArrayList<Images>();
        if (jsonImages != null) {
            try {
                for (int j = 0; j < jsonImages.length(); j++) {

                    String mediaUri = "";
                    Images.Type type = Images.Type.DEFAULT;
                    int width;
                    int height;

                    JSONObject imagesObj = jsonImages.getJSONObject(j);
                    if (imagesObj != null) {
                        if (imagesObj.has(RequestBase.TYPE)) {
                            String typeStr = imagesObj.getString(RequestBase.TYPE).toUpperCase(Locale.ROOT);
                            type = Images.Type.valueOf(typeStr);
                        }
                        width = imagesObj.has(RequestBase.WIDTH) ? imagesObj.getInt(RequestBase.WIDTH) : 0;
                        height = imagesObj.has(RequestBase.HEIGHT) ? imagesObj.getInt(RequestBase.HEIGHT) : 0;

                        if (imagesObj.has(RequestBase.URL))
                            mediaUri = imagesObj.getString(RequestBase.URL);

                        imagesFromRequest.add(new Images(type, width, height, mediaUri));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "parsing json error, which is not with a legal json object format");
                Log.e(TAG, "json string: " + jsonImages.toString());
            }
        }

        return imagesFromRequest;
    }

    /**
     * The language is taken from LANGUAGE_ISO when present, otherwise from PID, otherwise it stays
     * empty, because the second assignment overwrites the first. An entry carrying both keys
     * therefore gets the LANGUAGE_ISO value. The description is always empty. A failing entry ends
     * the loop, and earlier soundtracks are kept.
     */
    private static List<Soundtrack2> parseSoundtrack(JSONArray jsonSoundtracks) {

        List<Soundtrack2> soundtracksFromRequest = new ArrayList<Soundtrack2>();

        if (jsonSoundtracks != null) {
            try {
                for (int i = 0; i < jsonSoundtracks.length(); i++) {
                    JSONObject soundtrackOjb = jsonSoundtracks.getJSONObject(i);
                    if (soundtrackOjb != null) {
                        String language = "";
                        String description = "";
                        language = soundtrackOjb.has(RequestBase.PID) ?
                                soundtrackOjb.getString(RequestBase.PID) : language;
                        language = soundtrackOjb.has(RequestBase.LANGUAGE_ISO) ?
                                soundtrackOjb.getString(RequestBase.LANGUAGE_ISO) : language;
                        soundtracksFromRequest.add(new Soundtrack2(language,description));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "parsing json error, which is not with a legal json object format");
                Log.e(TAG, "json string: " + jsonSoundtracks.toString());
            }
        }

        return soundtracksFromRequest;
    }

    /**
     * Builds one Program per object, in array order, and leaves a field unset when its key is
     * missing. START_TIME is turned into a Date by getDateFromISO in the base class. Any exception
     * raised while reading an entry stops the loop and returns the programs parsed so far.
     */
    private List<Program> parsePrograms(JSONArray jsonArray) {

        List<Program> programsArray = new ArrayList<Program>();

        if (jsonArray != null) {
            try {
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonPrograms = jsonArray.getJSONObject(i);
                    Program program = new Program();

                    if (jsonPrograms != null) {

                        if (jsonPrograms.has(RequestBase.LANG))
                            program.setLanguage(jsonPrograms.getString(RequestBase.LANG));

                        if (jsonPrograms.has(RequestBase.URI))
                            program.setChannelMediaUri(jsonPrograms.getString(RequestBase.URI));

                        if (jsonPrograms.has(RequestBase.CALL_SIGN))
                            program.setChannelCallSign(jsonPrograms.getString(RequestBase.CALL_SIGN));

                        if (jsonPrograms.has(RequestBase.DESCRIPTION) ||
                                jsonPrograms.has(RequestBase.DESCRIPTION)) {

                            if (jsonPrograms.has(RequestBase.DESCRIPTION))
                                program.setDescription(jsonPrograms.getString(RequestBase.DESCRIPTION));

                        }

                        if (jsonPrograms.has(RequestBase.DURATION))
                            program.setDuration(jsonPrograms.getInt(RequestBase.DURATION));

                        if (jsonPrograms.has(RequestBase.SUBCATEGORY)) {
                            Category subcategory = new Category(jsonPrograms.getString(RequestBase.SUBCATEGORY));
                            program.setSubcategory(subcategory);
                        }

                        if (jsonPrograms.has(RequestBase.TITLE))
                            program.setTitle(jsonPrograms.getString(RequestBase.TITLE));

                        if (jsonPrograms.has(RequestBase.CATEGORY)) {
                            Category category = new Category(jsonPrograms.getString(RequestBase.CATEGORY));
                            program.setCategory(category);
                        }

                        if (jsonPrograms.has(RequestBase.START_TIME)) {
                            Date airingTime = getDateFromISO(jsonPrograms.getString(RequestBase.START_TIME));
                            program.setAiringTime(airingTime);
                        }
                        programsArray.add(program);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "parsing json error, which is not with a legal json object format");
                Log.e(TAG, "json string: " + jsonArray.toString());
            }
        }
        return programsArray;
    }

    /**
     * Turns each error entry into a placeholder ChannelPrograms. Its Channel carries only the
     * entry's URI, or "" when absent, and it holds one Program whose error is looked up from
     * "code". For example, [{"code": N, "uri": "u"}] adds one entry with media URI "u" and a
     * Program carrying getEPGErrorById(N). A missing or non-integer code throws and ends the loop,
     * keeping earlier placeholders.
     */
    private void parseErrors(JSONArray jsonErrors) {

        try {
            for (int i = 0; i < jsonErrors.length(); i++) {
                JSONObject errorsObj = jsonErrors.getJSONObject(i);
                int code = errorsObj.getInt("code");
                Channel channel = new Channel();
                channel.setMediaUri(errorsObj.has(RequestBase.URI) ?
                        errorsObj.getString(RequestBase.URI) : "");
                List<Program> programs = new ArrayList<Program>();
                Program program = new Program();
                program.setError(ProgramGuideV1.Error.getEPGErrorById(code));
                programs.add(program);
                ChannelPrograms errorPrograms = new ChannelPrograms();
                errorPrograms.setChannel(channel);
                errorPrograms.setPrograms(programs);
                channelPrograms.add(errorPrograms);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json object format");
            Log.e(TAG, "json string: " + jsonErrors.toString());
        }
    }

    @Override
    public void post(Runnable runnable) {
        super.post(runnable);
    }


}
