package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.module.viewBooking.viewModel.PassengerBannerViewModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * Binds banner_mmb_hub, one passenger banner of the booking hub (PassengerBannerAdapter), to its
 * PassengerBannerViewModel: the header image at the banner type's aspect ratio with the view
 * model's placeholder, the title, the content as HTML; a tap goes to the view model, and an
 * inactive banner does not take taps.
 */
public class BannerMmbHubBinding extends ViewBookingBinding {
  @NonNull
  private final SimpleDraweeView sdvBannerHeaderImage;
  @NonNull
  private final CustomTextView ctvBannerHeaderTitle;
  @NonNull
  private final CustomTextView ctvBannerContent;
  private boolean mDirty = true;

  public BannerMmbHubBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 5);
    sdvBannerHeaderImage = root.findViewById(R.id.sdvBannerHeaderImage);
    ctvBannerHeaderTitle = root.findViewById(R.id.ctvBannerHeaderTitle);
    ctvBannerContent = root.findViewById(R.id.ctvBannerContent);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable PassengerBannerViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 2 is the id of the viewModel variable
    if (variableId != 2) return false;
    setViewModel((PassengerBannerViewModel) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    mDirty = true;
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    PassengerBannerViewModel vm = mViewModel;
    updateRegistration(0, vm == null ? null : vm.headerImage);
    updateRegistration(1, vm == null ? null : vm.headerTitle);
    updateRegistration(2, vm == null ? null : vm.content);
    updateRegistration(3, vm == null ? null : vm.isActive);
    getRoot().setOnClickListener(vm);
    if (vm == null) return;
    sdvBannerHeaderImage.setAspectRatio(vm.headerImageAspectRatio);
    sdvBannerHeaderImage.getHierarchy().setPlaceholderImage(vm.defaultImage);
    sdvBannerHeaderImage.setImageURI(vm.headerImage.get());
    ctvBannerHeaderTitle.setText(vm.headerTitle.get());
    new HtmlHyperlinkHandler(ctvBannerContent, vm.content.get() == null ? "" : vm.content.get()).render();
    getRoot().setEnabled(vm.isActive.get());
  }
}
