/*
 * Keeps the personal-information rows of a travel-document screen in step with a
 * TravelDocRecyclerPersonalInfoModel: name, country, gender, date of birth, and four included
 * error bars. setPersonalInfo stores the model and marks it dirty. When one of the model's eleven
 * listened observables changes, onFieldChange sets that observable's own bit in mDirtyFlags.
 * executeBindings later takes and clears those bits and rewrites only the views whose masks match.
 * The constructor unpacks the inflated tree from a 16-slot array and ends with invalidateAll, so
 * the first pass binds everything. The four contained bindings get their models and display flags
 * here and are flushed at the end of each pass.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerPersonalInfoModel;
import com.jallenex.mobile.ifecatalog.presentation.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

public class TravelDocPersonalInfoBinding extends PersonalInfoBinding2 {

    /**
     * Lists the four layouts included under the root, filled in the static block; mapBindings uses
     * it to put their bindings in slots 10 to 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the two row layouts that are found by id rather than by binding tag to slots
     * 14 and 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Included error bar given the notify-bar model, with its display flag taken from the country
     * error observable.
     */
    @Nullable
    private final ErrorBarBinding3 mboundView01;
    /**
     * Included error bar given the notify-bar model, with its display flag taken from the gender
     * error observable.
     */
    @Nullable
    private final ErrorBarBinding3 mboundView02;
    /**
     * Included error bar of a different binding class; it is the only one given the model's
     * error-bar model, and no display flag is set on it here.
     */
    @Nullable
    private final ErrorBarBinding mboundView03;
    /**
     * Included error bar given the notify-bar model, with its display flag taken from the birthday
     * error observable.
     */
    @Nullable
    private final ErrorBarBinding3 mboundView04;
    /**
     * Country title text; its visibility follows countryTitleShow.
     */
    @NonNull
    private final CustomTextView mboundView2;
    /**
     * Country value text and hint.
     */
    @NonNull
    private final CustomTextView mboundView3;
    /**
     * Gender title text; its visibility follows genderTitleShow.
     */
    @NonNull
    private final CustomTextView mboundView4;
    /**
     * Gender value text and hint.
     */
    @NonNull
    private final CustomTextView mboundView5;
    /**
     * Date-of-birth title; it is GONE while the date text is empty.
     */
    @NonNull
    private final CustomTextView mboundView7;
    /**
     * Arrow image whose drawable switches with the date-of-birth lock.
     */
    @NonNull
    private final ImageView mboundView9;
    /**
     * Bits 0 to 10 (values 1 to 1024) each mark one changed observable, 2048 marks a new model and
     * 4096 marks a full rebind; zero means nothing is pending.
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks root and fills a 16-element array, indexed by the slot numbers in the
     * layout tags and the two static tables, which the private constructor then unpacks.
     */
    public TravelDocPersonalInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TravelDocPersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable ids, 0 to 10, used by updateRegistration and
        // onFieldChange; the views in slots 8, 1, 14, 6 and 15 go to the superclass, which holds
        // ctvDOB, ctvName and llTravelDocPersonalInfoDob used below.
        super(bindingComponent, root, 11, (CustomTextView) bindings[8], (CustomTextView) bindings[1], (LinearLayout) bindings[14], (LinearLayout) bindings[6], (LinearLayout) bindings[15]);
        // Starts with every bit set; invalidateAll at the end replaces this with the single
        // full-rebind bit.
        this.mDirtyFlags = -1;
        // Clearing each tag drops the marker mapBindings read to place the view in its slot.
        this.ctvDOB.setTag(null);
        this.ctvName.setTag(null);
        this.llTravelDocPersonalInfoDob.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ErrorBarBinding3) bindings[10];
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ErrorBarBinding3) bindings[11];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (ErrorBarBinding) bindings[12];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (ErrorBarBinding3) bindings[13];
        setContainedBinding(this.mboundView04);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, so every view below is written once.
        invalidateAll();
    }

    /**
     * Computes each output only when its mask hits, then writes each view only when its mask hits.
     * Example: if only uiValueCountry changed, the flags are 32 and the outer test 8191 & 32
     * passes. Only the 6176 mask (4096 | 2048 | 32) matches, so the single write is the country
     * text into mboundView3. The other locals get defaults that are never written, because their
     * masks miss.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once; null is allowed, and then every observable below is null, every flag false
        // and every text null.
        TravelDocRecyclerPersonalInfoModel personalInfo = this.mPersonalInfo;
        String dateOfBirthValue;
        int colorText;
        String countryTitle;
        String genderHint;
        boolean isMaskingDOB;
        Drawable dateOfBirthDrawable;
        int genderTitleShowFromObservable;
        boolean isMaskingName;
        ErrorBarViewModel notifyBarModel;
        int countryTitleShowFromObservable;
        String dateOfBirthHint;
        String name;
        String genderTitle;
        String countryHint;
        boolean isCountryErrorDisplay;
        String countryValue;
        boolean isBirthDayErrorDisplay;
        boolean isGenderErrorDisplay;
        int colorBkg;
        String dateOfBirthTitle;
        int dateOfBirthTitleVisibility;
        ErrorBarViewModel errorBarModel;
        String genderValue;
        boolean dateOfBirthClickable;
        // Each observable owns one low bit of the dirty flags; 2048 is the model itself.
        if ((8191 & dirtyFlags) != 0) {
            // 6145 is 4096 | 2048 | 1: a full rebind, a new model, or a change of the
            // date-of-birth text.
            long dirtyFlagsDateOfBirth = dirtyFlags & 6145;
            if (dirtyFlagsDateOfBirth != 0) {
                ObservableField<String> uiValueDateOfBirth = personalInfo != null ? personalInfo.uiValueDateOfBirth : null;
                // Registering under id 0 routes this field's change callbacks to
                // onUiValueDateOfBirthChanged; passing null or a different field drops the
                // previous listener.
                updateRegistration(0, uiValueDateOfBirth);
                dateOfBirthValue = uiValueDateOfBirth != null ? uiValueDateOfBirth.get() : null;
                // A null or empty date hides its title; any text shows it.
                boolean isEmptyDateOfBirth = TextUtils.isEmpty(dateOfBirthValue);
                if (dirtyFlagsDateOfBirth != 0) {
                    if (isEmptyDateOfBirth) {
                        dirtyFlags |= 4194304;
                    } else {
                        dirtyFlags |= 2097152;
                    }
                }
                if (isEmptyDateOfBirth) {
                    dateOfBirthTitleVisibility = View.GONE;
                } else {
                    dateOfBirthTitleVisibility = View.VISIBLE;
                }
            } else {
                // These defaults are never written, since the matching view writes test the same
                // mask.
                dateOfBirthTitleVisibility = 0;
                dateOfBirthValue = null;
            }
            // 6146 adds bit 2 for genderTitleShow; a missing observable reads as false, which
            // hides the gender title.
            long dirtyFlagsGenderTitle = dirtyFlags & 6146;
            if (dirtyFlagsGenderTitle != 0) {
                ObservableBoolean genderTitleShow = personalInfo != null ? personalInfo.genderTitleShow : null;
                updateRegistration(1, genderTitleShow);
                boolean boolValue = genderTitleShow != null ? genderTitleShow.get() : false;
                if (dirtyFlagsGenderTitle != 0) {
                    if (boolValue) {
                        dirtyFlags |= 1048576;
                    } else {
                        dirtyFlags |= 524288;
                    }
                }
                if (!boolValue) {
                    genderTitleShowFromObservable = View.GONE;
                } else {
                    genderTitleShowFromObservable = View.VISIBLE;
                }
            } else {
                genderTitleShowFromObservable = 0;
            }
            // 6148 covers the date-of-birth masking flag; safeUnbox turns a null Boolean into
            // false, so an unset flag passes false to maskControl.
            if ((dirtyFlags & 6148) != 0) {
                ObservableField<Boolean> isMaskingDOBField = personalInfo != null ? personalInfo.isMaskingDOB : null;
                updateRegistration(2, isMaskingDOBField);
                isMaskingDOB = safeUnbox(isMaskingDOBField != null ? isMaskingDOBField.get() : null);
            } else {
                isMaskingDOB = false;
            }
            // 6152 covers isDobLock; one lock value picks the icon, both colours and clickability
            // together, so these four always agree.
            long dirtyFlagsDobLock = dirtyFlags & 6152;
            if (dirtyFlagsDobLock != 0) {
                ObservableBoolean isDobLock = personalInfo != null ? personalInfo.isDobLock : null;
                updateRegistration(3, isDobLock);
                boolean isDobLockValue = isDobLock != null ? isDobLock.get() : false;
                if (dirtyFlagsDobLock != 0) {
                    if (isDobLockValue) {
                        dirtyFlags |= 16384 | 262144 | 16777216 | 67108864;
                    } else {
                        dirtyFlags |= 8192 | 131072 | 8388608 | 33554432;
                    }
                }
                // A locked date of birth gets the disabled arrow, the locked colours and a
                // non-clickable row; with no model, isDobLock reads false and the row stays
                // clickable with the normal arrow.
                dateOfBirthDrawable = getDrawableFromResource(this.mboundView9, isDobLockValue ? R.drawable.general_arrow_down_disabled : R.drawable.general_arrow_down);
                colorBkg = getColorFromResource(this.llTravelDocPersonalInfoDob, isDobLockValue ? R.color.cx_locked_field_bg : R.color.golden_ribbon_text);
                colorText = getColorFromResource(this.ctvDOB, isDobLockValue ? R.color.cx_locked_field_text : R.color.cx_grey_dark);
                dateOfBirthClickable = !isDobLockValue;
            } else {
                dateOfBirthDrawable = null;
                dateOfBirthClickable = false;
                colorBkg = 0;
                colorText = 0;
            }
            // These plain getters are read only on a new model or a full rebind (mask 6144) and
            // are not observed, so later changes to them show only after setPersonalInfo or
            // invalidateAll; a null model sends null to every text, hint and error-bar model.
            if ((dirtyFlags & 6144) != 0 && personalInfo != null) {
                countryTitle = personalInfo.getCountryTitle();
                genderHint = personalInfo.getGenderHint();
                errorBarModel = personalInfo.getErrorBarModel();
                notifyBarModel = personalInfo.getNotifyBarModel();
                dateOfBirthHint = personalInfo.getDateOfBirthHint();
                dateOfBirthTitle = personalInfo.getDateOfBirthTitle();
                name = personalInfo.getName();
                genderTitle = personalInfo.getGenderTitle();
                countryHint = personalInfo.getCountryHint();
            } else {
                countryTitle = null;
                genderHint = null;
                errorBarModel = null;
                notifyBarModel = null;
                dateOfBirthHint = null;
                dateOfBirthTitle = null;
                name = null;
                genderTitle = null;
                countryHint = null;
            }
            // Country error flag, id 4 and bit 16; null reads as false and passes false to the
            // country bar.
            if ((dirtyFlags & 6160) != 0) {
                ObservableField<Boolean> isCountryErrorDisplayField = personalInfo != null ? personalInfo.isCountryErrorDisplay : null;
                updateRegistration(4, isCountryErrorDisplayField);
                isCountryErrorDisplay = safeUnbox(isCountryErrorDisplayField != null ? isCountryErrorDisplayField.get() : null);
            } else {
                isCountryErrorDisplay = false;
            }
            // Country text, id 5 and bit 32; this is the only mask that feeds mboundView3's text.
            if ((dirtyFlags & 6176) != 0) {
                ObservableField<String> uiValueCountry = personalInfo != null ? personalInfo.uiValueCountry : null;
                updateRegistration(5, uiValueCountry);
                if (uiValueCountry != null) {
                    countryValue = uiValueCountry.get();
                } else {
                    countryValue = null;
                }
            } else {
                countryValue = null;
            }
            // Birthday error flag, id 6 and bit 64; null reads as false.
            if ((dirtyFlags & 6208) != 0) {
                ObservableField<Boolean> isBirthDayErrorDisplayField = personalInfo != null ? personalInfo.isBirthDayErrorDisplay : null;
                updateRegistration(6, isBirthDayErrorDisplayField);
                isBirthDayErrorDisplay = safeUnbox(isBirthDayErrorDisplayField != null ? isBirthDayErrorDisplayField.get() : null);
            } else {
                isBirthDayErrorDisplay = false;
            }
            // Name masking flag, id 7 and bit 128; null reads as false.
            if ((dirtyFlags & 6272) != 0) {
                ObservableField<Boolean> isMaskingNameField = personalInfo != null ? personalInfo.isMaskingName : null;
                updateRegistration(7, isMaskingNameField);
                isMaskingName = safeUnbox(isMaskingNameField != null ? isMaskingNameField.get() : null);
            } else {
                isMaskingName = false;
            }
            // Gender error flag, id 8 and bit 256; null reads as false.
            if ((dirtyFlags & 6400) != 0) {
                ObservableField<Boolean> isGenderErrorDisplayField = personalInfo != null ? personalInfo.isGenderErrorDisplay : null;
                updateRegistration(8, isGenderErrorDisplayField);
                isGenderErrorDisplay = safeUnbox(isGenderErrorDisplayField != null ? isGenderErrorDisplayField.get() : null);
            } else {
                isGenderErrorDisplay = false;
            }
            // Gender text, id 9 and bit 512; this is the only mask that feeds mboundView5's text.
            if ((dirtyFlags & 6656) != 0) {
                ObservableField<String> uiValueGender = personalInfo != null ? personalInfo.uiValueGender : null;
                updateRegistration(9, uiValueGender);
                if (uiValueGender != null) {
                    genderValue = uiValueGender.get();
                } else {
                    genderValue = null;
                }
            } else {
                genderValue = null;
            }
            // 7168 is 4096 | 2048 | 1024 for countryTitleShow; true shows the country title, and
            // false or a missing observable sets it GONE.
            long dirtyFlagsCountryTitle = dirtyFlags & 7168;
            if (dirtyFlagsCountryTitle != 0) {
                ObservableBoolean countryTitleShow = personalInfo != null ? personalInfo.countryTitleShow : null;
                updateRegistration(10, countryTitleShow);
                boolean isCountryTitleShow = countryTitleShow != null ? countryTitleShow.get() : false;
                if (dirtyFlagsCountryTitle != 0) {
                    if (isCountryTitleShow) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                if (isCountryTitleShow) {
                    countryTitleShowFromObservable = View.VISIBLE;
                } else {
                    countryTitleShowFromObservable = View.GONE;
                }
            } else {
                countryTitleShowFromObservable = 0;
            }
        } else {
            // With no relevant bit set, nothing below is written; these defaults only give every
            // local a definite value for the compiler.
            dateOfBirthHint = null;
            name = null;
            notifyBarModel = null;
            errorBarModel = null;
            countryHint = null;
            genderTitle = null;
            dateOfBirthTitle = null;
            dateOfBirthTitleVisibility = 0;
            colorText = 0;
            dateOfBirthValue = null;
            countryTitle = null;
            genderHint = null;
            dateOfBirthClickable = false;
            colorBkg = 0;
            dateOfBirthDrawable = null;
            isMaskingDOB = false;
            isMaskingName = false;
            isCountryErrorDisplay = false;
            isGenderErrorDisplay = false;
            isBirthDayErrorDisplay = false;
            countryTitleShowFromObservable = 0;
            countryValue = null;
            genderTitleShowFromObservable = 0;
            genderValue = null;
        }
        // Writes the values from the unobserved getters; the three input-invalid bars share
        // notifyBarModel, while mboundView03 takes errorBarModel.
        if ((dirtyFlags & 6144) != 0) {
            this.ctvDOB.setHint(dateOfBirthHint);
            TextViewBindingAdapter.setText(this.ctvName, name);
            this.mboundView01.setErrorModel(notifyBarModel);
            this.mboundView02.setErrorModel(notifyBarModel);
            this.mboundView03.setErrorModel(errorBarModel);
            this.mboundView04.setErrorModel(notifyBarModel);
            TextViewBindingAdapter.setText(this.mboundView2, countryTitle);
            this.mboundView3.setHint(countryHint);
            TextViewBindingAdapter.setText(this.mboundView4, genderTitle);
            this.mboundView5.setHint(genderHint);
            TextViewBindingAdapter.setText(this.mboundView7, dateOfBirthTitle);
        }
        // Writes the date text and the title visibility under one mask, so the title is GONE
        // exactly when the written date is empty.
        if ((6145 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.ctvDOB, dateOfBirthValue);
            this.mboundView7.setVisibility(dateOfBirthTitleVisibility);
        }
        // convertColorToDrawable wraps the colour int in a drawable, because setBackground takes a
        // drawable.
        if ((6152 & dirtyFlags) != 0) {
            this.ctvDOB.setTextColor(colorText);
            ViewBindingAdapter.setBackground(this.llTravelDocPersonalInfoDob, Converters.convertColorToDrawable(colorBkg));
            this.llTravelDocPersonalInfoDob.setClickable(dateOfBirthClickable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, dateOfBirthDrawable);
        }
        // Passes the view and flag to ViewBinder.maskControl only when bit 4, a new model or a
        // full rebind is pending.
        if ((6148 & dirtyFlags) != 0) {
            ViewBinder.maskControl(this.ctvDOB, isMaskingDOB);
        }
        if ((6272 & dirtyFlags) != 0) {
            ViewBinder.maskControl(this.ctvName, isMaskingName);
        }
        // Each input-invalid bar takes its display flag from its own observable: country to
        // mboundView01, gender to mboundView02, birthday to mboundView04.
        if ((6160 & dirtyFlags) != 0) {
            this.mboundView01.setIsDisplay(isCountryErrorDisplay);
        }
        if ((6400 & dirtyFlags) != 0) {
            this.mboundView02.setIsDisplay(isGenderErrorDisplay);
        }
        if ((6208 & dirtyFlags) != 0) {
            this.mboundView04.setIsDisplay(isBirthDayErrorDisplay);
        }
        if ((7168 & dirtyFlags) != 0) {
            this.mboundView2.setVisibility(countryTitleShowFromObservable);
        }
        if ((dirtyFlags & 6176) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, countryValue);
        }
        if ((dirtyFlags & 6146) != 0) {
            this.mboundView4.setVisibility(genderTitleShowFromObservable);
        }
        if ((6656 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, genderValue);
        }
        // Runs after the setters above, so the included bindings apply the models and flags given
        // to them in this same pass.
        executeBindingsOn(this.mboundView01);
        executeBindingsOn(this.mboundView02);
        executeBindingsOn(this.mboundView03);
        executeBindingsOn(this.mboundView04);
    }

    /**
     * Assigns 4096 rather than ORing it in, because that bit alone makes every mask in
     * executeBindings match; it also invalidates the four included bindings and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        this.mboundView01.invalidateAll();
        this.mboundView02.invalidateAll();
        this.mboundView03.invalidateAll();
        this.mboundView04.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the four included bindings
     * reports pending work; the lock covers only the read of this object's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView02.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView03.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 95, the same id setPersonalInfo announces, and returns false for
     * any other id so the caller knows the value was not taken; the value must be a
     * TravelDocRecyclerPersonalInfoModel or null, or the cast throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (95 != variableId) {
            return false;
        }
        setPersonalInfo((TravelDocRecyclerPersonalInfoModel) variable);
        return true;
    }

    /**
     * Sets bit 2048 so the next pass re-reads every value and re-registers all eleven observables
     * on the new model; it then notifies listeners of property 95 and schedules a rebind, and
     * passing null clears every bound value.
     */
    @Override
    public void setPersonalInfo(@Nullable TravelDocRecyclerPersonalInfoModel PersonalInfo) {
        this.mPersonalInfo = PersonalInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the four included bindings as well, so they share this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
        this.mboundView03.setLifecycleOwner(lifecycleOwner);
        this.mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback by the local id given to updateRegistration (0 to 10) to the
     * handler that sets bit 1 << id; returning true tells the base class a rebind is needed.
     * Example: id 3 is isDobLock, which sets 8 and makes the 6152 mask match.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUiValueDateOfBirthChanged((ObservableField) object, fieldId);
            case 1:
                return onGenderTitleShowChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onIsMaskingDOBChanged((ObservableField) object, fieldId);
            case 3:
                return onIsDobLockChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onIsCountryErrorDisplayChanged((ObservableField) object, fieldId);
            case 5:
                return onUiValueCountryChanged((ObservableField) object, fieldId);
            case 6:
                return onIsBirthDayErrorDisplayChanged((ObservableField) object, fieldId);
            case 7:
                return onIsMaskingNameChanged((ObservableField) object, fieldId);
            case 8:
                return onIsGenderErrorDisplayChanged((ObservableField) object, fieldId);
            case 9:
                return onUiValueGenderChanged((ObservableField) object, fieldId);
            case 10:
                return onCountryTitleShowChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the id an observable field reports for a change of its own value, marks the
     * date text dirty with bit 1; any other id is ignored and returns false.
     */
    private boolean onUiValueDateOfBirthChanged(ObservableField<String> uiValueDateOfBirth, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 makes the next pass re-evaluate the gender title's visibility.
     */
    private boolean onGenderTitleShowChanged(ObservableBoolean genderTitleShow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 makes the next pass re-apply the date-of-birth masking.
     */
    private boolean onIsMaskingDOBChanged(ObservableField<Boolean> isMaskingDOB, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 makes the next pass re-pick the arrow drawable, both colours and the row's
     * clickability.
     */
    private boolean onIsDobLockChanged(ObservableBoolean isDobLock, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 makes the next pass re-send the country bar's display flag.
     */
    private boolean onIsCountryErrorDisplayChanged(ObservableField<Boolean> isCountryErrorDisplay, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 makes the next pass rewrite the country text.
     */
    private boolean onUiValueCountryChanged(ObservableField<String> uiValueCountry, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 makes the next pass re-send the birthday bar's display flag.
     */
    private boolean onIsBirthDayErrorDisplayChanged(ObservableField<Boolean> isBirthDayErrorDisplay, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 makes the next pass re-apply the name masking.
     */
    private boolean onIsMaskingNameChanged(ObservableField<Boolean> isMaskingName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 256 makes the next pass re-send the gender bar's display flag.
     */
    private boolean onIsGenderErrorDisplayChanged(ObservableField<Boolean> isGenderErrorDisplay, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 512 makes the next pass rewrite the gender text.
     */
    private boolean onUiValueGenderChanged(ObservableField<String> uiValueGender, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 1024 makes the next pass re-evaluate the country title's visibility.
     */
    private boolean onCountryTitleShowChanged(ObservableBoolean countryTitleShow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    static {
        // Sixteen slots in all: slot 0 is the root, and its four included layouts fill slots 10 to
        // 13 in order; the third is common_error_bar and the others are
        // common_error_bar_for_input_invalid, which matches the ErrorBarBinding and
        // ErrorBarBinding3 casts in the constructor.
        IncludedLayouts includedLayouts = new IncludedLayouts(16);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"common_error_bar_for_input_invalid", "common_error_bar_for_input_invalid", "common_error_bar", "common_error_bar_for_input_invalid"}, new int[]{10, 11, 12, 13}, new int[]{R.layout.common_error_bar_for_input_invalid, R.layout.common_error_bar_for_input_invalid, R.layout.common_error_bar, R.layout.common_error_bar_for_input_invalid});
        sViewsWithIds = new SparseIntArray();
        // These two rows are found by id and fill the last two slots, which are handed to the
        // superclass.
        sViewsWithIds.put(R.id.llTravelDocPersonalInfoCountry, 14);
        sViewsWithIds.put(R.id.llTravelDocPersonalInfoGender, 15);
    }
}
