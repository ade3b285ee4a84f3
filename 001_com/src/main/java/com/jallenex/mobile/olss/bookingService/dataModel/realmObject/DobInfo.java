/*
 * Stores a date of birth as separate year, month and day strings with two mask flags, and offers a
 * joined date string and a digits-only validity check. Both helpers read through realmGet$
 * methods, so they see whatever an overriding subclass returns rather than the raw fields. The
 * mask flags are only stored; neither getDate nor isDateValid looks at them.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_DobInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.regex.Pattern;

public class DobInfo extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_DobInfoRealmProxyInterface {
    private static final long serialVersionUID = -7974850910305839275L;

    private String birthDateDay;
    private String birthDateMonth;
    private String birthDateYear;
    private boolean dayMasked;
    private boolean yearMasked;

    public DobInfo() {
        // Realm proxies set up their object context on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBirthDateDay() {
        return realmGet$birthDateDay();
    }

    public String getBirthDateMonth() {
        return realmGet$birthDateMonth();
    }

    public String getBirthDateYear() {
        return realmGet$birthDateYear();
    }

    /**
     * Joins the parts as year-month-day with no padding or checks: year 1990, month 5 and day 7
     * give 1990-5-7, and a null part becomes the text null, as in 1990-5-null.
     */
    public String getDate() {
        return realmGet$birthDateYear() + "-" + realmGet$birthDateMonth() + "-" + realmGet$birthDateDay();
    }

    /**
     * True only when all three parts are non-empty and made wholly of ASCII digits. Ranges are not
     * checked, so 2000, 13, 45 passes, while 2000, 1 and an empty day fails, as does any part
     * containing a space or minus sign.
     */
    public boolean isDateValid() {
        boolean validCheckResult = true;
        // TextUtils.isEmpty is true for null or zero length, so this test also keeps null from
        // reaching the matcher below.
        if (!TextUtils.isEmpty(realmGet$birthDateYear()) && !TextUtils.isEmpty(realmGet$birthDateMonth()) && !TextUtils.isEmpty(realmGet$birthDateDay())) {
            // The star allows an empty match, but the emptiness test above has already ruled that
            // out, so each part holds at least one digit.
            Pattern pattern = Pattern.compile("[0-9]*");
            if (pattern.matcher(realmGet$birthDateYear()).matches() && pattern.matcher(realmGet$birthDateMonth()).matches() && pattern.matcher(realmGet$birthDateDay()).matches()) {
                return validCheckResult;
            }
        }
        validCheckResult = false;
        return validCheckResult;
    }

    public boolean isDayMasked() {
        return realmGet$dayMasked();
    }

    public boolean isYearMasked() {
        return realmGet$yearMasked();
    }

    public void setBirthDateDay(String birthDateDay) {
        this.realmSet$birthDateDay(birthDateDay);
    }

    public void setBirthDateMonth(String birthDateMonth) {
        this.realmSet$birthDateMonth(birthDateMonth);
    }

    public void setBirthDateYear(String birthDateYear) {
        this.realmSet$birthDateYear(birthDateYear);
    }

    public void setDayMasked(boolean dayMasked) {
        this.realmSet$dayMasked(dayMasked);
    }

    public void setYearMasked(boolean yearMasked) {
        this.realmSet$yearMasked(yearMasked);
    }

    @Override
    public String realmGet$birthDateDay() {
        return this.birthDateDay;
    }

    @Override
    public String realmGet$birthDateMonth() {
        return this.birthDateMonth;
    }

    @Override
    public String realmGet$birthDateYear() {
        return this.birthDateYear;
    }

    @Override
    public boolean realmGet$dayMasked() {
        return this.dayMasked;
    }

    @Override
    public boolean realmGet$yearMasked() {
        return this.yearMasked;
    }

    @Override
    public void realmSet$birthDateDay(String birthDateDay) {
        this.birthDateDay = birthDateDay;
    }

    @Override
    public void realmSet$birthDateMonth(String birthDateMonth) {
        this.birthDateMonth = birthDateMonth;
    }

    @Override
    public void realmSet$birthDateYear(String birthDateYear) {
        this.birthDateYear = birthDateYear;
    }

    @Override
    public void realmSet$dayMasked(boolean dayMasked) {
        this.dayMasked = dayMasked;
    }

    @Override
    public void realmSet$yearMasked(boolean yearMasked) {
        this.yearMasked = yearMasked;
    }

}
