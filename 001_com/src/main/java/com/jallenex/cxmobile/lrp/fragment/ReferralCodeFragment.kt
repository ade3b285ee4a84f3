package com.jallenex.cxmobile.lrp.fragment

/**
 * The sign-up's referral-code page (SignUpSection.PageId.ReferralCodePage), shown after the member's
 * details when the referral A/B test is on (FlowNavigator.enableReferralCodeABTesting, off here).
 * Its callers name only the class and its tag; what it collects is not shown by any line.
 */
class ReferralCodeFragment : BaseFragment()
