/*
 * Binds a TravelDocRecyclerCopyInfoModel to a checkbox and a text view inside a root LinearLayout.
 * setModel or invalidateAll marks flags dirty and requests a rebind. executeBindings then
 * snapshots the flags, computes only the values those flags affect, and pushes them into the
 * views. The model's isCheck ObservableBoolean is registered as local field 0, so a change to it
 * re-enters through onFieldChange and refreshes only the checked state. Bits 0x1, 0x2 and 0x4
 * follow the mapping at the end; 0x8 to 0x40 are set only inside a binding pass.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerCopyInfoModel;
import com.jallenex.mobile.ui.CustomTextView;

public class TravelDocCopyInfoBinding2 extends TravelDocCopyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    @Override
    public void setModel(@Nullable TravelDocRecyclerCopyInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 36 is the same id that setVariable routes to setModel.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public TravelDocCopyInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, text view at 1 and checkbox at 2, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TravelDocCopyInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isCheck observable registered in executeBindings.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.cbTravelDocCopyInfo.setTag(null);
        this.ctvTravelDocCopyInfoContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Together with 0x2 it falls under the 0x6 checks,
                // so a full invalidation recomputes the same values a new model does.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 36 is accepted. Any other id returns false and leaves the binding unchanged.
        if (36 == variableId) {
            setModel((TravelDocRecyclerCopyInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isCheck observable, so its notifications are routed to
                // onCheckChanged.
                return onCheckChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCheckChanged(ObservableBoolean CheckObservableBoolean, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports a change; notifications with any other id are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during the pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsNeedSetContent = false;
        int modelIsNeedCheckBoxViewVISIBLEViewGONE = 0;
        boolean modelIsNeedCheckBox = false;
        java.lang.String modelContent = null;
        TravelDocRecyclerCopyInfoModel model = mModel;
        ObservableBoolean modelCheck = null;
        java.lang.String modelIsNeedSetContentModelContent = null;
        boolean modelCheckGet = false;

        // 0x7 covers isCheck, model and invalidate-all, so any dirty source enters this block.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    // With a null model both booleans stay false, so the checkbox becomes GONE and
                    // the text becomes an empty string.
                    if (model != null) {
                        // read model.isNeedSetContent
                        modelIsNeedSetContent = model.isNeedSetContent();
                        // read model.isNeedCheckBox
                        modelIsNeedCheckBox = model.isNeedCheckBox();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(modelIsNeedSetContent) {
                            // 0x40 is set only when content is needed, which gates the later
                            // getContent call. With isNeedSetContent false, getContent is never
                            // called.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(modelIsNeedCheckBox) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read model.isNeedCheckBox ? View.VISIBLE : View.GONE
                    modelIsNeedCheckBoxViewVISIBLEViewGONE = (modelIsNeedCheckBox) ? View.VISIBLE : View.GONE;
            }
                // The checked state is refreshed on every dirty source, even when only isCheck
                // changed. For example, flags 0x1 alone skip visibility and text and update the
                // checkbox only.
                if (model != null) {
                    // read model.isCheck
                    modelCheck = model.isCheck;
                }
                // Re-registering here moves the listener to the current model's isCheck, so after
                // setModel the previous model's observable no longer drives this binding.
                updateRegistration(0, modelCheck);
                // read model.isCheck.get()
                if (modelCheck != null) {
                    modelCheckGet = modelCheck.get();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read model.isNeedSetContent ? model.content : ""
                modelIsNeedSetContentModelContent = (modelIsNeedSetContent) ? modelContent : "";
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three sources, so a null model or null isCheck leaves the box
            // unchecked.
            CompoundButtonBindingAdapter.setChecked(this.cbTravelDocCopyInfo, modelCheckGet);
        }
        // Visibility and text change only when the model changed or everything was invalidated,
        // never for an isCheck-only change.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cbTravelDocCopyInfo.setVisibility(modelIsNeedCheckBoxViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.ctvTravelDocCopyInfoContent, modelIsNeedSetContentModelContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isCheck
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.isNeedCheckBox ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.isNeedCheckBox ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.isNeedSetContent ? model.content : ""
        flag 6 (0x40L): model.isNeedSetContent ? model.content : ""
    flag mapping end*/
}
