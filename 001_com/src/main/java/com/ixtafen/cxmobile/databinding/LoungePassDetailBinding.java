/*
 * Binds a lounge pass detail screen to its view model and drives an included remark-bar layout as
 * a child binding. Six local fields are observed: four LiveData values give header and body text,
 * two Boolean LiveData values switch sections between VISIBLE and GONE, and field 3 is the remark
 * bar. Each change sets one bit in mDirtyFlags. executeBindings snapshots and clears that value,
 * re-registers and re-reads only the LiveData whose mask matches, and then applies the results to
 * the views. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward
 * to the included footer binding, so parent and child stay in step.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;

public class LoungePassDetailBinding extends ActivityLoungePassDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 12 binding slots. It records that the RelativeLayout
        // in slot 1 contains layout_remark_bar, whose binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
            , new String[] {"layout_remark_bar"}
            , new int[] {7}
            , new int[] {R.layout.layout_remark_bar});
        // These id-only views fill slots 8 to 11, after the tagged views in slots 0 to 6 and the
        // include in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivNavBar, 8);
        sViewsWithIds.put(R.id.vpLoungePassBannerPager, 9);
        sViewsWithIds.put(R.id.vpi_banner, 10);
        sViewsWithIds.put(R.id.rv_pass_guide, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public LoungePassDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoungePassDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, matching cases 0 to 5 in onFieldChange. Slot 7, the remark
        // bar binding, is passed first.
        super(bindingComponent, root, 6
            , (com.ixtafen.cxmobile.databinding.RemarkBarBinding) bindings[7]
            , (com.jallenex.mobile.uicomponent.CXNavigationBar) bindings[8]
            , (com.jallenex.mobile.ui.CustomViewPager) bindings[9]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5]
            );
        // Tags are cleared only on views this class binds or holds. The id-mapped views in slots 8
        // to 11 are left as they are.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.passGuideHeader.setTag(null);
        this.sessionPassGuide.setTag(null);
        this.sessionTermAndCon.setTag(null);
        this.termAndConContent.setTag(null);
        this.termAndConHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is contained in 0xf7 and in every branch mask (0xc1, 0xc2, 0xc4, 0xd0,
                // 0xe0), so the first pass re-reads every LiveData and sets every view.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well, so its own first pass also covers
        // everything.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending for this binding, even when its own flags
        // are zero.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model. Other ids return false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every branch mask, because 0xc0 is part of each one, so replacing the
            // view model re-registers all five LiveData and refreshes all five views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are positional. A number must be used consistently in the matching
        // updateLiveDataRegistration call and in the flag bit its handler sets.
        switch (localFieldId) {
            case 0 :
                return onTermAndConContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSessionTermAndConChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onPassGuideHeaderChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onRemarkBarChanged((com.ixtafen.cxmobile.databinding.RemarkBarBinding) object, fieldId);
            case 4 :
                return onSessionPassGuideChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onTermAndConHeaderChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTermAndConContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TermAndConContent, int fieldId) {
        // LiveData observers report field id 0. The bit set here (0x1) selects only the
        // terms-content branch, through mask 0xc1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSessionTermAndConChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SessionTermAndCon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPassGuideHeaderChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PassGuideHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is outside every mask tested in executeBindings, because 0xf7 omits it. Setting it
     * only makes hasPendingBindings report true until the next pass clears it. The included views
     * themselves are refreshed through executeBindingsOn(footer).
     */
    private boolean onRemarkBarChanged(com.ixtafen.cxmobile.databinding.RemarkBarBinding RemarkBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSessionPassGuideChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SessionPassGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTermAndConHeaderChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TermAndConHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock lets a change made during this pass mark
            // bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassDetailViewModel viewModel = mViewModel;
        java.lang.String termAndConContentGetValue = null;
        int sessionTermAndConViewVISIBLEViewGONE = 0;
        java.lang.String passGuideHeaderGetValue = null;
        java.lang.String termAndConHeaderGetValue = null;
        int sessionPassGuideViewVISIBLEViewGONE = 0;
        boolean sessionTermAndConGetValue = false;
        boolean sessionPassGuideGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> termAndConContentViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> sessionTermAndConViewModel = null;
        androidx.lifecycle.LiveData<java.lang.String> passGuideHeaderViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> sessionPassGuideViewModel = null;
        androidx.lifecycle.LiveData<java.lang.String> termAndConHeaderViewModel = null;

        // 0xf7 covers every low flag except the footer bit 0x8. When none of them is set, all
        // locals keep their defaults and the view setters below are skipped, because each setter
        // tests a narrower mask.
        if ((dirtyFlags & 0xf7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel != null ? viewModel.getTermAndConContent() : null
                    termAndConContentViewModel = ((viewModel != null) ? viewModel.getTermAndConContent() : null);
                    // This switches observation to the current view model's LiveData. When the
                    // view model is null, the registration receives null and nothing is observed
                    // for this field.
                    updateLiveDataRegistration(0, termAndConContentViewModel);
                    // read viewModel.getTermAndConContent().getValue()
                    termAndConContentGetValue = ((termAndConContentViewModel != null) ? termAndConContentViewModel.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null ? viewModel.isSessionTermAndCon() : null
                    sessionTermAndConViewModel = ((viewModel != null) ? viewModel.isSessionTermAndCon() : null);
                    updateLiveDataRegistration(1, sessionTermAndConViewModel);
                    // read viewModel.isSessionTermAndCon().getValue()
                    sessionTermAndConGetValue = safeUnbox((sessionTermAndConViewModel != null) ? sessionTermAndConViewModel.getValue() : null);

                // The extra bits 0x200 and 0x100 record which branch was taken. They are set only
                // on the local copy, never on mDirtyFlags.
                if((dirtyFlags & 0xc2L) != 0) {
                        if(sessionTermAndConGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                // For example, a value of true gives VISIBLE, while false or null gives GONE.
                sessionTermAndConViewVISIBLEViewGONE = ((sessionTermAndConGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null ? viewModel.getPassGuideHeader() : null
                    passGuideHeaderViewModel = ((viewModel != null) ? viewModel.getPassGuideHeader() : null);
                    updateLiveDataRegistration(2, passGuideHeaderViewModel);
                    // read viewModel.getPassGuideHeader().getValue()
                    passGuideHeaderGetValue = ((passGuideHeaderViewModel != null) ? passGuideHeaderViewModel.getValue() : null);
            }
            // 0xd0 is sessionPassGuide (0x10) plus view model (0x40) plus full invalidate (0x80).
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null ? viewModel.isSessionPassGuideShow() : null
                    sessionPassGuideViewModel = ((viewModel != null) ? viewModel.isSessionPassGuideShow() : null);
                    updateLiveDataRegistration(4, sessionPassGuideViewModel);
                    // read viewModel.isSessionPassGuideShow().getValue()
                    sessionPassGuideGetValue = safeUnbox((sessionPassGuideViewModel != null) ? sessionPassGuideViewModel.getValue() : null);

                if((dirtyFlags & 0xd0L) != 0) {
                        if(sessionPassGuideGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                sessionPassGuideViewVISIBLEViewGONE = ((sessionPassGuideGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // 0xe0 is termAndConHeader (0x20) plus 0xc0.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel != null ? viewModel.getTermAndConHeader() : null
                    termAndConHeaderViewModel = ((viewModel != null) ? viewModel.getTermAndConHeader() : null);
                    updateLiveDataRegistration(5, termAndConHeaderViewModel);
                    // read viewModel.getTermAndConHeader().getValue()
                    termAndConHeaderGetValue = ((termAndConHeaderViewModel != null) ? termAndConHeaderViewModel.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            // Each setter runs under the same mask that computed its value, so a value is never
            // applied from a default the branch did not fill in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passGuideHeader, passGuideHeaderGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.sessionPassGuide.setVisibility(sessionPassGuideViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.sessionTermAndCon.setVisibility(sessionTermAndConViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // Unlike the headers, the content string is passed unparsed to the project's HTML
                // hyperlink adapter, together with the arguments 1 and null.
                com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlHyperlink(this.termAndConContent, termAndConContentGetValue, 1, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termAndConHeader, termAndConHeaderGetValue);
        }
        // The included remark bar's pending bindings run in the same pass, after this layout's own
        // views.
        executeBindingsOn(footer);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding observes its LiveData under the
        // same owner as the parent.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): termAndConContent
        flag 1 (0x2L): sessionTermAndCon
        flag 2 (0x4L): passGuideHeader
        flag 3 (0x8L): footer
        flag 4 (0x10L): sessionPassGuide
        flag 5 (0x20L): termAndConHeader
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): sessionTermAndCon false
        flag 9 (0x200L): sessionTermAndCon true
        flag 10 (0x400L): sessionPassGuide false
        flag 11 (0x800L): sessionPassGuide true
    flag mapping end*/
}
