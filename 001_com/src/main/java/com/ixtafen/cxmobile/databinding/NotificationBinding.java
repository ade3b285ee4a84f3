/*
 * Abstract binding for a notification layout that shows sub-content text and a remark panel
 * beneath an included status bar header, whose binding is nested in this one. A flight
 * notification view model is bound through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.viewModel.UoFlightNotificationViewModel;

public abstract class NotificationBinding
  extends ViewDataBinding
{
  @NonNull
  public final CustomTextView ctvNotificationSubContent;
  @NonNull
  public final CXRemarkPanel cxRemarkPanelUoMealContent;
  @NonNull
  public final StatusBarBinding header;
  @Bindable
  protected UoFlightNotificationViewModel mViewModel;
  
  protected NotificationBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView ctvNotificationSubContent, CXRemarkPanel cxRemarkPanelUoMealContent, StatusBarBinding header)
  {
    super(bindingComponent, root, localFieldCount);
    this.ctvNotificationSubContent = ctvNotificationSubContent;
    this.cxRemarkPanelUoMealContent = cxRemarkPanelUoMealContent;
    this.header = header;
    // Makes this binding the header binding's container, so the header's rebind requests are
    // forwarded here and run in this binding's pass.
    setContainedBinding(header);
  }
  
  public abstract void setViewModel(@Nullable UoFlightNotificationViewModel viewModel);
}
