/*
 * Binding base pairing a TextView with a CustomTextView, with a plain String as its @Bindable
 * variable mItemText.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class TextBulletBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBullet;
    @NonNull
    public final CustomTextView tvBulletTxt;
    @Bindable
    protected String mItemText;

    /**
     * Both views arrive already found in the inflated layout and are held in final, non-null
     * fields.
     */
    protected TextBulletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBullet, CustomTextView tvBulletTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBullet = ivBullet;
        this.tvBulletTxt = tvBulletTxt;
    }
    /**
     * Accepts null, as the annotation allows; the concrete subclass decides where the string goes.
     */
    public abstract void setItemText(@Nullable String item);

}
