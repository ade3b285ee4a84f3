/*
 * Binding of activity_olci_seat_preference_selection (OlciSeatPreferenceActivity): the passenger tabs with their
 * arrows (a step back or on), the passenger's notices, the pages of seat preferences and the confirm button, enabled
 * as the view model says.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.viewpager2.widget.ViewPager2;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.ui.NoScrollViewPager;
import com.jallenex.mobile.uicomponent.CXCtaButton;

import qi.OlciSeatPreferenceViewModel;

/**
 * Finds the seat preference page's views by id and, when a view model is set, connects it. The
 * passenger tab pager gets the model's adapter, the two arrows step the passenger by -1 or 1, two
 * notice texts follow observable strings, and the confirm button's disabled state follows
 * ctaButtonEnable. Each observable is wired through a property callback that also runs once
 * straight away, so the views start in step with the model. The masking view is set separately,
 * from an ObservableBoolean that is read only at the time of the call.
 */
public class ActivityOlciSeatPreferenceSelectionBinding extends StaticLayoutBinding {
  @NonNull public final LinearLayout layPaxTab;
  @NonNull public final ViewPager2 vpPaxTab;
  @NonNull public final NoScrollViewPager vpSeatSelection;
  @NonNull public final CXCtaButton ctaPreference;
  /**
   * Kept private; only setIsMaskingTabLayout shows or hides it.
   */
  @NonNull private final View maskingViewSeatMap;

  public ActivityOlciSeatPreferenceSelectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    layPaxTab = root.findViewById(R.id.layPaxTab);
    vpPaxTab = root.findViewById(R.id.vpPaxTab);
    vpSeatSelection = root.findViewById(R.id.vpSeatSelection);
    ctaPreference = root.findViewById(R.id.ctaPreference);
    maskingViewSeatMap = root.findViewById(R.id.maskingViewSeatMap);
    root.setTag(null);
    setRootTag(root);
  }

  public void setViewModel(@Nullable OlciSeatPreferenceViewModel vm) {
    super.setViewModel(vm);
    // A null view model leaves any earlier wiring in place; nothing is detached.
    if (vm == null) return;
    // The pager shows the adapter the view model holds.
    vpPaxTab.setAdapter(vm.getPaxTabAdapter());
    ((ImageView) getRoot().findViewById(R.id.paxLeftArrow)).setOnClickListener(v -> vm.onPaxArrowClick(-1));
    ((ImageView) getRoot().findViewById(R.id.paxRightArrow)).setOnClickListener(v -> vm.onPaxArrowClick(1));
    bindText(vm.displayTitleNotice, R.id.tvTitleNotice);
    bindText(vm.displaySelectionNotice, R.id.tvSelectionNotice);
    Observable.OnPropertyChangedCallback enable = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        // The button is disabled when ctaButtonEnable is false, hence the negation.
        CXCtaButton.setDisable(ctaPreference, !vm.ctaButtonEnable.get());
      }
    };
    vm.ctaButtonEnable.addOnPropertyChangedCallback(enable);
    // Run once directly so the button starts in the model's current state instead of waiting for a
    // change.
    enable.onPropertyChanged(vm.ctaButtonEnable, 0);
  }

  /**
   * Finds the text view under the root by id and keeps its text equal to the field; the callback
   * is never removed, so the field keeps a reference to the view.
   */
  private void bindText(androidx.databinding.ObservableField<String> field, int viewId) {
    TextView view = getRoot().findViewById(viewId);
    Observable.OnPropertyChangedCallback show = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        view.setText(field.get());
      }
    };
    field.addOnPropertyChangedCallback(show);
    // The first call sets the text at once; the callback only fires on later changes.
    show.onPropertyChanged(field, 0);
  }

  /** Whether the passenger tabs lie under a mask. */
  public void setIsMaskingTabLayout(@Nullable ObservableBoolean masking) {
    // A null argument or false hides the mask; the value is read once, so later changes to the
    // ObservableBoolean do not update the view.
    maskingViewSeatMap.setVisibility(masking != null && masking.get() ? View.VISIBLE : View.GONE);
  }
}
