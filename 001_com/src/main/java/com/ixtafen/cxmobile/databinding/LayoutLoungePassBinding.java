/*
 * Turns one BenefitsCardViewModel into its card: the tier colour paints the colour bar, the name
 * fills the title, the description goes to HtmlHyperlinkHandler for the content view, and the last
 * card hides its divider. A single mDirty flag stands for "rebind needed". setViewModel,
 * invalidateAll and any change of the four observed fields set it, and executeBindings clears it
 * before reading the view model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitsCardViewModel;

/**
 * Binds item_layout_lounge_pass, one benefit card of the benefits summary's category pages
 * (BenefitsCardAdapter), to its BenefitsCardViewModel: the tier colour bar, the benefit's name,
 * its description (HTML lines: eligibility, id, expiry), and the divider, which the last card hides.
 */
public class LayoutLoungePassBinding extends BenefitsCardBinding {
  private boolean mDirty = true;

  public LayoutLoungePassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four observed fields take local ids 0 to 3 (name, description, tierColor, islastItem), and
    // the views are found by id rather than through mapBindings.
    super(bindingComponent, root, 4, root.findViewById(R.id.divider), root.findViewById(R.id.tvContent),
        root.findViewById(R.id.tvTitle), root.findViewById(R.id.vMemberColor));
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable BenefitsCardViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 2 is the id of the viewModel variable
    if (variableId != 2) return false;
    setViewModel((BenefitsCardViewModel) variable);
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
    BenefitsCardViewModel vm = mViewModel;
    // Registrations are refreshed before the null check, so a null view model drops all four
    // observations while the views keep their last content.
    updateRegistration(0, vm == null ? null : vm.name);
    updateRegistration(1, vm == null ? null : vm.description);
    updateRegistration(2, vm == null ? null : vm.tierColor);
    updateRegistration(3, vm == null ? null : vm.islastItem);
    if (vm == null) return;
    vMemberColor.setBackgroundColor(vm.tierColor.get());
    tvTitle.setText(vm.name.get());
    // A null description is passed as an empty string, so the content view gets an empty render.
    new HtmlHyperlinkHandler(tvContent, vm.description.get() == null ? "" : vm.description.get()).render();
    divider.setVisibility(vm.islastItem.get() ? View.GONE : View.VISIBLE);
  }
}
