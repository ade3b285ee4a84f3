/*
 * Turns layout resource ids and root-view tags into binding objects for seven profile layouts, and
 * back from tags to resource ids. getDataBinder maps a resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local case number, checks the view's tag against the one tag
 * string expected for that layout, then builds the matching binding class. getLayoutId goes the
 * other way, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * names from InnerBrLookup. Every table is static and filled once in a static initialiser, then
 * only read by the methods here.
 */
package com.jallenex.cxmobile.profile.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.profile.ui.binding.MemberCardBindingImpl;
import com.jallenex.cxmobile.profile.ui.binding.MpoProfileActivityBindingImpl;
import com.jallenex.cxmobile.profile.ui.binding.ProfileBenefitsBindingImpl;
import com.jallenex.cxmobile.profile.ui.binding.MpoProfileClubPointFragmentBindingImpl;
import com.jallenex.cxmobile.profile.ui.binding.ClubPointGoalLayoutBindingImpl;
import com.jallenex.cxmobile.profile.ui.binding.ProfileHeaderBindingImpl;
import com.jallenex.cxmobile.profile.ui.binding.ProfileNavBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYMEMBERSHIPCARD = 1;

  private static final int LAYOUT_ACTIVITYMPOPROFILE = 2;

  private static final int LAYOUT_FRAGMENTMIDTIERBENEFIT = 3;

  private static final int LAYOUT_FRAGMENTPROFILECLUBPOINT = 4;

  private static final int LAYOUT_FRAGMENTPROFILECLUBPOINTITEM = 5;

  private static final int LAYOUT_LAYOUTMPOPROFILEHEADER = 6;

  private static final int LAYOUT_PROFILENAVBAR = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each put links a resource id to the case number used by the switch in getDataBinder; a
    // layout added here also needs a case there and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_card, LAYOUT_ACTIVITYMEMBERSHIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mpo_profile, LAYOUT_ACTIVITYMPOPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mid_tier_benefit, LAYOUT_FRAGMENTMIDTIERBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_club_point, LAYOUT_FRAGMENTPROFILECLUBPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_club_point_item, LAYOUT_FRAGMENTPROFILECLUBPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mpo_profile_header, LAYOUT_LAYOUTMPOPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_nav_bar, LAYOUT_PROFILENAVBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call holding three mappers from other packages, which are
    // consulted for layouts not handled here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.appconfig.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.uicomponent.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id this class does not know, the lookup yields 0 and the method falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which variant of the layout was inflated; without one no binding can be
      // picked, so a RuntimeException is thrown.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMEMBERSHIPCARD: {
          // The tag must equal this string exactly; any other value, such as another layout's tag,
          // raises IllegalArgumentException naming the received tag.
          if("layout/activity_membership_card_0".equals(tag)) {
            return new MemberCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membership_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMPOPROFILE: {
          if("layout/activity_mpo_profile_0".equals(tag)) {
            return new MpoProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mpo_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIDTIERBENEFIT: {
          if("layout/fragment_mid_tier_benefit_0".equals(tag)) {
            return new ProfileBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mid_tier_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECLUBPOINT: {
          if("layout/fragment_profile_club_point_0".equals(tag)) {
            return new MpoProfileClubPointFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_club_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECLUBPOINTITEM: {
          if("layout/fragment_profile_club_point_item_0".equals(tag)) {
            return new ClubPointGoalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_club_point_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMPOPROFILEHEADER: {
          if("layout/layout_mpo_profile_header_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mpo_profile_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILENAVBAR: {
          if("layout/profile_nav_bar_0".equals(tag)) {
            // Example: layoutId R.layout.profile_nav_bar maps to case 7, and a root tagged
            // "layout/profile_nav_bar_0" yields a ProfileNavBarBinding.
            return new ProfileNavBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_nav_bar is invalid. Received: " + tag);
        }
      }
    }
    // Returning null rather than throwing lets the caller try the mappers from collectDependencies
    // for this layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 rather than a lookup, and so does any unknown tag; for example
    // "layout/profile_nav_bar_0" gives R.layout.profile_nav_bar, while "foo" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 21 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and only for a layout known here; every path through
    // this method returns null.
    if(views != null && views.length != 0) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Holds 22 entries, ids 0 to 21; the capacity of 23 is just the starting size.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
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
      sKeys.put(13, "onInfoIconClickListener");
      sKeys.put(14, "priceStrList");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "currency");
      sKeys.put(17, "onSelectionFieldClickListener");
      sKeys.put(18, "countStrList");
      sKeys.put(19, "activityViewModel");
      sKeys.put(20, "navBarViewModel");
      sKeys.put(21, "headerViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each tag string accepted there maps here to its
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_membership_card_0", R.layout.activity_membership_card);
      sKeys.put("layout/activity_mpo_profile_0", R.layout.activity_mpo_profile);
      sKeys.put("layout/fragment_mid_tier_benefit_0", R.layout.fragment_mid_tier_benefit);
      sKeys.put("layout/fragment_profile_club_point_0", R.layout.fragment_profile_club_point);
      sKeys.put("layout/fragment_profile_club_point_item_0", R.layout.fragment_profile_club_point_item);
      sKeys.put("layout/layout_mpo_profile_header_0", R.layout.layout_mpo_profile_header);
      sKeys.put("layout/profile_nav_bar_0", R.layout.profile_nav_bar);
    }
  }
}
