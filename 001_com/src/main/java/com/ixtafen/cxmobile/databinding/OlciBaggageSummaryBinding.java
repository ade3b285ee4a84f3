/*
 * Binds a baggage notice card made of three included notice rows and an included call-to-action
 * block. The rows get fixed icons and localized titles, and the header gets a localized notice
 * title, only during a full refresh started by invalidateAll. The call-to-action model, set
 * through setCtaModel or setVariable id 119, is forwarded to the included block. Every
 * executeBindings pass flushes each included binding at its end. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each act on all four included bindings as well as on this one.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public class OlciBaggageSummaryBinding extends CcBaggageNoticeBinding
{

    //IDs uses for data binding to views
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views that have ids but no bound value in slots 3 and 8 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Layout position 0 includes cta_general into slot 7, and position 1 includes three
     * item_olci_baggage_notice rows into slots 4, 5 and 6.
     */
    static
    {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {
            "cta_general"
        }, new int[] {
            7
        }, new int[] {
            R.layout.cta_general
        });
        sIncludes.setIncludes(1, new String[] {
            "item_olci_baggage_notice", "item_olci_baggage_notice", "item_olci_baggage_notice"
        }, new int[] {
            4, 5, 6
        }, new int[] {
            R.layout.item_olci_baggage_notice, R.layout.item_olci_baggage_notice, R.layout.item_olci_baggage_notice
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baggageNoticeHeader, 3);
        sViewsWithIds.put(R.id.llCcBaggageNotice, 8);
        sViewsWithIds.put(R.id.tvCcBaggageTitle, 9);
        sViewsWithIds.put(R.id.tvCcBaggageSecNotice, 10);
        sViewsWithIds.put(R.id.tvContactUs, 11);
    }

    /**
     * Bits 1, 2 and 4 mark changes in the lithium, security and dangerous goods rows, 8 a new CTA
     * model and 16 a full refresh.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final CtaMoreBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final CustomTextView mboundView2;

    public OlciBaggageSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        // The 12 slots cover indices 0 to 11, as named by sIncludes and sViewsWithIds.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private OlciBaggageSummaryBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // The count 3 matches the three row bindings that onFieldChange handles in slots 0, 1 and
        // 2; array slots 4, 5 and 6 reach the superclass as the rows.
        super(bindingComponent, view, 3, (View)bindings[3], (LinearLayout)bindings[8], (DetailIconBinding)bindings[4], (DetailIconBinding)bindings[5], (DetailIconBinding)bindings[6], (CustomTextView)bindings[10], (CustomTextView)bindings[9], (CustomTextView)bindings[11]);
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout)bindings[0];
        mboundView0.setTag(null);
        mboundView01 = (CtaMoreBinding)bindings[7];
        // Routes rebind requests from the CTA block through this binding.
        setContainedBinding(mboundView01);
        mboundView1 = (LinearLayout)bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (CustomTextView)bindings[2];
        mboundView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns true for fieldId 0, a change of the whole row binding, after setting bit 4; any
     * other id is ignored.
     */
    private boolean onChangeDangerousGoodsNotice(DetailIconBinding detailiconbinding, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 4L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Same pattern for the lithium row, using bit 1.
     */
    private boolean onChangeLithiumNotice(DetailIconBinding detailiconbinding, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Same pattern for the security row, using bit 2.
     */
    private boolean onChangeSecurityNotice(DetailIconBinding detailiconbinding, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 2L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        long l1;
        synchronized(this)
        {
            // The flags are copied and reset under the lock, so bits set during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ActionButtonViewModel ctaModel = mCtaModel;
        // The CTA model is pushed on its own change (8) or on a full refresh (16). For example,
        // right after invalidateAll dirtyFlags is 0x10, so l1 is 0x10 and the model is still set.
        l1 = 0x18L & dirtyFlags;
        // Icons and titles are constant, so they are written only on a full refresh; a CTA change
        // alone (flags 8) skips this block. The labels are looked up at that moment, so they
        // reflect the lookup state at the last invalidateAll.
        if((dirtyFlags & 0x10L) != 0L)
        {
            llDangerousGoods.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.baggage_dangerous_goods));
            llDangerousGoods.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciBaggageSummary.dangerousGoodsTitle"));
            llLithium.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.baggage_lithium_batteries));
            llLithium.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciBaggageSummary.lithiumBatteriesTitle"));
            llSecurity.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.baggage_security));
            llSecurity.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciBaggageSummary.securityNoticeTitle"));
            TextViewBindingAdapter.setText(mboundView2, LocalizationLookup.getLocalizedLabel("olci.frmOlciBaggageSummary.noticeTitle"));
        }
        if(l1 != 0L)
            mboundView01.setViewModel(ctaModel);
        // The rows and the CTA block are flushed on every pass, so their own pending changes,
        // including the values just set, reach the screen.
        executeBindingsOn(llDangerousGoods);
        executeBindingsOn(llLithium);
        executeBindingsOn(llSecurity);
        executeBindingsOn(mboundView01);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch(localFieldId)
        {
        case 0: // '\0'
            return onChangeLithiumNotice((DetailIconBinding)object, fieldId);

        case 1: // '\001'
            return onChangeSecurityNotice((DetailIconBinding)object, fieldId);

        case 2: // '\002'
            return onChangeDangerousGoodsNotice((DetailIconBinding)object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Only id 119 is handled; every other id returns false.
        boolean flag = true;
        if(119 == variableId)
        {
            setCtaModel((ActionButtonViewModel)variable);
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public void setCtaModel(@Nullable ActionButtonViewModel ctaModel)
    {
        mCtaModel = ctaModel;
        synchronized(this)
        {
            // Bit 8 falls inside mask 0x18, so the next pass forwards the model to the included
            // block.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
                return true;
        }
        // Checked after this binding's own flags, in order; the first included binding that has
        // work answers true.
        if(llDangerousGoods.hasPendingBindings())
            return true;
        if(llLithium.hasPendingBindings())
            return true;
        if(llSecurity.hasPendingBindings())
            return true;
        if(mboundView01.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // 16 enables both the constant icon and title block and the CTA forwarding.
            mDirtyFlags = 16L;
        }
        // Each included binding is reset too, so their own views are fully rewritten.
        llDangerousGoods.invalidateAll();
        llLithium.invalidateAll();
        llSecurity.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        llDangerousGoods.setLifecycleOwner(lifecycleOwner);
        llLithium.setLifecycleOwner(lifecycleOwner);
        llSecurity.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
}
