/*
 * Binding of activity_resign_in (read by ReSignInActivity.kt and ReauthenticateActivity.kt): the
 * welcome title, the status message and the login error show the view model's LiveData.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.lrp.BR;
import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.viewmodel.ReSignInViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.lrp.CXLrpLink;
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField;

/**
 * Finds its views by id instead of through mapBindings and keeps a dirty flag that drives
 * rebinding. Setting the view model, or a change in any observed LiveData, marks the binding dirty
 * and requests a rebind. executeBindings then re-registers the three LiveData in slots 0 to 2 and
 * copies their current values into the welcome, status and error text views.
 */
public class ActivityResignInBinding extends ViewDataBinding {
  @NonNull
  public final Button ctaSignIn;

  @NonNull
  public final CXCtaButton ctaSignInWithOtp;

  @NonNull
  public final CXLrpLink cxllForgotPassword;

  @NonNull
  public final CXLrpLink cxllNotYou;

  @NonNull
  public final CXLrpTextField cxtPassword;

  @NonNull
  public final Button imgIconBack;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final RelativeLayout rlLoadingHolder;

  @NonNull
  public final TextView tvWelcomeTitle;

  @NonNull
  public final TextView tvStatusMessage;

  @NonNull
  public final TextView tvLoginError;

  /**
   * Written only by setViewModel, which setVariable also reaches; null blanks the three bound
   * texts on the next rebind.
   */
  @Nullable
  protected ReSignInViewModel mViewModel;

  /**
   * Starts true so the first rebind after construction counts as pending; only executeBindings
   * clears it, at its start.
   */
  private boolean dirty = true;

  public ActivityResignInBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three local field slots, one for each LiveData registered in executeBindings.
    super(bindingComponent, root, 3);
    ctaSignIn = root.findViewById(R.id.ctaSignIn);
    ctaSignInWithOtp = root.findViewById(R.id.ctaSignInWithOtp);
    cxllForgotPassword = root.findViewById(R.id.cxllForgotPassword);
    cxllNotYou = root.findViewById(R.id.cxllNotYou);
    cxtPassword = root.findViewById(R.id.cxtPassword);
    imgIconBack = root.findViewById(R.id.imgIconBack);
    imgHeader = root.findViewById(R.id.imgHeader);
    rlLoadingHolder = root.findViewById(R.id.rlLoadingHolder);
    tvWelcomeTitle = root.findViewById(R.id.tvWelcomeTitle);
    tvStatusMessage = root.findViewById(R.id.tvStatusMessage);
    tvLoginError = root.findViewById(R.id.tvLoginError);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable ReSignInViewModel viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
    // Rebinding here registers the new view model's LiveData and shows their values without
    // waiting for a field change.
    invalidateAll();
  }

  @Nullable
  public ReSignInViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((ReSignInViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change in any of the three LiveData slots marks the whole binding dirty; returning true
    // asks the base class to schedule a rebind.
    dirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    // Cleared before the work begins, so a field change during these updates marks the binding
    // dirty again instead of being lost.
    dirty = false;
    ReSignInViewModel viewModel = mViewModel;
    // Passing null drops that slot's earlier registration; LiveData registered here is observed
    // only once the binding has a lifecycle owner.
    updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getWelcomeTitle());
    updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getStatusMessage());
    updateLiveDataRegistration(2, viewModel == null ? null : viewModel.getLoginErrorMessage());
    // TextView shows empty text for null, so with no view model all three messages are cleared.
    tvWelcomeTitle.setText(viewModel == null ? null : viewModel.getWelcomeTitle().getValue());
    tvStatusMessage.setText(viewModel == null ? null : viewModel.getStatusMessage().getValue());
    tvLoginError.setText(viewModel == null ? null : viewModel.getLoginErrorMessage().getValue());
  }
}
