/*
 * Concrete binding for the settings page. mapBindings collects the root layout and fourteen id'd
 * views, and the constructor hands those fourteen to the base class. Each rebind writes the
 * LanguageSelectionViewModel's language label, language info and notifications text, and wires
 * three rows' clicks to the view model. It also shows the environment row only while isUAT holds.
 * Only textSelectLanguage is observed, through local field 0; every other value is read fresh at
 * each rebind.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.LanguageSelectionViewModel;

/**
 * The binding the app mapper builds for activity_setting: the language, environment and
 * notification rows of the settings page; the view model is held for the page.
 */
public class LanguageSelectBindingImpl extends LanguageSelectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.anchor, 1);
    sViewsWithIds.put(R.id.ctvEnvironment, 2);
    sViewsWithIds.put(R.id.ctvLanguage, 3);
    sViewsWithIds.put(R.id.ctvLanguageHint, 4);
    sViewsWithIds.put(R.id.ctvLanguageInfo, 5);
    sViewsWithIds.put(R.id.ctvNotification, 6);
    sViewsWithIds.put(R.id.header, 7);
    sViewsWithIds.put(R.id.ivDropdown, 8);
    sViewsWithIds.put(R.id.llFooter, 9);
    sViewsWithIds.put(R.id.rlEnvList, 10);
    sViewsWithIds.put(R.id.rlEnvironment, 11);
    sViewsWithIds.put(R.id.rlLanguageInfo, 12);
    sViewsWithIds.put(R.id.rlNotification, 13);
    sViewsWithIds.put(R.id.rlSelectLanguage, 14);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a new view model or a change to the observed label, and 0x2 a full refresh.
   * executeBindings clears both and then redraws everything, whichever bits were set.
   */
  private long mDirtyFlags = -1L;

  public LanguageSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private LanguageSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Space) bindings[1]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[6]
        , (View) bindings[7]
        , (ImageView) bindings[8]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[13]
        , (RelativeLayout) bindings[14]
        );
    // The root LinearLayout sits in slot 0. Clearing its tag before setRootTag leaves only the
    // binding's own tag on it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only BR.viewModel is accepted. Any other id returns false, telling the caller the variable
   * does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((LanguageSelectionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LanguageSelectionViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Any field change, whatever its ids, sets bit 0x1 and returns true, which has the base class
   * schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // field 0: the view model's language label
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LanguageSelectionViewModel viewModel = mViewModel;
    // Registering before the null check means a cleared view model also drops the observer left on
    // the previous model's label.
    updateRegistration(0, viewModel == null ? null : viewModel.textSelectLanguage);
    if (viewModel == null) {
      return;
    }
    // the chosen country and language, with the rows that open the locale list and the notification settings
    ctvLanguage.setText(viewModel.textSelectLanguage.get());
    ctvLanguageInfo.setText(viewModel.textLanguageInfo.get());
    ctvNotification.setText(viewModel.notifications);
    // The method references create new listener objects on each pass, replacing the previous ones.
    // Each handler must accept the clicked View.
    rlSelectLanguage.setOnClickListener(viewModel::onChangeLanguageClick);
    rlNotification.setOnClickListener(viewModel::onNotificationClick);
    rlLanguageInfo.setOnClickListener(viewModel::onInfoClick);
    // isUAT is read, not observed, so the row's visibility follows it only on the next rebind.
    // When false, the row is GONE and takes no space.
    rlEnvironment.setVisibility(viewModel.isUAT.get() ? View.VISIBLE : View.GONE);
  }
}
