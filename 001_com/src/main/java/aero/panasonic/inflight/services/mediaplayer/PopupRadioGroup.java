/*
 * Builds a vertical popup holding an optional arrow, a title and an options container, which gets
 * one header and RadioGroup per addSection call. addSoundtracks and addSubtitles each fill one
 * section and check the option whose code matches the current one. Clicking an option passes that
 * option's code to its section's listener. clearOptions empties the container so the sections can
 * be built again before showPopup places the window above the button that opened it.
 */
package aero.panasonic.inflight.services.mediaplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Map;

/**
 * The skin's popup that offers the soundtracks and subtitles as radio buttons, under a title and in one
 * section each (with its header) when both are shown. Each option is labelled by the skin's label for its
 * code, else by the media's name for it; a choice goes to its section's listener by code.
 */
public class PopupRadioGroup extends PopupWindow {

    /**
     * Gets the code of the clicked option, such as a soundtrack key, "off" or "closedcaption", not
     * its displayed label.
     */
    public interface OnCheckedChangeListener {
        void onCheckChanged(String code);
    }

    /**
     * The views are built with this context; the window itself is created with the activity
     * context passed to the constructor.
     */
    private final Context context;
    private final LinearLayout options;
    private final TextView title;

    protected PopupRadioGroup(Context context, Context activityContext, String title, ImageView arrow) {
        super(activityContext);
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.DKGRAY);
        this.title = new TextView(context);
        this.title.setTextColor(Color.WHITE);
        this.title.setText(title);
        // The arrow is added only if it has no parent, because adding a view that already belongs
        // to another parent throws.
        if (arrow != null && arrow.getParent() == null) {
            root.addView(arrow);
        }
        root.addView(this.title);
        options = new LinearLayout(context);
        options.setOrientation(LinearLayout.VERTICAL);
        root.addView(options);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window gets a background, focus and outside touches, so it takes key input while
        // shown and touches outside it reach the popup.
        setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Removes every section and header but keeps the title, so the options can be filled again for
     * the current media.
     */
    protected final void clearOptions() {
        options.removeAllViews();
    }

    /** The media's soundtracks; the current one is checked. */
    final void addSoundtracks(Map<String, String> labels, Map<String, String> soundtracks, String current, String header,
                              OnCheckedChangeListener listener) {
        // Iteration follows the map's own order, so the order of the buttons depends on the map
        // implementation the caller passes.
        RadioGroup group = addSection(header);
        for (Map.Entry<String, String> track : soundtracks.entrySet()) {
            addOption(group, track.getKey(), label(labels, track.getKey(), track.getValue()), track.getKey().equals(current), listener);
        }
    }

    /**
     * "Off", the closed captions when a caption label is given ("closedcaption"), then the media's subtitles.
     * The current code is checked; with none, the given selection.
     */
    final void addSubtitles(Map<String, String> labels, Map<String, String> subtitles, String current, String selection,
                            String captionLabel, String header, OnCheckedChangeListener listener) {
        RadioGroup group = addSection(header);
        // With current null or "", the given selection decides which option is checked; for
        // example current "" and selection "off" checks Off.
        String checked = current == null || current.isEmpty() ? selection : current;
        // Off always comes first; its label is the skin's "off" label when one is set, else "Off".
        addOption(group, "off", label(labels, "off", "Off"), "off".equals(checked), listener);
        if (captionLabel != null) {
            addOption(group, "closedcaption", captionLabel, "closedcaption".equals(checked), listener);
        }
        for (Map.Entry<String, String> track : subtitles.entrySet()) {
            // Codes are compared by key, so a subtitle whose key equals "off" or "closedcaption"
            // would be checked together with that entry.
            addOption(group, track.getKey(), label(labels, track.getKey(), track.getValue()), track.getKey().equals(checked), listener);
        }
    }

    /** Shows the popup over the root, above the button that opened it. */
    final void showPopup(View button, View root, boolean fullScreen) {
        int[] location = new int[2];
        button.getLocationInWindow(location);
        // The content is measured before it is shown so that its height is known for placing it
        // above the button.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // y is the button's top minus the popup's height, clamped at 0. A button at 500 with a
        // 200-pixel popup gives y=300; a 600-pixel popup gives 0, at the top.
        int y = Math.max(0, location[1] - getContentView().getMeasuredHeight());
        // In full screen the popup is anchored to the root of the view hierarchy instead of the
        // given root view.
        showAtLocation(fullScreen ? root.getRootView() : root, Gravity.NO_GRAVITY, location[0], y);
    }

    protected final RadioGroup addSection(String header) {
        // A null or empty header adds no header, but the RadioGroup is still added, so each call
        // makes exactly one section.
        if (header != null && !header.isEmpty()) {
            TextView headerView = new TextView(context);
            headerView.setTextColor(Color.LTGRAY);
            headerView.setText(header);
            options.addView(headerView);
        }
        RadioGroup group = new RadioGroup(context);
        options.addView(group);
        return group;
    }

    protected final void addOption(RadioGroup group, final String code, String label, boolean checked,
                           final OnCheckedChangeListener listener) {
        RadioButton button = new RadioButton(context);
        // RadioGroup.check works by view id, so each button needs its own generated id.
        button.setId(View.generateViewId());
        button.setText(label);
        button.setTextColor(Color.WHITE);
        group.addView(button);
        // The check comes after the button is added, so that the group can find it. A programmatic
        // check fires no click, so the listener does not hear about the first selection.
        if (checked) {
            group.check(button.getId());
        }
        // A click listener fires on every tap, including a tap on the option that is already
        // checked, so a caller may get its current code back.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheckChanged(code);
            }
        });
    }

    private static String label(Map<String, String> labels, String code, String fallback) {
        // A missing labels map, a missing entry or an empty label all fall back. For example
        // labels {"en":""} with fallback "English" shows "English".
        String label = labels != null ? labels.get(code) : null;
        return label != null && !label.isEmpty() ? label : fallback;
    }
}
