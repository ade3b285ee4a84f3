/*
 * Binds a message centre screen made of an app bar, a nested header binding, a custom tab layout,
 * a remark bar, a loading progress bar and a view pager. A single bindable view model is set
 * through setMessageCenterViewModel. The constructor stores the views and links the header binding
 * as a child.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.module.messagecenter.viewmodel.MessageCenterViewModel;
import com.jallenex.mobile.uicomponent.CXTabLayout;
import com.jallenex.mobile.uicomponent.CxRemarkBar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final CxRemarkBar cxRemarkBar;

  @NonNull
  public final AppBarLayout messageCenterAppBar;

  @NonNull
  public final MessageCenterHeaderBinding messageCenterHeader;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final CXTabLayout tabLayoutIndicator;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Holds the value passed to setMessageCenterViewModel and is null until then.
   */
  @Bindable
  protected MessageCenterViewModel mMessagrCenterViewModel;

  protected MessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CxRemarkBar cxRemarkBar, AppBarLayout messageCenterAppBar,
      MessageCenterHeaderBinding messageCenterHeader, ProgressBar pbLoading,
      CXTabLayout tabLayoutIndicator, ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cxRemarkBar = cxRemarkBar;
    this.messageCenterAppBar = messageCenterAppBar;
    this.messageCenterHeader = messageCenterHeader;
    // Linking the header binding as contained routes its rebind requests through this binding, so
    // the header refreshes together with the screen.
    setContainedBinding(this.messageCenterHeader);
    this.pbLoading = pbLoading;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.vpContainer = vpContainer;
  }

  public abstract void setMessageCenterViewModel(@Nullable MessageCenterViewModel messageCenterViewModel);
}
