/*
 * Connects this module's layout resource ids to their binding classes for androidx data binding,
 * and supplies the mappers of other packages through collectDependencies. getDataBinder turns a
 * resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag names the expected layout variant, then constructs the matching binding, and it
 * returns null for a layout it does not know. getLayoutId works in the reverse direction, from a
 * tag string to a resource id, and convertBrIdToString turns a numeric variable id into its name.
 * All tables are filled once in static initializers and are only read after that.
 */
package com.jallenex.mobile.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.payment.databinding.PaymentActivitySecurityCodeIntroBindingImpl;
import com.jallenex.mobile.payment.databinding.PaymentActivityStoreCardIntroBindingImpl;
import com.jallenex.mobile.payment.databinding.PaymentLayoutCheckboxItemBindingImpl;
import com.jallenex.mobile.payment.databinding.PaymentLayoutCtaBindingImpl;
import com.jallenex.mobile.payment.databinding.PaymentLayoutDialogBindingImpl;
import com.jallenex.mobile.payment.databinding.PaymentLayoutDialogOriginStyleBindingImpl;
import com.jallenex.mobile.payment.databinding.PaymentLayoutDividerItemBindingImpl;
import com.jallenex.mobile.payment.databinding.PaymentLayoutHeaderLabelItemBindingImpl;
import com.jallenex.mobile.payment.databinding.PaymentLayoutNewCardItemBindingImpl;
import com.jallenex.mobile.payment.databinding.PaymentLayoutOptionsItemBindingImpl;
import com.jallenex.mobile.payment.databinding.PaymentLayoutReminderItemBindingImpl;
import com.jallenex.mobile.payment.databinding.PaymentLayoutStoredCardItemBindingImpl;
import com.jallenex.mobile.payment.databinding.PaymentLayoutTermsItemBindingImpl;
import com.jallenex.mobile.payment.databinding.PaymentMilesCashBottomSheetLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, because every lookup reads static tables, so any two instances answer
 * every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which lets
   * getDataBinder's > 0 test treat 0 as "not one of these layouts".
   */
  private static final int LAYOUT_PAYMENTACTIVITYSECURITYCODEINTRO = 1;

  private static final int LAYOUT_PAYMENTACTIVITYSTORECARDINTRO = 2;

  private static final int LAYOUT_PAYMENTLAYOUTCHECKBOXITEM = 3;

  private static final int LAYOUT_PAYMENTLAYOUTCTA = 4;

  private static final int LAYOUT_PAYMENTLAYOUTDIALOG = 5;

  private static final int LAYOUT_PAYMENTLAYOUTDIALOGORIGINSTYLE = 6;

  private static final int LAYOUT_PAYMENTLAYOUTDIVIDERITEM = 7;

  private static final int LAYOUT_PAYMENTLAYOUTHEADERLABELITEM = 8;

  private static final int LAYOUT_PAYMENTLAYOUTNEWCARDITEM = 9;

  private static final int LAYOUT_PAYMENTLAYOUTOPTIONSITEM = 10;

  private static final int LAYOUT_PAYMENTLAYOUTREMINDERITEM = 11;

  private static final int LAYOUT_PAYMENTLAYOUTSTOREDCARDITEM = 12;

  private static final int LAYOUT_PAYMENTLAYOUTTERMSITEM = 13;

  private static final int LAYOUT_PAYMENTMILESCASHBOTTOMSHEETLAYOUT = 14;

  /**
   * The constructor argument is only a starting capacity, and SparseIntArray grows past it, so all
   * 14 puts below are kept.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each key is an R.layout resource id and each value is one of the local codes above; for
    // example, payment_layout_cta maps to 4, which selects the PaymentLayoutCtaBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_activity_security_code_intro, LAYOUT_PAYMENTACTIVITYSECURITYCODEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_activity_store_card_intro, LAYOUT_PAYMENTACTIVITYSTORECARDINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_layout_checkbox_item, LAYOUT_PAYMENTLAYOUTCHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_layout_cta, LAYOUT_PAYMENTLAYOUTCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_layout_dialog, LAYOUT_PAYMENTLAYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_layout_dialog_origin_style, LAYOUT_PAYMENTLAYOUTDIALOGORIGINSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_layout_divider_item, LAYOUT_PAYMENTLAYOUTDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_layout_header_label_item, LAYOUT_PAYMENTLAYOUTHEADERLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_layout_new_card_item, LAYOUT_PAYMENTLAYOUTNEWCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_layout_options_item, LAYOUT_PAYMENTLAYOUTOPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_layout_reminder_item, LAYOUT_PAYMENTLAYOUTREMINDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_layout_stored_card_item, LAYOUT_PAYMENTLAYOUTSTOREDCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_layout_terms_item, LAYOUT_PAYMENTLAYOUTTERMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_miles_cash_bottom_sheet_layout, LAYOUT_PAYMENTMILESCASHBOTTOMSHEETLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, each taken from another package, and
    // the list keeps them in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.appconfig.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.payment.service.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.uicomponent.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry, so the caller gets null rather
    // than an exception; for example, 16 yields "viewModel", while 20 yields null because entries
    // stop at 19.
    String tmpVal = BrIdKeys.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table reads as 0, fails the > 0 test and falls through to
    // return null without ever touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id has matched one of these layouts, so views from
      // other layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // Once the layout id has claimed the view, a missing tag is treated as an error rather
        // than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PAYMENTACTIVITYSECURITYCODEINTRO: {
          // Only the tag ending in _0 is accepted, so a tag from any other variant, or from a
          // different layout, throws IllegalArgumentException with the tag it received; the same
          // check repeats in every case below.
          if("layout/payment_activity_security_code_intro_0".equals(tag)) {
            return new PaymentActivitySecurityCodeIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_activity_security_code_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTACTIVITYSTORECARDINTRO: {
          if("layout/payment_activity_store_card_intro_0".equals(tag)) {
            return new PaymentActivityStoreCardIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_activity_store_card_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLAYOUTCHECKBOXITEM: {
          if("layout/payment_layout_checkbox_item_0".equals(tag)) {
            return new PaymentLayoutCheckboxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_layout_checkbox_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLAYOUTCTA: {
          if("layout/payment_layout_cta_0".equals(tag)) {
            return new PaymentLayoutCtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_layout_cta is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLAYOUTDIALOG: {
          if("layout/payment_layout_dialog_0".equals(tag)) {
            return new PaymentLayoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_layout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLAYOUTDIALOGORIGINSTYLE: {
          if("layout/payment_layout_dialog_origin_style_0".equals(tag)) {
            return new PaymentLayoutDialogOriginStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_layout_dialog_origin_style is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLAYOUTDIVIDERITEM: {
          if("layout/payment_layout_divider_item_0".equals(tag)) {
            return new PaymentLayoutDividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_layout_divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLAYOUTHEADERLABELITEM: {
          if("layout/payment_layout_header_label_item_0".equals(tag)) {
            return new PaymentLayoutHeaderLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_layout_header_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLAYOUTNEWCARDITEM: {
          if("layout/payment_layout_new_card_item_0".equals(tag)) {
            return new PaymentLayoutNewCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_layout_new_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLAYOUTOPTIONSITEM: {
          if("layout/payment_layout_options_item_0".equals(tag)) {
            return new PaymentLayoutOptionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_layout_options_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLAYOUTREMINDERITEM: {
          if("layout/payment_layout_reminder_item_0".equals(tag)) {
            return new PaymentLayoutReminderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_layout_reminder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLAYOUTSTOREDCARDITEM: {
          if("layout/payment_layout_stored_card_item_0".equals(tag)) {
            return new PaymentLayoutStoredCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_layout_stored_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLAYOUTTERMSITEM: {
          if("layout/payment_layout_terms_item_0".equals(tag)) {
            return new PaymentLayoutTermsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_layout_terms_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMILESCASHBOTTOMSHEETLAYOUT: {
          if("layout/payment_miles_cash_bottom_sheet_layout_0".equals(tag)) {
            // Unlike the other cases, this one constructs PaymentMilesCashBottomSheetLayoutBinding
            // directly instead of a class ending in Impl.
            return new PaymentMilesCashBottomSheetLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_miles_cash_bottom_sheet_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched
    // case either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, so the HashMap lookup is never attempted, and 0 is also the
    // answer for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdKeys.sKeys.get(tag);
    // The null check guards the unboxing, so a missing key yields 0 instead of a
    // NullPointerException; for example, "layout/payment_layout_cta_0" yields
    // R.layout.payment_layout_cta.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This overload takes several root views at once, and a null or empty array returns null
    // before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag there throws just as it does in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a layout that passes the lookup and the tag check ends at
      // return null, which means no layout in the table is bound through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps each tag string to its layout resource id, the reverse of INTERNAL_LAYOUT_ID_LOOKUP, and
   * uses the same _0 tags that getDataBinder accepts, so a tag accepted there resolves here to the
   * same layout. As a nested class, its static initializer runs on the first access to sKeys.
   */
  private static class LayoutIdKeys {
    /**
     * HashMap resizes when it fills, so the starting capacity of 13 does not limit the 14 entries
     * put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/payment_activity_security_code_intro_0", R.layout.payment_activity_security_code_intro);
      sKeys.put("layout/payment_activity_store_card_intro_0", R.layout.payment_activity_store_card_intro);
      sKeys.put("layout/payment_layout_checkbox_item_0", R.layout.payment_layout_checkbox_item);
      sKeys.put("layout/payment_layout_cta_0", R.layout.payment_layout_cta);
      sKeys.put("layout/payment_layout_dialog_0", R.layout.payment_layout_dialog);
      sKeys.put("layout/payment_layout_dialog_origin_style_0", R.layout.payment_layout_dialog_origin_style);
      sKeys.put("layout/payment_layout_divider_item_0", R.layout.payment_layout_divider_item);
      sKeys.put("layout/payment_layout_header_label_item_0", R.layout.payment_layout_header_label_item);
      sKeys.put("layout/payment_layout_new_card_item_0", R.layout.payment_layout_new_card_item);
      sKeys.put("layout/payment_layout_options_item_0", R.layout.payment_layout_options_item);
      sKeys.put("layout/payment_layout_reminder_item_0", R.layout.payment_layout_reminder_item);
      sKeys.put("layout/payment_layout_stored_card_item_0", R.layout.payment_layout_stored_card_item);
      sKeys.put("layout/payment_layout_terms_item_0", R.layout.payment_layout_terms_item);
      sKeys.put("layout/payment_miles_cash_bottom_sheet_layout_0", R.layout.payment_miles_cash_bottom_sheet_layout);
    }
  }

  /**
   * Names numeric variable ids for convertBrIdToString and covers ids 0 through 19; its static
   * initializer runs on the first access to sKeys, not when the outer class loads.
   */
  private static class BrIdKeys {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Entry 0 is _all, the id that stands for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "remarkBarCallback");
      sKeys.put(2, "detailtitlevm");
      sKeys.put(3, "remarkPanelEventListener");
      sKeys.put(4, "summaryvm");
      sKeys.put(5, "textFieldEventListener");
      sKeys.put(6, "purchaseCallback");
      sKeys.put(7, "description");
      sKeys.put(8, "index");
      sKeys.put(9, "detailvm");
      sKeys.put(10, "dialog");
      sKeys.put(11, "actionListener");
      sKeys.put(12, "detailcontentvm");
      sKeys.put(13, "defCount");
      sKeys.put(14, "onInfoIconClickListener");
      sKeys.put(15, "priceStrList");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "currency");
      sKeys.put(18, "onSelectionFieldClickListener");
      sKeys.put(19, "countStrList");
    }
  }
}
