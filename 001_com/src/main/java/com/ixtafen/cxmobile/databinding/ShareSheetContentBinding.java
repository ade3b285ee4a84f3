package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtafen.cxmobile.R;

/**
 * The lounge-pass share sheet's footer: a remark bar (layout_remark_bar) that RemarkBarController
 * shows while the network is down.
 */
public class ShareSheetContentBinding extends RemarkBarBinding2 {

    public ShareSheetContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ShareSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
        return new ShareSheetContentBinding(null, inflater.inflate(R.layout.layout_remark_bar, null, false));
    }
}
