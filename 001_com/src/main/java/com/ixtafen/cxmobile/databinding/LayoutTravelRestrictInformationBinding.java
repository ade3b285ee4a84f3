/*
 * Holds typed references to the three text views of one travel-restriction item, handed in by a
 * subclass's constructor after it maps the layout's views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

/**
 * One travel-restriction item (layout_travel_restrict_information): its title, time and content.
 */
public abstract class LayoutTravelRestrictInformationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvTRItemContent;

  @NonNull
  public final CustomTextView ctvTRItemTime;

  @NonNull
  public final CustomTextView ctvTRItemTitle;

  /**
   * The views arrive in content, time, title order; a subclass passing them in another order would
   * leave each field pointing at the wrong view.
   */
  protected LayoutTravelRestrictInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvTRItemContent, CustomTextView ctvTRItemTime, CustomTextView ctvTRItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTRItemContent = ctvTRItemContent;
    this.ctvTRItemTime = ctvTRItemTime;
    this.ctvTRItemTitle = ctvTRItemTitle;
  }
}
