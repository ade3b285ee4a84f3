package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app's binding of activity_mmb_ffp_page: the olss module's ActivityMmbFfpPageBinding2, so either mapper hands its readers the same type.
 */
public class ActivityMmbFfpPageBinding extends com.jallenex.mobile.olss.databinding.ActivityMmbFfpPageBinding2 {
  public ActivityMmbFfpPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
