/*
 * The design system's text link of the membership pages: its text in the link colour, an optional
 * icon after it, and a click interface told when the link is tapped.
 */
package com.jallenex.mobile.uicomponent.lrp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.R;

/**
 * A horizontal row, centred vertically, holding the link text and then the icon; tapping anywhere
 * on the row counts as a tap on the link.
 */
public class CXLrpLink extends LinearLayout {
    public interface CXLrpLinkClickInterface {
        void onClick(View view);
    }

    /**
     * Always present and coloured with the link colour at construction; only its text changes
     * afterwards.
     */
    private final CustomTextView linkText;
    /**
     * Hidden when built; only setLinkIcon with a non-zero resource shows it.
     */
    private final ImageView linkIcon;
    /**
     * May stay null; a tap with no listener set does nothing.
     */
    private CXLrpLinkClickInterface cxLrpLinkOnClickListener;

    public CXLrpLink(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor passes null attrs here.
     */
    public CXLrpLink(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        linkText = new CustomTextView(context);
        linkText.setTextColor(context.getColor(R.color.cx_lrp_link));
        linkIcon = new ImageView(context);
        linkIcon.setVisibility(GONE);
        addView(linkText);
        addView(linkIcon);
        // The lambda reads the field at tap time, so a listener set after construction, or
        // replaced later, still gets the tap.
        setOnClickListener(v -> {
            if (cxLrpLinkOnClickListener != null) cxLrpLinkOnClickListener.onClick(v);
        });
    }

    public void setLinkContent(@Nullable String content) {
        linkText.setText(content);
    }

    /** The icon after the text; 0 shows none. */
    public void setLinkIcon(@DrawableRes int iconRes) {
        // On 0 the icon is hidden but keeps its last image, which shows again only after a new
        // non-zero resource is set.
        linkIcon.setVisibility(iconRes == 0 ? GONE : VISIBLE);
        if (iconRes != 0) linkIcon.setImageResource(iconRes);
    }

    public CXLrpLinkClickInterface getCxLrpLinkOnClickListener() {
        return cxLrpLinkOnClickListener;
    }

    public void setCxLrpLinkOnClickListener(CXLrpLinkClickInterface listener) {
        this.cxLrpLinkOnClickListener = listener;
    }
}
