/*
 * Binding of activity_olci_confirmation (OlciConfirmationActivity): the header, the result, seat-change and
 * cabin-preference alert bars, the segment tabs and pages, the call-to-action button (its label and state follow
 * the CtaButtonViewModel, a tap goes to it) and the included rating dialog; the other variables are kept for the
 * page to read back.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.rating.RatingViewModel;
import com.jallenex.mobile.olss.rating.ValidationAlertBar;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.CXTabLayout;

import cta.CtaButtonViewModel;
import viewmodels.OlciConfirmationBannerViewModel;

/**
 * Finds the confirmation page's views by id and builds the included rating dialog's binding from
 * its root view. Of the four variables, only the CtaButtonViewModel reaches a view: its setter
 * adds one property callback to the label, enabled and visible fields, paints the button at once
 * and routes taps to the model. The rating view model, the all-checked-in flag and the banner
 * model are only stored for the page to read; only the rating model has a getter.
 */
public class ActivityOlciConfirmationBinding extends StaticLayoutBinding {
  @NonNull
  public final OlciRatingDialogBinding rating;

  @NonNull
  public final ViewPager vpOlciConfirmation;

  @NonNull
  public final CXTabLayout segmentTab;

  @NonNull
  public final ValidationAlertBar vabCabinPreferenceWarning;

  @NonNull
  public final CXNavigationBar headerOlciBookingConfirmation;

  @NonNull
  public final ValidationAlertBar vabSuccess;

  @NonNull
  public final ValidationAlertBar vabSeatChange;

  @NonNull
  public final Button ctaOlciConfirmation;

  /**
   * Stored by its setter and returned by getRatingViewModel; no view reads it here.
   */
  @Nullable
  protected RatingViewModel mRatingViewModel;
  protected boolean mIsAllCheckedIn;
  @Nullable
  protected OlciConfirmationBannerViewModel mBannerViewModel;
  @Nullable
  protected CtaButtonViewModel mCtaButtonViewModel;

  /** Its views are found by id: the alert bars and the header hold tagged bindings of their own, which a tag walk would take for this one's. */
  public ActivityOlciConfirmationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // The included dialog's binding is built over the view with id rating, so that view must exist
    // in the layout.
    this.rating = new OlciRatingDialogBinding(bindingComponent, root.findViewById(R.id.rating));
    this.vpOlciConfirmation = root.findViewById(R.id.vpOlciConfirmation);
    this.segmentTab = root.findViewById(R.id.segmentTab);
    this.vabCabinPreferenceWarning = root.findViewById(R.id.vabCabinPreferenceWarning);
    this.headerOlciBookingConfirmation = root.findViewById(R.id.headerOlciBookingConfirmation);
    this.vabSuccess = root.findViewById(R.id.vabSuccess);
    this.vabSeatChange = root.findViewById(R.id.vabSeatChange);
    this.ctaOlciConfirmation = root.findViewById(R.id.ctaOlciConfirmation);
    // The root's tag is cleared before setRootTag puts this binding there.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setRatingViewModel(@Nullable RatingViewModel ratingViewModel) {
    this.mRatingViewModel = ratingViewModel;
  }

  @Nullable
  public RatingViewModel getRatingViewModel() {
    return mRatingViewModel;
  }

  public void setIsAllCheckedIn(boolean isAllCheckedIn) {
    this.mIsAllCheckedIn = isAllCheckedIn;
  }

  public void setBannerViewModel(@Nullable OlciConfirmationBannerViewModel bannerViewModel) {
    this.mBannerViewModel = bannerViewModel;
  }

  public void setCtaButtonViewModel(@Nullable CtaButtonViewModel ctaButtonViewModel) {
    this.mCtaButtonViewModel = ctaButtonViewModel;
    // A null model leaves the button as it is, with the text, state and listener it already had.
    if (ctaButtonViewModel == null) return;
    // One callback serves all three fields and redraws everything whichever one changed, so the
    // button matches the model as a whole.
    Observable.OnPropertyChangedCallback show = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        ctaOlciConfirmation.setText(ctaButtonViewModel.buttonText.get());
        ctaOlciConfirmation.setEnabled(ctaButtonViewModel.isEnabled.get());
        ctaOlciConfirmation.setVisibility(ctaButtonViewModel.isVisible.get() ? View.VISIBLE : View.GONE);
      }
    };
    // Callbacks are added and never removed here, so a model set earlier goes on redrawing the
    // button when its fields change, and setting the same model twice redraws it twice per change.
    ctaButtonViewModel.buttonText.addOnPropertyChangedCallback(show);
    ctaButtonViewModel.isEnabled.addOnPropertyChangedCallback(show);
    ctaButtonViewModel.isVisible.addOnPropertyChangedCallback(show);
    // Called directly with a null sender for the first paint; the callback ignores both arguments.
    show.onPropertyChanged(null, 0);
    // Taps go to the model passed in, replacing any earlier listener.
    ctaOlciConfirmation.setOnClickListener(ctaButtonViewModel::onButtonClick);
  }
}
