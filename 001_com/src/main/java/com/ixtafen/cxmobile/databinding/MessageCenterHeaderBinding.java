/*
 * Declares the abstract binding for a message-center header. It holds its back icon, divider and
 * title views as public final fields, which are assigned once in the constructor. A concrete
 * subclass does the binding work behind setMessageCenterModel and updates the views from the view
 * model kept in mMessageCenterModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.jallenex.mobile.module.messagecenter.viewmodel.MessageCenterViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class MessageCenterHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView messageCenterHeaderBackIcon;

  @NonNull
  public final View messageCenterHeaderDivider;

  @NonNull
  public final CustomTextView messageCenterHeaderTitle;

  @Bindable
  protected MessageCenterViewModel mMessageCenterModel;

  /**
   * _localFieldCount is passed to the superclass and sets how many observable registrations the
   * subclass can hold.
   */
  protected MessageCenterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView messageCenterHeaderBackIcon, View messageCenterHeaderDivider,
      CustomTextView messageCenterHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageCenterHeaderBackIcon = messageCenterHeaderBackIcon;
    this.messageCenterHeaderDivider = messageCenterHeaderDivider;
    this.messageCenterHeaderTitle = messageCenterHeaderTitle;
  }

  public abstract void setMessageCenterModel(@Nullable MessageCenterViewModel messageCenterModel);
}
