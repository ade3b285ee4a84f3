/*
 * Turns a color resource name into its color int, looking it up as a "color" resource in the held
 * Context's own package.
 */
package com.jallenex.mobile.viewModel;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.jallenex.mobile.base.ColorResolver;

import java.io.Serializable;

public class AndroidColorHelper implements ColorResolver, Serializable {
    private static final String DEF_TYPE = "color";
    private Context mContext;

    public AndroidColorHelper(Context context) {
        this.mContext = context;
    }

    @Override
    public int getColorByName(String colorName) {
        // getIdentifier returns 0 for an unknown name, and getColor then throws
        // Resources.NotFoundException.
        return ContextCompat.getColor(mContext, mContext.getResources().getIdentifier(colorName,DEF_TYPE, mContext.getPackageName()));
    }
}
