/*
 * Binds one flight-detail row from a FlightDetailItem model. setModel stores the model, marks bit
 * 0x1 and requests a rebind. executeBindings takes a snapshot of the dirty bits and the model,
 * reads every getter the row needs, and derives the visibility, drawable, color and text of the
 * travel bubble from checkTravelBubble and isShowTravelBubble. It then writes all values in one
 * batch. Branch bits 0x4 to 0x800 exist only in the local copy of the flags for that pass. They
 * let the code call only the one bubble-text getter that the chosen branch needs.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixtafen.cxmobile.R;

public class FlightDetailItemBindingImpl extends FlightDetailItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views have ids but no binding expressions. They take slots 11 and 12, after
        // the bound views at 0 to 10, which is why 13 slots are mapped below.
        sViewsWithIds.put(com.jallenex.mobile.R.id.right_divider_line, 11);
        sViewsWithIds.put(com.jallenex.mobile.R.id.right_divider_line_vertical, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FlightDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FlightDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast to the exact widget type the base constructor expects, and a mismatch
        // with the inflated layout fails here with a ClassCastException. The arguments follow the
        // base class's parameter order, not index order.
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[10]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[9]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings used to find the bound views, so
        // they carry no leftover tag afterwards.
        this.arrivalTime.setTag(null);
        this.currentTimeValue.setTag(null);
        this.dayDiff.setTag(null);
        this.departureTime.setTag(null);
        this.destinationCityName.setTag(null);
        this.destinationPortCode.setTag(null);
        this.ivTransportLineRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originCityName.setTag(null);
        this.originPortCode.setTag(null);
        this.travelBubble.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Every guard in executeBindings tests the mask 0x3,
                // so it causes the same rereads as a model change.
                mDirtyFlags = 0x2L;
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
        // 36 is the variable id of the model. Any other id leaves the binding untouched and
        // returns false, so a caller can tell that the variable does not belong to this layout.
        if (36 == variableId) {
            setModel((com.jallenex.mobile.module.olci.dataModel.FlightDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jallenex.mobile.module.olci.dataModel.FlightDetailItem Model) {
        // The views are not updated here. The field is stored, bit 0x1 is OR-ed in, and the actual
        // writes happen later in executeBindings after requestRebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification tells property-change listeners on this binding that the bindable model
        // property changed.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOriginPortCode = null;
        android.graphics.drawable.Drawable travelBubbleAndroidDrawableBubbleBackgroundWhiteTravelBubbleJavaLangObjectNull = null;
        java.lang.String modelTravelBubbleJavaLangStringTravelBubbleText = null;
        java.lang.String modelArrivalTimeDayDiff = null;
        int travelBubbleAndroidColorTextRed10b55aJavaLangObjectNull = 0;
        // The field is copied once, so the whole pass works with a single model even if setModel
        // runs while binding is in progress.
        com.jallenex.mobile.module.olci.dataModel.FlightDetailItem model = mModel;
        java.lang.String modelCurrentTimeValue = null;
        int ivTransportLineRightAndroidVisibility74Int8Int0 = 0;
        java.lang.String modelDestinationPortCode = null;
        int dayDiffVisibility = 0;
        java.lang.String modelDestinationCityName = null;
        java.lang.String modelNonTravelBubbleText = null;
        java.lang.String modelOriginCityName = null;
        java.lang.String modelNonTravelBubbleTextModelCheckTravelBubbleModelNonTravelBubbleTextModelTravelBubbleText = null;
        boolean modelCheckTravelBubble = false;
        java.lang.String modelArrivalTime = null;
        boolean modelIsShowTravelBubble = false;
        java.lang.String modelDepartureTime = null;
        boolean modelArrivalTimeDayDiffEmpty = false;

        // This block runs on a model change or a full rebind. With a null model, all strings stay
        // null and both booleans stay false, which drives every derived value down its false
        // branch.
        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.destinationCityName
                    modelDestinationCityName = model.getDestinationCityName();
                    // read model.checkTravelBubble()
                    modelCheckTravelBubble = model.checkTravelBubble();
                    // read model.originCityName
                    modelOriginCityName = model.getOriginCityName();
                    // read model.isShowTravelBubble
                    modelIsShowTravelBubble = model.isShowTravelBubble();
                    // read model.currentTimeValue
                    modelCurrentTimeValue = model.getCurrentTimeValue();
                    // read model.originPortCode
                    modelOriginPortCode = model.getOriginPortCode();
                    // read model.destinationPortCode
                    modelDestinationPortCode = model.getDestinationPortCode();
                    // read model.departureTime
                    modelDepartureTime = model.getDepartureTime();
                    // read model.arrivalTimeDayDiff
                    modelArrivalTimeDayDiff = model.getArrivalTimeDayDiff();
                    // read model.arrivalTime
                    modelArrivalTime = model.getArrivalTime();
                }
            // The branch taken on checkTravelBubble is recorded as bits. Later, 0x800 alone leads
            // to reading travelBubbleText and 0x400 alone to reading nonTravelBubbleText, so only
            // one of the two getters is called.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCheckTravelBubble) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsShowTravelBubble) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (model.checkTravelBubble()) ? (bubble drawable) : (default drawable)
                travelBubbleAndroidDrawableBubbleBackgroundWhiteTravelBubbleJavaLangObjectNull = getDrawableFromResource(this.travelBubble, ((modelCheckTravelBubble) ? (R.drawable.shape_travel_bubble_on) : (R.drawable.shape_travel_bubble_off)));
                // read (model.checkTravelBubble()) ? (bubble color) : (default color)
                travelBubbleAndroidColorTextRed10b55aJavaLangObjectNull = getColorFromResource(this.travelBubble, ((modelCheckTravelBubble) ? (R.color.cx_travel_bubble_text) : (R.color.cx_travel_bubble_off_text)));
                // read model.isShowTravelBubble ? View.VISIBLE : View.GONE
                ivTransportLineRightAndroidVisibility74Int8Int0 = ((modelIsShowTravelBubble) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(model.arrivalTimeDayDiff)
                modelArrivalTimeDayDiffEmpty = android.text.TextUtils.isEmpty(modelArrivalTimeDayDiff);
            // Example of the day-difference visibility: "+1" is not empty, so bit 0x40 is set and
            // dayDiff is VISIBLE. A null or "" value sets bit 0x80 and dayDiff is GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelArrivalTimeDayDiffEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(model.arrivalTimeDayDiff) ? View.GONE : View.VISIBLE
                dayDiffVisibility = ((modelArrivalTimeDayDiffEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Bit 0x400 is set only in the false branch of checkTravelBubble above, during this same
        // pass.
        if ((dirtyFlags & 0x400L) != 0) {

                if (model != null) {
                    // read model.nonTravelBubbleText
                    modelNonTravelBubbleText = model.getNonTravelBubbleText();
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (model != null) {
                    // read model.travelBubbleText
                    modelTravelBubbleJavaLangStringTravelBubbleText = model.getTravelBubbleText();
                }
        }

        // Picks the bubble text from the branch. For example, when checkTravelBubble is true, the
        // travelBubbleText read under 0x800 is used, and nonTravelBubbleText stays null because
        // its getter was never called.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (model.checkTravelBubble()) ? (model.getTravelBubbleText()) : (model.getNonTravelBubbleText())
                modelNonTravelBubbleTextModelCheckTravelBubbleModelNonTravelBubbleTextModelTravelBubbleText = ((modelCheckTravelBubble) ? (modelTravelBubbleJavaLangStringTravelBubbleText) : (modelNonTravelBubbleText));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All row views are rewritten together. With a null model, the texts become null,
            // dayDiff and the bubble are GONE, and the bubble gets the off drawable and off text
            // color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalTime, modelArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTimeValue, modelCurrentTimeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayDiff, modelArrivalTimeDayDiff);
            this.dayDiff.setVisibility(dayDiffVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTime, modelDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationCityName, modelDestinationCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationPortCode, modelDestinationPortCode);
            // The right-hand transport line and the travel bubble share one visibility value from
            // isShowTravelBubble, so they always appear and disappear together.
            this.ivTransportLineRight.setVisibility(ivTransportLineRightAndroidVisibility74Int8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originCityName, modelOriginCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originPortCode, modelOriginPortCode);
            // The background, text and text color are reapplied on each pass, so a row that
            // switches between the on and off states always shows a matching drawable and color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.travelBubble, travelBubbleAndroidDrawableBubbleBackgroundWhiteTravelBubbleJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelBubble, modelNonTravelBubbleTextModelCheckTravelBubbleModelNonTravelBubbleTextModelTravelBubbleText);
            this.travelBubble.setTextColor(travelBubbleAndroidColorTextRed10b55aJavaLangObjectNull);
            this.travelBubble.setVisibility(ivTransportLineRightAndroidVisibility74Int8Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isShowTravelBubble false
        flag 3 (0x8L): model.isShowTravelBubble true
        flag 4 (0x10L): model.checkTravelBubble() false
        flag 5 (0x20L): model.checkTravelBubble() true
        flag 6 (0x40L): TextUtils.isEmpty(model.arrivalTimeDayDiff) false
        flag 7 (0x80L): TextUtils.isEmpty(model.arrivalTimeDayDiff) true
        flag 8 (0x100L): model.checkTravelBubble() false
        flag 9 (0x200L): model.checkTravelBubble() true
        flag 10 (0x400L): model.checkTravelBubble() false, reads model.nonTravelBubbleText
        flag 11 (0x800L): model.checkTravelBubble() true, reads model.travelBubbleText
    flag mapping end*/
}
