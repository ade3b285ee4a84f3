/*
 * Binds a terms list row from three variables: a title list, an index into it and a show-detail
 * flag. Each setter stores its value and requests a rebind. executeBindings then writes the title
 * at that index, shows or hides the detail layout and turns the arrow to match. setVariable routes
 * the generated variable ids to those setters. The constructor resolves four views by id and hands
 * them to the parent.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.jallenex.mobile.ui.CustomTextView;

import java.util.List;

/**
 * The binding the app mapper builds for layout_terms_of_use_item, read through TermsSelectorBinding (TermsAdapter):
 * the title at its index, the detail shown when selected.
 */
public class TermsDetailBindingImpl extends TermsSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The four ids fill slots 1 to 4, and the root takes slot 0, so mapBindings is asked for
        // five.
        sViewsWithIds.put(R.id.ctSelectorTermsDetail, 1);
        sViewsWithIds.put(R.id.ctSelectorTermsTitle, 2);
        sViewsWithIds.put(R.id.termsDetailLayout, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
    }

    private long mDirtyFlags = -1L;

    public TermsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TermsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is detail text (slot 1), title text (slot 2), arrow (slot
        // 4), then detail layout (slot 3), so the array indices are not in sequence.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.index == variableId) {
            // The cast unboxes an Integer, so a null value here throws NullPointerException; the
            // Boolean branch below behaves the same.
            setIndex((Integer) variable);
        } else if (BR.showDetail == variableId) {
            setShowDetail((Boolean) variable);
        } else if (BR.titleList == variableId) {
            setTitleList((List) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIndex(int index) {
        this.mIndex = index;
        requestRebind();
    }

    @Override
    public void setTitleList(@Nullable List titleList) {
        this.mTitleList = titleList;
        requestRebind();
    }

    @Override
    public void setShowDetail(boolean showDetail) {
        this.mShowDetail = showDetail;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The title is written only for an index inside the list. For example, index 2 of a
        // three-item list gives the third title, while index 3, a negative index or a null list
        // leaves the previous text in place.
        if (mTitleList != null && mIndex >= 0 && mIndex < mTitleList.size()) {
            // String.valueOf accepts any element type of the raw list, and a null element becomes
            // the text "null".
            ctSelectorTermsTitle.setText(String.valueOf(mTitleList.get(mIndex)));
        }
        // GONE rather than INVISIBLE, so the collapsed detail takes no space in the row.
        termsDetailLayout.setVisibility(mShowDetail ? View.VISIBLE : View.GONE);
        // 180 degrees turns the arrow over while the detail is open; 0 restores it when closed.
        ivArrow.setRotation(mShowDetail ? 180f : 0f);
    }
}
