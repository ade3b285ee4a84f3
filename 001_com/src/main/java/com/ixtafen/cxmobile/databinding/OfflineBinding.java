/*
 * Abstract binding for an offline notice with a title, an icon, a close image and a retry button.
 * It binds no model, so callers attach content and click behaviour to these views directly.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public abstract class OfflineBinding
  extends ViewDataBinding
{
  @NonNull
  public final CXCtaButton btnRetry;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final ImageView ivOfflineIcon;
  @NonNull
  public final CustomTextView tvOfflineTitle;
  
  /**
   * The constructor only stores the four views after ViewDataBinding has taken the root and the
   * field count.
   */
  protected OfflineBinding(Object bindingComponent, View root, int localFieldCount, CXCtaButton btnRetry, ImageView ivClose, ImageView ivOfflineIcon, CustomTextView tvOfflineTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.btnRetry = btnRetry;
    this.ivClose = ivClose;
    this.ivOfflineIcon = ivOfflineIcon;
    this.tvOfflineTitle = tvOfflineTitle;
  }
}
