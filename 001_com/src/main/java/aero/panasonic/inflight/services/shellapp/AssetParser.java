/*
 * Turns a skin description in JSON into two lists. parseAssets reads the "assets" object into
 * typed asset objects: bitmap files, gradients, colors, fonts and language-name maps. parseWidgets
 * reads a JSON array of widget descriptions into a tree of widget objects. Widgets refer to assets
 * by name, so the list from parseAssets is passed into parseWidgets and looked up through
 * SkinManager.findAssetByName. parseAssets also keeps the skin's baseUrl in a field to complete
 * relative bitmap URLs, and both methods return null instead of a partial list when a required
 * JSON key is missing or has the wrong type.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AssetParser
{
    /**
     * Log tag used by every message both methods write.
     */
    private static final String TAG = "y";
    /**
     * Overwritten on each parseAssets call from the skin's "baseUrl" key, or "" if that key is
     * absent; read only while building bitmap URLs in that same call.
     */
    private String baseUrl;


    /**
     * Returns one asset per entry of the skin's "assets" object, each named after its key. Entries
     * with an unknown "type" are only logged, and "languageNames" entries without "map" are
     * skipped silently; neither stops the parse. Any JSONException from invalid JSON, a missing
     * "type", or a required key absent for the chosen type discards everything and returns null. A
     * skin with no "assets" object, or an empty one, gives an empty list.
     */
    public final ArrayList<BaseAsset> parseAssets(String value)
    {
        ArrayList<BaseAsset> assets = new ArrayList<>();
        Log.v(TAG, "Skinjson in parseAssets" + value);

        try {
            // Invalid JSON throws here, and the method returns null.
            JSONObject skinJSON = new JSONObject(value);
            JSONObject assetJSON = skinJSON.optJSONObject("assets");
            baseUrl = skinJSON.optString("baseUrl", "");
            Log.v(TAG, "BaseUrl in SetSkin" + baseUrl);
            // names() returns null for an empty object, so this check also covers {} and yields an
            // empty list instead of failing in the loop.
            if (assetJSON != null && assetJSON.names() != null) {
                Log.v(TAG, "asset keys: " + assetJSON.names());

                for (int i = 0; i < assetJSON.names().length(); i++) {
                    // getJSONObject throws if the entry is not an object, which ends the whole
                    // parse with null.
                    JSONObject tmpAsset = assetJSON.getJSONObject(assetJSON.names().getString(i));
                    // Type is compared case-insensitively, so "BitmapFile" and "bitmapfile" both
                    // select this branch.
                    if (tmpAsset.getString("type").equalsIgnoreCase("bitmapFile")) {
                        BitmapFileAsset bitmapAsset = new BitmapFileAsset();
                        bitmapAsset.setName(assetJSON.names().getString(i));
                        Log.v(TAG, "Bitmap Asset: background Asset = " + bitmapAsset.getName() + ", " + "url = " + tmpAsset.getString("url"));
                        String url = tmpAsset.getString("url");
                        // A URL containing "http" anywhere is kept as is. Otherwise the base is
                        // prepended as plain text: baseUrl "B/" and url "bg.png" give "B/bg.png".
                        // With no baseUrl the prefix is "", so the URL is unchanged.
                        if (!url.contains("http") && !url.contains("https"))
                            url = baseUrl + url;
                        bitmapAsset.setUrl(url);
                        // "clip" must hold at least four integers, in order left, top, width,
                        // height; a shorter array throws, and the parse returns null.
                        if (tmpAsset.has("clip")) {
                            bitmapAsset.setClipLeft(tmpAsset.getJSONArray("clip").getInt(0));
                            bitmapAsset.setClipTop(tmpAsset.getJSONArray("clip").getInt(1));
                            bitmapAsset.setClipWidth(tmpAsset.getJSONArray("clip").getInt(2));
                            bitmapAsset.setClipHeight(tmpAsset.getJSONArray("clip").getInt(3));
                        }
                        assets.add(bitmapAsset);
                    } else if (tmpAsset.getString("type").equalsIgnoreCase("gradient")) {
                        GradientAsset gradientAsset = new GradientAsset();
                        gradientAsset.setName(assetJSON.names().getString(i));
                        Log.v(TAG, "Gradient Asset: background Asset = " + gradientAsset.getName() + ", " +
                                "ratios");

                        // Ratios are optional; when absent, setRatios is never called.
                        if (tmpAsset.has("ratios")) {
                            JSONArray ratios = tmpAsset.getJSONArray("ratios");
                            List<Integer> inputRatio = new ArrayList<>();
                            // Each ratio must be readable as an integer, otherwise getInt throws
                            // and the parse returns null.
                            for (int j = 0; j < ratios.length(); j++)
                                inputRatio.add(ratios.getInt(j));
                            gradientAsset.setRatios(inputRatio);
                        }


                        Log.v(TAG, "Gradient Asset: background Asset = " + gradientAsset.getName() + ", " +
                                "direction = " + tmpAsset.getString("direction"));
                        // Unlike ratios, "direction", "degrees" and "colors" are required:
                        // getString, getInt and getJSONArray throw when they are missing, which
                        // aborts the parse.
                        gradientAsset.setDirection(tmpAsset.getString("direction"));

                        Log.v(TAG, "Gradient Asset: background Asset = " + gradientAsset.getName() + ", " +
                                "degrees = " + tmpAsset.getString("degrees"));
                        // getInt also accepts a numeric string such as "45", since org.json
                        // coerces it.
                        gradientAsset.setDegrees(tmpAsset.getInt("degrees"));

                        Log.v(TAG, "Gradient Asset: background Asset = " + gradientAsset.getName() + ", " +
                                "colors = " + tmpAsset.getString("colors"));
                        // Colors are kept as strings in array order, without being parsed.
                        JSONArray colors = tmpAsset.getJSONArray("colors");
                        List<String> inputColor = new ArrayList<>();
                        for (int j = 0; j < colors.length(); j++)
                            inputColor.add(colors.getString(j));
                        gradientAsset.setColors(inputColor);


                        // The "borderRadius" array is copied in order into the gradient's stops
                        // list; any length is accepted here.
                        if (tmpAsset.has("borderRadius")) {
                            Log.v(TAG, "Gradient Asset: background Asset = " + gradientAsset.getName() + ", " +
                                    "borderRadius = " + gradientAsset.getStops());

                            JSONArray stops = tmpAsset.getJSONArray("borderRadius");
                            List<Integer> inputStops = new ArrayList<>();
                            for (int j = 0; j < stops.length(); j++)
                                inputStops.add(stops.getInt(j));
                            gradientAsset.setStops(inputStops);
                        }

                        Log.v(TAG, "Gradient Asset: background Asset = " + gradientAsset.getName() + ", " +
                                "colors = " + gradientAsset.getColorValues() + ", " +
                                "direction = " + gradientAsset.getGradientType() + ", " +
                                "borderRadius = " + gradientAsset.getStops());
                        assets.add(gradientAsset);
                    } else if (tmpAsset.getString("type").equalsIgnoreCase("color")) {
                        ColorAsset colorAsset = new ColorAsset();
                        colorAsset.setName(assetJSON.names().getString(i));
                        Log.v(TAG, "Color Asset: background Asset = " + colorAsset.getName() + ", " +
                                "color = " + tmpAsset.getString("color"));
                        colorAsset.setColor(tmpAsset.getString("color"));
                        // Alpha defaults to "1" (1.0f) when absent. A value that is not a number
                        // throws NumberFormatException, which the JSONException handler does not
                        // catch, so it leaves this method.
                        colorAsset.setAlpha(Float.valueOf(tmpAsset.optString("alpha", "1")));
                        // For colors, "borderRadius" needs at least four integers, mapped by
                        // position to gradientStart, gradientEnd, shadowRadius and gradientSteps.
                        if (tmpAsset.has("borderRadius")) {
                            colorAsset.setGradientStart(tmpAsset.getJSONArray("borderRadius").getInt(0));
                            colorAsset.setGradientEnd(tmpAsset.getJSONArray("borderRadius").getInt(1));
                            colorAsset.setShadowRadius(tmpAsset.getJSONArray("borderRadius").getInt(2));
                            colorAsset.setGradientSteps(tmpAsset.getJSONArray("borderRadius").getInt(3));
                        }
                        // Width and height are optional; when absent, their setters are not
                        // called.
                        if (tmpAsset.has("width"))
                            colorAsset.setWidth(tmpAsset.getInt("width"));
                        if (tmpAsset.has("height"))
                            colorAsset.setHeight(tmpAsset.getInt("height"));
                        assets.add(colorAsset);
                    } else if (tmpAsset.getString("type").equalsIgnoreCase("fontFormat")) {
                        FontAsset fontAsset = new FontAsset();
                        fontAsset.setName(assetJSON.names().getString(i));
                        Log.v(TAG, "Font Asset: background Asset = " + fontAsset.getName() + ", " +
                                "font = " + tmpAsset.getString("font"));
                        fontAsset.setFontName(tmpAsset.getString("font"));
                        // fontSize is read as a string and then parsed, so both 14 and "14" work.
                        // Non-integer text throws NumberFormatException, which is not caught here.
                        fontAsset.setSize(Integer.valueOf(tmpAsset.getString("fontSize")));
                        // Text color defaults to "#000000" when the entry gives none.
                        fontAsset.setColor(tmpAsset.optString("color", "#000000"));
                        assets.add(fontAsset);
                    } else if (tmpAsset.getString("type").equalsIgnoreCase("languageNames")) {
                        // Without "map" this entry adds nothing to the list and logs nothing.
                        if (tmpAsset.has("map")) {
                            JSONObject map = tmpAsset.getJSONObject("map");
                            // The whole map object is handed to the constructor.
                            AssetLanguageNames assetLanguageNames = new AssetLanguageNames(map);
                            assetLanguageNames.setName(assetJSON.names().getString(i));
                            Log.v(TAG, "LanguageNames Asset = " + assetLanguageNames.getName() + ", " +
                                    "map = " + tmpAsset.getJSONObject("map"));
                            Log.v(TAG, "Language Names Asset: = " + assetLanguageNames.toString());
                            assets.add(assetLanguageNames);
                        }

                    }
                    else
                        Log.e(TAG, "Unrecognised asset type: " + tmpAsset.getString("type"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Assets parsed before the failure are dropped along with the rest.
            return null;
        }

        return assets;
    }

    /**
     * Builds widgets from a JSON array string and recurses into each entry's "widgets" array to
     * build children with the same playerId, assets and imageLoader. The "type" field, "widget" by
     * default, selects the class, and an unrecognised type becomes a plain Widget. Asset names in
     * the JSON are resolved against the assets list. A JSONException in a widget's core properties
     * returns null for the whole call, dropping widgets already built; errors reading click states
     * are only logged.
     */
    public final ArrayList<Widget> parseWidgets(String playerId, String value, ArrayList<BaseAsset> assets, ImageLoader imageLoader)
    {
        ArrayList<Widget> widgets = new ArrayList<>();
        JSONArray widgetJSON;

        try {
            widgetJSON = new JSONArray(value);

            Log.v(TAG, "widget keys: " + widgetJSON.length());
            Log.v(TAG, "Asset keys: " + widgetJSON.length());

            for (int i = 0; i < widgetJSON.length(); i++) {
                JSONObject tmpWidget = widgetJSON.getJSONObject(i);
                Widget m = null;
                // Compared case-insensitively in every branch except stopButton.
                String widgetVType = tmpWidget.optString("type", "widget");
                if (widgetVType.equalsIgnoreCase("widget")) {
                    Widget widget = new Widget();
                    // A plain widget's autohide delay defaults to "-1", while autoHideWidget below
                    // defaults to "3"; both are kept as strings.
                    widget.setWidgetAutohideDelay(tmpWidget.optString("delay", "-1"));
                    m = widget;
                } else if (widgetVType.equalsIgnoreCase("autoHideWidget")) {
                    WidgetAutoHide autoHideWidget = new WidgetAutoHide();
                    autoHideWidget.setAutoHideText(tmpWidget.optString("delay", "3"));
                    m = autoHideWidget;
                } else if (widgetVType.equalsIgnoreCase("scrubBar")) {
                    ScrubBarWidget scrubBar = new ScrubBarWidget( );
                    scrubBar.setAccessibilityLabel(tmpWidget.optString("accessibilityLabel", "Scrub Bar"));
                    m = scrubBar;
                } else if (widgetVType.equalsIgnoreCase("hyperlinkbutton")) {
                    // Button-like widgets receive the shared imageLoader; labels, bars and
                    // indicators do not.
                    HyperlinkButtonWidget hyperlinkButton = new HyperlinkButtonWidget(imageLoader);
                    hyperlinkButton.setAccessibilityLabel(tmpWidget.optString("accessibilityLabel", "Hyperlink"));
                    hyperlinkButton.setUrl(tmpWidget.optString("url"));
                    m = hyperlinkButton;
                } else if (widgetVType.equalsIgnoreCase("playButton")) {
                    PlayButtonWidget playButton = new PlayButtonWidget(imageLoader);
                    playButton.setAccessibilityLabel(tmpWidget.optString("accessibilityLabel", "Play"));
                    m = playButton;
                } else if (widgetVType.equalsIgnoreCase("pauseButton")) {
                    PauseButtonWidget pauseButton = new PauseButtonWidget(imageLoader);
                    pauseButton.setAccessibilityLabel(tmpWidget.optString("accessibilityLabel", "Pause"));
                    m = pauseButton;
                } else if (widgetVType.equalsIgnoreCase("nextButton")) {
                    NextButtonWidget nextButton = new NextButtonWidget(imageLoader);
                    nextButton.setAccessibilityLabel(tmpWidget.optString("accessibilityLabel", "Next"));
                    m = nextButton;

                } else if (widgetVType.equalsIgnoreCase("previousButton")) {
                    PreviousButton previousButton = new PreviousButton(imageLoader);
                    previousButton.setAccessibilityLabel(tmpWidget.optString("accessibilityLabel", "Previous"));
                    m = previousButton;
                } else if (widgetVType.equals("stopButton")) {
                    StopButtonWidget stopButton = new StopButtonWidget(imageLoader);
                    stopButton.setAccessibilityLabel(tmpWidget.optString("accessibilityLabel", "Stop"));
                    m = stopButton;
                } else if (widgetVType.equalsIgnoreCase("fullScreenEnterButton")) {
                    WidgetFullscreenEnter fsEnterButton = new WidgetFullscreenEnter(imageLoader);
                    fsEnterButton.setAccessibilityLabel(tmpWidget.optString("accessibilityLabel", "Enter FullScreen"));
                    m = fsEnterButton;
                } else if (widgetVType.equalsIgnoreCase("fullScreenExitButton")) {
                    FullscreenExitButton fsExitButton = new FullscreenExitButton(imageLoader);
                    fsExitButton.setAccessibilityLabel(tmpWidget.optString("accessibilityLabel", "Exit FullScreen"));
                    m = fsExitButton;
                } else if (widgetVType.equalsIgnoreCase("currentTimeLabel")) {
                    CurrentTimeLabelWidget currentTime = new CurrentTimeLabelWidget();
                    // The cast throws ClassCastException if the named asset exists but is of
                    // another kind. That is not a JSONException, so it leaves the method uncaught.
                    // A missing "fontAsset" key passes "" as the name.
                    FontAsset fontAsset = (FontAsset) SkinManager.findAssetByName(tmpWidget.optString("fontAsset"), assets);
                    currentTime.setFontAsset(fontAsset);
                    m = currentTime;
                } else if (widgetVType.equalsIgnoreCase("remainingTimeLabel")) {
                    RemainingTimeLabelWidget remainingTimeLabel = new RemainingTimeLabelWidget();
                    FontAsset fontAsset = (FontAsset) SkinManager.findAssetByName(tmpWidget.optString("fontAsset"), assets);
                    remainingTimeLabel.setFontAsset(fontAsset);
                    m = remainingTimeLabel;
                } else if (widgetVType.equalsIgnoreCase("label")) {
                    LabelWidget label = new LabelWidget();
                    label.setText(tmpWidget.optString("text"));
                    FontAsset fontAsset = (FontAsset) SkinManager.findAssetByName(tmpWidget.optString("fontAsset"), assets);
                    label.setFontAsset(fontAsset);
                    m = label;
                } else if (widgetVType.equalsIgnoreCase("durationLabel")) {
                    DurationLabelWidget duration = new DurationLabelWidget();
                    FontAsset fontAsset = (FontAsset) SkinManager.findAssetByName(tmpWidget.optString("fontAsset"), assets);
                    duration.setFontAsset(fontAsset);
                    m = duration;
                }  else if (widgetVType.equalsIgnoreCase("soundIndicator")) {
                    SoundIndicatorWidget sound = new SoundIndicatorWidget();
                    // Level names are resolved one by one and added in array order, so each
                    // asset's list position matches its position in "levels". Lookup results are
                    // added as returned, without filtering.
                    if (tmpWidget.has("levels")) {
                        ArrayList<BaseAsset> inputAsset = new ArrayList<>();
                        JSONArray array = tmpWidget.getJSONArray("levels");
                        for (int j=0; j < array.length(); j++) {
                            BaseAsset b = SkinManager.findAssetByName(array.getString(j), assets);
                            inputAsset.add(b);
                        }
                        sound.setAssets(inputAsset);
                    }
                    m = sound;
                } else if (widgetVType.equalsIgnoreCase("volumeBar")) {
                    VolumeBarWidget volumeBar = new VolumeBarWidget();
                    volumeBar.setAccessibilityLabel(tmpWidget.optString("accessibilityLabel", "Volume Bar"));
                    m = volumeBar;
                } else if (widgetVType.equalsIgnoreCase("SubtitleButton")) {
                    SubtitleButtonWidget subtitleButtonWidget = new SubtitleButtonWidget(imageLoader);
                    subtitleButtonWidget.setAccessibilityLabel( tmpWidget.optString("accessibilityLabel", "Subtitle"));
                    // Same cast rule as for fonts: the named asset must be an AssetLanguageNames
                    // or the cast throws. A missing "languageNamesAsset" passes "".
                    AssetLanguageNames languageNamesAsset = (AssetLanguageNames) SkinManager.findAssetByName(tmpWidget.optString("languageNamesAsset"), assets);
                    subtitleButtonWidget.setLanguageAsset(languageNamesAsset);
                    subtitleButtonWidget.setTitle(tmpWidget.optString("title", "Subtitle"));
                    subtitleButtonWidget.setOffLabel(tmpWidget.optString("offLabel", "Off"));
                    m = subtitleButtonWidget;
                } else if (widgetVType.equalsIgnoreCase("SoundtrackButton")) {
                    SoundtrackButtonWidget soundtrackButtonWidget = new SoundtrackButtonWidget(imageLoader);
                    soundtrackButtonWidget.setAccessibilityLabel(tmpWidget.optString("accessibilityLabel", "Soundtracks"));
                    AssetLanguageNames languageNamesAsset = (AssetLanguageNames) SkinManager.findAssetByName(tmpWidget.optString("languageNamesAsset"), assets);
                    soundtrackButtonWidget.setLanguageAsset(languageNamesAsset);
                    soundtrackButtonWidget.setTitle(tmpWidget.optString("title", "Soundtracks"));
                    m = soundtrackButtonWidget;
                } else if (widgetVType.equalsIgnoreCase("SoundtrackSubtitleButton")) {
                    SoundtrackSubtitleButtonWidget soundtrackSubtitleButtonWidget = new SoundtrackSubtitleButtonWidget(imageLoader);
                    soundtrackSubtitleButtonWidget.setAccessibilityLabel(tmpWidget.optString("accessibilityLabel", "Audio & Subtitles"));
                    // Each value below is passed as a string with its shown default, so
                    // "closeOnSelect" stays the text "false" unless set.
                    soundtrackSubtitleButtonWidget.setEnabled(tmpWidget.optString("closeOnSelect", "false"));
                    AssetLanguageNames languageNamesAsset = (AssetLanguageNames) SkinManager.findAssetByName(tmpWidget.optString("languageNamesAsset"), assets);
                    soundtrackSubtitleButtonWidget.setState(languageNamesAsset);
                    soundtrackSubtitleButtonWidget.setTitle(tmpWidget.optString("title", "Audio & Subtitles"));
                    soundtrackSubtitleButtonWidget.setLanguage(tmpWidget.optString("audioHeaderLabel", "Audio"));
                    soundtrackSubtitleButtonWidget.setLanguageCode(tmpWidget.optString("subtitleHeaderLabel", "Subtitle & CC"));
                    soundtrackSubtitleButtonWidget.setSubtitle(tmpWidget.optString("offLabel", "Off"));
                    m = soundtrackSubtitleButtonWidget;
                } else if (widgetVType.equalsIgnoreCase("bufferingOverlay")) {
                    WidgetBufferingOverlay widgetBufferingOverlay = new WidgetBufferingOverlay();
                    // Both overlays read "fadeSteps" and "index" as strings; when missing,
                    // optString gives "".
                    widgetBufferingOverlay.setLabel(tmpWidget.optString("fadeSteps"));
                    widgetBufferingOverlay.setTitle(tmpWidget.optString("index"));
                    m = widgetBufferingOverlay;
                }else if (widgetVType.equalsIgnoreCase("playButtonOverlay")) {
                    PlayButtonOverlay waitingPlayButton = new PlayButtonOverlay(imageLoader);
                    waitingPlayButton.setTitle(tmpWidget.optString("index"));
                    waitingPlayButton.setLabel(tmpWidget.optString("fadeSteps"));
                    waitingPlayButton.setAccessibilityLabel(tmpWidget.optString("accessibilityLabel", "Play"));
                    m = waitingPlayButton;
                } else if (widgetVType.equalsIgnoreCase("passengerAnnouncementOverlay")) {
                    PaOverlay pa = new PaOverlay(imageLoader);
                    pa.setAccessibilityLabel(tmpWidget.optString("accessibilityLabel", "Passenger Announcement"));
                    m = pa;
                }else {
                    Widget def = new Widget();
                    def.setAccessibilityLabel(tmpWidget.optString("accessibilityLabel", ""));
                    m = def;
                }

                // These checks go by interface rather than by type string, so they apply to any
                // widget class that implements them.
                if (m instanceof WidgetFont) {
                    ((WidgetFont) m).setAlign(tmpWidget.optString("align"));
                }

                // This block has its own try that catches every Exception: if "states" lacks a
                // key, the error is only logged and the widget is still built. The setters run in
                // the order disabled, down, up, so a missing "downAsset" leaves disabled set but
                // down and up unset.
                try {
                    if (m instanceof WidgetClickable && tmpWidget.has("states")) {
                        Log.v(TAG, "Type: " + tmpWidget.optString("type", "widget") + " " + tmpWidget.optString("disabledAsset", ""));
                        ((WidgetClickable) m).getClickStates().setDisabledAsset(SkinManager.findAssetByName(tmpWidget.getJSONObject("states").getString("disabledAsset"), assets));
                        ((WidgetClickable) m).getClickStates().setDownAsset(SkinManager.findAssetByName(tmpWidget.getJSONObject("states").getString("downAsset"), assets));
                        ((WidgetClickable) m).getClickStates().setUpAsset(SkinManager.findAssetByName(tmpWidget.getJSONObject("states").getString("upAsset"), assets));
                    }
                } catch(Exception e){
                    Log.e(TAG, "Error while parsing Type: " + tmpWidget.optString("type", "widget") + ": " + e.getMessage());
                }

                // From here a JSONException, such as a "scrubber" object missing "upAsset",
                // returns null from the whole call, not just for this widget.
                try {

                    // progressAsset and trackAsset are optional: missing names pass "" to the
                    // lookup rather than throwing.
                    if (m instanceof WidgetScrubbable) {
                        ((WidgetScrubbable) m).setProgressAsset(SkinManager.findAssetByName(tmpWidget.optString("progressAsset"), assets));
                        // Without "scrubber" only the progress and track assets and the track
                        // height are set.
                        if (tmpWidget.has("scrubber")) {
                            ((WidgetScrubbable) m).getScrubber().setDisabledAsset(SkinManager.findAssetByName(tmpWidget.getJSONObject("scrubber").getString("disabledAsset"), assets));
                            ((WidgetScrubbable) m).getScrubber().setDownAsset(SkinManager.findAssetByName(tmpWidget.getJSONObject("scrubber").getString("downAsset"), assets));
                            ((WidgetScrubbable) m).getScrubber().setUpAsset(SkinManager.findAssetByName(tmpWidget.getJSONObject("scrubber").getString("upAsset"), assets));
                            ((WidgetScrubbable) m).getScrubber().setHeight(tmpWidget.getJSONObject("scrubber").optString("height"));
                            ((WidgetScrubbable) m).getScrubber().setWidth(tmpWidget.getJSONObject("scrubber").optString("width"));
                        }
                        ((WidgetScrubbable) m).setTrackAsset(SkinManager.findAssetByName(tmpWidget.optString("trackAsset"), assets));
                        ((WidgetScrubbable) m).setTrackHeight(tmpWidget.optString("trackHeight"));
                    }

                    // The child array is turned back into text and parsed again by a recursive
                    // call. If that call returns null, null is stored as the child list and this
                    // parse continues.
                    if (tmpWidget.has("widgets")) {
                        m.setWidgets(parseWidgets(playerId, tmpWidget.getJSONArray("widgets").toString(), assets, imageLoader));
                    }

                    // Unset position and size values default to "-1" and percentages to "0", all
                    // as strings.
                    m.setPlayerId(playerId);
                    m.setId(tmpWidget.optString("id"));
                    m.setHeight(tmpWidget.optString("height", "-1"));
                    m.setPercentHeight(tmpWidget.optString("percentHeight", "0"));
                    m.setWidth(tmpWidget.optString("width", "-1"));
                    m.setPercentWidth(tmpWidget.optString("percentWidth", "0"));
                    m.setTop(tmpWidget.optString("top", "-1"));
                    m.setLeft(tmpWidget.optString("left", "-1"));
                    m.setRight(tmpWidget.optString("right", "-1"));
                    m.setBottom(tmpWidget.optString("bottom", "-1"));

                    Log.i(TAG, "Type: " + tmpWidget.optString("type", "widget") + ", " +
                            "top " + tmpWidget.optString("top", "0") + ", " +
                            "left " + tmpWidget.optString("left", "0") + ", " +
                            "right " + tmpWidget.optString("right", "0") + ", " +
                            "bottom " + tmpWidget.optString("bottom", "0") + ", " +
                            "height " + tmpWidget.optString("height", "0") + ", " +
                            "width " + tmpWidget.optString("width", "0") + " , " +
                            "percentWidth" + tmpWidget.optString("percentWidth", "0") + ", " +
                            "percentHeight " + m.getPercentHeight() + ", " +
                            "vertical align " + tmpWidget.optString("verticalAlign", "0") + ", " +
                            "horizontal align " + tmpWidget.optString("horizontalAlign", "0") + ", " +
                            "paddingBottom " + tmpWidget.optString("paddingBottom", "0") + ", " +
                            "padingLeft " + tmpWidget.optString("paddingLeft", "0") + ", " +
                            "paddingRight " + tmpWidget.optString("paddingRight", "0") + " , " +
                            "paddingTop " + tmpWidget.optString("paddingTop", "0") + " , " +
                            "accessibilityLabel " + tmpWidget.optString("accessibilityLabel", ""));


                    // With no "backgroundAsset" key the lookup receives "".
                    m.setBackgroundAsset(SkinManager.findAssetByName(tmpWidget.optString("backgroundAsset"), assets));
                    m.setPaddingBottom(tmpWidget.optString("paddingBottom", "0"));
                    m.setPaddingLeft(tmpWidget.optString("paddingLeft", "0"));
                    m.setPaddingRight(tmpWidget.optString("paddingRight", "0"));
                    m.setPaddingTop(tmpWidget.optString("paddingTop", "0"));

                    // Alignments have no default here; missing keys give "".
                    m.setVerticalAlign(tmpWidget.optString("verticalAlign"));
                    m.setHorizontalAlign(tmpWidget.optString("horizontalAlign"));
                    // Runs after all properties and children are set, and before the widget is
                    // added to the list.
                    m.generate();
                    widgets.add(m);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Returning here also discards every widget built in earlier iterations.
                    return null;
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return widgets;
    }
}
