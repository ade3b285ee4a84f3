package aero.panasonic.inflight.services.shellapp;

import com.android.volley.toolbox.ImageLoader;

/**
 * The skin's one button for soundtracks and subtitles together: it opens a popup with an audio section
 * and a subtitle section. The skin gives it, under these names, whether a choice closes the popup
 * (enabled, "closeOnSelect"), the language names (state), the popup's title, the audio and subtitle
 * headers (language, languageCode) and the subtitle "off" label (subtitle).
 */
class SoundtrackSubtitleButtonWidget extends WidgetClickable {
    private String closeOnSelect;
    private AssetLanguageNames languageAsset;
    private String title;
    private String audioHeaderLabel;
    private String subtitleHeaderLabel;
    private String offLabel;

    public SoundtrackSubtitleButtonWidget(ImageLoader loader) {
        super(loader);
    }

    @Override
    public Widget.WIDGET_BASE_TYPE getBaseType() {
        return Widget.WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    @Override
    public WIDGET_TYPE getType() {
        return WIDGET_TYPE.SOUNDTRACK_SUBTITLE_BUTTON;
    }

    final void setEnabled(String closeOnSelect) {
        this.closeOnSelect = closeOnSelect;
    }

    final String getEnabled() {
        return closeOnSelect;
    }

    final void setState(AssetLanguageNames languageAsset) {
        this.languageAsset = languageAsset;
    }

    final AssetLanguageNames getState() {
        return languageAsset;
    }

    final void setTitle(String title) {
        this.title = title;
    }

    final String getTitle() {
        return title;
    }

    final void setLanguage(String audioHeaderLabel) {
        this.audioHeaderLabel = audioHeaderLabel;
    }

    final String getLanguage() {
        return audioHeaderLabel;
    }

    final void setLanguageCode(String subtitleHeaderLabel) {
        this.subtitleHeaderLabel = subtitleHeaderLabel;
    }

    final String getLanguageCode() {
        return subtitleHeaderLabel;
    }

    final void setSubtitle(String offLabel) {
        this.offLabel = offLabel;
    }

    final String getSubtitle() {
        return offLabel;
    }
}
