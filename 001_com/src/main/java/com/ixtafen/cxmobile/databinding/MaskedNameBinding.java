/*
 * Abstract data binding base for a layout with one name CustomTextView. It holds a nullable name
 * and a masking flag as bindable values, which a subclass turns into the shown text through the
 * two setters.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class MaskedNameBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctvName;
    @Bindable
    protected Boolean mIsMaskingName;
    @Bindable
    protected String mName;

    protected MaskedNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView ctvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvName = ctvName;
    }

    public abstract void setIsMaskingName(@Nullable Boolean isMaskingName);

    public abstract void setName(@Nullable String name);

}
