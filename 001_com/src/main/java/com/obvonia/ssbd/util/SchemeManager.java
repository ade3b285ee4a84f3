package com.obvonia.ssbd.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.obvonia.ssbd.R;

/** The airline's look for the flow's screens: its colours, typeface and scheme code (for its images). */
public class SchemeManager {
    private final Context context;

    public SchemeManager(Context context) {
        this.context = context;
    }

    public String getSchemeCode(String hashAppId) {
        return context.getString(R.string.ssbd_scheme_code);
    }

    public int getPrimaryColor() {
        return ContextCompat.getColor(context, R.color.ssbd_primary);
    }

    public int getTextColor() {
        return ContextCompat.getColor(context, R.color.ssbd_text);
    }

    public Typeface getTypeface() {
        return Typeface.SANS_SERIF;
    }
}
