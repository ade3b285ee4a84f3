package com.ixtafen.cxmobile;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.databinding.StatusBarBinding2;
import com.ixtafen.cxmobile.databinding.FlightDetailsListBinding;
import com.ixtafen.cxmobile.databinding.ErrorMessageBinding2;
import com.ixtafen.cxmobile.databinding.PhotoHeaderBinding;
import com.ixtafen.cxmobile.databinding.DeparturePeriodBinding;
import com.ixtafen.cxmobile.databinding.PromotionBannerItemBinding2;
import com.ixtafen.cxmobile.databinding.OfferDetailDestinationBindingImpl;
import com.ixtafen.cxmobile.databinding.FilterBindingImpl;
import com.ixtafen.cxmobile.databinding.OfferDetailOriginBindingImpl;
import com.ixtafen.cxmobile.databinding.RatingDialogBinding3;
import com.ixtafen.cxmobile.databinding.OlciCancelConfirmationItemPassengerBinding;
import com.ixtafen.cxmobile.databinding.SeatLegendHeaderBinding2;
import com.ixtafen.cxmobile.databinding.CancelCheckInSegmentItemBinding;
import com.ixtafen.cxmobile.databinding.SelectSeatDetailFragmentBinding;
import com.ixtafen.cxmobile.databinding.CancelCheckInItemBinding2;
import com.ixtafen.cxmobile.databinding.StatusBarBindingImpl;
import com.ixtafen.cxmobile.databinding.PassengerSelectionItemBinding2;
import com.ixtafen.cxmobile.databinding.IconDescriptionItemBinding;
import com.ixtafen.cxmobile.databinding.PassengerSelectionItemBinding4;
import com.ixtafen.cxmobile.databinding.SegmentDetailBinding2;
import com.ixtafen.cxmobile.databinding.PassengerSegmentBinding2;
import com.ixtafen.cxmobile.databinding.FlightSegmentBinding6;
import com.ixtafen.cxmobile.databinding.PassengerSelectionItemBinding7;
import com.ixtafen.cxmobile.databinding.SearchResultBindingImpl;
import com.ixtafen.cxmobile.databinding.TravelDocumentHeaderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to generated binding classes. Each layout handled here gets a local id from 1 to
 * 475, and the root view's tag picks the binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids 451 to 475 run in order of layout name. Any id in this block must stay between 451
   * and 500, or getDataBinder sends it to a different helper.
   */
  private static final int LAYOUT_LAYOUTVIEWBOOKINGBOARDINGPASSITEM = 451;

  private static final int LAYOUT_LAYOUTVIEWBOOKINGFLIGHTDETAILSITEM = 452;

  private static final int LAYOUT_LAYOUTVIEWBOOKINGFLIGHTTIMEITEM = 453;

  private static final int LAYOUT_LISTFLIGHTSUMMARYRESULTITEM = 454;

  private static final int LAYOUT_MEALPRESELECTSTATUSBAR = 455;

  private static final int LAYOUT_NOTICEVIEW = 456;

  private static final int LAYOUT_OFFERDETAILDEPARTUREPERIODITEM = 457;

  private static final int LAYOUT_OFFERDETAILDESTINATIONITEM = 458;

  private static final int LAYOUT_OFFERDETAILORIGINITEM = 459;

  private static final int LAYOUT_OLCICANCELCONFIRMATIONITEMPASSENGER = 460;

  private static final int LAYOUT_OLCICANCELCONFIRMATIONITEMSEGMENT = 461;

  private static final int LAYOUT_OLCICANCELCONFIRMATIONITEMTITLE = 462;

  private static final int LAYOUT_OLCIPASSENGERSELECTIONITEMPASSENGER = 463;

  private static final int LAYOUT_OLCIPASSENGERSELECTIONITEMRLOC = 464;

  private static final int LAYOUT_OLCIPASSENGERSELECTIONITEMSEGMENT = 465;

  private static final int LAYOUT_OLCIPASSENGERSELECTIONITEMTITLE = 466;

  private static final int LAYOUT_OLCITRAVELDOCUMENTHEADER = 467;

  private static final int LAYOUT_POPWINDOW = 468;

  private static final int LAYOUT_PRESSREADERBANNER = 469;

  private static final int LAYOUT_PROMOTIONBANNER = 470;

  private static final int LAYOUT_PUPFLIGHTFILTERINGANDSORTING = 471;

  private static final int LAYOUT_RATINGDIALOG = 472;

  private static final int LAYOUT_SEATLEGENDHEADER = 473;

  private static final int LAYOUT_SELECTSEATDETAILFRAGMENT = 474;

  private static final int LAYOUT_WHITESTATUSBAR = 475;

  /**
   * Initial capacity 475 matches the number of local ids. get returns 0 for a key that was never
   * put, so 0 means the layout is not handled by this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(475);

  /**
   * Builds the binding for local ids 451 to 500. Each case accepts only the tag "layout/<name>_0"
   * for its own layout. Any other tag throws IllegalArgumentException naming the layout and the
   * tag received.
   */
  private final ViewDataBinding createBindingForLayouts451To500(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_LAYOUTVIEWBOOKINGBOARDINGPASSITEM: {
        // The comparison is written as literal.equals(tag), so a tag that is not a String just
        // fails the match and never throws here.
        if ("layout/layout_view_booking_boarding_pass_item_0".equals(tag)) {
          return new IconDescriptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_booking_boarding_pass_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWBOOKINGFLIGHTDETAILSITEM: {
        if ("layout/layout_view_booking_flight_details_item_0".equals(tag)) {
          return new SegmentDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_booking_flight_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWBOOKINGFLIGHTTIMEITEM: {
        if ("layout/layout_view_booking_flight_time_item_0".equals(tag)) {
          return new FlightSegmentBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_booking_flight_time_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTFLIGHTSUMMARYRESULTITEM: {
        if ("layout/list_flight_summary_result_item_0".equals(tag)) {
          return new SearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_flight_summary_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEALPRESELECTSTATUSBAR: {
        if ("layout/meal_pre_select_status_bar_0".equals(tag)) {
          return new StatusBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_pre_select_status_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEVIEW: {
        if ("layout/notice_view_0".equals(tag)) {
          return new ErrorMessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_view is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILDEPARTUREPERIODITEM: {
        if ("layout/offer_detail_departure_period_item_0".equals(tag)) {
          return new DeparturePeriodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_departure_period_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILDESTINATIONITEM: {
        if ("layout/offer_detail_destination_item_0".equals(tag)) {
          return new OfferDetailDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_destination_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILORIGINITEM: {
        if ("layout/offer_detail_origin_item_0".equals(tag)) {
          return new OfferDetailOriginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_origin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCICANCELCONFIRMATIONITEMPASSENGER: {
        if ("layout/olci_cancel_confirmation_item_passenger_0".equals(tag)) {
          return new OlciCancelConfirmationItemPassengerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_cancel_confirmation_item_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCICANCELCONFIRMATIONITEMSEGMENT: {
        if ("layout/olci_cancel_confirmation_item_segment_0".equals(tag)) {
          return new CancelCheckInSegmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_cancel_confirmation_item_segment is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCICANCELCONFIRMATIONITEMTITLE: {
        if ("layout/olci_cancel_confirmation_item_title_0".equals(tag)) {
          return new CancelCheckInItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_cancel_confirmation_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCIPASSENGERSELECTIONITEMPASSENGER: {
        if ("layout/olci_passenger_selection_item_passenger_0".equals(tag)) {
          return new PassengerSelectionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_passenger_selection_item_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCIPASSENGERSELECTIONITEMRLOC: {
        if ("layout/olci_passenger_selection_item_rloc_0".equals(tag)) {
          return new PassengerSelectionItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_passenger_selection_item_rloc is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCIPASSENGERSELECTIONITEMSEGMENT: {
        if ("layout/olci_passenger_selection_item_segment_0".equals(tag)) {
          return new PassengerSegmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_passenger_selection_item_segment is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCIPASSENGERSELECTIONITEMTITLE: {
        if ("layout/olci_passenger_selection_item_title_0".equals(tag)) {
          return new PassengerSelectionItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_passenger_selection_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCITRAVELDOCUMENTHEADER: {
        if ("layout/olci_travel_document_header_0".equals(tag)) {
          return new TravelDocumentHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_travel_document_header is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWINDOW: {
        if ("layout/pop_window_0".equals(tag)) {
          return new FlightDetailsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_window is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESSREADERBANNER: {
        if ("layout/press_reader_banner_0".equals(tag)) {
          return new PhotoHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for press_reader_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONBANNER: {
        if ("layout/promotion_banner_0".equals(tag)) {
          return new PromotionBannerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_PUPFLIGHTFILTERINGANDSORTING: {
        if ("layout/pup_flight_filtering_and_sorting_0".equals(tag)) {
          return new FilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pup_flight_filtering_and_sorting is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGDIALOG: {
        if ("layout/rating_dialog_0".equals(tag)) {
          return new RatingDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATLEGENDHEADER: {
        if ("layout/seat_legend_header_0".equals(tag)) {
          return new SeatLegendHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_legend_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSEATDETAILFRAGMENT: {
        if ("layout/select_seat_detail_fragment_0".equals(tag)) {
          return new SelectSeatDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_seat_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WHITESTATUSBAR: {
        if ("layout/white_status_bar_0".equals(tag)) {
          return new StatusBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for white_status_bar is invalid. Received: " + tag);
      }
      // An id in this range with no case, such as 476 to 500, yields null rather than an
      // exception.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids from other modules are not keys here, so they map to 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required because it is the only input that selects the binding class. A missing
      // tag is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 ids per helper method.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return createBindingForLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return createBindingForLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return createBindingForLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return createBindingForLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          return createBindingForLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          return createBindingForLayouts251To300(component, view, localizedLayoutId, tag);
        case 6:
          return createBindingForLayouts301To350(component, view, localizedLayoutId, tag);
        case 7:
          return createBindingForLayouts351To400(component, view, localizedLayoutId, tag);
        case 8:
          return createBindingForLayouts401To450(component, view, localizedLayoutId, tag);
        // For example, local id 458 gives (458 - 1) / 50 = 9, which selects the 451-500 helper.
        // Subtracting 1 keeps id 450 in group 8 and id 451 in group 9.
        case 9:
          return createBindingForLayouts451To500(component, view, localizedLayoutId, tag);
        // Local ids above 500 have no helper and end with null.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must not be null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers get a single "not found"
    // result.
    if (tag == null) {
      return 0;
    }
    // The null check comes before unboxing, so a missing key gives 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unlike getLayoutId, no default is substituted, so whatever the lookup yields for localId is
    // returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 9 equals the number of mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jallenex.cxmobile.profile.ui.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.appconfig.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.home.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.ifecatalog.presentation.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.ifepub.presentation.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.payment.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.payment.service.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.uicomponent.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the tag-to-id map read by getLayoutId. Under Java class initialization, the
   * map is built on the first access to sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(477);

  }
}
