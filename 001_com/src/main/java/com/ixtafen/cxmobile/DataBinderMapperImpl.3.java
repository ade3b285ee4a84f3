package com.ixtafen.cxmobile;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.databinding.AcceptTermsBindingImpl;
import com.ixtafen.cxmobile.databinding.AncillaryBaggageAllowanceBinding2;
import com.ixtafen.cxmobile.databinding.AncillaryConfirmationBinding2;
import com.ixtafen.cxmobile.databinding.BaggageBindingImpl;
import com.ixtafen.cxmobile.databinding.NavigationWebBinding;
import com.ixtafen.cxmobile.databinding.DashboardTabBinding;
import com.ixtafen.cxmobile.databinding.BoardingPassOptionsBinding;
import com.ixtafen.cxmobile.databinding.BoardingPassBinding;
import com.ixtafen.cxmobile.databinding.BoardingPassPassengersBinding;
import com.ixtafen.cxmobile.databinding.BoardingPassDetailBinding;
import com.ixtafen.cxmobile.databinding.SendViaEmailBinding2;
import com.ixtafen.cxmobile.databinding.SendViaSmsBinding2;
import com.ixtafen.cxmobile.databinding.SendMoreBoardingPassBinding;
import com.ixtafen.cxmobile.databinding.FfpStatusBinding;
import com.ixtafen.cxmobile.databinding.SearchBinding;
import com.ixtafen.cxmobile.databinding.LoungePassClaimBinding;
import com.ixtafen.cxmobile.databinding.SearchResultSummaryBindingImpl;
import com.ixtafen.cxmobile.databinding.FlightRearrangeActivityBinding;
import com.ixtafen.cxmobile.databinding.ClaimMethodBinding;
import com.ixtafen.cxmobile.databinding.FlightSelectionBinding;
import com.ixtafen.cxmobile.databinding.DetailFlightOverlayBinding;
import com.ixtafen.cxmobile.databinding.NoNomineeBinding;
import com.ixtafen.cxmobile.databinding.CtaKrConsentBinding;
import com.ixtafen.cxmobile.databinding.FlightStatusBinding2;
import com.ixtafen.cxmobile.databinding.PortSelectInstructionBinding;
import com.ixtafen.cxmobile.databinding.BookingPanelBinding2;
import com.ixtafen.cxmobile.databinding.NavigationScrollBinding;
import com.ixtafen.cxmobile.databinding.LoungePassClaimBinding2;
import com.ixtafen.cxmobile.databinding.AirportSearchBinding;
import com.ixtafen.cxmobile.databinding.PagerLayoutBinding;
import com.ixtafen.cxmobile.databinding.LoungeSelectPaxBinding;
import com.ixtafen.cxmobile.databinding.ViewBookingBinding5;
import com.ixtafen.cxmobile.databinding.PopupBinding;
import com.ixtafen.cxmobile.databinding.LoungePassClaimBinding4;
import com.ixtafen.cxmobile.databinding.CancelBookingResultBinding;
import com.ixtafen.cxmobile.databinding.CancelBookingErrorBinding;
import com.ixtafen.cxmobile.databinding.MemberDashBoardBookingBindingImpl;
import com.ixtafen.cxmobile.databinding.CancelBookingBinding3;
import com.ixtafen.cxmobile.databinding.CtaListBinding2;
import com.ixtafen.cxmobile.databinding.NavigationBarBinding;
import com.ixtafen.cxmobile.databinding.ProgressBarBinding;
import com.ixtafen.cxmobile.databinding.IbeUpsellDetailBinding;
import com.ixtafen.cxmobile.databinding.MainActivityBinding2;
import com.ixtafen.cxmobile.databinding.MessageCenterBinding7;
import com.ixtafen.cxmobile.databinding.SeatMapLegendBinding4;
import com.ixtafen.cxmobile.databinding.FlightInfoBinding4;
import com.ixtafen.cxmobile.databinding.FareRulesErrorBinding;
import com.ixtafen.cxmobile.databinding.LoungeSummaryPageBinding2;
import com.ixtafen.cxmobile.databinding.FareRulesBinding2;
import com.ixtafen.cxmobile.databinding.LoungePassDetailBinding;

/**
 * Maps each of the fifty internal layout ids below to the generated binding class for that layout.
 * Each id is paired with exactly one tag string and one binding class. The class name often
 * differs from the layout name, so the pairing must be read from the case, not guessed from
 * naming. Adding a layout means a new constant, a new case and a matching import, all kept in
 * step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 50 and are used only as switch keys in createBinding. They
   * must stay distinct, because two constants with the same value would be duplicate case labels
   * and the switch would not compile. Zero is not used, so an id of 0 takes the null path.
   */
  private static final int LAYOUT_ACCEPTTERMSANDCONDITIONS = 1;

  /**
   * The constant and its tag keep the spelling "acitvity" from the layout name. The tag check
   * compares exact strings, so changing the spelling in the tag alone would make every lookup for
   * this layout throw.
   */
  private static final int LAYOUT_ACTIVITYANCILLARYBAGGAGEALLOWANCEACITVITY = 2;

  private static final int LAYOUT_ACTIVITYANCILLARYCONFIRMATION = 3;

  private static final int LAYOUT_ACTIVITYBAGGAGEBOARDING = 4;

  private static final int LAYOUT_ACTIVITYBAGGAGENOTICE = 5;

  private static final int LAYOUT_ACTIVITYBENEFITSSUMMARY = 6;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSOPTIONS = 7;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSHUBPAGE = 8;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSPASSENGERSELECTION = 9;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSPASSENGERSELECTIONINFOPAGE = 10;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSSENDVIAEMAIL = 11;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSSENDVIASMS = 12;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSSENTCONFIRMATION = 13;

  private static final int LAYOUT_ACTIVITYBOOKINGCONFIRMATION = 14;

  private static final int LAYOUT_ACTIVITYBOOKINGFLIGHTSEARCHRESULTLISTPAGE = 15;

  private static final int LAYOUT_ACTIVITYBOOKINGFLIGHTSELECTION = 16;

  private static final int LAYOUT_ACTIVITYBOOKINGKRCONSENT = 17;

  private static final int LAYOUT_ACTIVITYBOOKINGPANEL = 18;

  private static final int LAYOUT_ACTIVITYBOOKINGPANELPORTSELECTION = 19;

  private static final int LAYOUT_ACTIVITYBOOKINGSUMMARY = 20;

  private static final int LAYOUT_ACTIVITYCANCELBOOKINGCONFIRMATION = 21;

  private static final int LAYOUT_ACTIVITYCANCELBOOKINGSUMMARY = 22;

  private static final int LAYOUT_ACTIVITYDEEPLINK = 23;

  private static final int LAYOUT_ACTIVITYDETAILEDMESSAGE = 24;

  private static final int LAYOUT_ACTIVITYFARERULESERROR = 25;

  private static final int LAYOUT_ACTIVITYFARERULESPAGE = 26;

  private static final int LAYOUT_ACTIVITYFIRSTLOCALSELECTLIST = 27;

  private static final int LAYOUT_ACTIVITYFLIGHTREARRANGE = 28;

  private static final int LAYOUT_ACTIVITYFLIGHTSELECTIONOVERLAY = 29;

  private static final int LAYOUT_ACTIVITYFLIGHTSTATUS = 30;

  private static final int LAYOUT_ACTIVITYFRMOLCITSANOTICE = 31;

  private static final int LAYOUT_ACTIVITYFULLSCREENAPPTIPS = 32;

  private static final int LAYOUT_ACTIVITYFULLSCREENGENERICPAGE = 33;

  private static final int LAYOUT_ACTIVITYGENERICERRORSTOPPAGE = 34;

  private static final int LAYOUT_ACTIVITYIBEFLIGHTSUMMARY = 35;

  private static final int LAYOUT_ACTIVITYIBEUPSELLDETAIL = 36;

  private static final int LAYOUT_ACTIVITYLEGENDKEY = 37;

  private static final int LAYOUT_ACTIVITYLIONROCKLOUNGESUMMARYPAGE = 38;

  private static final int LAYOUT_ACTIVITYLIONROCKLOUNGEPASSDETAILSACITVITY = 39;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMCONFIRMATION = 40;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMMETHOD = 41;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMREDEMPTIONGROUPLIST = 42;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTAIRPORT = 43;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTLOUNGEPASS = 44;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTPASSENGER = 45;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMSUMMARY = 46;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSMEMBERBOOKINGSELECTION = 47;

  private static final int LAYOUT_ACTIVITYLVOBENEFIT = 48;

  private static final int LAYOUT_ACTIVITYMAIN = 49;

  /**
   * 50 is the highest id in use. A new layout would take 51 and needs its own case below, or
   * lookups for it return null.
   */
  private static final int LAYOUT_ACTIVITYMBPINFOPAGE = 50;

  // Creates the generated binding for an internal layout id after checking the view's tag;
  // returns null for ids outside this range.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch selects only by id. The tag check inside each case then confirms the view was
    // inflated from that same layout. An id in range with the wrong tag throws, while an id
    // outside 1..50 skips every case and reaches the null return. For example, id 5 with tag
    // "layout/activity_baggage_notice_0" builds a NavigationWebBinding. Id 5 with
    // "layout/activity_main_0" throws, and id 51 returns null.
    switch(internalId) {
      case  LAYOUT_ACCEPTTERMSANDCONDITIONS: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException, and it lands on the IllegalArgumentException below. The trailing
        // "_0" is part of the expected tag, so a tag for the same layout with any other suffix is
        // also rejected.
        if ("layout/activity_accept_terms_of_use_0".equals(tag)) {
          // A new binding object is built on every call. Nothing here caches or reuses one per
          // view, so calling twice for the same view yields two instances.
          return new AcceptTermsBindingImpl(component, view);
        }
        // Every case ends in a return or a throw, so no case falls through into the next one. A
        // null tag appears in the message as the text "null", since string concatenation renders
        // null that way.
        throw new IllegalArgumentException("The tag for activity_accept_terms_of_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANCILLARYBAGGAGEALLOWANCEACITVITY: {
        if ("layout/activity_ancillary_baggage_allowance_acitvity_0".equals(tag)) {
          return new AncillaryBaggageAllowanceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ancillary_baggage_allowance_acitvity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANCILLARYCONFIRMATION: {
        if ("layout/activity_ancillary_confirmation_0".equals(tag)) {
          return new AncillaryConfirmationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ancillary_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAGGAGEBOARDING: {
        if ("layout/activity_baggage_boarding_0".equals(tag)) {
          return new BaggageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baggage_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAGGAGENOTICE: {
        if ("layout/activity_baggage_notice_0".equals(tag)) {
          // The layout activity_baggage_notice is bound by NavigationWebBinding. Layout and class
          // names in this table often differ, as with activity_booking_confirmation and
          // FfpStatusBinding, or activity_deeplink and ProgressBarBinding. Renaming a binding
          // class therefore means editing the constructor call in its case, not the constant or
          // the tag.
          return new NavigationWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baggage_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBENEFITSSUMMARY: {
        if ("layout/activity_benefits_summary_0".equals(tag)) {
          return new DashboardTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_benefits_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDINGPASSOPTIONS: {
        if ("layout/activity_boarding_pass_options_0".equals(tag)) {
          return new BoardingPassOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boarding_pass_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDINGPASSHUBPAGE: {
        if ("layout/activity_boardingpass_hub_page_0".equals(tag)) {
          return new BoardingPassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boardingpass_hub_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDINGPASSPASSENGERSELECTION: {
        if ("layout/activity_boardingpass_passenger_selection_0".equals(tag)) {
          return new BoardingPassPassengersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boardingpass_passenger_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDINGPASSPASSENGERSELECTIONINFOPAGE: {
        if ("layout/activity_boardingpass_passenger_selection_info_page_0".equals(tag)) {
          return new BoardingPassDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boardingpass_passenger_selection_info_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDINGPASSSENDVIAEMAIL: {
        if ("layout/activity_boardingpass_send_via_email_0".equals(tag)) {
          return new SendViaEmailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boardingpass_send_via_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDINGPASSSENDVIASMS: {
        if ("layout/activity_boardingpass_send_via_sms_0".equals(tag)) {
          return new SendViaSmsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boardingpass_send_via_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDINGPASSSENTCONFIRMATION: {
        if ("layout/activity_boardingpass_sent_confirmation_0".equals(tag)) {
          return new SendMoreBoardingPassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boardingpass_sent_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGCONFIRMATION: {
        if ("layout/activity_booking_confirmation_0".equals(tag)) {
          return new FfpStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGFLIGHTSEARCHRESULTLISTPAGE: {
        if ("layout/activity_booking_flight_search_result_list_page_0".equals(tag)) {
          return new SearchResultSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_flight_search_result_list_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGFLIGHTSELECTION: {
        if ("layout/activity_booking_flight_selection_0".equals(tag)) {
          return new FlightSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_flight_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGKRCONSENT: {
        if ("layout/activity_booking_krconsent_0".equals(tag)) {
          return new CtaKrConsentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_krconsent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGPANEL: {
        if ("layout/activity_booking_panel_0".equals(tag)) {
          return new BookingPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGPANELPORTSELECTION: {
        if ("layout/activity_booking_panel_port_selection_0".equals(tag)) {
          return new AirportSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_panel_port_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGSUMMARY: {
        if ("layout/activity_booking_summary_0".equals(tag)) {
          return new ViewBookingBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELBOOKINGCONFIRMATION: {
        if ("layout/activity_cancel_booking_confirmation_0".equals(tag)) {
          return new CancelBookingResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_booking_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELBOOKINGSUMMARY: {
        if ("layout/activity_cancel_booking_summary_0".equals(tag)) {
          return new CancelBookingBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_booking_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPLINK: {
        if ("layout/activity_deeplink_0".equals(tag)) {
          return new ProgressBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deeplink is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILEDMESSAGE: {
        if ("layout/activity_detailed_message_0".equals(tag)) {
          return new MessageCenterBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detailed_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARERULESERROR: {
        if ("layout/activity_fare_rules_error_0".equals(tag)) {
          return new FareRulesErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fare_rules_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARERULESPAGE: {
        if ("layout/activity_fare_rules_page_0".equals(tag)) {
          return new FareRulesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fare_rules_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTLOCALSELECTLIST: {
        if ("layout/activity_first_local_select_list_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_local_select_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLIGHTREARRANGE: {
        if ("layout/activity_flight_rearrange_0".equals(tag)) {
          return new FlightRearrangeActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flight_rearrange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLIGHTSELECTIONOVERLAY: {
        if ("layout/activity_flight_selection_overlay_0".equals(tag)) {
          return new DetailFlightOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flight_selection_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLIGHTSTATUS: {
        if ("layout/activity_flight_status_0".equals(tag)) {
          return new FlightStatusBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flight_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRMOLCITSANOTICE: {
        if ("layout/activity_frm_olci_tsa_notice_0".equals(tag)) {
          return new NavigationScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frm_olci_tsa_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENAPPTIPS: {
        if ("layout/activity_full_screen_app_tips_0".equals(tag)) {
          return new PagerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_app_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENGENERICPAGE: {
        if ("layout/activity_full_screen_generic_page_0".equals(tag)) {
          return new PopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_generic_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERICERRORSTOPPAGE: {
        if ("layout/activity_generic_error_stop_page_0".equals(tag)) {
          return new CancelBookingErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic_error_stop_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIBEFLIGHTSUMMARY: {
        if ("layout/activity_ibe_flight_summary_0".equals(tag)) {
          return new NavigationBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ibe_flight_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIBEUPSELLDETAIL: {
        if ("layout/activity_ibe_upsell_detail_0".equals(tag)) {
          return new IbeUpsellDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ibe_upsell_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEGENDKEY: {
        if ("layout/activity_legend_key_0".equals(tag)) {
          return new SeatMapLegendBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_legend_key is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIONROCKLOUNGESUMMARYPAGE: {
        if ("layout/activity_lion_rock_lounge_summary_page_0".equals(tag)) {
          return new LoungeSummaryPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lion_rock_lounge_summary_page is invalid. Received: " + tag);
      }
      // This tag also carries "acitvity" and must stay character-for-character equal to the layout
      // name. The constant keeps the same spelling so the two can be matched by search.
      case  LAYOUT_ACTIVITYLIONROCKLOUNGEPASSDETAILSACITVITY: {
        if ("layout/activity_lionrock_lounge_pass_details_acitvity_0".equals(tag)) {
          return new LoungePassDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lionrock_lounge_pass_details_acitvity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGEPASSCLAIMCONFIRMATION: {
        if ("layout/activity_lounge_pass_claim_confirmation_0".equals(tag)) {
          return new LoungePassClaimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge_pass_claim_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGEPASSCLAIMMETHOD: {
        if ("layout/activity_lounge_pass_claim_method_0".equals(tag)) {
          return new ClaimMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge_pass_claim_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGEPASSCLAIMREDEMPTIONGROUPLIST: {
        if ("layout/activity_lounge_pass_claim_redemption_group_list_0".equals(tag)) {
          return new NoNomineeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge_pass_claim_redemption_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTAIRPORT: {
        if ("layout/activity_lounge_pass_claim_select_airport_0".equals(tag)) {
          return new PortSelectInstructionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge_pass_claim_select_airport is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTLOUNGEPASS: {
        if ("layout/activity_lounge_pass_claim_select_loungepass_0".equals(tag)) {
          return new LoungePassClaimBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge_pass_claim_select_loungepass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTPASSENGER: {
        if ("layout/activity_lounge_pass_claim_select_passenger_0".equals(tag)) {
          return new LoungeSelectPaxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge_pass_claim_select_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGEPASSCLAIMSUMMARY: {
        if ("layout/activity_lounge_pass_claim_summary_0".equals(tag)) {
          return new LoungePassClaimBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge_pass_claim_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGEPASSMEMBERBOOKINGSELECTION: {
        if ("layout/activity_lounge_pass_member_booking_selection_0".equals(tag)) {
          return new MemberDashBoardBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge_pass_member_booking_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLVOBENEFIT: {
        if ("layout/activity_lvo_benefit_0".equals(tag)) {
          return new CtaListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lvo_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMBPINFOPAGE: {
        if ("layout/activity_mbp_info_page_0".equals(tag)) {
          return new FlightInfoBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mbp_info_page is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, that is, any value other than 1 through 50,
    // including 0 and negatives. An unknown id yields null instead of an exception, unlike a known
    // id with a mismatched tag.
    return null;
  }

}
