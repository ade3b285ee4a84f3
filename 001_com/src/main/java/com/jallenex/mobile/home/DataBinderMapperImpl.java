/*
 * Connects Android data binding to the home module's layouts by turning a layout resource id and
 * the root view's tag into the matching generated binding object. getDataBinder converts the
 * resource id to a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks that the tag names that
 * layout, and constructs the binding class for it. getLayoutId does the reverse, from tag string
 * to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. All tables are static and filled once by static initializers, so every instance
 * shares them, and collectDependencies hands the mappers of three other modules to the data
 * binding library.
 */
package com.jallenex.mobile.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.home.databinding.BookingDetailCardBindingImpl;
import com.jallenex.mobile.home.databinding.HomeBookingDetailBindingImpl;
import com.jallenex.mobile.home.databinding.HomeBookingListBindingImpl;
import com.jallenex.mobile.home.databinding.HomeGreetingBarBindingImpl;
import com.jallenex.mobile.home.databinding.HomeHeaderBindingImpl;
import com.jallenex.mobile.home.databinding.HomeMmbBindingImpl;
import com.jallenex.mobile.home.databinding.HomeMmbNoBookingBinding2;
import com.jallenex.mobile.home.databinding.HomeNewsBinding2;
import com.jallenex.mobile.home.databinding.HomeNewsItemBindingImpl;
import com.jallenex.mobile.home.databinding.HomeNewsBindingImpl;
import com.jallenex.mobile.home.databinding.HomeNewsLoadingBindingImpl;
import com.jallenex.mobile.home.databinding.HomeOfferItemBinding2;
import com.jallenex.mobile.home.databinding.HomeOfferListBinding;
import com.jallenex.mobile.home.databinding.HomeOffersBindingImpl;
import com.jallenex.mobile.home.databinding.HomeOffersLoadingBinding2;
import com.jallenex.mobile.home.databinding.HomeScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run 1 to 16 and must stay above zero, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_HOMEBOOKINGDETAIL = 1;

  private static final int LAYOUT_HOMEBOOKINGITEM = 2;

  private static final int LAYOUT_HOMEBOOKINGLIST = 3;

  private static final int LAYOUT_HOMEGREETINGBAR = 4;

  private static final int LAYOUT_HOMEHEADERBAR = 5;

  private static final int LAYOUT_HOMEMMB = 6;

  private static final int LAYOUT_HOMEMMBNOBOOKING = 7;

  private static final int LAYOUT_HOMENEWS = 8;

  private static final int LAYOUT_HOMENEWSITEM = 9;

  private static final int LAYOUT_HOMENEWSLIST = 10;

  private static final int LAYOUT_HOMENEWSLOADING = 11;

  private static final int LAYOUT_HOMEOFFERITEM = 12;

  private static final int LAYOUT_HOMEOFFERLIST = 13;

  private static final int LAYOUT_HOMEOFFERS = 14;

  private static final int LAYOUT_HOMEOFFERSLOADING = 15;

  private static final int LAYOUT_HOMESCREENFRAGMENT = 16;

  /**
   * The capacity of 16 matches the sixteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // A layout left out of this table looks up as 0, so getDataBinder returns null for it even if
    // a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_booking_detail, LAYOUT_HOMEBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_booking_item, LAYOUT_HOMEBOOKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_booking_list, LAYOUT_HOMEBOOKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_greeting_bar, LAYOUT_HOMEGREETINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header_bar, LAYOUT_HOMEHEADERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_mmb, LAYOUT_HOMEMMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_mmb_no_booking, LAYOUT_HOMEMMBNOBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_news, LAYOUT_HOMENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_news_item, LAYOUT_HOMENEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_news_list, LAYOUT_HOMENEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_news_loading, LAYOUT_HOMENEWSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_offer_item, LAYOUT_HOMEOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_offer_list, LAYOUT_HOMEOFFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_offers, LAYOUT_HOMEOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_offers_loading, LAYOUT_HOMEOFFERSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen_fragment, LAYOUT_HOMESCREENFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is not a key here and gives 0, which skips the whole block and
    // returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must be a string of the form "layout/<layout name>_0", and it must
      // match exactly. A null tag fails with RuntimeException before any case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 16 has a case, and each case accepts one tag string. Any other
      // non-null tag throws IllegalArgumentException that reports the tag it received. The class
      // chosen does not always follow the layout name: home_booking_detail builds
      // BookingDetailCardBindingImpl, home_booking_item builds HomeBookingDetailBindingImpl, and
      // home_news_list builds HomeNewsBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEBOOKINGDETAIL: {
          if("layout/home_booking_detail_0".equals(tag)) {
            return new BookingDetailCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_booking_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBOOKINGITEM: {
          if("layout/home_booking_item_0".equals(tag)) {
            return new HomeBookingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_booking_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBOOKINGLIST: {
          if("layout/home_booking_list_0".equals(tag)) {
            return new HomeBookingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_booking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGREETINGBAR: {
          if("layout/home_greeting_bar_0".equals(tag)) {
            return new HomeGreetingBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_greeting_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADERBAR: {
          if("layout/home_header_bar_0".equals(tag)) {
            return new HomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMMB: {
          if("layout/home_mmb_0".equals(tag)) {
            return new HomeMmbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_mmb is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMMBNOBOOKING: {
          if("layout/home_mmb_no_booking_0".equals(tag)) {
            return new HomeMmbNoBookingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_mmb_no_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWS: {
          if("layout/home_news_0".equals(tag)) {
            return new HomeNewsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_news is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWSITEM: {
          if("layout/home_news_item_0".equals(tag)) {
            return new HomeNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWSLIST: {
          if("layout/home_news_list_0".equals(tag)) {
            return new HomeNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWSLOADING: {
          if("layout/home_news_loading_0".equals(tag)) {
            return new HomeNewsLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_news_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEOFFERITEM: {
          if("layout/home_offer_item_0".equals(tag)) {
            return new HomeOfferItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_offer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEOFFERLIST: {
          if("layout/home_offer_list_0".equals(tag)) {
            return new HomeOfferListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_offer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEOFFERS: {
          if("layout/home_offers_0".equals(tag)) {
            return new HomeOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEOFFERSLOADING: {
          if("layout/home_offers_loading_0".equals(tag)) {
            return new HomeOffersLoadingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_offers_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESCREENFRAGMENT: {
          if("layout/home_screen_fragment_0".equals(tag)) {
            return new HomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_screen_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every positive index returns or throws inside the
    // switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and a null tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout whose first view has a tag still falls through
      // to null. No layout here is bound through this multi-root overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/home_mmb_0" gives R.layout.home_mmb, while "layout/home_mmb_1" is not a
    // key, so tmpVal is null and 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 19 gives null.
    // Example: 1 gives "remarkBarCallback", and 25 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding three new mapper instances is built on each call, in the order base
    // adapters, appconfig, then uicomponent.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.appconfig.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.uicomponent.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its static initializer runs only when sKeys is first read, so this
   * table is filled on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 19 map to names, and this numbering is kept apart from the DataBindingBr
     * constants. For example, 17 is "currency" here, while DataBindingBr.currency is 21.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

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
      sKeys.put(13, "defCount");
      sKeys.put(14, "onInfoIconClickListener");
      sKeys.put(15, "priceStrList");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "currency");
      sKeys.put(18, "onSelectionFieldClickListener");
      sKeys.put(19, "countStrList");
    }
  }

  /**
   * Maps each tag string to its layout resource id, the reverse of the tag checks in
   * getDataBinder. A new layout needs a LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
   * switch case and an entry here, all using the same tag string.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/home_booking_detail_0", R.layout.home_booking_detail);
      sKeys.put("layout/home_booking_item_0", R.layout.home_booking_item);
      sKeys.put("layout/home_booking_list_0", R.layout.home_booking_list);
      sKeys.put("layout/home_greeting_bar_0", R.layout.home_greeting_bar);
      sKeys.put("layout/home_header_bar_0", R.layout.home_header_bar);
      sKeys.put("layout/home_mmb_0", R.layout.home_mmb);
      sKeys.put("layout/home_mmb_no_booking_0", R.layout.home_mmb_no_booking);
      sKeys.put("layout/home_news_0", R.layout.home_news);
      sKeys.put("layout/home_news_item_0", R.layout.home_news_item);
      sKeys.put("layout/home_news_list_0", R.layout.home_news_list);
      sKeys.put("layout/home_news_loading_0", R.layout.home_news_loading);
      sKeys.put("layout/home_offer_item_0", R.layout.home_offer_item);
      sKeys.put("layout/home_offer_list_0", R.layout.home_offer_list);
      sKeys.put("layout/home_offers_0", R.layout.home_offers);
      sKeys.put("layout/home_offers_loading_0", R.layout.home_offers_loading);
      sKeys.put("layout/home_screen_fragment_0", R.layout.home_screen_fragment);
    }
  }
}
