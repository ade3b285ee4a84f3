/*
 * Turns two JSON strings into the parts of a media player skin: parseAssets reads an "assets"
 * object into a list of named BaseAsset subclasses, and parseWidgets reads a widget array into a
 * tree of Widget subclasses. Widgets refer to assets only by name, and each name is resolved
 * through SkinManager.findAsset against the asset list passed in, so that list has to be parsed
 * first. parseAssets also stores the skin's baseUrl in this object, and that value completes
 * relative bitmap urls. Each method logs a JSONException and returns null instead of a partial
 * list.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.streaming.R;
import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class to accept JSON strings and populate assets and widgets based on the
 * JSON values
 */
class SkinParser {
    private static String TAG = "c1";
    /**
     * Overwritten by every parseAssets call and empty until the first one; it is read only when a
     * bitmapFile url needs a prefix.
     */
    private String baseUrl = "";
    /**
     * Passed to every widget constructor and used to look up localized accessibility labels; each
     * lookup checks it for null first.
     */
    private Context mContext;

    static ArrayList<String> knownWidgetTypes = new ArrayList<String>();

    static {
        knownWidgetTypes.add("autoHideWidget");
        knownWidgetTypes.add("widget");
        knownWidgetTypes.add("bufferingOverlay");
        knownWidgetTypes.add("passengerAnnouncementOverlay");
    }

    /**
     * Keeps only the context; no parsing happens until one of the parse methods is called.
     */
    SkinParser(Context context) {
        mContext = context;
    }

    /**
     * Builds one asset per key of the "assets" object, using the key as the asset's name and its
     * "type" string to choose the asset class. The result is empty, not null, when "assets" is
     * absent or has no keys, and null when any JSONException occurs, so assets parsed before a bad
     * entry are lost.
     */
    final ArrayList<BaseAsset> parseAssets(String skinJson) {
        ArrayList<BaseAsset> assets = new ArrayList<BaseAsset>();
        Log.v(TAG, "Skinjson in parseAssets" + skinJson);
        JSONObject skinObject;
        try {
            // Throws JSONException if skinJson is not a JSON object, which sends control to the
            // catch and returns null.
            skinObject = new JSONObject(skinJson);
            JSONObject assetsObject = skinObject.optJSONObject("assets");
            // Read before the loop so every bitmapFile asset in this call sees the same prefix; a
            // missing baseUrl leaves it as the empty string.
            baseUrl = skinObject.optString("baseUrl", "");
            Log.v(TAG, "BaseUrl in SetSkin" + baseUrl);

            // names() can return null for an empty object, so both checks are needed before the
            // loop indexes into it.
            if (assetsObject != null && assetsObject.names() != null) {
                Log.v(TAG, "asset keys: " + assetsObject.names());

                for (int i = 0; i < assetsObject.names().length(); i++) {
                    // getJSONObject throws if a value under "assets" is not an object, and that
                    // aborts the whole parse.
                    JSONObject asset = assetsObject.getJSONObject(assetsObject.names().getString(i));

                    // "type" is required: getString throws when it is missing, again returning
                    // null for the whole call. The match ignores case, so "BitmapFile" also
                    // selects this branch.
                    if (asset.getString("type").equalsIgnoreCase("bitmapFile")) {
                        AssetBitmapFile assetBitmapFile = new AssetBitmapFile();
                        assetBitmapFile.setName(assetsObject.names().getString(i));
                        if (asset.has("url")) {
                            Log.v(TAG, "Bitmap Asset: background Asset = " + assetBitmapFile.getName() + ", url = " + asset.getString("url"));
                            String urlvalue = asset.getString("url");
                            if (!urlvalue.contains("http") && !urlvalue.contains("https")) {
                                urlvalue = baseUrl.concat(urlvalue);
                            }
                            assetBitmapFile.setUrl(urlvalue);
                        }
                        // The clip array needs at least four integers; a shorter array makes
                        // getInt throw and the whole parse return null.
                        if (asset.has("clip")) {
                            JSONArray clip = asset.getJSONArray("clip");
                            // Entries map by position: index 0 to setPositionY, 1 to setPositionX,
                            // 2 to setLayer and 3 to setClip.
                            assetBitmapFile.setPositionY(clip.getInt(0));
                            assetBitmapFile.setPositionX(clip.getInt(1));
                            assetBitmapFile.setLayer(clip.getInt(2));
                            assetBitmapFile.setClip(clip.getInt(3));
                        }
                        assets.add(assetBitmapFile);
                    } else if (asset.getString("type").equalsIgnoreCase("bitmapBase64")) {
                        AssetBitmapBase64File assetBitmapBase64File = new AssetBitmapBase64File();
                        assetBitmapBase64File.setName(assetsObject.names().getString(i));
                        if (asset.has("data")) {
                            Log.v(TAG, "Bitmap Asset: background Asset = " + assetBitmapBase64File.getName() + ", data = " + asset.getString("data"));
                            // The inline "data" string is stored through setUrl, with no baseUrl
                            // prefix.
                            assetBitmapBase64File.setUrl(asset.getString("data"));
                        }
                        if (asset.has("clip")) {
                            JSONArray clip = asset.getJSONArray("clip");
                            // Positions here map to setHeight, setWidth, setClipY and setClipX, an
                            // order that differs from the bitmapFile branch.
                            assetBitmapBase64File.setHeight(clip.getInt(0));
                            assetBitmapBase64File.setWidth(clip.getInt(1));
                            assetBitmapBase64File.setClipY(clip.getInt(2));
                            assetBitmapBase64File.setClipX(clip.getInt(3));
                        }

                        assets.add(assetBitmapBase64File);
                    } else if (asset.getString("type").equalsIgnoreCase("gradient")) {
                        GradientAsset mGradient = new GradientAsset();
                        mGradient.setName(assetsObject.names().getString(i));
                        Log.v(TAG, "Gradient Asset: background Asset = " + mGradient.getName() + ", ratios");

                        // Every optional key is read only when present, so a gradient with none of
                        // them is still added, holding just its name.
                        if (asset.has("ratios")) {

                            JSONArray ratios = asset.getJSONArray("ratios");
                            List<Integer> ratiosArray = new ArrayList<Integer>();
                            // Ratios keep their JSON order; a non-integer entry throws and ends
                            // the whole parse.
                            for (int j = 0; j < ratios.length(); j++) {
                                ratiosArray.add(ratios.getInt(j));
                            }
                            mGradient.setRatios(ratiosArray);
                        }
                        if (asset.has("direction")) {
                            Log.v(TAG, "Gradient Asset: background Asset = " + mGradient.getName() + ", direction = " + asset.getString("direction"));
                            mGradient.setDirection(asset.getString("direction"));
                        }
                        if (asset.has("degrees")) {
                            Log.v(TAG, "Gradient Asset: background Asset = " + mGradient.getName() + ", degrees = " + asset.getString("degrees"));
                            // Read with getInt, so a numeric string such as "45" is accepted, but
                            // non-numeric text throws.
                            mGradient.setDegrees(asset.getInt("degrees"));
                        }
                        if (asset.has("colors")) {
                            Log.v(TAG, "Gradient Asset: background Asset = " + mGradient.getName() + ", colors = " + asset.getString("colors"));

                            JSONArray colorsAsset = asset.getJSONArray("colors");
                            List<String> colors = new ArrayList<String>();
                            for (int j = 0; j < colorsAsset.length(); j++) {
                                colors.add(colorsAsset.getString(j));
                            }
                            mGradient.setColors(colors);
                        }
                        // The borderRadius integers are collected in order and stored through
                        // setPositions.
                        if (asset.has("borderRadius")) {
                            JSONArray borderRadius = asset.getJSONArray("borderRadius");
                            List<Integer> rgb = new ArrayList<Integer>();
                            for (int j = 0; j < borderRadius.length(); j++) {
                                int b = borderRadius.getInt(j);
                                rgb.add(b);
                            }

                            mGradient.setPositions(rgb);
                            Log.v(TAG, "Gradient Asset: background Asset = " + mGradient.getName() + ", borderRadius = " + mGradient.getPositions());
                        }
                        assets.add(mGradient);

                    } else if (asset.getString("type").equalsIgnoreCase("color")) {
                        AssetColor assetColor = new AssetColor();
                        assetColor.setName(assetsObject.names().getString(i));
                        // Alpha is parsed only when "color" is present, and it defaults to "1"
                        // when missing.
                        if (asset.has("color")) {
                            Log.v(TAG, "Color Asset: background Asset = " + assetColor.getName() + ", color = " + asset.getString("color"));
                            assetColor.setColorHex(asset.getString("color"));
                            // Float.valueOf throws NumberFormatException for non-numeric text; the
                            // catch handles only JSONException, so that error leaves this method.
                            Float floatAlpha = Float.valueOf(asset.optString("alpha", "1"));
                            assetColor.setAlpha(floatAlpha);
                        }
                        if (asset.has("borderRadius")) {

                            // Needs four integers, stored in order through setRed, setGreen,
                            // setTint and setBlue.
                            JSONArray borderRadius = asset.getJSONArray("borderRadius");
                            assetColor.setRed(borderRadius.getInt(0));
                            assetColor.setGreen(borderRadius.getInt(1));
                            assetColor.setTint(borderRadius.getInt(2));
                            assetColor.setBlue(borderRadius.getInt(3));
                        }
                        if (asset.has("width")) {
                            assetColor.setWidth(asset.getInt("width"));
                        }
                        if (asset.has("height")) {
                            assetColor.setHeight(asset.getInt("height"));
                        }
                        assets.add(assetColor);
                    } else if (asset.getString("type").equalsIgnoreCase("fontFormat")) {
                        AssetFontFormat assetFontFormat = new AssetFontFormat();
                        assetFontFormat.setName(assetsObject.names().getString(i));
                        // When "font" is present, "fontSize" becomes required: a missing key
                        // throws JSONException (null result), and a non-integer such as "12.5"
                        // throws NumberFormatException out of the method. Without "font" no size
                        // or color is set at all.
                        if (asset.has("font")) {
                            Log.v(TAG, "Font Asset: background Asset = " + assetFontFormat.getName() + ", font = " + asset.getString("font"));
                            assetFontFormat.setFontName(asset.getString("font"));
                            assetFontFormat.setSize(Integer.valueOf(asset.getString("fontSize")));
                            // The color defaults to "#000000" when the key is absent.
                            assetFontFormat.setColor(asset.optString("color", "#000000"));
                            assetFontFormat.setFontName(asset.optString("font", ""));
                        }
                        assets.add(assetFontFormat);
                    } else if (asset.getString("type").equalsIgnoreCase("languageNames")) {
                        // A languageNames asset without a "map" object is skipped silently, so it
                        // never reaches the list and later lookups by its name cannot find it.
                        if (asset.has("map")) {
                            JSONObject mMap = asset.getJSONObject("map");
                            AssetLanguageNames assetLanguageNames = new AssetLanguageNames(mMap);
                            assetLanguageNames.setName(assetsObject.names().getString(i));
                            Log.v(TAG, "LanguageNames Asset = " + assetLanguageNames.getName() + ", map = " + asset.getJSONObject("map"));
                            Log.v(TAG, "Language Names Asset: = " + assetLanguageNames.toString());
                            assets.add(assetLanguageNames);
                        }
                    } else {
                        // Unknown types are logged and skipped, not treated as errors, so parsing
                        // continues with the next key.
                        Log.e(TAG, "Unrecognised asset type: " + asset.getString("type"));
                    }
                }
            }
            return assets;
        } catch (JSONException e) {
            Log.exception(e);
            return null;
        }
    }

    /**
     * Creates one widget per array element and recurses for nested "widgets" arrays, so the result
     * is a tree whose roots are in array order. The type chooses the class and its type-specific
     * settings; shared steps then apply states, scrub settings, children and layout, and generate
     * runs last. assets is only read, through SkinManager.findAsset.
     */
    final ArrayList<Widget> parseWidgets(String playerId, String widgetsJson, ArrayList<BaseAsset> assets, ImageLoader imageLoader) {
        ArrayList<Widget> widgets = new ArrayList<Widget>();
        JSONArray widgetsObject;

        try {
            // Throws JSONException unless widgetsJson is a JSON array, giving a null result.
            widgetsObject = new JSONArray(widgetsJson);

            Log.v(TAG, "widget keys: " + widgetsObject.length());
            Log.v(TAG, "Asset keys: " + widgetsObject.length());
            for (int i = 0; i < widgetsObject.length(); i++) {
                // An element that is not an object throws here and ends the whole call, including
                // widgets already built.
                JSONObject widgetJson = widgetsObject.getJSONObject(i);
                Widget widget;

                // A missing type defaults to "widgets", which matches no branch below and so
                // produces a plain Widget from the final else.
                String widgetType = widgetJson.optString("type", "widgets");

                if (widgetType.equalsIgnoreCase("widget")) {
                    widget = new Widget(mContext, imageLoader);
                    // The delay is passed as a string; a plain widget defaults to "-1", while an
                    // autoHideWidget below defaults to "3".
                    widget.setWidgetAutohideDelay(
                            widgetJson.optString("delay", "-1"));
                } else if (widgetType.equalsIgnoreCase("autoHideWidget")) {
                    widget = new AutoHideWidget(mContext, imageLoader);
                    ((AutoHideWidget) widget).setAutohideDelay(
                            widgetJson.optString("delay", "3"));
                } else if (widgetType.equalsIgnoreCase("scrubBar")) {
                    widget = new ScrubBar(mContext, imageLoader);
                    // Accessibility labels in each branch are chosen in three steps: an
                    // "accessibilityLabel" value in the JSON wins; otherwise the localized
                    // resource string is used when it is non-empty; otherwise the hard-coded
                    // English text remains. With a null context, the JSON value or the English
                    // text is the only source.
                    String accessibilityLabel = "Scrub Bar";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.scrub_bar_accessibility_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.scrub_bar_accessibility_label);
                        }
                    }
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                } else if (widgetType.equalsIgnoreCase("hyperlinkbutton")) {
                    widget = new HyperlinkWidget(mContext, imageLoader);
                    String accessibilityLabel = "Hyperlink";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.hyper_link_accessibility_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.hyper_link_accessibility_label);
                        }
                    }
                    ((HyperlinkWidget) widget).setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                    ((HyperlinkWidget) widget).setUrl(widgetJson.optString("url"));
                } else if (widgetType.equalsIgnoreCase("playButton")) {
                    widget = new PlayButtonWidget(mContext, imageLoader);
                    String accessibilityLabel = "Play";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.play_accessibility_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.play_accessibility_label);
                        }
                    }
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                } else if (widgetType.equalsIgnoreCase("pauseButton")) {
                    widget = new PauseButtonWidget(mContext, imageLoader);
                    String accessibilityLabel = "Pause";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.pause_accessibility_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.pause_accessibility_label);
                        }
                    }
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                } else if (widgetType.equalsIgnoreCase("nextButton")) {
                    widget = new NextButtonWidget(mContext, imageLoader);
                    String accessibilityLabel = "Next";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.next_accessibility_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.next_accessibility_label);
                        }
                    }
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                } else if (widgetType.equalsIgnoreCase("previousButton")) {
                    widget = new PreviousButtonWidget(mContext, imageLoader);
                    String accessibilityLabel = "Previous";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.previous_accessibility_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.previous_accessibility_label);
                        }
                    }
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                } else if (widgetType.equals("stopButton")) {
                    widget = new StopButton(mContext, imageLoader);
                    String accessibilityLabel = "Stop";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.stop_accessibility_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.stop_accessibility_label);
                        }
                    }
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                } else if (widgetType.equals("skipAdvertisementButton")) {
                    widget = new SkipAdvertisementButton(mContext, imageLoader);
                    String accessibilityLabel = "Skip Advertisement";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.skip_ad_accessibility_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.skip_ad_accessibility_label);
                        }
                    }
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                } else if (widgetType.equalsIgnoreCase("fullScreenEnterButton")) {
                    widget = new FullscreenEnterButtonWidget(mContext, imageLoader);
                    String accessibilityLabel = "Enter FullScreen";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.enter_fullscreen_accessibility_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.enter_fullscreen_accessibility_label);
                        }
                    }
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                } else if (widgetType.equalsIgnoreCase("fullScreenExitButton")) {
                    widget = new FullscreenExitButton(mContext, imageLoader);
                    String accessibilityLabel = "Exit FullScreen";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.exit_fullscreen_accessibility_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.exit_fullscreen_accessibility_label);
                        }
                    }
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                } else if (widgetType.equalsIgnoreCase("currentTimeLabel")) {
                    // The result of findAsset is cast to AssetFontFormat, so the asset named by
                    // "fontAsset", if found, has to be a fontFormat asset, or the cast throws
                    // ClassCastException.
                    widget = new CurrentTimeLabel(mContext, imageLoader);
                    ((CurrentTimeLabel) widget).setFontAsset((AssetFontFormat) SkinManager.findAsset(widgetJson.optString("fontAsset"), assets));
                    ((CurrentTimeLabel) widget).setFormat(widgetJson.optString("format"));
                } else if (widgetType.equalsIgnoreCase("remainingTimeLabel")) {
                    widget = new RemainingTimeLabel(mContext, imageLoader);
                    ((RemainingTimeLabel) widget).setFontAsset((AssetFontFormat) SkinManager.findAsset(widgetJson.optString("fontAsset"), assets));
                    ((RemainingTimeLabel) widget).setFormat(widgetJson.optString("format"));
                } else if (widgetType.equalsIgnoreCase("label")) {
                    widget = new LabelWidget(mContext, imageLoader);
                    ((LabelWidget) widget).setText(widgetJson.optString("text"));
                    ((LabelWidget) widget).setFontAsset((AssetFontFormat) SkinManager.findAsset(widgetJson.optString("fontAsset"), assets));
                } else if (widgetType.equalsIgnoreCase("durationLabel")) {
                    widget = new DurationLabelWidget(mContext, imageLoader);
                    ((DurationLabelWidget) widget).setFontAsset((AssetFontFormat) SkinManager.findAsset(widgetJson.optString("fontAsset"), assets));
                    ((DurationLabelWidget) widget).setFormat(widgetJson.optString("format"));
                } else if (widgetType.equalsIgnoreCase("soundIndicator")) {
                    widget = new SoundIndicatorWidget(mContext, imageLoader);

                    // One lookup is made per level name, in array order, so the list's positions
                    // match the "levels" array, including names that are not in assets.
                    if (widgetJson.has("levels")) {
                        ArrayList<BaseAsset> volumeAssets = new ArrayList<BaseAsset>();
                        JSONArray levels = widgetJson.getJSONArray("levels");
                        for (int j = 0; j < levels.length(); j++) {
                            volumeAssets.add(SkinManager
                                    .findAsset(levels.getString(j), assets));
                        }

                        ((SoundIndicatorWidget) widget)
                                .setVolumeAssets(volumeAssets);
                    }
                } else if (widgetType.equalsIgnoreCase("volumeBar")) {
                    widget = new VolumeBarWidget(mContext, imageLoader);
                    String accessibilityLabel = "Volume Bar";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.volume_bar_accessibility_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.volume_bar_accessibility_label);
                        }
                    }
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                } else if (widgetType.equalsIgnoreCase("SubtitleButton")) {
                    // Besides the label, this branch sets the language asset, the title, the off
                    // label and the closed-caption label, each with its own JSON key and resource
                    // fallback.
                    widget = new SubtitleButtonWidget(mContext, imageLoader);
                    String accessibilityLabel = "Subtitle";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.subtitle_accessibility_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.subtitle_accessibility_label);
                        }
                    }
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                    ((SubtitleButtonWidget) widget).setLanguageAsset((AssetLanguageNames) SkinManager.findAsset(widgetJson.optString("languageNamesAsset"), assets));
                    String title = "Subtitle";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.subtitle_title).isEmpty()) {
                            title = mContext.getResources().getString(R.string.subtitle_title);
                        }
                    }
                    ((SubtitleButtonWidget) widget).setTitle(widgetJson.optString("title", title));
                    String offLabel = "Off";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.subtitle_off_label).isEmpty()) {
                            offLabel = mContext.getResources().getString(R.string.subtitle_off_label);
                        }
                    }
                    ((SubtitleButtonWidget) widget).setOffLabel(widgetJson.optString("offLabel", offLabel));
                    // The "ccLabel" value, or the closed-caption resource text, is passed to
                    // setLanguageCode.
                    String ccLabel = "Closed Caption";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.closed_caption_label).isEmpty()) {
                            ccLabel = mContext.getResources().getString(R.string.closed_caption_label);
                        }
                    }
                    ((SubtitleButtonWidget) widget).setLanguageCode(widgetJson.optString("ccLabel", ccLabel));
                } else if (widgetType.equalsIgnoreCase("SoundtrackButton")) {
                    widget = new SoundTrackButton(mContext, imageLoader);
                    String accessibilityLabel = "Soundtracks";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.soundtrack_accessibility_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.soundtrack_accessibility_label);
                        }
                    }
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                    ((SoundTrackButton) widget).setTrack((AssetLanguageNames) SkinManager.findAsset(widgetJson.optString("languageNamesAsset"), assets));
                    String title = "Soundtracks";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.soundtrack_title).isEmpty()) {
                            title = mContext.getResources().getString(R.string.soundtrack_title);
                        }
                    }
                    ((SoundTrackButton) widget).setTitle(widgetJson.optString("title", title));
                } else if (widgetType.equalsIgnoreCase("SoundtrackSubtitleButton")) {
                    widget = new SoundtrackSubtitleButton(mContext, imageLoader);
                    String accessibilityLabel = "Audio & Subtitles";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.audio_subtitle_accessibility_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.audio_subtitle_accessibility_label);
                        }
                    }
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                    // The string is passed through unparsed and defaults to "false" when absent.
                    String closeonselect = widgetJson.optString("closeOnSelect", "false");
                    ((SoundtrackSubtitleButton) widget).setEnabledFromProperty(closeonselect);
                    ((SoundtrackSubtitleButton) widget).setLanguageAsset((AssetLanguageNames) SkinManager.findAsset(widgetJson.optString("languageNamesAsset"), assets));
                    String title = "Audio & Subtitles";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.audio_subtitle_title).isEmpty()) {
                            title = mContext.getResources().getString(R.string.audio_subtitle_title);
                        }
                    }
                    ((SoundtrackSubtitleButton) widget).setTitle(widgetJson.optString("title", title));
                    // The labels map to setters in this order: audioHeaderLabel to
                    // setAudioTrackId, subtitleHeaderLabel to setSubtitleTrackId, offLabel to
                    // setSubtitleTrackUrl and ccLabel to setAudioTrackUrl.
                    String audioHeaderLabel = "Audio";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.audio_header_label).isEmpty()) {
                            audioHeaderLabel = mContext.getResources().getString(R.string.audio_header_label);
                        }
                    }
                    ((SoundtrackSubtitleButton) widget).setAudioTrackId(widgetJson.optString("audioHeaderLabel", audioHeaderLabel));
                    String subtitleHeaderLabel = "Subtitle & CC";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.subtitle_header_label).isEmpty()) {
                            subtitleHeaderLabel = mContext.getResources().getString(R.string.subtitle_header_label);
                        }
                    }
                    ((SoundtrackSubtitleButton) widget).setSubtitleTrackId(widgetJson.optString("subtitleHeaderLabel", subtitleHeaderLabel));
                    String offLabel = "Off";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.subtitle_off_label).isEmpty()) {
                            offLabel = mContext.getResources().getString(R.string.subtitle_off_label);
                        }
                    }
                    ((SoundtrackSubtitleButton) widget).setSubtitleTrackUrl(widgetJson.optString("offLabel", offLabel));
                    String ccLabel = "Closed Caption";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.closed_caption_label).isEmpty()) {
                            ccLabel = mContext.getResources().getString(R.string.closed_caption_label);
                        }
                    }
                    ((SoundtrackSubtitleButton) widget).setAudioTrackUrl(widgetJson.optString("ccLabel", ccLabel));
                } else if (widgetType.equalsIgnoreCase("closedCaptionButton")) {
                    widget = new ClosedCaptionButton(mContext, imageLoader);
                    String accessibilityLabel = "Closed Caption";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.closed_caption_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.closed_caption_label);
                        }
                    }
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                } else if (widgetType.equalsIgnoreCase("bufferingOverlay")) {
                    // The text comes from the "fadeSteps" key and the secondary text from "index",
                    // both empty when missing.
                    widget = new BufferingOverlayWidget(mContext, imageLoader);
                    ((BufferingOverlayWidget) widget).setText(widgetJson.optString("fadeSteps"));
                    ((BufferingOverlayWidget) widget).setSecondaryText(widgetJson.optString("index"));
                } else if (widgetType.equalsIgnoreCase("playButtonOverlay")) {
                    // As with bufferingOverlay, "index" sets the secondary label and "fadeSteps"
                    // the main label.
                    widget = new PlayButtonOverlay(mContext, imageLoader);
                    ((PlayButtonOverlay) widget).setSecondaryLabel(widgetJson.optString("index"));
                    ((PlayButtonOverlay) widget).setLabel(widgetJson.optString("fadeSteps"));
                    String accessibilityLabel = "Play";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.play_accessibility_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.play_accessibility_label);
                        }
                    }
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                } else if (widgetType.equalsIgnoreCase("passengerAnnouncementOverlay")) {
                    widget = new PaOverlayWidget(mContext, imageLoader);
                    String accessibilityLabel = "Passenger Announcement";
                    if (mContext != null && mContext.getResources() != null) {
                        if (!mContext.getResources().getString(R.string.pa_accessibility_label).isEmpty()) {
                            accessibilityLabel = mContext.getResources().getString(R.string.pa_accessibility_label);
                        }
                    }
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", accessibilityLabel));
                } else {
                    // Catches any unmatched type, including the "widgets" default, with an empty
                    // accessibility label unless the JSON gives one.
                    widget = new Widget(mContext, imageLoader);
                    widget.setAccessibilityLabel(widgetJson.optString("accessibilityLabel", ""));
                }

                // Runs for every widget type, so any WidgetFont subclass gets its alignment here,
                // as an empty string when "align" is missing.
                if (widget instanceof WidgetFont) {
                    ((WidgetFont) widget).setAlign(widgetJson.optString("align"));
                }

                // Both try blocks catch Exception, so a bad "states" entry is logged and skipped
                // and parsing goes on, unlike most other JSON errors in this method.
                try {
                    if (widgetJson.has("states")
                            && widget instanceof WidgetClickable) {
                        JSONObject states = widgetJson.getJSONObject("states");
                        // States are set in the order disabled, down, up; an exception on one
                        // skips the states after it, while those already set remain.
                        try {
                            if (states.has("disabledAsset")) {
                                ((WidgetClickable) widget).getClickStates()
                                        .setDisabledAsset(
                                                SkinManager.findAsset(
                                                        states.getString("disabledAsset"), assets));
                            }
                            if (states.has("downAsset")) {
                                ((WidgetClickable) widget).getClickStates()
                                        .setDownAsset(
                                                SkinManager.findAsset(
                                                        states.getString("downAsset"), assets));
                            }
                            if (states.has("upAsset")) {
                                ((WidgetClickable) widget).getClickStates()
                                        .setUpAsset(
                                                SkinManager.findAsset(
                                                        states.getString("upAsset"), assets));
                            }
                        } catch (Exception e) {
                            Log.exception(e);
                        }
                    }
                } catch (Exception e) {
                    Log.exception(e);
                }
                // Asset keys are wired crosswise here: "progressAsset" goes to setFillAsset and
                // "trackAsset" to setProgressAsset.
                if (widget instanceof WidgetScrubbable) {
                    if (widgetJson.has("progressAsset")) {
                        ((WidgetScrubbable) widget)
                                .setFillAsset(
                                        SkinManager.findAsset(
                                                widgetJson.optString("progressAsset"), assets));
                    }
                    if (widgetJson.has("scrubber")) {

                        // This getJSONObject is outside the tolerant try blocks, so a "scrubber"
                        // that is not an object aborts the whole parse with a null result.
                        JSONObject scrubber = widgetJson.getJSONObject("scrubber");
                        if (scrubber.has("disabledAsset")) {
                            ((WidgetScrubbable) widget).getThumbUpdater().setDisabledAsset(
                                    SkinManager.findAsset(
                                            scrubber.getString("disabledAsset"),
                                            assets));
                        }
                        if (scrubber.has("downAsset")) {
                            ((WidgetScrubbable) widget).getThumbUpdater().setDownAsset(
                                    SkinManager.findAsset(
                                            scrubber.getString("downAsset"),
                                            assets));
                        }
                        if (scrubber.has("upAsset")) {
                            ((WidgetScrubbable) widget).getThumbUpdater().setUpAsset(
                                    SkinManager.findAsset(
                                            scrubber.getString("upAsset"), assets));
                        }
                        // Thumb height and width are passed as strings, exactly as they appear in
                        // the JSON.
                        if (scrubber.has("height")) {
                            ((WidgetScrubbable) widget).getThumbUpdater()
                                    .setHeight(scrubber.optString("height"));
                        }
                        if (scrubber.has("width")) {
                            ((WidgetScrubbable) widget).getThumbUpdater()
                                    .setWidth(scrubber.optString("width"));
                        }
                    }
                    if (widgetJson.has("trackAsset")) {
                        ((WidgetScrubbable) widget).setProgressAsset(SkinManager.findAsset(widgetJson
                                .optString("trackAsset"), assets));
                    }
                    // The track height is passed as a string to setHeight2, separate from the
                    // widget's own height.
                    if (widgetJson.has("trackHeight")) {
                        ((WidgetScrubbable) widget).setHeight2(widgetJson
                                .optString("trackHeight"));
                    }
                }

                // Children are parsed by re-serializing the nested array and recursing with the
                // same playerId and assets. A JSONException inside the nested call is caught
                // there, and its null result is what setWidgets receives.
                if (widgetJson.has("widgets")) {
                    widget.setWidgets(parseWidgets(playerId,
                            widgetJson.getJSONArray("widgets").toString(), assets,
                            imageLoader));
                }
                // Every widget in the tree gets the same playerId, since the recursion passes it
                // down unchanged.
                widget.setPlayerId(playerId);
                widget.setId(widgetJson.optString("id"));
                // Size and position default to "-1" when missing, and percent sizes to "0"; all
                // are passed as strings for the widget to interpret.
                widget.setHeight(widgetJson.optString("height", "-1"));
                widget.setPercentHeight(widgetJson.optString("percentHeight", "0"));
                widget.setWidth(widgetJson.optString("width", "-1"));
                widget.setPercentWidth(widgetJson.optString("percentWidth", "0"));
                widget.setTop(widgetJson.optString("top", "-1"));
                widget.setLeft(widgetJson.optString("left", "-1"));
                widget.setRight(widgetJson.optString("right", "-1"));
                widget.setBottom(widgetJson.optString("bottom", "-1"));
                // With no "backgroundAsset" key, findAsset is called with an empty name.
                widget.setBackgroundAsset(SkinManager.findAsset(
                        widgetJson.optString("backgroundAsset"), assets));
                // Padding defaults to "0" on each side.
                widget.setPaddingBottom(widgetJson.optString("paddingBottom", "0"));
                widget.setPaddingLeft(widgetJson.optString("paddingLeft", "0"));
                widget.setPaddingRight(widgetJson.optString("paddingRight", "0"));
                widget.setPaddingTop(widgetJson.optString("paddingTop", "0"));
                widget.setVerticalAlign(widgetJson.optString("verticalAlign"));
                widget.setHorizontalAlign(widgetJson.optString("horizontalAlign"));
                // Called only after every property and all children are set, so it sees the final
                // configuration.
                widget.generate();

                widgets.add(widget);
            }

            // Widgets are in the same order as the input array.
            return widgets;
        } catch (JSONException e) {
            Log.exception(e);
            // Any JSONException outside the tolerant states block discards the whole level and
            // returns null.
            return null;
        }
    }
}
