package aero.panasonic.inflight.services.shellapp;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import java.util.Map;

/**
 * The media player's popup of soundtracks and/or subtitles, as the shell app's controls fill it: one
 * group at a time under its header. An option is labelled by the skin's label for its code (the null
 * code is "Off"), else by the media's name; a choice goes to its group's listener by code.
 */
class PopupRadioGroup extends aero.panasonic.inflight.services.mediaplayer.PopupRadioGroup {

    PopupRadioGroup(Context context, Context activityContext, String title, ImageView arrow) {
        super(context, activityContext, title, arrow);
    }

    @Override
    public void setTitle(String text) {
        if (text != null && !text.isEmpty()) {
            super.setTitle(text);
        }
    }

    final void clearGroups() {
        clearOptions();
    }

    /** "Off" when the skin labels the null code, then the media's tracks; current (else selection) is checked. */
    final void addGroup(Map<String, String> labels, Map<String, String> tracks, String current, String selection,
                        String header, OnCheckedChangeListener listener) {
        RadioGroup group = addSection(header);
        String checked = current == null || current.isEmpty() ? selection : current;
        if (labels != null && labels.containsKey(null)) {
            addOption(group, null, labels.get(null), checked == null || "off".equalsIgnoreCase(checked), listener);
        }
        if (tracks != null) {
            for (Map.Entry<String, String> track : tracks.entrySet()) {
                String label = labels != null ? labels.get(track.getKey()) : null;
                addOption(group, track.getKey(), label != null && !label.isEmpty() ? label : track.getValue(),
                        track.getKey().equals(checked), listener);
            }
        }
    }

    /** Shows the popup under the button that opened it (over the whole screen in full screen). */
    final void showBelow(View button, View root, boolean fullScreen) {
        showAsDropDown(button);
    }
}
