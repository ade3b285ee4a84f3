/*
 * Drives the share sheet's error view from two LiveData values of a LoungePassShareLayerViewModel.
 * setViewModel stores the model, points the close icon's click at onErrorReminderClose and
 * requests a rebind. executeBindings registers the model's visibility and text LiveData as local
 * fields 0 and 1, then writes them to the views. A change in either value reaches onFieldChange,
 * which marks the binding dirty; the library observes LiveData only once a lifecycle owner is set
 * on the binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The lounge-pass share sheet's error view (layout_lion_rock_share_bottom_sheer_error_handling): shows
 * the view model's error reminder text while errorReminderVisible is true; the close icon hides it.
 */
public class ErrorHandlingBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvShareErrorText;
    @NonNull
    public final ImageView ivShareErrorClose;
    @Nullable
    private LoungePassShareLayerViewModel mViewModel;
    private boolean mDirty = true;

    public ErrorHandlingBinding(@NonNull View root) {
        // Uses no binding component and two local fields, one for each LiveData registration. The
        // views are found by id rather than through mapBindings.
        super(null, root, 2);
        ctvShareErrorText = root.findViewById(R.id.ctv_share_error_text);
        ivShareErrorClose = root.findViewById(R.id.iv_share_error_close);
        root.setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static ErrorHandlingBinding inflate(@NonNull LayoutInflater inflater) {
        return new ErrorHandlingBinding(inflater.inflate(R.layout.layout_lion_rock_share_bottom_sheer_error_handling, null, false));
    }

    public void setViewModel(@Nullable LoungePassShareLayerViewModel viewModel) {
        mViewModel = viewModel;
        mDirty = true;
        // A null model also clears the click listener, so no close click reaches an earlier model.
        ivShareErrorClose.setOnClickListener(viewModel == null ? null : viewModel::onErrorReminderClose);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 2 is the id of the viewModel variable
        if (variableId != 2) return false;
        setViewModel((LoungePassShareLayerViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the runtime the change was handled, so it schedules a rebind that
        // rereads both values.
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
        LiveData<Boolean> visible = mViewModel == null ? null : mViewModel.getErrorReminderVisible();
        LiveData<String> text = mViewModel == null ? null : mViewModel.getErrorReminderText();
        // Passing null unregisters whatever LiveData sat in that slot, so clearing the model also
        // stops observing the old one.
        updateLiveDataRegistration(0, visible);
        updateLiveDataRegistration(1, text);
        // The root shows only when the value is exactly TRUE. A null model, a null LiveData value
        // or false hides it with GONE.
        getRoot().setVisibility(visible != null && Boolean.TRUE.equals(visible.getValue()) ? View.VISIBLE : View.GONE);
        ctvShareErrorText.setText(text == null ? null : text.getValue());
    }
}
