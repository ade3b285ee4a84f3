/*
 * Builds the texts of the one-time-code step from localized Mustache templates. One is the message
 * that a code was sent to the given number. The other is a countdown message for the remaining
 * time, whose full length comes from an app config entry with a 300-second default. Two negative
 * sentinels stand for the not-yet-started and finished states.
 */
package com.jallenex.mobile.viewModel.notification;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.AppConfigHelper;
import com.jallenex.mobile.utils.CxUtils;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.util.HashMap;
import java.util.Map;

public class OtpViewModel {
    /**
     * Sentinels passed as leftMilliSeconds to getCountdownMessage: -1 shows the full configured
     * time, and -2 shows zero minutes and seconds.
     */
    public static final int COUNT_DOWN_DEFAULT = -1;
    public static final int COUNT_DOWN_FINISH = -2;
    public ObservableField<String> enterCode = new ObservableField<>(LocalizationLookup.getLocalizedLabel("general.frmNotifications.verifyOtpEnterCode"));
    public ObservableField<Boolean> isMaskingSendSms = new ObservableField<>(true);
    public static final String PUSH_OTP_COUNTDOWN_CONFIG = "push-noti-otp-countdown";

    private String countryCode;
    private String phoneNumber;
    public OtpViewModel(String countryCode, String phoneNumber) {
        super();
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
    }

    public String getSmsSentMessage() {
        // defaultValue("") makes any template variable missing from the context render as empty
        // text instead of failing.
        Template template = Mustache.compiler().defaultValue("").compile(LocalizationLookup.getLocalizedLabel("general.frmNotifications.verifyOtpSentSms"));
        Map<String, String> context = new HashMap<>();
        // The plus sign is written back into the field, so repeated calls do not add a second one.
        // With "852" and "12345678" the phonenumber value is "+852 12345678".
        if (!countryCode.startsWith("+")) countryCode = "+" + countryCode;
        context.put("phonenumber", countryCode + " " + phoneNumber);
        return template.execute(context);
    }

    public String getCountdownMessage(long leftMilliSeconds) {
        int countdownSeconds;
        String timeout = AppConfigHelper.getSelectorLabel("appConfig.appConfig.servicingNotiConfig", PUSH_OTP_COUNTDOWN_CONFIG);
        if (CxUtils.isEmpty((CharSequence) timeout)) {
            countdownSeconds = 300;
        } else {
            countdownSeconds = Integer.parseInt(timeout);
        }
        String countdownLabel = LocalizationLookup.getLocalizedLabel("general.frmNotifications.verifyOtpCountdownMsg");
        String countdownTemplate = LocalizationLookup.getLocalizedLabel("general.frmNotifications.verifyOtpCountdownFormat");
        Template compiledCountdownTemplate = Mustache.compiler().defaultValue("").compile(countdownTemplate);
        Map<String, String> context = new HashMap<>();
        if (leftMilliSeconds == COUNT_DOWN_DEFAULT) {
            // The full-time branch is not zero-padded: a 300-second setting gives mm "5" and ss
            // "0".
            context.put("mm", "" + countdownSeconds / 60);
            context.put("ss", "" + countdownSeconds % 60);
        } else if (leftMilliSeconds == COUNT_DOWN_FINISH) {
            context.put("mm", "00");
            context.put("ss", "00");
        } else {
            // Remaining time is truncated to whole seconds: 65432 ms gives 65 s, so mm is "01" and
            // ss is "05".
            int lefSeconds = (int) (leftMilliSeconds / 1000);
            context.put("mm", formatTwoDigits(lefSeconds / 60));
            context.put("ss", formatTwoDigits(lefSeconds % 60));
        }
        // The formatted time is then placed into the countdown variable of the outer label
        // template.
        String leftTimeText = compiledCountdownTemplate.execute(context);
        Template template = Mustache.compiler().defaultValue("").compile(countdownLabel);
        Map<String, String> textContext = new HashMap<>();
        textContext.put("countdown", leftTimeText);
        return template.execute(textContext);
    }

    /**
     * Pads values below 10 with one leading zero, so 7 becomes "07" and 12 stays "12".
     */
    private String formatTwoDigits(int value) {
        if (value >= 10) {
            return value + "";
        } else {
            return "0" + value;
        }
    }
}
