/*
 * Binding of activity_base_content (read by LRPBaseContentActivity.kt): the page's title and message
 * and its action button show the view model's LiveData, and a tap on the button goes to the view
 * model's onActionClick.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.lrp.BR;
import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.viewmodel.LrpBaseViewModel;

public class ActivityBaseContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button btnAction;

  @Nullable
  protected LrpBaseViewModel mViewModel;

  /**
   * True while a rebind is owed; it starts true so the first pass binds.
   */
  private boolean dirty = true;

  public ActivityBaseContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 observed fields: the title, message and action-text LiveData, which executeBindings
    // registers in slots 0 to 2.
    super(bindingComponent, root, 3);
    tvTitle = root.findViewById(R.id.tvTitle);
    tvMessage = root.findViewById(R.id.tvMessage);
    btnAction = root.findViewById(R.id.btnAction);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Any view model, null included, notifies BR.viewModel observers and schedules a full rebind.
   */
  public void setViewModel(@Nullable LrpBaseViewModel viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Nullable
  public LrpBaseViewModel getViewModel() {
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
    // Only viewModel is known here; any other variable ID returns false.
    if (BR.viewModel == variableId) {
      setViewModel((LrpBaseViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // One of the observed LiveData changed: the whole page is bound again.
    dirty = true;
    // Returning true tells the base class to schedule a rebind for the change.
    return true;
  }

  @Override
  protected void executeBindings() {
    dirty = false;
    LrpBaseViewModel viewModel = mViewModel;
    // Registration runs on every bind. Swapping view models moves the observers to the new
    // LiveData, and a null view model drops them.
    updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getTitle());
    updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getMessage());
    updateLiveDataRegistration(2, viewModel == null ? null : viewModel.getActionText());
    // A LiveData that has not been set yet gives null, which leaves the text empty.
    tvTitle.setText(viewModel == null ? null : viewModel.getTitle().getValue());
    tvMessage.setText(viewModel == null ? null : viewModel.getMessage().getValue());
    btnAction.setText(viewModel == null ? null : viewModel.getActionText().getValue());
    // Built from the current view model on each bind; a null view model removes the click
    // listener.
    btnAction.setOnClickListener(viewModel == null ? null : viewModel::onActionClick);
  }
}
