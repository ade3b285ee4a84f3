/*
 * Exposes the no-nominee views as final fields: a CustomTextView, a header View and a
 * NestedScrollView. It also inflates the layout through data binding. The simple inflate overload
 * supplies DataBindingUtil's default component and delegates to the component overload. That
 * overload inflates the layout and returns the binding built for it.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.NomineeListViewModel;

/**
 * The redemption group list screen of the lounge pass claim: the text shown when no nominee is found.
 */
public abstract class NoMemberTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvnoMemberText;

  @NonNull
  public final View header;

  @NonNull
  public final NestedScrollView nsvNoNominee;

  @Bindable
  protected NomineeListViewModel mViewModel;

  protected NoMemberTextBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView ctvnoMemberText, View header, NestedScrollView nsvNoNominee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvnoMemberText = ctvnoMemberText;
    this.header = header;
    this.nsvNoNominee = nsvNoNominee;
  }

  public abstract void setViewModel(@Nullable NomineeListViewModel viewModel);

  @NonNull
  public static NoMemberTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoMemberTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_lounge_pass_claim_redemption_group_list. When attachToRoot is true and
    // root is non-null, the view is added to root, as with LayoutInflater.
    return ViewDataBinding.<NoMemberTextBinding>inflateInternal(inflater, R.layout.activity_lounge_pass_claim_redemption_group_list, root, attachToRoot, component);
  }
}
