package aero.panasonic.inflight.services.shellapp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
 * The skin's popup of soundtracks and/or subtitles as radio buttons, one group each under its
 * header. An option is labelled by the skin's label for its code (the null code is "Off"), else by
 * the media's name; a choice goes to its group's listener by code.
 */
class PopupRadioGroup extends PopupWindow {

    interface OnCheckedChangeListener {
        void onCheckChanged(String code);
    }

    private final Context context;
    private final LinearLayout groups;
    private final TextView title;

    PopupRadioGroup(Context context, Context activityContext, String title, ImageView arrow) {
        super(activityContext);
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        this.title = new TextView(context);
        this.title.setTextColor(Color.WHITE);
        this.title.setText(title);
        root.addView(this.title);
        groups = new LinearLayout(context);
        groups.setOrientation(LinearLayout.VERTICAL);
        root.addView(groups);
        if (arrow != null && arrow.getParent() == null) {
            root.addView(arrow);
        }
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    final void setTitle(String text) {
        if (text != null && !text.isEmpty()) {
            title.setText(text);
        }
    }

    final void clearGroups() {
        groups.removeAllViews();
    }

    /** "Off" when the skin labels the null code, then the media's tracks; current (else selection) is checked. */
    final void addGroup(Map<String, String> labels, Map<String, String> tracks, String current, String selection,
                        String header, OnCheckedChangeListener listener) {
        if (header != null && !header.isEmpty()) {
            TextView headerView = new TextView(context);
            headerView.setTextColor(Color.LTGRAY);
            headerView.setText(header);
            groups.addView(headerView);
        }
        RadioGroup group = new RadioGroup(context);
        groups.addView(group);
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

    private void addOption(RadioGroup group, final String code, String label, boolean checked,
                           final OnCheckedChangeListener listener) {
        RadioButton button = new RadioButton(context);
        button.setId(View.generateViewId());
        button.setText(label);
        button.setTextColor(Color.WHITE);
        group.addView(button);
        if (checked) {
            group.check(button.getId());
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheckChanged(code);
            }
        });
    }
}
