/*
 * Binding of fragment_welcome_page_content (read by WelcomePageFragment.kt): the card shows the view
 * model's name, tier and number once it is loaded (load state 1); a failed load (2) shows the
 * sign-in button instead of get-started; the wallet button shows while the wallet toggle is on.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jallenex.cxmobile.lrp.BR;
import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.viewmodel.WelcomePageViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;

/**
 * Binds the welcome card by hand: each view is found by id, one boolean stands in for dirty flags,
 * and every rebind re-reads all five LiveData values from the view model.
 */
public class FragmentWelcomePageContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clMembershipCard;
  @NonNull
  public final CXCtaButton ctaGetStared;
  @NonNull
  public final CXCtaButton ctaSignIn;
  @NonNull
  public final TextView ctvMembershipId;
  @NonNull
  public final TextView ctvMembershipLevel;
  @NonNull
  public final TextView ctvMembershipName;
  @NonNull
  public final Button ibSaveToGooglePay;
  @NonNull
  public final ImageView iconCathay;

  @Nullable
  protected WelcomePageViewModel mViewModel;

  /**
   * Starts true, so hasPendingBindings reports work before the first rebind.
   */
  private boolean dirty = true;

  public FragmentWelcomePageContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five local fields, matching the five LiveData registrations (slots 0 to 4) in
    // executeBindings.
    super(bindingComponent, root, 5);
    // findViewById returns null for an id the layout lacks, and the null would only fail when
    // executeBindings touches that view.
    clMembershipCard = root.findViewById(R.id.clMembershipCard);
    ctaGetStared = root.findViewById(R.id.ctaGetStared);
    ctaSignIn = root.findViewById(R.id.ctaSignIn);
    ctvMembershipId = root.findViewById(R.id.ctvMembershipId);
    ctvMembershipLevel = root.findViewById(R.id.ctvMembershipLevel);
    ctvMembershipName = root.findViewById(R.id.ctvMembershipName);
    ibSaveToGooglePay = root.findViewById(R.id.ibSaveToGooglePay);
    iconCathay = root.findViewById(R.id.iconCathay);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Any replacement, including null, invalidates everything, since all views depend on the view
   * model.
   */
  public void setViewModel(@Nullable WelcomePageViewModel viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Nullable
  public WelcomePageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Sets the flag before asking for a rebind, so the pass that follows sees it.
   */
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
      setViewModel((WelcomePageViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * Any change to any registered LiveData marks the whole binding dirty, whatever localFieldId or
   * fieldId it reports.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    dirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared first, so a change that arrives while the views are being set marks the
    // binding dirty again.
    dirty = false;
    WelcomePageViewModel viewModel = mViewModel;
    // With no view model the pass ends at once and the views keep whatever they last showed.
    if (viewModel == null) return;
    // Registering every pass keeps the five observers pointed at the current view model's
    // LiveData; the slots match the local field count of 5.
    updateLiveDataRegistration(0, viewModel.getEmbossedNameData());
    updateLiveDataRegistration(1, viewModel.getTierNameData());
    updateLiveDataRegistration(2, viewModel.getMemberNumberData());
    updateLiveDataRegistration(3, viewModel.getWalletToggleData());
    updateLiveDataRegistration(4, viewModel.getLoadState());
    ctvMembershipName.setText(viewModel.getEmbossedNameData().getValue());
    ctvMembershipLevel.setText(viewModel.getTierNameData().getValue());
    ctvMembershipId.setText(viewModel.getMemberNumberData().getValue());
    // Load state 1 shows the card and the get-started button, 2 shows only the sign-in button;
    // null or any other value, for example 0, hides all three.
    Integer state = viewModel.getLoadState().getValue();
    clMembershipCard.setVisibility(state != null && state == 1 ? View.VISIBLE : View.GONE);
    ctaGetStared.setVisibility(state != null && state == 1 ? View.VISIBLE : View.GONE);
    ctaSignIn.setVisibility(state != null && state == 2 ? View.VISIBLE : View.GONE);
    // Only an exact Boolean.TRUE shows the wallet button; false or null hides it.
    ibSaveToGooglePay.setVisibility(Boolean.TRUE.equals(viewModel.getWalletToggleData().getValue()) ? View.VISIBLE : View.GONE);
  }
}
