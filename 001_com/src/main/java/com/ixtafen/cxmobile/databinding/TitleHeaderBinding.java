/*
 * Base binding for a header layout that shows one title string in ctvHeader.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class TitleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvHeader;

  @Bindable
  protected String mTitle;

  protected TitleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvHeader = ctvHeader;
  }

  /**
   * A subclass implements this to store the string in mTitle for its binding pass.
   */
  public abstract void setTitle(@Nullable String title);
}
