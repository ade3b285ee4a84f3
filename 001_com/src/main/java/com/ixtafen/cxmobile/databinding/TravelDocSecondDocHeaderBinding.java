/*
 * Drives the header of a second travel document section: a checkbox, a title text and one more
 * view, all controlled by two observable flags of a TravelDocRecyclerSecondDocHeader. The checkbox
 * shows the selected flag and is hidden when the document is mandatory. The title switches between
 * the header's mandatory and normal titles, and the last view is visible when the document is
 * selected or mandatory. Each flag is registered as an observable slot, setHeader and
 * invalidateAll add their own bits, and executeBindings sets further bits on its local copy to
 * decide which branch values it still needs to read.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerSecondDocHeader;
import com.jallenex.mobile.ui.CustomTextView;

public class TravelDocSecondDocHeaderBinding extends TravelDocSecondHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Input bits: 0x1 means the mandatory flag changed, 0x2 the selected flag changed, 0x4 the
     * header was replaced and 0x8 a full invalidation. executeBindings also sets bits 0x10 to
     * 0x800 on its local copy to record which side of each condition was taken.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final View mboundView3;

    public TravelDocSecondDocHeaderBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds));
    }
    @Override
    public void setHeader(@Nullable TravelDocRecyclerSecondDocHeader Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerGetMandatoryTitle = null;
        // Holds the visibility computed for mboundView3.
        int viewVISIBLEViewGONE = 0;
        boolean headerIsSecondDocumentSelectedGet = false;
        java.lang.String headerGetNormalTitle = null;
        com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerSecondDocHeader header = mHeader;
        androidx.databinding.ObservableBoolean headerIsSecondDocumentMandatory = null;
        androidx.databinding.ObservableBoolean headerIsSecondDocumentSelected = null;
        java.lang.String headerIsSecondDocumentMandatoryBooleanNormalTitleHeaderIsSecondDocumentSelectedGetBooleanMandatoryTitleNormalTitle = null;
        boolean headerIsSecondDocumentMandatoryGet = false;
        // Starts true, so a selected document yields VISIBLE without consulting the mandatory
        // flag.
        boolean headerIsSecondDocumentSelectedOrMandatory = true;
        int headerIsSecondDocumentMandatoryBooleanViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is every input bit except a selected-flag change, because the checkbox
            // visibility and the title depend only on the mandatory flag and the header.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (header != null) {
                        // read header.isSecondDocumentMandatory
                        headerIsSecondDocumentMandatory = header.isSecondDocumentMandatory;
                    }
                    // Re-registering on each pass moves the listener to the current header's
                    // mandatory flag, or removes it when the header is null.
                    updateRegistration(0, headerIsSecondDocumentMandatory);


                    if (headerIsSecondDocumentMandatory != null) {
                        // read header.isSecondDocumentMandatory.get()
                        headerIsSecondDocumentMandatoryGet = headerIsSecondDocumentMandatory.get();
                    }


                    // Bits 0x200 and 0x20 mark the mandatory branch, and 0x100 and 0x10 mark the
                    // normal one. Later code tests 0x100 and 0x200 so that it fetches only the
                    // title that will be shown.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(headerIsSecondDocumentMandatoryGet) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read header.isSecondDocumentMandatory.get() ? View.GONE : View.VISIBLE
                    headerIsSecondDocumentMandatoryBooleanViewGONEViewVISIBLE = ((headerIsSecondDocumentMandatoryGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                    if (header != null) {
                        // read header.isSecondDocumentSelected
                        headerIsSecondDocumentSelected = header.isSecondDocumentSelected;
                    }
                    // The selected flag is registered on every input bit, because both the checked
                    // state and the visibility of mboundView3 depend on it.
                    updateRegistration(1, headerIsSecondDocumentSelected);


                    if (headerIsSecondDocumentSelected != null) {
                        // read header.isSecondDocumentSelected.get()
                        headerIsSecondDocumentSelectedGet = headerIsSecondDocumentSelected.get();
                    }


                    // Bit 0x800 marks selected and 0x400 marks not selected; only 0x400 is tested
                    // below, because the mandatory flag matters for mboundView3 only when the
                    // document is not selected.
                    if((dirtyFlags & 0xfL) != 0) {
                        if(headerIsSecondDocumentSelectedGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

                // not selected: the mandatory flag decides the visibility of mboundView3
                if (header != null) {
                    // read header.isSecondDocumentMandatory
                    headerIsSecondDocumentMandatory = header.isSecondDocumentMandatory;
                }
                // Repeats the read from the 0xd block, because a lone selected-flag change (bit
                // 0x2) skips that block and leaves the mandatory value unread. Example: if
                // selected goes from true to false while mandatory is true, the flag reads true
                // here and mboundView3 stays VISIBLE.
                updateRegistration(0, headerIsSecondDocumentMandatory);


                if (headerIsSecondDocumentMandatory != null) {
                    // read header.isSecondDocumentMandatory.get()
                    headerIsSecondDocumentMandatoryGet = headerIsSecondDocumentMandatory.get();
                }


                // For a lone 0x2 change this test fails, so no title bits are set and the title
                // text is left as it is.
                if((dirtyFlags & 0xdL) != 0) {
                    if(headerIsSecondDocumentMandatoryGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // Example: selected false and mandatory false give false here, so mboundView3 becomes
        // GONE. Selected true gives VISIBLE whatever the mandatory flag holds.
        if ((dirtyFlags & 0xfL) != 0) {

                // read header.isSecondDocumentSelected.get() ? true : header.isSecondDocumentMandatory.get()
                if (!headerIsSecondDocumentSelectedGet) {
                    headerIsSecondDocumentSelectedOrMandatory = headerIsSecondDocumentMandatoryGet;
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(headerIsSecondDocumentSelectedOrMandatory) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read (header.isSecondDocumentSelected.get() ? true : header.isSecondDocumentMandatory.get()) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((headerIsSecondDocumentSelectedOrMandatory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the title matching the mandatory branch is fetched. With a null header both titles
        // stay null, and the text view receives null.
        if ((dirtyFlags & 0x100L) != 0) {

                if (header != null) {
                    // read header.getNormalTitle()
                    headerGetNormalTitle = header.getNormalTitle();
                }
        }

        if ((dirtyFlags & 0x200L) != 0) {

                if (header != null) {
                    // read header.getMandatoryTitle()
                    headerGetMandatoryTitle = header.getMandatoryTitle();
                }
        }
        // batch finished

        if ((dirtyFlags & 0xdL) != 0) {

                // read header.isSecondDocumentMandatory.get() ? header.getMandatoryTitle() : header.getNormalTitle()
                headerIsSecondDocumentMandatoryBooleanNormalTitleHeaderIsSecondDocumentSelectedGetBooleanMandatoryTitleNormalTitle = ((headerIsSecondDocumentMandatoryGet) ? (headerGetMandatoryTitle) : (headerGetNormalTitle));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Mask 0xe leaves the checked state alone when only the mandatory flag changed.
            CompoundButtonBindingAdapter.setChecked(this.cbTravelDocSecondDocHeader, headerIsSecondDocumentSelectedGet);
        }
        // Mask 0xd leaves the checkbox visibility and the title alone when only the selected flag
        // changed.
        if ((dirtyFlags & 0xdL) != 0) {

            this.cbTravelDocSecondDocHeader.setVisibility(headerIsSecondDocumentMandatoryBooleanViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headerIsSecondDocumentMandatoryBooleanNormalTitleHeaderIsSecondDocumentSelectedGetBooleanMandatoryTitleNormalTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // mboundView3 is updated on every input bit because it depends on both flags.
            this.mboundView3.setVisibility(viewVISIBLEViewGONE);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the mandatory flag and slot 1 the selected flag, matching the
                // updateRegistration calls in executeBindings.
                return onSecondDocMandatoryChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondDocSelectedChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSecondDocMandatoryChange(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only property id 0 from the flag counts as a change; any other id leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondDocSelectedChange(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 139 is the only accepted variable; any other id returns false.
        if (139 == variableId) {
            setHeader((com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerSecondDocHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private TravelDocSecondDocHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots. The checkbox at index 2 goes to the base class, and the other
        // three views are kept in fields here.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            );
        this.cbTravelDocSecondDocHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 0x8 and requests the first bind, which reads both flags
        // and the title for the current branch.
        invalidateAll();
    }

}
