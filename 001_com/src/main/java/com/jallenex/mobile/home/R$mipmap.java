/*
 * Gives each mipmap resource a fixed int identifier for Android calls such as
 * ImageView.setImageResource; the 26 fields are in name order and take every value from 2131689472
 * to 2131689497 with no gaps, so each is distinct. As compile-time constants they are copied into
 * any class that reads them, so changing a number here reaches those classes only after they are
 * recompiled.
 */
package com.jallenex.mobile.home;

public final class R$mipmap {
    public static final int bg_photo_generic2 = 2131689472;
    public static final int flightwhite = 2131689473;
    public static final int home_arrow_down = 2131689474;
    public static final int home_booking_default_bg = 2131689475;
    public static final int home_cathay_pacific_logo = 2131689476;
    public static final int home_ic_launcher = 2131689477;
    public static final int home_ic_launcher_round = 2131689478;
    public static final int home_icon_bus = 2131689479;
    public static final int home_icon_check_in = 2131689480;
    public static final int home_icon_ferry = 2131689481;
    public static final int home_icon_mbp = 2131689482;
    public static final int home_icon_menu = 2131689483;
    public static final int home_icon_notification = 2131689484;
    public static final int home_icon_plane = 2131689485;
    public static final int home_icon_train = 2131689486;
    public static final int home_mpo_diamond = 2131689487;
    public static final int home_mpo_diamond_plus = 2131689488;
    public static final int home_mpo_gold = 2131689489;
    public static final int home_mpo_green = 2131689490;
    public static final int home_mpo_silver = 2131689491;
    public static final int ic_launcher = 2131689492;
    public static final int ic_launcher_round = 2131689493;
    public static final int icon_disruption_shield_green = 2131689494;
    public static final int mmb = 2131689495;
    public static final int secondary_arrow_right = 2131689496;
    public static final int studioka = 2131689497;

    /**
     * Private sole constructor: the class offers only static fields and cannot be instantiated
     * from other classes.
     */
    private R$mipmap() {
    }
}
