package com.obvonia.ssbd.util;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The texts the consent and tag-scan screens show, read from the string resources of the same
 * names in the current language (load runs when a screen of the flow is created).
 */
public final class ResourceStrings {
    public static String lbl_sc_title;
    public static String lbl_sc_desc;
    public static String btn_cm_continue;
    public static String cb_sc_agree_security_consent;
    public static String cb_sc_agree_dangerous_goods;
    public static String err_cm_weight_diff;
    public static String err_sc_get_bag_tag_fail;
    public static String err_sp_verify_passport_fail;
    public static String err_sp_get_flight_info_fail;
    public static String lbl_sb_scan_bag_top_tip;
    public static String err_sb_scan_bag_tag_not_match;
    public static String err_sb_scan_bag_tag_not_match_retry;

    private ResourceStrings() {
    }

    public static void load(Resources resources, String packageName) {
        for (Field field : ResourceStrings.class.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) continue;
            int id = resources.getIdentifier(field.getName(), "string", packageName);
            try {
                field.set(null, id == 0 ? "" : resources.getString(id));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
