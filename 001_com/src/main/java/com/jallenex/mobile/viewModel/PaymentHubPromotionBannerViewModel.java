package com.jallenex.mobile.viewModel;

/**
 * The payment hub's promotion banner variable; its layout reads no member of it.
 */
public class PaymentHubPromotionBannerViewModel {
}
