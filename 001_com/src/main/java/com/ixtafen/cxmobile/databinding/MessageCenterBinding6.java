/*
 * Holds the views of a message center screen: a frame layout that receives content and a nested
 * header binding. Two bindable models, one for the whole center and one for a single message, are
 * each set through an abstract setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.messagecenter.viewmodel.MessageCenterViewModel;
import com.jallenex.mobile.module.messagecenter.viewmodel.MessageViewModel;

public abstract class MessageCenterBinding6 extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final MessageCenterHeaderBinding messageCenterHeader;

  @Bindable
  protected MessageCenterViewModel mMessageCenterViewModel;

  @Bindable
  protected MessageViewModel mViewModel;

  protected MessageCenterBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFragment, MessageCenterHeaderBinding messageCenterHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
    this.messageCenterHeader = messageCenterHeader;
    // The header binding is registered as contained right after assignment, so its rebind requests
    // are routed through this binding.
    setContainedBinding(this.messageCenterHeader);
  }

  public abstract void setMessageCenterViewModel(
      @Nullable MessageCenterViewModel messageCenterViewModel);

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);
}
