/*
 * Maps this module's data-binding layouts to their generated binding classes, and translates
 * between layout resource ids, layout tag strings and binding-variable ids. A layout resource id
 * is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that local id, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching binding. InnerLayoutIdLookup holds the reverse mapping from tag
 * string to resource id for getLayoutId, and InnerBrLookup maps binding-variable ids to names for
 * convertBrIdToString. All tables are static: they are filled once when the class initializes and
 * only read after that.
 */
package com.jallenex.cxmobile.lrp_profile_aos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.lrp_profile_aos.databinding.ActivityEditProfileLayoutBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.ActivityLionRockLoungeSummaryPageBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.ActivityLionrockLoungePassDetailsBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.ActivityProfileBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.ActivityStatusPointsLayoutBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.FragmentLionRockLoungePassCardBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.FragmentLionRockLoungeSharedPassCardBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.ItemLionRockBulletPointTextItemBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.ItemLionRockLoungeSummaryPassesCardBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.ItemLionRockLoungeSummaryPassesCardShareableBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.ItemLionRockLoungeSummarySharedPassesBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.ItemLionRockLoungeSummaryUsedPassesBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.ItemLionRockLoungeSummaryUsedPassesDetailBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.LayoutLionRockShareBottomSheerErrorHandlingBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.LayoutLionRockShareLoungePassBottomSheetBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.LayoutLoungePassSummaryListItemBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.LayoutLoungePassSummarySharableListItemBinding;
import com.jallenex.cxmobile.lrp_profile_aos.databinding.LayoutRemarkBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Covers only the eighteen layouts in its tables; any other layout id gives null or 0 from its
 * lookups, and collectDependencies names four further mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 18 and serve only as switch labels in getDataBinder. None may
   * be 0, because SparseIntArray.get returns 0 for an absent key and getDataBinder treats 0 as
   * "not one of these layouts". Adding a layout needs four matching edits: a new constant here, a
   * put in the static block below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYEDITPROFILELAYOUT = 1;

  private static final int LAYOUT_ACTIVITYLIONROCKLOUNGESUMMARYPAGELRPPROFILE = 2;

  private static final int LAYOUT_ACTIVITYLIONROCKLOUNGEPASSDETAILSACITVITYLRPPROFILE = 3;

  private static final int LAYOUT_ACTIVITYPROFILE = 4;

  private static final int LAYOUT_ACTIVITYSTATUSPOINTSLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTLIONROCKLOUNGEPASSCARDLRPPROFILE = 6;

  private static final int LAYOUT_FRAGMENTLIONROCKLOUNGESHAREDPASSCARDLRPPROFILE = 7;

  private static final int LAYOUT_ITEMLIONROCKBULLETPOINTTEXTITEMLRPPROFILE = 8;

  private static final int LAYOUT_ITEMLIONROCKLOUNGESUMMARYPASSESCARDLRPPROFILE = 9;

  private static final int LAYOUT_ITEMLIONROCKLOUNGESUMMARYPASSESCARDSHAREABLELRPPROFILE = 10;

  private static final int LAYOUT_ITEMLIONROCKLOUNGESUMMARYSHAREDPASSESLRPPROFILE = 11;

  private static final int LAYOUT_ITEMLIONROCKLOUNGESUMMARYUSEDPASSESDETAILLRPPROFILE = 12;

  private static final int LAYOUT_ITEMLIONROCKLOUNGESUMMARYUSEDPASSESLRPPROFILE = 13;

  private static final int LAYOUT_LAYOUTLIONROCKSHAREBOTTOMSHEERERRORHANDLINGLRPPROFILE = 14;

  private static final int LAYOUT_LAYOUTLIONROCKSHARELOUNGEPASSBOTTOMSHEETLRPPROFILELAYER = 15;

  private static final int LAYOUT_LAYOUTLOUNGEPASSSUMMARYLISTITEMLRPPROFILE = 16;

  private static final int LAYOUT_LAYOUTLOUNGEPASSSUMMARYSHARABLELISTITEMLRPPROFILE = 17;

  /**
   * Highest local id; it equals the number of layouts and the initial capacity given to both
   * layout tables.
   */
  private static final int LAYOUT_LAYOUTREMARKBARLRPPROFILE = 18;

  /**
   * Keyed by R.layout resource id, valued by local id; the capacity of 18 matches the number of
   * puts, so the array need not grow during class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs a resource id with its local constant. A duplicate resource id would
    // overwrite the earlier entry, which would leave that earlier local id, and so its switch
    // case, unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile_layout, LAYOUT_ACTIVITYEDITPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lion_rock_lounge_summary_page_lrp_profile, LAYOUT_ACTIVITYLIONROCKLOUNGESUMMARYPAGELRPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lionrock_lounge_pass_details_acitvity_lrp_profile, LAYOUT_ACTIVITYLIONROCKLOUNGEPASSDETAILSACITVITYLRPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_status_points_layout, LAYOUT_ACTIVITYSTATUSPOINTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lion_rock_lounge_pass_card_lrp_profile, LAYOUT_FRAGMENTLIONROCKLOUNGEPASSCARDLRPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lion_rock_lounge_shared_pass_card_lrp_profile, LAYOUT_FRAGMENTLIONROCKLOUNGESHAREDPASSCARDLRPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lion_rock_bullet_point_text_item_lrp_profile, LAYOUT_ITEMLIONROCKBULLETPOINTTEXTITEMLRPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lion_rock_lounge_summary_passes_card_lrp_profile, LAYOUT_ITEMLIONROCKLOUNGESUMMARYPASSESCARDLRPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lion_rock_lounge_summary_passes_card_shareable_lrp_profile, LAYOUT_ITEMLIONROCKLOUNGESUMMARYPASSESCARDSHAREABLELRPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lion_rock_lounge_summary_shared_passes_lrp_profile, LAYOUT_ITEMLIONROCKLOUNGESUMMARYSHAREDPASSESLRPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lion_rock_lounge_summary_used_passes_detail_lrp_profile, LAYOUT_ITEMLIONROCKLOUNGESUMMARYUSEDPASSESDETAILLRPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lion_rock_lounge_summary_used_passes_lrp_profile, LAYOUT_ITEMLIONROCKLOUNGESUMMARYUSEDPASSESLRPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lion_rock_share_bottom_sheer_error_handling_lrp_profile, LAYOUT_LAYOUTLIONROCKSHAREBOTTOMSHEERERRORHANDLINGLRPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lion_rock_share_lounge_pass_bottom_sheet_lrp_profile_layer, LAYOUT_LAYOUTLIONROCKSHARELOUNGEPASSBOTTOMSHEETLRPPROFILELAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lounge_pass_summary_list_item_lrp_profile, LAYOUT_LAYOUTLOUNGEPASSSUMMARYLISTITEMLRPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lounge_pass_summary_sharable_list_item_lrp_profile, LAYOUT_LAYOUTLOUNGEPASSSUMMARYSHARABLELISTITEMLRPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_remark_bar_lrp_profile, LAYOUT_LAYOUTREMARKBARLRPPROFILE);
  }

  /**
   * Builds a fresh list on every call, sized for exactly the four mappers added. Each entry is a
   * new instance of the library base-adapter mapper or of another package's DataBinderMapperImpl,
   * so layouts and variable ids missing from this class's tables can be resolved by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jallenex.cxmobile.lrp.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.appconfig.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.uicomponent.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the id up in InnerBrLookup; SparseArray.get gives null for ids outside 0 to 21. For
    // example, 21 gives "viewModel" and 22 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A binding is built only if two checks pass: the resource id must be one of the eighteen in
   * INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must equal that layout's tag string exactly. For
   * example, R.layout.activity_profile maps to 4, the case for 4 expects
   * "layout/activity_profile_0", and only that tag produces an ActivityProfileBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0 here, because that is SparseIntArray's value for a
    // missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids start at 1, so this guard sends every unknown layout straight to the final return
    // null without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout, so it throws instead of returning a
      // binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same pattern. An exact match on the tag builds the binding from
        // the component and the root view, and any other tag throws IllegalArgumentException.
        // Calling equals on the literal, not on the tag, lets tags that are not strings
        // simply fail the match.
        case  LAYOUT_ACTIVITYEDITPROFILELAYOUT: {
          if ("layout/activity_edit_profile_layout_0".equals(tag)) {
            return new ActivityEditProfileLayoutBinding(component, view);
          }
          // A mismatched tag throws IllegalArgumentException naming the layout and the received
          // tag.
          throw new IllegalArgumentException("The tag for activity_edit_profile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIONROCKLOUNGESUMMARYPAGELRPPROFILE: {
          if ("layout/activity_lion_rock_lounge_summary_page_lrp_profile_0".equals(tag)) {
            return new ActivityLionRockLoungeSummaryPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lion_rock_lounge_summary_page_lrp_profile is invalid. Received: " + tag);
        }
        // The tag literal, the resource name and the InnerLayoutIdLookup key for this layout must
        // all be spelled identically. Renaming one without the others makes every lookup for this
        // layout fail.
        case  LAYOUT_ACTIVITYLIONROCKLOUNGEPASSDETAILSACITVITYLRPPROFILE: {
          if ("layout/activity_lionrock_lounge_pass_details_acitvity_lrp_profile_0".equals(tag)) {
            return new ActivityLionrockLoungePassDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lionrock_lounge_pass_details_acitvity_lrp_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATUSPOINTSLAYOUT: {
          if ("layout/activity_status_points_layout_0".equals(tag)) {
            return new ActivityStatusPointsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_status_points_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIONROCKLOUNGEPASSCARDLRPPROFILE: {
          if ("layout/fragment_lion_rock_lounge_pass_card_lrp_profile_0".equals(tag)) {
            return new FragmentLionRockLoungePassCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lion_rock_lounge_pass_card_lrp_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIONROCKLOUNGESHAREDPASSCARDLRPPROFILE: {
          if ("layout/fragment_lion_rock_lounge_shared_pass_card_lrp_profile_0".equals(tag)) {
            return new FragmentLionRockLoungeSharedPassCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lion_rock_lounge_shared_pass_card_lrp_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIONROCKBULLETPOINTTEXTITEMLRPPROFILE: {
          if ("layout/item_lion_rock_bullet_point_text_item_lrp_profile_0".equals(tag)) {
            return new ItemLionRockBulletPointTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lion_rock_bullet_point_text_item_lrp_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIONROCKLOUNGESUMMARYPASSESCARDLRPPROFILE: {
          if ("layout/item_lion_rock_lounge_summary_passes_card_lrp_profile_0".equals(tag)) {
            return new ItemLionRockLoungeSummaryPassesCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lion_rock_lounge_summary_passes_card_lrp_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIONROCKLOUNGESUMMARYPASSESCARDSHAREABLELRPPROFILE: {
          if ("layout/item_lion_rock_lounge_summary_passes_card_shareable_lrp_profile_0".equals(tag)) {
            return new ItemLionRockLoungeSummaryPassesCardShareableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lion_rock_lounge_summary_passes_card_shareable_lrp_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIONROCKLOUNGESUMMARYSHAREDPASSESLRPPROFILE: {
          if ("layout/item_lion_rock_lounge_summary_shared_passes_lrp_profile_0".equals(tag)) {
            return new ItemLionRockLoungeSummarySharedPassesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lion_rock_lounge_summary_shared_passes_lrp_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIONROCKLOUNGESUMMARYUSEDPASSESDETAILLRPPROFILE: {
          if ("layout/item_lion_rock_lounge_summary_used_passes_detail_lrp_profile_0".equals(tag)) {
            return new ItemLionRockLoungeSummaryUsedPassesDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lion_rock_lounge_summary_used_passes_detail_lrp_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIONROCKLOUNGESUMMARYUSEDPASSESLRPPROFILE: {
          if ("layout/item_lion_rock_lounge_summary_used_passes_lrp_profile_0".equals(tag)) {
            return new ItemLionRockLoungeSummaryUsedPassesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lion_rock_lounge_summary_used_passes_lrp_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIONROCKSHAREBOTTOMSHEERERRORHANDLINGLRPPROFILE: {
          if ("layout/layout_lion_rock_share_bottom_sheer_error_handling_lrp_profile_0".equals(tag)) {
            return new LayoutLionRockShareBottomSheerErrorHandlingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lion_rock_share_bottom_sheer_error_handling_lrp_profile is invalid. Received: " + tag);
        }
        // Only this case ties the resource with the _layer suffix to the binding class it builds,
        // so renaming either side means updating this case by hand.
        case  LAYOUT_LAYOUTLIONROCKSHARELOUNGEPASSBOTTOMSHEETLRPPROFILELAYER: {
          if ("layout/layout_lion_rock_share_lounge_pass_bottom_sheet_lrp_profile_layer_0".equals(tag)) {
            return new LayoutLionRockShareLoungePassBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lion_rock_share_lounge_pass_bottom_sheet_lrp_profile_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOUNGEPASSSUMMARYLISTITEMLRPPROFILE: {
          if ("layout/layout_lounge_pass_summary_list_item_lrp_profile_0".equals(tag)) {
            return new LayoutLoungePassSummaryListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lounge_pass_summary_list_item_lrp_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOUNGEPASSSUMMARYSHARABLELISTITEMLRPPROFILE: {
          if ("layout/layout_lounge_pass_summary_sharable_list_item_lrp_profile_0".equals(tag)) {
            return new LayoutLoungePassSummarySharableListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lounge_pass_summary_sharable_list_item_lrp_profile is invalid. Received: " + tag);
        }
        // Last case, local id 18, matching the final entry of the static block.
        case  LAYOUT_LAYOUTREMARKBARLRPPROFILE: {
          if ("layout/layout_remark_bar_lrp_profile_0".equals(tag)) {
            return new LayoutRemarkBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remark_bar_lrp_profile is invalid. Received: " + tag);
        }
        // Every local id stored in INTERNAL_LAYOUT_ID_LOOKUP has a case above. This branch is
        // reached only if a constant is added to that table without a matching case.
        default:
          break;
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, and also when a new local
    // id falls through the default branch.
    return null;
  }

  /**
   * Returns the R.layout id for a tag string, with 0 for both a null tag and an unknown tag, the
   * same value SparseIntArray uses for missing keys. For example, "layout/activity_profile_0"
   * gives R.layout.activity_profile, while "layout/activity_profile_1" gives 0, because only the
   * _0 tags are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null from HashMap.get for a missing key becomes 0 here rather than being unboxed, which
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding spread over several root views. It returns null, even for one of the
   * eighteen known layouts; its only other outcome is throwing for a missing tag on the first
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns here, before views[0] is read, so the index below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder. Each key is the exact tag literal that a case
   * compares against, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP accepts.
   * So, for the entries shown, a tag found here leads to a resource id whose case accepts that
   * same tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 18, one slot per layout; the map is package-private and written only in the static
     * block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_edit_profile_layout_0", R.layout.activity_edit_profile_layout);
      sKeys.put("layout/activity_lion_rock_lounge_summary_page_lrp_profile_0", R.layout.activity_lion_rock_lounge_summary_page_lrp_profile);
      sKeys.put("layout/activity_lionrock_lounge_pass_details_acitvity_lrp_profile_0", R.layout.activity_lionrock_lounge_pass_details_acitvity_lrp_profile);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_status_points_layout_0", R.layout.activity_status_points_layout);
      sKeys.put("layout/fragment_lion_rock_lounge_pass_card_lrp_profile_0", R.layout.fragment_lion_rock_lounge_pass_card_lrp_profile);
      sKeys.put("layout/fragment_lion_rock_lounge_shared_pass_card_lrp_profile_0", R.layout.fragment_lion_rock_lounge_shared_pass_card_lrp_profile);
      sKeys.put("layout/item_lion_rock_bullet_point_text_item_lrp_profile_0", R.layout.item_lion_rock_bullet_point_text_item_lrp_profile);
      sKeys.put("layout/item_lion_rock_lounge_summary_passes_card_lrp_profile_0", R.layout.item_lion_rock_lounge_summary_passes_card_lrp_profile);
      sKeys.put("layout/item_lion_rock_lounge_summary_passes_card_shareable_lrp_profile_0", R.layout.item_lion_rock_lounge_summary_passes_card_shareable_lrp_profile);
      sKeys.put("layout/item_lion_rock_lounge_summary_shared_passes_lrp_profile_0", R.layout.item_lion_rock_lounge_summary_shared_passes_lrp_profile);
      sKeys.put("layout/item_lion_rock_lounge_summary_used_passes_detail_lrp_profile_0", R.layout.item_lion_rock_lounge_summary_used_passes_detail_lrp_profile);
      sKeys.put("layout/item_lion_rock_lounge_summary_used_passes_lrp_profile_0", R.layout.item_lion_rock_lounge_summary_used_passes_lrp_profile);
      sKeys.put("layout/layout_lion_rock_share_bottom_sheer_error_handling_lrp_profile_0", R.layout.layout_lion_rock_share_bottom_sheer_error_handling_lrp_profile);
      sKeys.put("layout/layout_lion_rock_share_lounge_pass_bottom_sheet_lrp_profile_layer_0", R.layout.layout_lion_rock_share_lounge_pass_bottom_sheet_lrp_profile_layer);
      sKeys.put("layout/layout_lounge_pass_summary_list_item_lrp_profile_0", R.layout.layout_lounge_pass_summary_list_item_lrp_profile);
      sKeys.put("layout/layout_lounge_pass_summary_sharable_list_item_lrp_profile_0", R.layout.layout_lounge_pass_summary_sharable_list_item_lrp_profile);
      sKeys.put("layout/layout_remark_bar_lrp_profile_0", R.layout.layout_remark_bar_lrp_profile);
    }
  }

  /**
   * Maps binding-variable ids 0 to 21 to their names; convertBrIdToString is the only reader
   * shown.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 22 covers ids 0 through 21 without the array growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 holds the name "_all" instead of a single variable's name.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "countStrList");
      sKeys.put(3, "currency");
      sKeys.put(4, "defCount");
      sKeys.put(5, "description");
      sKeys.put(6, "detailcontentvm");
      sKeys.put(7, "detailtitlevm");
      sKeys.put(8, "detailvm");
      sKeys.put(9, "dialog");
      sKeys.put(10, "index");
      sKeys.put(11, "itemText");
      sKeys.put(12, "onInfoIconClickListener");
      sKeys.put(13, "onSelectionFieldClickListener");
      sKeys.put(14, "priceStrList");
      sKeys.put(15, "purchaseCallback");
      sKeys.put(16, "remarkBarCallback");
      sKeys.put(17, "remarkBarModel");
      sKeys.put(18, "remarkPanelEventListener");
      sKeys.put(19, "summaryvm");
      sKeys.put(20, "textFieldEventListener");
      // Last id, 21; convertBrIdToString returns null for any id above it.
      sKeys.put(21, "viewModel");
    }
  }
}
