/*
 * Binds the banner by hand rather than through mapBindings. Its five views are found by id once,
 * and eight observable fields of the view model are registered as local fields 0 to 7. A single
 * boolean stands for all dirty state. A change to any of those fields, a new view model or
 * invalidateAll sets the flag and schedules executeBindings, which rewrites every view from the
 * current values.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.viewBooking.viewModel.PressReaderBannerViewModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * Binds banner_mmb_hub_pressreader, the booking hub's PressReader banner (PassengerBannerAdapter),
 * to its PressReaderBannerViewModel: the header image at the banner type's aspect ratio with the
 * view model's placeholder, the title, the "available now" label while the segment is active, and
 * the three featured images while the banner's content lists them; a tap goes to the view model.
 */
public class BannerMmbHubPressreaderBinding extends ViewBookingBinding2 {
  @NonNull
  private final SimpleDraweeView sdvPressReaderHeaderImage;
  @NonNull
  private final CustomTextView ctvPressReaderTitle;
  @NonNull
  private final CustomTextView ctvPressReaderAvailableNow;
  @NonNull
  private final View llPressReaderFeatured;
  /**
   * The three featured image views in order; index 0 to 2 matches dynamicBannerImage_1 to _3.
   */
  @NonNull
  private final SimpleDraweeView[] sdvPressReaderFeatured;
  /**
   * With no per-field bits, each pass rewrites all views. The flag is read and written without a
   * lock.
   */
  private boolean mDirty = true;

  public BannerMmbHubPressreaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 local fields, one per observable registered in executeBindings; a ninth registration would
    // need this count raised.
    super(bindingComponent, root, 8);
    sdvPressReaderHeaderImage = root.findViewById(R.id.sdvPressReaderHeaderImage);
    ctvPressReaderTitle = root.findViewById(R.id.ctvPressReaderTitle);
    ctvPressReaderAvailableNow = root.findViewById(R.id.ctvPressReaderAvailableNow);
    llPressReaderFeatured = root.findViewById(R.id.llPressReaderFeatured);
    sdvPressReaderFeatured = new SimpleDraweeView[] {root.findViewById(R.id.sdvPressReaderFeatured1),
        root.findViewById(R.id.sdvPressReaderFeatured2), root.findViewById(R.id.sdvPressReaderFeatured3)};
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable PressReaderBannerViewModel viewModel) {
    // mViewModel is the field inherited from ViewBookingBinding2. The old model's observers stay
    // until the next pass moves the registrations.
    mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 2 is the id of the viewModel variable
    if (variableId != 2) return false;
    setViewModel((PressReaderBannerViewModel) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ignores which field changed; returning true makes the base class schedule a full rebind.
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
    PressReaderBannerViewModel vm = mViewModel;
    // The registrations run before the null check, so setting a null view model drops all eight
    // observers.
    updateRegistration(0, vm == null ? null : vm.headerImage);
    updateRegistration(1, vm == null ? null : vm.headerTitle);
    updateRegistration(2, vm == null ? null : vm.availableNowTitle);
    updateRegistration(3, vm == null ? null : vm.isActive);
    updateRegistration(4, vm == null ? null : vm.showFeaturedImages);
    updateRegistration(5, vm == null ? null : vm.dynamicBannerImage_1);
    updateRegistration(6, vm == null ? null : vm.dynamicBannerImage_2);
    updateRegistration(7, vm == null ? null : vm.dynamicBannerImage_3);
    // The view model itself is the click listener; with null, the root's listener is removed.
    getRoot().setOnClickListener(vm);
    // With no view model, the views keep whatever they last showed.
    if (vm == null) return;
    sdvPressReaderHeaderImage.setAspectRatio(vm.headerImageAspectRatio);
    sdvPressReaderHeaderImage.getHierarchy().setPlaceholderImage(vm.defaultImage);
    sdvPressReaderHeaderImage.setImageURI(vm.headerImage.get());
    ctvPressReaderTitle.setText(vm.headerTitle.get());
    ctvPressReaderAvailableNow.setText(vm.availableNowTitle.get());
    ctvPressReaderAvailableNow.setVisibility(vm.isActive.get() ? View.VISIBLE : View.GONE);
    llPressReaderFeatured.setVisibility(vm.showFeaturedImages.get() ? View.VISIBLE : View.GONE);
    // The featured images get their URIs even while showFeaturedImages hides their row.
    sdvPressReaderFeatured[0].setImageURI(vm.dynamicBannerImage_1.get());
    sdvPressReaderFeatured[1].setImageURI(vm.dynamicBannerImage_2.get());
    sdvPressReaderFeatured[2].setImageURI(vm.dynamicBannerImage_3.get());
  }
}
