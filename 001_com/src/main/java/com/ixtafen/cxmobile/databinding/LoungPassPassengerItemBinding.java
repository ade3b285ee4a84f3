/*
 * Binds a lounge-pass passenger row to a LoungePassPassengerViewModel: row background, an icon,
 * the passenger name and its masking, an infant message with masking and visibility, and a remark
 * with visibility. Each of the model's seven ObservableFields owns one bit of mDirtyFlags (1
 * through 64), the model itself owns 128, and invalidateAll owns 256. setViewModel or a field
 * change sets bits, and executeBindings then re-registers and reads only the fields whose bits are
 * set, writing only the views those bits affect.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel;
import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassPassengerViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;

public class LoungPassPassengerItemBinding extends PassengerNameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id table, mapBindings finds every view by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 1 of the mapped views, which receives the icon; mboundView4 below is slot 4 and shows
     * the remark.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final CustomTextView mboundView4;
    /**
     * Bits 1 to 64 are the seven fields in onFieldChange slot order, 128 is the view model and 256
     * is invalidateAll; -1 sets them all.
     */
    private long mDirtyFlags = -1L;


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 256 is part of every update mask in executeBindings, so this forces all seven reads
            // and all view writes; for example, 256 & 392 is nonzero, so the name is rewritten.
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean var = true;
        // Only id 2 is accepted, the same id setViewModel announces; any other id returns false
        // and changes nothing.
        if (2 == variableId) {
            this.setViewModel((LoungePassPassengerViewModel)variable);
        } else {
            var = false;
        }

        return var;
    }

    /**
     * Bit 128 is part of every update mask, so a new model, or null, re-reads all seven fields.
     * With null, texts become null, both message views are set to GONE, masking flags are false
     * and the icon id is 0.
     */
    public void setViewModel(@Nullable LoungePassPassengerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        // Informs observers of this binding that property 2 changed, and then requestRebind
        // schedules executeBindings.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 infant
        // message, 1 background, 2 name masking, 3 name, 4 icon, 5 infant masking, 6 remark. Any
        // other slot returns false.
        boolean var = false;
        switch(localFieldId) {
            case 0:
                var = this.onInfantMsgChange((ObservableField)object, fieldId);
                break;
            case 1:
                var = this.onBackgroundColorResChange((ObservableField)object, fieldId);
                break;
            case 2:
                var = this.onMaskingPaxNameChange((ObservableField)object, fieldId);
                break;
            case 3:
                var = this.onPaxNameChange((ObservableField)object, fieldId);
                break;
            case 4:
                var = this.onIconResourceChange((ObservableField)object, fieldId);
                break;
            case 5:
                var = this.onMaskingInfantMsgChange((ObservableField)object, fieldId);
                break;
            case 6:
                var = this.onRemarkMsgChange((ObservableField)object, fieldId);
                break;
        }

        return var;
    }

    /**
     * ObservableField reports a set with field id 0, so only that marks bit 1; any other id
     * returns false and marks nothing.
     */
    private boolean onInfantMsgChange(ObservableField<String> object, int fieldId) {
        boolean var = true;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
        } else {
            var = false;
        }

        return var;
    }

    /**
     * Bit 2 is read through mask 386, which drives the background.
     */
    private boolean onBackgroundColorResChange(ObservableField<Integer> object, int fieldId) {
        boolean var = true;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
        } else {
            var = false;
        }

        return var;
    }

    /**
     * Bit 4 is read through mask 388, which drives masking of the name view.
     */
    private boolean onMaskingPaxNameChange(ObservableField<Boolean> object, int fieldId) {
        boolean var = true;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
        } else {
            var = false;
        }

        return var;
    }

    /**
     * Bit 8 is read through mask 392, which drives the name text.
     */
    private boolean onPaxNameChange(ObservableField<String> object, int fieldId) {
        boolean var = true;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
        } else {
            var = false;
        }

        return var;
    }

    /**
     * Bit 16 is read through mask 400, which drives the icon.
     */
    private boolean onIconResourceChange(ObservableField<Integer> object, int fieldId) {
        boolean var = true;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
        } else {
            var = false;
        }

        return var;
    }

    /**
     * Bit 32 is read through mask 416, which drives masking of the infant view.
     */
    private boolean onMaskingInfantMsgChange(ObservableField<Boolean> object, int fieldId) {
        boolean var = true;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }
        } else {
            var = false;
        }

        return var;
    }

    /**
     * Bit 64 is read through mask 448, which drives the remark text and its visibility.
     */
    private boolean onRemarkMsgChange(ObservableField<String> object, int fieldId) {
        boolean var = true;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }
        } else {
            var = false;
        }

        return var;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, and the work runs outside it, so a change
        // that arrives mid-pass sets fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoungePassPassengerViewModel viewModel = this.mViewModel;
        String infantMsg;
        int infantMsgVisibility;
        ColorDrawable drawableFromRes;
        boolean maskPaxNameBoolean;
        String paxName;
        int drawableResource;
        boolean maskInfantMsgBoolean;
        String remarkMsg;
        int remarkMsgVisibility;
        // 511 covers all nine bits; if none is set, every read and every write below is skipped.
        if ((511L & dirtyFlags) != 0L) {
            // 385 is 256, 128 and 1 combined, so the infant message is re-read on invalidateAll,
            // on a new model or on its own change.
            long infantMsgDirty = dirtyFlags & 385L;
            if (infantMsgDirty != 0L) {
                ObservableField<String> infantMsgField;
                if (viewModel != null) {
                    infantMsgField = viewModel.infantMsg;
                } else {
                    infantMsgField = null;
                }

                // Points slot 0 at the current model's field, so later changes to it arrive in
                // onFieldChange as localFieldId 0.
                this.updateRegistration(0, infantMsgField);
                if (infantMsgField != null) {
                    infantMsg = infantMsgField.get();
                } else {
                    infantMsg = null;
                }

                // TextUtils.isEmpty is true for both null and "", so both cases hide the view.
                boolean infantMsgEmpty = TextUtils.isEmpty(infantMsg);

                if (infantMsgDirty != 0L) {
                    if (infantMsgEmpty) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // A null or empty message hides the view.
                infantMsgVisibility = infantMsgEmpty ? View.GONE : View.VISIBLE;
            } else {
                // These defaults never reach a view, because the matching write further down is
                // gated by the same mask.
                infantMsgVisibility = 0;
                infantMsg = null;
            }

            if ((dirtyFlags & 386L) != 0L) {
                ObservableField<Integer> backgroundColorResField;
                if (viewModel != null) {
                    backgroundColorResField = viewModel.backgroundColorRes;
                } else {
                    backgroundColorResField = null;
                }

                this.updateRegistration(1, backgroundColorResField);
                // safeUnbox turns a null field or value into 0, which is then the resource id
                // passed to getColor; the resolved color becomes a ColorDrawable for the row
                // background.
                int backgroundColorRes = ViewDataBinding.safeUnbox(backgroundColorResField != null ? backgroundColorResField.get() : null);
                drawableFromRes = Converters.convertColorToDrawable(this.getRoot().getContext().getResources().getColor(backgroundColorRes));
            } else {
                drawableFromRes = null;
            }

            if ((dirtyFlags & 388L) != 0L) {
                ObservableField<Boolean> maskPaxNameField;
                if (viewModel != null) {
                    maskPaxNameField = viewModel.isMaskingPaxName;
                } else {
                    maskPaxNameField = null;
                }

                this.updateRegistration(2, maskPaxNameField);
                // A null field or value unboxes to false, so the name is treated as unmasked.
                maskPaxNameBoolean = ViewDataBinding.safeUnbox(maskPaxNameField != null ? maskPaxNameField.get() : null);
            } else {
                maskPaxNameBoolean = false;
            }

            if ((dirtyFlags & 392L) != 0L) {
                ObservableField<String> paxNameField;
                if (viewModel != null) {
                    paxNameField = viewModel.paxName;
                } else {
                    paxNameField = null;
                }

                this.updateRegistration(3, paxNameField);
                if (paxNameField != null) {
                    paxName = paxNameField.get();
                } else {
                    paxName = null;
                }
            } else {
                paxName = null;
            }

            if ((dirtyFlags & 400L) != 0L) {
                ObservableField<Integer> iconResourceField;
                if (viewModel != null) {
                    iconResourceField = viewModel.iconResource;
                } else {
                    iconResourceField = null;
                }

                this.updateRegistration(4, iconResourceField);
                // A null field or value gives resource id 0, which is passed on to
                // setImageResource.
                drawableResource = ViewDataBinding.safeUnbox(iconResourceField != null ? iconResourceField.get() : null);
            } else {
                drawableResource = 0;
            }

            if ((dirtyFlags & 416L) != 0L) {
                ObservableField<Boolean> maskInfantMsgField;
                if (viewModel != null) {
                    maskInfantMsgField = viewModel.isMaskingInfantMsg;
                } else {
                    maskInfantMsgField = null;
                }

                this.updateRegistration(5, maskInfantMsgField);
                maskInfantMsgBoolean = ViewDataBinding.safeUnbox(maskInfantMsgField != null ? maskInfantMsgField.get() : null);
            } else {
                maskInfantMsgBoolean = false;
            }

            // 448 is 256, 128 and 64 combined: invalidateAll, a new model, or a remark change.
            long remarkMsgDirty = dirtyFlags & 448L;

            if (remarkMsgDirty != 0L) {
                ObservableField<String> remarkMsgField;
                if (viewModel != null) {
                    remarkMsgField = viewModel.remarkMsg;
                } else {
                    remarkMsgField = null;
                }

                this.updateRegistration(6, remarkMsgField);
                if (remarkMsgField != null) {
                    remarkMsg = remarkMsgField.get();
                } else {
                    remarkMsg = null;
                }

                boolean remarkMsgEmpty = TextUtils.isEmpty(remarkMsg);

                if (remarkMsgDirty != 0L) {
                    if (remarkMsgEmpty) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                // View.VISIBLE is 0, so the 0 defaults in the other branches equal VISIBLE, but
                // they are used only when the remark write below is skipped.
                remarkMsgVisibility = remarkMsgEmpty ? View.GONE : View.VISIBLE;
            } else {
                remarkMsg = null;
                remarkMsgVisibility = 0;
            }
        } else {
            remarkMsg = null;
            infantMsgVisibility = 0;
            drawableFromRes = null;
            infantMsg = null;
            drawableResource = 0;
            maskInfantMsgBoolean = false;
            maskPaxNameBoolean = false;
            paxName = null;
            remarkMsgVisibility = 0;
        }

        // Each write uses the same mask as its read. For example, after only a name change the
        // flags are 8: 8 & 392 writes the name, while 8 & 385 is 0, so the infant view keeps its
        // text.
        if ((dirtyFlags & 385L) != 0L) {
            TextViewBindingAdapter.setText(this.ctvInfantName, infantMsg);
            this.ctvInfantName.setVisibility(infantMsgVisibility);
        }

        if ((dirtyFlags & 416L) != 0L) {
            // Masking has its own bit, so toggling it does not rewrite the infant text, and a text
            // change does not re-apply masking.
            ViewBinder.maskControl(this.ctvInfantName, maskInfantMsgBoolean);
        }

        if ((dirtyFlags & 392L) != 0L) {
            TextViewBindingAdapter.setText(this.ctvPaxName, paxName);
        }

        if ((dirtyFlags & 388L) != 0L) {
            ViewBinder.maskControl(this.ctvPaxName, maskPaxNameBoolean);
        }

        if ((dirtyFlags & 386L) != 0L) {
            // The ColorDrawable becomes the background of the root row layout.
            ViewBindingAdapter.setBackground(this.llLoungPassPassengerItem, drawableFromRes);
        }

        if ((dirtyFlags & 400L) != 0L) {
            // Sets the icon on mboundView1; the id is 0 when the model or its field is null.
            SeatMapLegendModel.setImageResource(this.mboundView1, drawableResource);
        }

        if ((dirtyFlags & 448L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, remarkMsg);
            this.mboundView4.setVisibility(remarkMsgVisibility);
        }

    }

    private LoungPassPassengerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots used with updateRegistration; the parent receives
        // slot 3 as the infant view, slot 2 as the name view and slot 0 as the root layout.
        super(bindingComponent, root, 7, (CustomTextView)bindings[3], (CustomTextView)bindings[2], (LinearLayout)bindings[0]);
        this.mDirtyFlags = -1L;
        // Clears the tags that were used to locate each view, and setRootTag then stores this
        // binding on the root.
        this.ctvInfantName.setTag((Object)null);
        this.ctvPaxName.setTag((Object)null);
        this.llLoungPassPassengerItem.setTag((Object)null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView4 = (CustomTextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.setRootTag(root);
        // Replaces the -1 with 256, so the first pass reads every field and writes every view.
        this.invalidateAll();
    }

    public LoungPassPassengerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout 0, icon 1, name 2, infant message 3 and remark 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

}
