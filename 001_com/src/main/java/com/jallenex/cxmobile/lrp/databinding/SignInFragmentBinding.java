/*
 * Typed references to the views of the sign_in_fragment layout (the method buttons, the container of
 * the methods' inputs, the back icon and the loading holder) and its bindable SignInFragmentViewModel:
 * the username button shows only when the view model enables username sign-in (dirty bit 0x1 a
 * replaced view model, 0x2 full invalidation).
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.lrp.BR;
import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.view.ItemAnimationLayout;
import com.jallenex.cxmobile.lrp.view.ViewChangeAnimationLayout;
import com.jallenex.cxmobile.lrp.viewmodel.SignInFragmentViewModel;

/**
 * Concrete class that both declares the view fields and implements the binding; the protected
 * constructor stores the views and the public one maps them from the layout first.
 */
public class SignInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewChangeAnimationLayout container;

  @NonNull
  public final Button cxbtnNavigationEmail;

  @NonNull
  public final Button cxbtnNavigationMembership;

  @NonNull
  public final Button cxbtnNavigationPhone;

  @NonNull
  public final Button cxbtnNavigationUsername;

  @NonNull
  public final ImageView ivIconBack;

  @NonNull
  public final ItemAnimationLayout llBtnContainer;

  @NonNull
  public final RelativeLayout rlLoadingHolder;

  /**
   * Read only in executeBindings for the username flag; setViewModel writes it.
   */
  @Bindable
  protected SignInFragmentViewModel mViewModel;

  /**
   * Takes the eight views in field order; the private constructor below passes them in a different
   * slot order.
   */
  protected SignInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewChangeAnimationLayout container, Button cxbtnNavigationEmail, Button cxbtnNavigationMembership,
      Button cxbtnNavigationPhone, Button cxbtnNavigationUsername, ImageView ivIconBack,
      ItemAnimationLayout llBtnContainer, RelativeLayout rlLoadingHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cxbtnNavigationEmail = cxbtnNavigationEmail;
    this.cxbtnNavigationMembership = cxbtnNavigationMembership;
    this.cxbtnNavigationPhone = cxbtnNavigationPhone;
    this.cxbtnNavigationUsername = cxbtnNavigationUsername;
    this.ivIconBack = ivIconBack;
    this.llBtnContainer = llBtnContainer;
    this.rlLoadingHolder = rlLoadingHolder;
  }

  /**
   * Returns the field as last set, possibly null.
   */
  @Nullable
  public SignInFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The cast assumes the view came from R.layout.sign_in_fragment.
   */
  public static SignInFragmentBinding bind(@NonNull View view) {
    return (SignInFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sign_in_fragment);
  }

    /**
     * Maps view ids to slots 1 to 7; rlLoadingHolder has no entry because it is the root in slot
     * 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIconBack, 1);
        sViewsWithIds.put(R.id.llBtnContainer, 2);
        sViewsWithIds.put(R.id.cxbtnNavigationPhone, 3);
        sViewsWithIds.put(R.id.cxbtnNavigationEmail, 4);
        sViewsWithIds.put(R.id.cxbtnNavigationMembership, 5);
        sViewsWithIds.put(R.id.cxbtnNavigationUsername, 6);
        sViewsWithIds.put(R.id.container, 7);
    }

    public SignInFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SignInFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order; for example the container is slot 7 but the
        // first view argument, and the root (slot 0) becomes rlLoadingHolder, so the layout root
        // must be a RelativeLayout.
        this(bindingComponent, root, 0, (ViewChangeAnimationLayout) bindings[7], (android.widget.Button) bindings[4],
            (android.widget.Button) bindings[5], (android.widget.Button) bindings[3], (android.widget.Button) bindings[6],
            (android.widget.ImageView) bindings[1], (ItemAnimationLayout) bindings[2], (android.widget.RelativeLayout) bindings[0]);
        // Clears the root's tag before setRootTag marks it as this binding's root.
        this.rlLoadingHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 replaces any pending bits, and it falls within the 0x3 mask, so the next pass rereads
     * the username flag.
     */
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((SignInFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * ORs in 0x1 so the next pass rereads the username flag from the new view model, or hides the
     * button when the view model is null.
     */
    public void setViewModel(@Nullable SignInFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * getUsernameEnabled is never registered as a local field, so a later change to its value does
     * not rebind; only setViewModel or invalidateAll refresh the button.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a call arriving during the pass schedules a
     * fresh one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit is enough; for example setViewModel(null) gives flags 0x1, 0x1 & 0x3 = 0x1,
        // username is false, and the button becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only an exact Boolean.TRUE shows the button; false or a null value hides it.
            // getUsernameEnabled must not return null, or getValue throws.
            boolean username = mViewModel != null && Boolean.TRUE.equals(mViewModel.getUsernameEnabled().getValue());
            cxbtnNavigationUsername.setVisibility(username ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
