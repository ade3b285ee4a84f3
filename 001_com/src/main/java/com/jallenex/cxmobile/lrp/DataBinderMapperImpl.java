/*
 * Maps this module's Android layout resource ids and root view tags to their data binding classes,
 * for the data binding library's mapper lookups. A static SparseIntArray turns each R.layout id
 * into an internal constant from 1 to 44. getDataBinder switches on that constant, requires the
 * root view's tag to equal the exact "layout/<name>_0" string for that layout, and only then
 * constructs the matching binding. LayoutKeys holds the reverse map from those tag strings back to
 * R.layout ids for getLayoutId, and BrIdKeys maps bindable property ids to names for
 * convertBrIdToString. All three tables are filled once in static initializers and only read
 * afterwards, so lookups need no instance state and no particular call order.
 */
package com.jallenex.cxmobile.lrp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.lrp.databinding.ActivityAccountDeletionPageBinding;
import com.jallenex.cxmobile.lrp.databinding.ActivityBaseContentBinding;
import com.jallenex.cxmobile.lrp.databinding.ActivityComposeContentBinding;
import com.jallenex.cxmobile.lrp.databinding.ActivityEntryPageBinding;
import com.jallenex.cxmobile.lrp.databinding.ActivityFirstEnablementBinding;
import com.jallenex.cxmobile.lrp.databinding.ActivityForgotMembershipBinding;
import com.jallenex.cxmobile.lrp.databinding.ActivityPassKeyPageBinding;
import com.jallenex.cxmobile.lrp.databinding.ActivityResetPasswordBinding;
import com.jallenex.cxmobile.lrp.databinding.ActivityResignInBinding;
import com.jallenex.cxmobile.lrp.databinding.ActivityWelcomePageBinding;
import com.jallenex.cxmobile.lrp.databinding.CreatePasswordFragmentBinding;
import com.jallenex.cxmobile.lrp.databinding.DateOfBirthFragmentBinding;
import com.jallenex.cxmobile.lrp.databinding.EmailAddressCollectedFragmentBinding;
import com.jallenex.cxmobile.lrp.databinding.EmailAddressFragmentBinding;
import com.jallenex.cxmobile.lrp.databinding.EmailSignInFragmentBinding;
import com.jallenex.cxmobile.lrp.databinding.ForgotOrRetrievePasswordByEmailFragmentBinding;
import com.jallenex.cxmobile.lrp.databinding.ForgotOrRetrievePasswordByMembershipFragmentBinding;
import com.jallenex.cxmobile.lrp.databinding.ForgotOrRetrievePasswordByPhoneNumberFragmentBinding;
import com.jallenex.cxmobile.lrp.databinding.ForgotOrRetrievePasswordByUsernameFragmentBinding;
import com.jallenex.cxmobile.lrp.databinding.ForgotOrRetrievePasswordFragmentBinding;
import com.jallenex.cxmobile.lrp.databinding.FragmentAccountDeletionConfirmPageContentBinding;
import com.jallenex.cxmobile.lrp.databinding.FragmentBackgroundImageBannerItemBinding2;
import com.jallenex.cxmobile.lrp.databinding.FragmentCommunicationPreferenceLayoutBinding;
import com.jallenex.cxmobile.lrp.databinding.FragmentCompletePhoneNumberBinding;
import com.jallenex.cxmobile.lrp.databinding.FragmentFirstEnablementMessageCardBinding;
import com.jallenex.cxmobile.lrp.databinding.FragmentForgotMembershipDobBinding;
import com.jallenex.cxmobile.lrp.databinding.FragmentForgotMembershipInfoBinding;
import com.jallenex.cxmobile.lrp.databinding.FragmentHasVerifiedBinding2;
import com.jallenex.cxmobile.lrp.databinding.FragmentInformationLayoutBinding;
import com.jallenex.cxmobile.lrp.databinding.FragmentOtpBinding2;
import com.jallenex.cxmobile.lrp.databinding.FragmentOtpOptionBinding2;
import com.jallenex.cxmobile.lrp.databinding.FragmentReferralCodeBinding;
import com.jallenex.cxmobile.lrp.databinding.FragmentSignInWithMobilePasswordBinding;
import com.jallenex.cxmobile.lrp.databinding.FragmentSignUpMobileNumberBinding2;
import com.jallenex.cxmobile.lrp.databinding.FragmentVerifyMobileWithPasswordForAccountDeletionBinding;
import com.jallenex.cxmobile.lrp.databinding.FragmentWelcomePageContentBinding;
import com.jallenex.cxmobile.lrp.databinding.ItemPasswordRequirementBinding;
import com.jallenex.cxmobile.lrp.databinding.MembershipSignInFragmentBinding;
import com.jallenex.cxmobile.lrp.databinding.PhoneNumberSignInFragmentBinding;
import com.jallenex.cxmobile.lrp.databinding.SignInActivityBinding2;
import com.jallenex.cxmobile.lrp.databinding.SignInFragmentBinding;
import com.jallenex.cxmobile.lrp.databinding.SignInWithMobileFragmentBinding;
import com.jallenex.cxmobile.lrp.databinding.SignUpActivityBinding2;
import com.jallenex.cxmobile.lrp.databinding.UsernameSignInFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper that covers only the 44 layouts listed below.
 * collectDependencies names the other mappers, which cover the rest. Every method reads only the
 * static tables, so any instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 44 with no gaps. They must stay above zero, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats any value not above
   * zero as a layout that is not handled here. Each constant is both a lookup value and a switch
   * label, so two constants with the same value would not compile as case labels.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDELETIONPAGE = 1;

  /**
   * The constants follow the alphabetical order of the layout file names. Adding a layout takes
   * four matching edits: a constant here, a put in the static block, a case in getDataBinder and
   * an entry in LayoutKeys.
   */
  private static final int LAYOUT_ACTIVITYBASECONTENT = 2;

  private static final int LAYOUT_ACTIVITYCOMPOSECONTENT = 3;

  private static final int LAYOUT_ACTIVITYENTRYPAGE = 4;

  private static final int LAYOUT_ACTIVITYFIRSTENABLEMENT = 5;

  private static final int LAYOUT_ACTIVITYFORGOTMEMBERSHIP = 6;

  private static final int LAYOUT_ACTIVITYPASSKEYPAGE = 7;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYRESIGNIN = 9;

  private static final int LAYOUT_ACTIVITYWELCOMEPAGE = 10;

  private static final int LAYOUT_CREATEPASSWORDFRAGMENT = 11;

  private static final int LAYOUT_DATEOFBIRTHFRAGMENT = 12;

  private static final int LAYOUT_EMAILADDRESSCOLLECTEDFRAGMENT = 13;

  private static final int LAYOUT_EMAILADDRESSFRAGMENT = 14;

  private static final int LAYOUT_EMAILSIGNINFRAGMENT = 15;

  private static final int LAYOUT_FORGOTORRETRIEVEPASSWORDBYEMAILFRAGMENT = 16;

  private static final int LAYOUT_FORGOTORRETRIEVEPASSWORDBYMEMBERSHIPFRAGMENT = 17;

  private static final int LAYOUT_FORGOTORRETRIEVEPASSWORDBYPHONENUMBERFRAGMENT = 18;

  private static final int LAYOUT_FORGOTORRETRIEVEPASSWORDBYUSERNAMEFRAGMENT = 19;

  private static final int LAYOUT_FORGOTORRETRIEVEPASSWORDFRAGMENT = 20;

  private static final int LAYOUT_FRAGMENTACCOUNTDELETIONCONFIRMPAGECONTENT = 21;

  private static final int LAYOUT_FRAGMENTBACKGROUNDIMAGEBANNERITEM = 22;

  private static final int LAYOUT_FRAGMENTCOMMUNICATIONPREFERENCELAYOUT = 23;

  private static final int LAYOUT_FRAGMENTCOMPLETEPHONENUMBER = 24;

  private static final int LAYOUT_FRAGMENTFIRSTENABLEMENTMESSAGECARD = 25;

  private static final int LAYOUT_FRAGMENTFORGOTMEMBERSHIPDOB = 26;

  private static final int LAYOUT_FRAGMENTFORGOTMEMBERSHIPINFO = 27;

  private static final int LAYOUT_FRAGMENTHASVERIFIED = 28;

  private static final int LAYOUT_FRAGMENTINFORMATIONLAYOUT = 29;

  /**
   * fragment_otp (30) and fragment_otp_option (31) share a prefix but are separate entries
   * everywhere. Tags are matched as whole strings, so neither can be taken for the other.
   */
  private static final int LAYOUT_FRAGMENTOTP = 30;

  private static final int LAYOUT_FRAGMENTOTPOPTION = 31;

  private static final int LAYOUT_FRAGMENTREFERRALCODE = 32;

  private static final int LAYOUT_FRAGMENTSIGNINWITHMOBILEPASSWORD = 33;

  private static final int LAYOUT_FRAGMENTSIGNUPMOBILENUMBER = 34;

  private static final int LAYOUT_FRAGMENTVERIFYMOBILEWITHPASSWORDFORACCOUNTDELETION = 35;

  private static final int LAYOUT_FRAGMENTWELCOMEPAGECONTENT = 36;

  private static final int LAYOUT_ITEMPASSWORDREQUIREMENT = 37;

  private static final int LAYOUT_MEMBERSHIPSIGNINFRAGMENT = 38;

  private static final int LAYOUT_PHONENUMBERSIGNINFRAGMENT = 39;

  private static final int LAYOUT_SIGNINACTIVITY = 40;

  private static final int LAYOUT_SIGNINFRAGMENT = 41;

  private static final int LAYOUT_SIGNINWITHMOBILEFRAGMENT = 42;

  private static final int LAYOUT_SIGNUPACTIVITY = 43;

  /**
   * 44 is the highest constant. It equals the initial sizes given to INTERNAL_LAYOUT_ID_LOOKUP and
   * LayoutKeys, one slot per layout.
   */
  private static final int LAYOUT_USERNAMESIGNINFRAGMENT = 44;

  /** The journey screens' Compose layout (the reset password's and the step-up's), not in the first commit's tables. */
  private static final int LAYOUT_ACTIVITYRESETPASSWORDCCSI = 45;

  /**
   * The keys are R.layout resource ids and the values are the LAYOUT_ constants. The size 44 is
   * only an initial capacity, so extra puts still succeed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put links a resource id to its constant. A layout left out here gets 0 from the lookup,
    // so getDataBinder returns null for it even if a case exists below. A second put with the same
    // resource id would overwrite the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_deletion_page, LAYOUT_ACTIVITYACCOUNTDELETIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_content, LAYOUT_ACTIVITYBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compose_content, LAYOUT_ACTIVITYCOMPOSECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entry_page, LAYOUT_ACTIVITYENTRYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_enablement, LAYOUT_ACTIVITYFIRSTENABLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_membership, LAYOUT_ACTIVITYFORGOTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_key_page, LAYOUT_ACTIVITYPASSKEYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resign_in, LAYOUT_ACTIVITYRESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_page, LAYOUT_ACTIVITYWELCOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_password_fragment, LAYOUT_CREATEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_of_birth_fragment, LAYOUT_DATEOFBIRTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_address_collected_fragment, LAYOUT_EMAILADDRESSCOLLECTEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_address_fragment, LAYOUT_EMAILADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_sign_in_fragment, LAYOUT_EMAILSIGNINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_or_retrieve_password_by_email_fragment, LAYOUT_FORGOTORRETRIEVEPASSWORDBYEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_or_retrieve_password_by_membership_fragment, LAYOUT_FORGOTORRETRIEVEPASSWORDBYMEMBERSHIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_or_retrieve_password_by_phone_number_fragment, LAYOUT_FORGOTORRETRIEVEPASSWORDBYPHONENUMBERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_or_retrieve_password_by_username_fragment, LAYOUT_FORGOTORRETRIEVEPASSWORDBYUSERNAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_or_retrieve_password_fragment, LAYOUT_FORGOTORRETRIEVEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_deletion_confirm_page_content, LAYOUT_FRAGMENTACCOUNTDELETIONCONFIRMPAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_image_banner_item, LAYOUT_FRAGMENTBACKGROUNDIMAGEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communication_preference_layout, LAYOUT_FRAGMENTCOMMUNICATIONPREFERENCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_phone_number, LAYOUT_FRAGMENTCOMPLETEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_enablement_message_card, LAYOUT_FRAGMENTFIRSTENABLEMENTMESSAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_membership_dob, LAYOUT_FRAGMENTFORGOTMEMBERSHIPDOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_membership_info, LAYOUT_FRAGMENTFORGOTMEMBERSHIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_has_verified, LAYOUT_FRAGMENTHASVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_layout, LAYOUT_FRAGMENTINFORMATIONLAYOUT);
    // For example, R.layout.fragment_otp is stored with value 30, which later selects the
    // LAYOUT_FRAGMENTOTP case and the FragmentOtpBinding2 constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_option, LAYOUT_FRAGMENTOTPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_code, LAYOUT_FRAGMENTREFERRALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_with_mobile_password, LAYOUT_FRAGMENTSIGNINWITHMOBILEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_mobile_number, LAYOUT_FRAGMENTSIGNUPMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_mobile_with_password_for_account_deletion, LAYOUT_FRAGMENTVERIFYMOBILEWITHPASSWORDFORACCOUNTDELETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_page_content, LAYOUT_FRAGMENTWELCOMEPAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_password_requirement, LAYOUT_ITEMPASSWORDREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_sign_in_fragment, LAYOUT_MEMBERSHIPSIGNINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_number_sign_in_fragment, LAYOUT_PHONENUMBERSIGNINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_activity, LAYOUT_SIGNINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_fragment, LAYOUT_SIGNINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_with_mobile_fragment, LAYOUT_SIGNINWITHMOBILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_activity, LAYOUT_SIGNUPACTIVITY);
    // This is the last of the 44 puts. The table is complete once the class is initialized, before
    // any lookup method can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.username_sign_in_fragment, LAYOUT_USERNAMESIGNINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password_ccsi, LAYOUT_ACTIVITYRESETPASSWORDCCSI);
  }

  /**
   * Returns a new list on every call. It holds the library's base adapters mapper and the mappers
   * of two other packages, so layouts and ids from those modules can be resolved through them
   * rather than here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below. A mapper added or removed here has no effect
    // on the tables in this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.appconfig.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.uicomponent.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a bindable property id to its name by looking it up in BrIdKeys.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 19 yields null. For
    // example, 19 yields "viewModel" and 0 yields "_all".
    return BrIdKeys.sKeys.get(id);
  }

  /**
   * Creates the binding for a single-root layout. The result is null when the layout is not one of
   * the 44 here; a null root tag, or one that does not match the layout's expected string, throws.
   * A matching tag always produces a new binding built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table, so get returns 0. That skips straight
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Trace: for R.layout.sign_in_fragment the lookup gives 41, which is above 0, so the tag is
    // read. A view tagged "layout/sign_in_fragment_0" then gets a SignInFragmentBinding.
    if(localizedLayoutId > 0) {
      // Only the tag of the given root view is read. Its children are never examined here.
      final Object tag = view.getTag();
      // A null tag cannot match any expected string, so it is reported separately instead of
      // entering the switch.
      if(tag == null) {
        // An untagged view throws.
        throw new RuntimeException("view must have a tag");
      } else {
        // Each case calls equals on the string literal, so a tag of a type other than String never
        // matches and the comparison itself never dereferences the tag. There is no default
        // branch. Every value from 1 to 44 has a case, and each case ends in a return or a throw.
        switch(localizedLayoutId) {
          // The case pattern, repeated for every layout: an exact match constructs the binding.
          // Otherwise an IllegalArgumentException naming the layout and the received tag is
          // thrown.
          case  LAYOUT_ACTIVITYACCOUNTDELETIONPAGE: {
            if ("layout/activity_account_deletion_page_0".equals(tag)) {
              return new ActivityAccountDeletionPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_account_deletion_page is invalid. Received: " + tag);
          }
          // The constructed class carries a 2 suffix that the layout name lacks. The tag literal
          // still uses the plain layout name, matching LayoutKeys.
          case  LAYOUT_ACTIVITYBASECONTENT: {
            if ("layout/activity_base_content_0".equals(tag)) {
              return new ActivityBaseContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_base_content is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOMPOSECONTENT: {
            if ("layout/activity_compose_content_0".equals(tag)) {
              return new ActivityComposeContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_compose_content is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYENTRYPAGE: {
            if ("layout/activity_entry_page_0".equals(tag)) {
              return new ActivityEntryPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_entry_page is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFIRSTENABLEMENT: {
            if ("layout/activity_first_enablement_0".equals(tag)) {
              return new ActivityFirstEnablementBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_first_enablement is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFORGOTMEMBERSHIP: {
            if ("layout/activity_forgot_membership_0".equals(tag)) {
              return new ActivityForgotMembershipBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_forgot_membership is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPASSKEYPAGE: {
            if ("layout/activity_pass_key_page_0".equals(tag)) {
              return new ActivityPassKeyPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pass_key_page is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRESETPASSWORD: {
            if ("layout/activity_reset_password_0".equals(tag)) {
              return new ActivityResetPasswordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRESIGNIN: {
            if ("layout/activity_resign_in_0".equals(tag)) {
              return new ActivityResignInBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_resign_in is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWELCOMEPAGE: {
            if ("layout/activity_welcome_page_0".equals(tag)) {
              return new ActivityWelcomePageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_welcome_page is invalid. Received: " + tag);
          }
          case  LAYOUT_CREATEPASSWORDFRAGMENT: {
            if ("layout/create_password_fragment_0".equals(tag)) {
              return new CreatePasswordFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for create_password_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DATEOFBIRTHFRAGMENT: {
            if ("layout/date_of_birth_fragment_0".equals(tag)) {
              return new DateOfBirthFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for date_of_birth_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_EMAILADDRESSCOLLECTEDFRAGMENT: {
            if ("layout/email_address_collected_fragment_0".equals(tag)) {
              return new EmailAddressCollectedFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for email_address_collected_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_EMAILADDRESSFRAGMENT: {
            if ("layout/email_address_fragment_0".equals(tag)) {
              return new EmailAddressFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for email_address_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_EMAILSIGNINFRAGMENT: {
            if ("layout/email_sign_in_fragment_0".equals(tag)) {
              return new EmailSignInFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for email_sign_in_fragment is invalid. Received: " + tag);
          }
          // The five forgot_or_retrieve_password layouts share a long prefix, but each literal is
          // compared whole. So "layout/forgot_or_retrieve_password_fragment_0" (constant 20) never
          // matches the by_email case (16) or any other variant.
          case  LAYOUT_FORGOTORRETRIEVEPASSWORDBYEMAILFRAGMENT: {
            if ("layout/forgot_or_retrieve_password_by_email_fragment_0".equals(tag)) {
              return new ForgotOrRetrievePasswordByEmailFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for forgot_or_retrieve_password_by_email_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_FORGOTORRETRIEVEPASSWORDBYMEMBERSHIPFRAGMENT: {
            if ("layout/forgot_or_retrieve_password_by_membership_fragment_0".equals(tag)) {
              return new ForgotOrRetrievePasswordByMembershipFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for forgot_or_retrieve_password_by_membership_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_FORGOTORRETRIEVEPASSWORDBYPHONENUMBERFRAGMENT: {
            if ("layout/forgot_or_retrieve_password_by_phone_number_fragment_0".equals(tag)) {
              return new ForgotOrRetrievePasswordByPhoneNumberFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for forgot_or_retrieve_password_by_phone_number_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_FORGOTORRETRIEVEPASSWORDBYUSERNAMEFRAGMENT: {
            if ("layout/forgot_or_retrieve_password_by_username_fragment_0".equals(tag)) {
              return new ForgotOrRetrievePasswordByUsernameFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for forgot_or_retrieve_password_by_username_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_FORGOTORRETRIEVEPASSWORDFRAGMENT: {
            if ("layout/forgot_or_retrieve_password_fragment_0".equals(tag)) {
              return new ForgotOrRetrievePasswordFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for forgot_or_retrieve_password_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTDELETIONCONFIRMPAGECONTENT: {
            if ("layout/fragment_account_deletion_confirm_page_content_0".equals(tag)) {
              return new FragmentAccountDeletionConfirmPageContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_deletion_confirm_page_content is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBACKGROUNDIMAGEBANNERITEM: {
            if ("layout/fragment_background_image_banner_item_0".equals(tag)) {
              return new FragmentBackgroundImageBannerItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_background_image_banner_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOMMUNICATIONPREFERENCELAYOUT: {
            if ("layout/fragment_communication_preference_layout_0".equals(tag)) {
              return new FragmentCommunicationPreferenceLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_communication_preference_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOMPLETEPHONENUMBER: {
            if ("layout/fragment_complete_phone_number_0".equals(tag)) {
              return new FragmentCompletePhoneNumberBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_complete_phone_number is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFIRSTENABLEMENTMESSAGECARD: {
            if ("layout/fragment_first_enablement_message_card_0".equals(tag)) {
              return new FragmentFirstEnablementMessageCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_first_enablement_message_card is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORGOTMEMBERSHIPDOB: {
            if ("layout/fragment_forgot_membership_dob_0".equals(tag)) {
              return new FragmentForgotMembershipDobBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forgot_membership_dob is invalid. Received: " + tag);
          }
          // The case is chosen by the integer constant 27, not by any name.
          case  LAYOUT_FRAGMENTFORGOTMEMBERSHIPINFO: {
            if ("layout/fragment_forgot_membership_info_0".equals(tag)) {
              return new FragmentForgotMembershipInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forgot_membership_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHASVERIFIED: {
            if ("layout/fragment_has_verified_0".equals(tag)) {
              return new FragmentHasVerifiedBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_has_verified is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINFORMATIONLAYOUT: {
            if ("layout/fragment_information_layout_0".equals(tag)) {
              return new FragmentInformationLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_information_layout is invalid. Received: " + tag);
          }
          // The tag "layout/fragment_otp_0" differs from "layout/fragment_otp_option_0" in the
          // case below, so a view tagged for one is refused by the other's case.
          case  LAYOUT_FRAGMENTOTP: {
            if ("layout/fragment_otp_0".equals(tag)) {
              return new FragmentOtpBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOTPOPTION: {
            if ("layout/fragment_otp_option_0".equals(tag)) {
              return new FragmentOtpOptionBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_otp_option is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREFERRALCODE: {
            if ("layout/fragment_referral_code_0".equals(tag)) {
              return new FragmentReferralCodeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_referral_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIGNINWITHMOBILEPASSWORD: {
            if ("layout/fragment_sign_in_with_mobile_password_0".equals(tag)) {
              return new FragmentSignInWithMobilePasswordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_in_with_mobile_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIGNUPMOBILENUMBER: {
            if ("layout/fragment_sign_up_mobile_number_0".equals(tag)) {
              return new FragmentSignUpMobileNumberBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_up_mobile_number is invalid. Received: " + tag);
          }
          // This is the longest layout name. Its tag literal must stay identical to the key stored
          // in LayoutKeys for the forward and reverse lookups to agree.
          case  LAYOUT_FRAGMENTVERIFYMOBILEWITHPASSWORDFORACCOUNTDELETION: {
            if ("layout/fragment_verify_mobile_with_password_for_account_deletion_0".equals(tag)) {
              return new FragmentVerifyMobileWithPasswordForAccountDeletionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_verify_mobile_with_password_for_account_deletion is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWELCOMEPAGECONTENT: {
            if ("layout/fragment_welcome_page_content_0".equals(tag)) {
              return new FragmentWelcomePageContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_welcome_page_content is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPASSWORDREQUIREMENT: {
            if ("layout/item_password_requirement_0".equals(tag)) {
              return new ItemPasswordRequirementBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_password_requirement is invalid. Received: " + tag);
          }
          case  LAYOUT_MEMBERSHIPSIGNINFRAGMENT: {
            if ("layout/membership_sign_in_fragment_0".equals(tag)) {
              return new MembershipSignInFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for membership_sign_in_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_PHONENUMBERSIGNINFRAGMENT: {
            if ("layout/phone_number_sign_in_fragment_0".equals(tag)) {
              return new PhoneNumberSignInFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for phone_number_sign_in_fragment is invalid. Received: " + tag);
          }
          // sign_in_activity (40) and sign_in_fragment (41) are distinct layouts. Each constructs
          // a different binding class, SignInActivityBinding2 for the first.
          case  LAYOUT_SIGNINACTIVITY: {
            if ("layout/sign_in_activity_0".equals(tag)) {
              return new SignInActivityBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for sign_in_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_SIGNINFRAGMENT: {
            if ("layout/sign_in_fragment_0".equals(tag)) {
              return new SignInFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sign_in_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_SIGNINWITHMOBILEFRAGMENT: {
            if ("layout/sign_in_with_mobile_fragment_0".equals(tag)) {
              return new SignInWithMobileFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sign_in_with_mobile_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_SIGNUPACTIVITY: {
            if ("layout/sign_up_activity_0".equals(tag)) {
              return new SignUpActivityBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for sign_up_activity is invalid. Received: " + tag);
          }
          // The last case, for constant 44. After the switch, no path through a matched case
          // reaches the code below.
          case  LAYOUT_USERNAMESIGNINFRAGMENT: {
            if ("layout/username_sign_in_fragment_0".equals(tag)) {
              return new UsernameSignInFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for username_sign_in_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRESETPASSWORDCCSI: {
            if ("layout/activity_reset_password_ccsi_0".equals(tag)) {
              return new com.jallenex.cxmobile.lrp.databinding.ResetPasswordCcsiBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reset_password_ccsi is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the layout is not in the table (lookup result 0). Every positive lookup
    // result hits a case that returns or throws earlier.
    return null;
  }

  /**
   * The reverse of the tag check. It turns a "layout/<name>_0" tag into the R.layout id by looking
   * it up in LayoutKeys.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return of 0 covers a null tag. HashMap.get(null) would also return null here,
    // because no null key is ever stored.
    if (tag == null) {
      return 0;
    }
    // The Integer is kept boxed so a missing tag shows up as null rather than as a number.
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    // The ternary avoids unboxing null, which would throw NullPointerException. An unknown tag
    // gives 0. For example, "layout/fragment_otp_0" gives R.layout.fragment_otp.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts inflated with several root views. No layout in this class is handled this
   * way, so every path returns null, except that an untagged first view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is indexed. That guard prevents an
    // ArrayIndexOutOfBoundsException or NullPointerException on the next lines.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method. A layout from another module gives 0 and goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. Any later views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, an untagged view throws.
        throw new RuntimeException("view must have a tag");
      }
    }
    // A tagged first view ends here, so this method never constructs a binding.
    return null;
  }

  /**
   * Bindable property ids from 0 to 19, each paired with its property name. After "_all" at id 0,
   * the names are in alphabetical order, and convertBrIdToString reads them directly.
   */
  public static class BrIdKeys {
    /**
     * The field is package-private and filled only in the static block below. The size 20 matches
     * the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 holds "_all", set apart from the property names that follow at ids 1 to 19.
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
      sKeys.put(11, "onInfoIconClickListener");
      sKeys.put(12, "onSelectionFieldClickListener");
      sKeys.put(13, "priceStrList");
      sKeys.put(14, "purchaseCallback");
      sKeys.put(15, "remarkBarCallback");
      sKeys.put(16, "remarkPanelEventListener");
      sKeys.put(17, "summaryvm");
      sKeys.put(18, "textFieldEventListener");
      // 19 is the highest id. Any larger id passed to convertBrIdToString has no entry and yields
      // null.
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id, one entry per layout, 44 in all. The key strings must
   * stay character-for-character equal to the literals in getDataBinder, or getLayoutId and the
   * tag check would disagree about the same view.
   */
  public static class LayoutKeys {
    /**
     * The capacity of 44 is a sizing hint for the 44 entries below. Each key is unique, so no put
     * replaces an earlier one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // For example, the key "layout/activity_account_deletion_page_0" maps to
      // R.layout.activity_account_deletion_page. The forward table sends that id to constant 1,
      // whose case checks for this same string.
      sKeys.put("layout/activity_account_deletion_page_0", R.layout.activity_account_deletion_page);
      sKeys.put("layout/activity_base_content_0", R.layout.activity_base_content);
      sKeys.put("layout/activity_compose_content_0", R.layout.activity_compose_content);
      sKeys.put("layout/activity_entry_page_0", R.layout.activity_entry_page);
      sKeys.put("layout/activity_first_enablement_0", R.layout.activity_first_enablement);
      sKeys.put("layout/activity_forgot_membership_0", R.layout.activity_forgot_membership);
      sKeys.put("layout/activity_pass_key_page_0", R.layout.activity_pass_key_page);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_resign_in_0", R.layout.activity_resign_in);
      sKeys.put("layout/activity_welcome_page_0", R.layout.activity_welcome_page);
      sKeys.put("layout/create_password_fragment_0", R.layout.create_password_fragment);
      sKeys.put("layout/date_of_birth_fragment_0", R.layout.date_of_birth_fragment);
      sKeys.put("layout/email_address_collected_fragment_0", R.layout.email_address_collected_fragment);
      sKeys.put("layout/email_address_fragment_0", R.layout.email_address_fragment);
      sKeys.put("layout/email_sign_in_fragment_0", R.layout.email_sign_in_fragment);
      sKeys.put("layout/forgot_or_retrieve_password_by_email_fragment_0", R.layout.forgot_or_retrieve_password_by_email_fragment);
      sKeys.put("layout/forgot_or_retrieve_password_by_membership_fragment_0", R.layout.forgot_or_retrieve_password_by_membership_fragment);
      sKeys.put("layout/forgot_or_retrieve_password_by_phone_number_fragment_0", R.layout.forgot_or_retrieve_password_by_phone_number_fragment);
      sKeys.put("layout/forgot_or_retrieve_password_by_username_fragment_0", R.layout.forgot_or_retrieve_password_by_username_fragment);
      sKeys.put("layout/forgot_or_retrieve_password_fragment_0", R.layout.forgot_or_retrieve_password_fragment);
      sKeys.put("layout/fragment_account_deletion_confirm_page_content_0", R.layout.fragment_account_deletion_confirm_page_content);
      sKeys.put("layout/fragment_background_image_banner_item_0", R.layout.fragment_background_image_banner_item);
      sKeys.put("layout/fragment_communication_preference_layout_0", R.layout.fragment_communication_preference_layout);
      sKeys.put("layout/fragment_complete_phone_number_0", R.layout.fragment_complete_phone_number);
      sKeys.put("layout/fragment_first_enablement_message_card_0", R.layout.fragment_first_enablement_message_card);
      sKeys.put("layout/fragment_forgot_membership_dob_0", R.layout.fragment_forgot_membership_dob);
      sKeys.put("layout/fragment_forgot_membership_info_0", R.layout.fragment_forgot_membership_info);
      sKeys.put("layout/fragment_has_verified_0", R.layout.fragment_has_verified);
      sKeys.put("layout/fragment_information_layout_0", R.layout.fragment_information_layout);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_otp_option_0", R.layout.fragment_otp_option);
      sKeys.put("layout/fragment_referral_code_0", R.layout.fragment_referral_code);
      sKeys.put("layout/fragment_sign_in_with_mobile_password_0", R.layout.fragment_sign_in_with_mobile_password);
      sKeys.put("layout/fragment_sign_up_mobile_number_0", R.layout.fragment_sign_up_mobile_number);
      sKeys.put("layout/fragment_verify_mobile_with_password_for_account_deletion_0", R.layout.fragment_verify_mobile_with_password_for_account_deletion);
      sKeys.put("layout/fragment_welcome_page_content_0", R.layout.fragment_welcome_page_content);
      sKeys.put("layout/item_password_requirement_0", R.layout.item_password_requirement);
      sKeys.put("layout/membership_sign_in_fragment_0", R.layout.membership_sign_in_fragment);
      sKeys.put("layout/phone_number_sign_in_fragment_0", R.layout.phone_number_sign_in_fragment);
      sKeys.put("layout/sign_in_activity_0", R.layout.sign_in_activity);
      sKeys.put("layout/sign_in_fragment_0", R.layout.sign_in_fragment);
      sKeys.put("layout/sign_in_with_mobile_fragment_0", R.layout.sign_in_with_mobile_fragment);
      sKeys.put("layout/sign_up_activity_0", R.layout.sign_up_activity);
      // Last of the 44 entries. It matches case 44 and the last put into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/username_sign_in_fragment_0", R.layout.username_sign_in_fragment);
      sKeys.put("layout/activity_reset_password_ccsi_0", R.layout.activity_reset_password_ccsi);
    }
  }
}
