/*
 * Binds five nullable inputs onto a root LinearLayout, a divider View and two CustomTextViews:
 * content, an empty-state message, a title, a title-visibility flag and a divider-colour flag.
 * Each setter stores its value in a field inherited from InfoItemBinding, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The body text falls back from content to the
 * empty message, so those two inputs share one dirty mask.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.CxUtils;

public class InfoSectionBinding extends InfoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * One bit per input: 0x1 content, 0x2 title visibility, 0x4 empty message, 0x8 title, 0x10
     * divider colour and 0x20 full rebind. It starts as -1 (every bit set) until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView3;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression go here; linearLayout is placed in slot 4 of the
        // bindings array so it can be passed to the superclass constructor.
        sViewsWithIds.put(R.id.linearLayout, 4);
    }

    public InfoSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array: slots 0 to 3 are the bound views and
        // slot 4 is the linearLayout listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InfoSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange below, since that
        // method always returns false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings read to find each view are cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR. Bit 0x20 is part of every mask in
            // executeBindings, so any bits overwritten here are still covered.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from a setter or invalidateAll until the next executeBindings, which
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the value the corresponding setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (162 == variableId) {
            setContent((String) variable);
        } else if (133 == variableId) {
            setIsTitleVisible((Boolean) variable);
        } else if (165 == variableId) {
            setEmptyMessage((String) variable);
        } else if (157 == variableId) {
            setTitle((String) variable);
        } else if (136 == variableId) {
            setIsDividerLightColor((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        // The field is written before the bit is set under the lock, so a rebind that later takes
        // the lock and sees the bit also sees the new value.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public void setIsTitleVisible(@Nullable Boolean IsTitleVisible) {
        this.mIsTitleVisible = IsTitleVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setEmptyMessage(@Nullable String EmptyMessage) {
        this.mEmptyMessage = EmptyMessage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }    @Override
    public void setIsDividerLightColor(@Nullable Boolean IsDividerLightColor) {
        this.mIsDividerLightColor = IsDividerLightColor;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs after this point
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Boolean isTitleVisible = mIsTitleVisible;
        java.lang.String emptyMessage = mEmptyMessage;
        int isTitleVisibleViewVISIBLEViewGONE = 0;
        java.lang.String emptyMessageContent = null;
        boolean isContentEmpty = false;
        java.lang.Boolean isDividerLightColor = mIsDividerLightColor;
        int isDividerLightColorView1ViewColorCxGreyLightViewColorCxGreyBorder = 0;
        java.lang.String title = mTitle;
        boolean isEmptyMessageEmpty = false;

        // 0x25 combines content, empty message and full rebind, because either string can change
        // the body text.
        if ((dirtyFlags & 0x25L) != 0) {

                // read CxUtils.isEmpty(content)
                isContentEmpty = CxUtils.isEmpty(content);
            if((dirtyFlags & 0x25L) != 0) {
                if(isContentEmpty) {
                        // 0x200 marks the empty-content branch, and it is the only route into the
                        // empty-message check below. Non-empty content never causes emptyMessage
                        // to be evaluated.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // A null IsTitleVisible unboxes to false, so the title stays hidden until it is set to
        // true.
        if ((dirtyFlags & 0x22L) != 0) {

                // read safeUnbox(IsTitleVisible)
                boolean isTitleVisible_ = safeUnbox(isTitleVisible);

            if((dirtyFlags & 0x22L) != 0) {
                if(isTitleVisible_) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                    // read safeUnbox(IsTitleVisible) ? View.VISIBLE : View.GONE
                    isTitleVisibleViewVISIBLEViewGONE = ((isTitleVisible_) ? (0x0) : (0x8));
        }
        // The colour is resolved from resources on every pass that includes 0x10 or 0x20. A null
        // flag unboxes to false and selects info_section_divider.
        if ((dirtyFlags & 0x30L) != 0) {

                // read safeUnbox(IsDividerLightColor)
                boolean isDividerLightColor_ = safeUnbox(isDividerLightColor);

            if((dirtyFlags & 0x30L) != 0) {
                if(isDividerLightColor_) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // light grey divider when IsDividerLightColor is set, otherwise the regular divider colour
                isDividerLightColorView1ViewColorCxGreyLightViewColorCxGreyBorder = ((isDividerLightColor_) ? (getColorFromResource(mboundView1, R.color.cx_grey_light)) : (getColorFromResource(mboundView1, R.color.info_section_divider)));
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read CxUtils.isEmpty(emptyMessage)
                isEmptyMessageEmpty = CxUtils.isEmpty(emptyMessage);
            if((dirtyFlags & 0x200L) != 0) {
                if(!isEmptyMessageEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Example: with empty content and emptyMessage "No data", the result is "No data". If both
        // are empty, the still-empty content is used.
        if ((dirtyFlags & 0x200L) != 0) {

                // read CxUtils.isEmpty(emptyMessage) ? content : emptyMessage
                emptyMessageContent = ((isEmptyMessageEmpty) ? (content) : (emptyMessage));
        }
        // Example: content "Paid" skips both 0x200 blocks and is shown directly, whatever
        // emptyMessage holds.
        if ((dirtyFlags & 0x25L) != 0) {

                // read CxUtils.isEmpty(content) ? (empty message, or content if that is empty too) : content
                emptyMessageContent = ((isContentEmpty) ? (emptyMessageContent) : (content));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The resolved colour int is wrapped in a drawable and set as the background of the
            // divider view.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(isDividerLightColorView1ViewColorCxGreyLightViewColorCxGreyBorder));
        }
        // Title text and title visibility have separate masks, so changing one does not rewrite
        // the other.
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView2.setVisibility(isTitleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, emptyMessageContent);
        }
    }
}
