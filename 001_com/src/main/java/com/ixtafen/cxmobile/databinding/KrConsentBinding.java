/*
 * Binds a consent screen made of a header view, a RecyclerView of consent items and a nested
 * call-to-action binding. The constructor registers the nested binding as contained, so rebinding
 * this one also runs its pending bindings. An ActionButtonViewModel is the bindable variable, set
 * through setCtaModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class KrConsentBinding extends ViewDataBinding {
  @NonNull
  public final CtaMoreBinding ctaKRConsent;

  @NonNull
  public final View krconsentHeader;

  @NonNull
  public final RecyclerView rvConsent;

  @Bindable
  protected ActionButtonViewModel mCtaModel;

  protected KrConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CtaMoreBinding ctaKRConsent, View krconsentHeader, RecyclerView rvConsent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaKRConsent = ctaKRConsent;
    // Without this registration the CtaMoreBinding would not be rebound together with this
    // binding.
    setContainedBinding(this.ctaKRConsent);
    this.krconsentHeader = krconsentHeader;
    this.rvConsent = rvConsent;
  }

  public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);
}
