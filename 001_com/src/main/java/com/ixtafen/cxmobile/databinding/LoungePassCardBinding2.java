/*
 * Binds one lounge pass card, made of text views for name, id, index, expiry and cabin class, a
 * cancel label, an icon row and a static image. A LionRockLoungePassCardViewModel supplied through
 * setViewModel is left for a concrete subclass to bind.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassCardViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class LoungePassCardBinding2 extends ViewDataBinding {
    @NonNull
    public final CustomTextView cancelButton;
    @NonNull
    public final LinearLayout iconGroup;
    @NonNull
    public final ImageView ivStaticImage;
    @NonNull
    public final CustomTextView linoRockCabinClass;
    @NonNull
    public final CustomTextView passExp;
    @NonNull
    public final CustomTextView passId;
    @NonNull
    public final CustomTextView passIndex;
    @NonNull
    public final CustomTextView passName;
    @Bindable
    protected LionRockLoungePassCardViewModel mViewModel;

    /**
     * Takes the eight views in a fixed order that must match the parameter list. Swapping two
     * CustomTextView arguments would still compile but would wire the wrong view to a field.
     */
    protected LoungePassCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView cancelButton, LinearLayout iconGroup, ImageView ivStaticImage, CustomTextView linoRockCabinClass, CustomTextView passExp, CustomTextView passId, CustomTextView passIndex, CustomTextView passName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.iconGroup = iconGroup;
        this.ivStaticImage = ivStaticImage;
        this.linoRockCabinClass = linoRockCabinClass;
        this.passExp = passExp;
        this.passId = passId;
        this.passIndex = passIndex;
        this.passName = passName;
    }

    public abstract void setViewModel(@Nullable LionRockLoungePassCardViewModel loungePassCardViewModel);
}
