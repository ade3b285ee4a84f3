/*
 * Maps this module's layout resource ids and layout tag strings to the binding classes that wrap
 * inflated views, as a mapper that the data binding library consults. getDataBinder turns a
 * resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding
 * from the given component and view. getLayoutId goes the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its
 * name through InnerBrLookup. Every table is static, filled once in a static initializer and only
 * read afterwards.
 */
package com.jallenex.mobile.uicomponent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.databinding.ActivityNoNetworkConnectionBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.ActivityCxNativeContentPageBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxCtaCheckboxBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxCtaRadioButtonBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxCustomButtonBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxGroupFieldBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxPopUpDialogBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxPurchaseSelectorBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxRemarkBarBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxRemarkPanelBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxSelectionFieldBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxSelectorBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxStoredPanelDetailContentBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxStoredPanelDetailLayoutBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxStoredPanelDetailTitleBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxStoredPanelLayoutBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxStoredPanelSummaryItemBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxStoredPanelSummaryTitleBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxStoredPanelSummaryUseNewBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxSwipeMenuDeleteBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxTextFieldBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.ItemListViewContentBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxListViewBinding;
import com.jallenex.mobile.uicomponent.databinding.LayoutBottomSheetSelectListBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.CxBottomSheetSelectItemBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.ItemCxActionSheetContentBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.LayoutCardPublicationSecondaryViewHolderBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.LayoutCardPublicationViewHolderBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.LayoutCarouselPublicationPrimaryBindingImpl;
import com.jallenex.mobile.uicomponent.databinding.LayoutCarouselPublicationSecondaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same and can be used from any
 * thread once class initialization has filled the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 30 with no repeats, and each is positive. getDataBinder
   * relies on this, because SparseIntArray returns 0 for an unknown key, so 0 can only mean "not
   * one of this module's layouts". The declaration order here does not matter; only the values do.
   */
  private static final int LAYOUT_CXCTACHECKBOX = 1;

  /**
   * The values 24 to 30 follow on after 23, so a newly added layout needs the next free positive
   * number, a put in the static block below, a case in getDataBinder and an entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYNONETWORKCONNECTION = 24;

  private static final int LAYOUT_ACTIVITYCXNATIVECONTENTPAGE = 25;

  private static final int LAYOUT_ITEMLISTVIEWCONTENT = 26;

  private static final int LAYOUT_CXLISTVIEW = 27;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSELECTLIST = 28;

  private static final int LAYOUT_CXBOTTOMSHEETSELECTITEM = 29;

  private static final int LAYOUT_ITEMCXACTIONSHEETCONTENT = 30;

  private static final int LAYOUT_CXCTARADIOBUTTON = 2;

  private static final int LAYOUT_CXCUSTOMBUTTON = 3;

  private static final int LAYOUT_CXGROUPFIELD = 4;

  private static final int LAYOUT_CXPOPUPDIALOG = 5;

  private static final int LAYOUT_CXPURCHASESELECTOR = 6;

  private static final int LAYOUT_CXREMARKBAR = 7;

  private static final int LAYOUT_CXREMARKPANEL = 8;

  private static final int LAYOUT_CXSELECTIONFIELD = 9;

  private static final int LAYOUT_CXSELECTOR = 10;

  private static final int LAYOUT_CXSTOREDPANELDETAILCONTENT = 11;

  private static final int LAYOUT_CXSTOREDPANELDETAILLAYOUT = 12;

  private static final int LAYOUT_CXSTOREDPANELDETAILTITLE = 13;

  private static final int LAYOUT_CXSTOREDPANELLAYOUT = 14;

  private static final int LAYOUT_CXSTOREDPANELSUMMARYITEM = 15;

  private static final int LAYOUT_CXSTOREDPANELSUMMARYTITLE = 16;

  private static final int LAYOUT_CXSTOREDPANELSUMMARYUSENEW = 17;

  private static final int LAYOUT_CXSWIPEMENUDELETE = 18;

  private static final int LAYOUT_CXTEXTFIELD = 19;

  private static final int LAYOUT_LAYOUTCARDPUBLICATIONSECONDARYVIEWHOLDER = 20;

  private static final int LAYOUT_LAYOUTCARDPUBLICATIONVIEWHOLDER = 21;

  private static final int LAYOUT_LAYOUTCAROUSELPUBLICATIONPRIMARY = 22;

  private static final int LAYOUT_LAYOUTCAROUSELPUBLICATIONSECONDARY = 23;

  /**
   * Translates R.layout ids, which are large and assigned at build time, into the dense internal
   * numbers above so that the switch in getDataBinder can branch on compile-time constants rather
   * than on resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one R.layout id with exactly one internal constant. If two layouts were given
    // the same constant, both would reach the same case, and the tag check there would reject
    // whichever layout's tag it does not expect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_network_connection, LAYOUT_ACTIVITYNONETWORKCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cx_native_content_page, LAYOUT_ACTIVITYCXNATIVECONTENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_view_content, LAYOUT_ITEMLISTVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_list_view, LAYOUT_CXLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_select_list, LAYOUT_LAYOUTBOTTOMSHEETSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_bottom_sheet_select_item, LAYOUT_CXBOTTOMSHEETSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cx_action_sheet_content, LAYOUT_ITEMCXACTIONSHEETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_cta_checkbox, LAYOUT_CXCTACHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_cta_radio_button, LAYOUT_CXCTARADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_custom_button, LAYOUT_CXCUSTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_group_field, LAYOUT_CXGROUPFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_pop_up_dialog, LAYOUT_CXPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_purchase_selector, LAYOUT_CXPURCHASESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_remark_bar, LAYOUT_CXREMARKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_remark_panel, LAYOUT_CXREMARKPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_selection_field, LAYOUT_CXSELECTIONFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_selector, LAYOUT_CXSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_stored_panel_detail_content, LAYOUT_CXSTOREDPANELDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_stored_panel_detail_layout, LAYOUT_CXSTOREDPANELDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_stored_panel_detail_title, LAYOUT_CXSTOREDPANELDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_stored_panel_layout, LAYOUT_CXSTOREDPANELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_stored_panel_summary_item, LAYOUT_CXSTOREDPANELSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_stored_panel_summary_title, LAYOUT_CXSTOREDPANELSUMMARYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_stored_panel_summary_use_new, LAYOUT_CXSTOREDPANELSUMMARYUSENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_swipe_menu_delete, LAYOUT_CXSWIPEMENUDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx_text_field, LAYOUT_CXTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_publication_secondary_view_holder, LAYOUT_LAYOUTCARDPUBLICATIONSECONDARYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_publication_view_holder, LAYOUT_LAYOUTCARDPUBLICATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_carousel_publication_primary, LAYOUT_LAYOUTCAROUSELPUBLICATIONPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_carousel_publication_secondary, LAYOUT_LAYOUTCAROUSELPUBLICATIONSECONDARY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list always holds exactly one mapper, from the androidx base adapters package, so the
    // data binding library also consults that mapper's layouts and ids besides this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId this module never registered, get returns its default of 0. For example, a
    // layout from another module yields 0, fails the check below and falls through to return null,
    // so the caller can try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so foreign views without
      // tags never cause an exception from this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on one of this module's layouts stops binding with an unchecked
        // RuntimeException and does not fall back to returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other value, even another valid layout's
      // tag, ends in IllegalArgumentException rather than null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNONETWORKCONNECTION: {
          // The literal sits on the left of equals, so a tag of any type is compared without a
          // cast. A non-String tag simply fails the match and reaches the exception below.
          if ("layout/activity_no_network_connection_0".equals(tag)) {
            return new ActivityNoNetworkConnectionBindingImpl(component, view);
          }
          // The message includes the received tag, which helps find a view inflated from an
          // unexpected layout or a tag that some other code has overwritten.
          throw new IllegalArgumentException("The tag for activity_no_network_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCXNATIVECONTENTPAGE: {
          if ("layout/activity_cx_native_content_page_0".equals(tag)) {
            return new ActivityCxNativeContentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cx_native_content_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTVIEWCONTENT: {
          if ("layout/item_list_view_content_0".equals(tag)) {
            // The same pattern repeats in every case: the tag string is the layout file name,
            // prefixed with "layout/" and suffixed with "_0". This string must stay identical to
            // the key for the same layout in InnerLayoutIdLookup.
            return new ItemListViewContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_view_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CXLISTVIEW: {
          if ("layout/cx_list_view_0".equals(tag)) {
            return new CxListViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETSELECTLIST: {
          if ("layout/layout_bottom_sheet_select_list_0".equals(tag)) {
            return new LayoutBottomSheetSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CXBOTTOMSHEETSELECTITEM: {
          if ("layout/cx_bottom_sheet_select_item_0".equals(tag)) {
            return new CxBottomSheetSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_bottom_sheet_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCXACTIONSHEETCONTENT: {
          if ("layout/item_cx_action_sheet_content_0".equals(tag)) {
            return new ItemCxActionSheetContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cx_action_sheet_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CXCTACHECKBOX: {
          if ("layout/cx_cta_checkbox_0".equals(tag)) {
            // Local constant 1, from R.layout.cx_cta_checkbox. The tag "layout/cx_cta_checkbox_0"
            // returns a new CxCtaCheckboxBindingImpl; any other tag throws.
            return new CxCtaCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_cta_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_CXCTARADIOBUTTON: {
          if ("layout/cx_cta_radio_button_0".equals(tag)) {
            return new CxCtaRadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_cta_radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CXCUSTOMBUTTON: {
          if ("layout/cx_custom_button_0".equals(tag)) {
            return new CxCustomButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_custom_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CXGROUPFIELD: {
          if ("layout/cx_group_field_0".equals(tag)) {
            return new CxGroupFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_group_field is invalid. Received: " + tag);
        }
        case  LAYOUT_CXPOPUPDIALOG: {
          if ("layout/cx_pop_up_dialog_0".equals(tag)) {
            return new CxPopUpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_pop_up_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CXPURCHASESELECTOR: {
          if ("layout/cx_purchase_selector_0".equals(tag)) {
            return new CxPurchaseSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_purchase_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_CXREMARKBAR: {
          if ("layout/cx_remark_bar_0".equals(tag)) {
            return new CxRemarkBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_remark_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CXREMARKPANEL: {
          if ("layout/cx_remark_panel_0".equals(tag)) {
            return new CxRemarkPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_remark_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_CXSELECTIONFIELD: {
          if ("layout/cx_selection_field_0".equals(tag)) {
            return new CxSelectionFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_selection_field is invalid. Received: " + tag);
        }
        case  LAYOUT_CXSELECTOR: {
          if ("layout/cx_selector_0".equals(tag)) {
            return new CxSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_CXSTOREDPANELDETAILCONTENT: {
          if ("layout/cx_stored_panel_detail_content_0".equals(tag)) {
            return new CxStoredPanelDetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_stored_panel_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CXSTOREDPANELDETAILLAYOUT: {
          if ("layout/cx_stored_panel_detail_layout_0".equals(tag)) {
            return new CxStoredPanelDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_stored_panel_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CXSTOREDPANELDETAILTITLE: {
          if ("layout/cx_stored_panel_detail_title_0".equals(tag)) {
            return new CxStoredPanelDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_stored_panel_detail_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CXSTOREDPANELLAYOUT: {
          if ("layout/cx_stored_panel_layout_0".equals(tag)) {
            return new CxStoredPanelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_stored_panel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CXSTOREDPANELSUMMARYITEM: {
          if ("layout/cx_stored_panel_summary_item_0".equals(tag)) {
            return new CxStoredPanelSummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_stored_panel_summary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CXSTOREDPANELSUMMARYTITLE: {
          if ("layout/cx_stored_panel_summary_title_0".equals(tag)) {
            return new CxStoredPanelSummaryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_stored_panel_summary_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CXSTOREDPANELSUMMARYUSENEW: {
          if ("layout/cx_stored_panel_summary_use_new_0".equals(tag)) {
            return new CxStoredPanelSummaryUseNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_stored_panel_summary_use_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CXSWIPEMENUDELETE: {
          if ("layout/cx_swipe_menu_delete_0".equals(tag)) {
            return new CxSwipeMenuDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_swipe_menu_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_CXTEXTFIELD: {
          if ("layout/cx_text_field_0".equals(tag)) {
            // Traced example: R.layout.cx_text_field maps to 19, so this case is taken, and a root
            // tag of "layout/cx_text_field_0" yields a new CxTextFieldBindingImpl bound to that
            // view.
            return new CxTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cx_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDPUBLICATIONSECONDARYVIEWHOLDER: {
          if ("layout/layout_card_publication_secondary_view_holder_0".equals(tag)) {
            return new LayoutCardPublicationSecondaryViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_publication_secondary_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDPUBLICATIONVIEWHOLDER: {
          if ("layout/layout_card_publication_view_holder_0".equals(tag)) {
            return new LayoutCardPublicationViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_publication_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAROUSELPUBLICATIONPRIMARY: {
          if ("layout/layout_carousel_publication_primary_0".equals(tag)) {
            return new LayoutCarouselPublicationPrimaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_carousel_publication_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAROUSELPUBLICATIONSECONDARY: {
          if ("layout/layout_carousel_publication_secondary_0".equals(tag)) {
            return new LayoutCarouselPublicationSecondaryBindingImpl(component, view);
          }
          // The last case handles local constant 23. The switch has no default branch, so a
          // positive constant that lacked a case would fall out of the switch and return null.
          throw new IllegalArgumentException("The tag for layout_carousel_publication_secondary is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of this module's layouts. The null lets the
    // data binding library move on to another mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 at once, which also keeps the null out of the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // An unknown tag makes get return null, which becomes 0 below. Unboxing is applied only to a
    // non-null value, so the conditional never throws. For example, "layout/cx_selector_0" returns
    // R.layout.cx_selector, while "layout/cx_selector_1" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside the table. With the table below, 16 gives
    // "viewModel" and 25 gives null, which is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present
    // when it is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id translation as in the single-view overload: a layout from another module becomes
    // 0 and skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a missing tag on a known layout throws, just as
      // in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Once the preconditions are satisfied, the method returns null, so callers get no binding
    // from this overload for any of these layouts.
    return null;
  }

  /**
   * A nested holder class, so that under Java class-initialization rules the table is built on
   * first access through convertBrIdToString rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are integer variable ids and values are their names as written in layout expressions.
     * Lookups are binary searches over the sorted keys, so the order of the puts does not matter.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is "_all", listed with the named variables at 1 to 19, each id appearing once.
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
      // Entries such as priceStrList and countStrList are plain names with no behaviour here; this
      // class only returns the string for an id and never interprets it.
      sKeys.put(15, "priceStrList");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "currency");
      sKeys.put(18, "onSelectionFieldClickListener");
      sKeys.put(19, "countStrList");
    }
  }

  /**
   * A nested holder class like InnerBrLookup, initialized on the first getLayoutId call with a
   * non-null tag. It is the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP: from tag string to
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against. A key that differed from
     * the tag string in getDataBinder by even one character would leave that layout resolvable in
     * one direction only.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_no_network_connection_0", R.layout.activity_no_network_connection);
      sKeys.put("layout/cx_cta_checkbox_0", R.layout.cx_cta_checkbox);
      sKeys.put("layout/activity_cx_native_content_page_0", R.layout.activity_cx_native_content_page);
      sKeys.put("layout/item_list_view_content_0", R.layout.item_list_view_content);
      sKeys.put("layout/cx_list_view_0", R.layout.cx_list_view);
      sKeys.put("layout/layout_bottom_sheet_select_list_0", R.layout.layout_bottom_sheet_select_list);
      sKeys.put("layout/cx_bottom_sheet_select_item_0", R.layout.cx_bottom_sheet_select_item);
      sKeys.put("layout/item_cx_action_sheet_content_0", R.layout.item_cx_action_sheet_content);
      sKeys.put("layout/cx_cta_radio_button_0", R.layout.cx_cta_radio_button);
      sKeys.put("layout/cx_custom_button_0", R.layout.cx_custom_button);
      sKeys.put("layout/cx_group_field_0", R.layout.cx_group_field);
      sKeys.put("layout/cx_pop_up_dialog_0", R.layout.cx_pop_up_dialog);
      sKeys.put("layout/cx_purchase_selector_0", R.layout.cx_purchase_selector);
      sKeys.put("layout/cx_remark_bar_0", R.layout.cx_remark_bar);
      sKeys.put("layout/cx_remark_panel_0", R.layout.cx_remark_panel);
      sKeys.put("layout/cx_selection_field_0", R.layout.cx_selection_field);
      sKeys.put("layout/cx_selector_0", R.layout.cx_selector);
      sKeys.put("layout/cx_stored_panel_detail_content_0", R.layout.cx_stored_panel_detail_content);
      sKeys.put("layout/cx_stored_panel_detail_layout_0", R.layout.cx_stored_panel_detail_layout);
      sKeys.put("layout/cx_stored_panel_detail_title_0", R.layout.cx_stored_panel_detail_title);
      sKeys.put("layout/cx_stored_panel_layout_0", R.layout.cx_stored_panel_layout);
      sKeys.put("layout/cx_stored_panel_summary_item_0", R.layout.cx_stored_panel_summary_item);
      sKeys.put("layout/cx_stored_panel_summary_title_0", R.layout.cx_stored_panel_summary_title);
      sKeys.put("layout/cx_stored_panel_summary_use_new_0", R.layout.cx_stored_panel_summary_use_new);
      sKeys.put("layout/cx_swipe_menu_delete_0", R.layout.cx_swipe_menu_delete);
      // For example, getLayoutId("layout/cx_text_field_0") returns R.layout.cx_text_field, and
      // feeding that id back into getDataBinder leads to local constant 19 and the same tag check.
      sKeys.put("layout/cx_text_field_0", R.layout.cx_text_field);
      sKeys.put("layout/layout_card_publication_secondary_view_holder_0", R.layout.layout_card_publication_secondary_view_holder);
      sKeys.put("layout/layout_card_publication_view_holder_0", R.layout.layout_card_publication_view_holder);
      sKeys.put("layout/layout_carousel_publication_primary_0", R.layout.layout_carousel_publication_primary);
      // The last entry. A layout added to this module must be added here as well as to
      // INTERNAL_LAYOUT_ID_LOOKUP, otherwise getLayoutId returns 0 for its tag.
      sKeys.put("layout/layout_carousel_publication_secondary_0", R.layout.layout_carousel_publication_secondary);
    }
  }
}
