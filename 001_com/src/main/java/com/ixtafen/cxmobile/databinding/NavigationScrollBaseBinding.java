/*
 * Holds the views of a scrolling page: a CXNavigationBar header, a ScrollView and a content text
 * view. It has no bindable model, so content is set on these fields directly.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXNavigationBar;

public abstract class NavigationScrollBaseBinding extends ViewDataBinding {
  @NonNull
  public final CXNavigationBar header;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView tvContentDetail;

  protected NavigationScrollBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXNavigationBar header, ScrollView scrollView, CustomTextView tvContentDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.scrollView = scrollView;
    this.tvContentDetail = tvContentDetail;
  }
}
