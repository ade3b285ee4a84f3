/*
 * Stand-in for the calendar module's date picker (com.jallenex.icecalendar.CalendarActivity): a
 * month calendar between the "minDate" and "maxDate" extras (yyyy-MM-dd). A one-way pick returns
 * "departing_date"; a round trip ("type" roundtrip) takes a second pick on or after the first and
 * returns it as "returning_date" (an earlier second pick starts the trip again). The opening dates
 * come from "departureDate" and "displayedReturningDate", the title from "title". The picks show
 * above the calendar under "txtDepartingOn"/"txtReturningOn", written with the "dateFormat"
 * pattern (else the "locale"'s medium date); the "txtConfirm" button returns them once the trip's
 * dates are picked.
 */
package com.jallenex.icecalendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarActivity extends Activity {

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private String departingDate;
    private String returningDate;
    private DateFormat shownFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getStringExtra("title") != null) {
            setTitle(intent.getStringExtra("title"));
        }
        final boolean roundTrip = "roundtrip".equals(intent.getStringExtra("type"));
        String[] locale = String.valueOf(intent.getStringExtra("locale")).split("_");
        Locale shownLocale = locale.length > 1 ? new Locale(locale[0], locale[1]) : Locale.getDefault();
        String pattern = intent.hasExtra("dateFormat") ? intent.getStringExtra("dateFormat") : intent.getStringExtra("dateformat");
        try {
            shownFormat = new SimpleDateFormat(pattern, shownLocale);
        } catch (RuntimeException notAPattern) {
            shownFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, shownLocale);
        }
        final TextView pickedDates = new TextView(this);
        final Button confirm = new Button(this);
        confirm.setText(intent.getStringExtra("txtConfirm"));
        confirm.setEnabled(false);
        confirm.setOnClickListener(v -> finishWith(departingDate, returningDate));
        final CalendarView calendarView = new CalendarView(this);
        setLimit(calendarView, intent.getStringExtra("minDate"), true);
        setLimit(calendarView, intent.getStringExtra("maxDate"), false);
        Long shown = parse(intent.getStringExtra("departureDate"));
        if (shown != null) {
            calendarView.setDate(shown);
        }
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            String date = format.format(picked.getTime());
            if (!roundTrip || departingDate == null || returningDate != null || date.compareTo(departingDate) < 0) {
                departingDate = date;
                returningDate = null;
            } else {
                returningDate = date;
            }
            pickedDates.setText(shown(intent.getStringExtra("txtDepartingOn"), departingDate)
                + (roundTrip ? "\n" + shown(intent.getStringExtra("txtReturningOn"), returningDate) : ""));
            confirm.setEnabled(!roundTrip || returningDate != null);
        });
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(pickedDates);
        page.addView(calendarView);
        page.addView(confirm);
        setContentView(page);
    }

    private String shown(String label, String date) {
        Long millis = parse(date);
        return (label == null ? "" : label + " ") + (millis == null ? "" : shownFormat.format(millis));
    }

    private void setLimit(CalendarView view, String date, boolean isMin) {
        Long millis = parse(date);
        if (millis != null) {
            if (isMin) {
                view.setMinDate(millis);
            } else {
                view.setMaxDate(millis);
            }
        }
    }

    private Long parse(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    private void finishWith(String departing, String returning) {
        Intent data = new Intent();
        data.putExtra("departing_date", departing);
        data.putExtra("returning_date", returning);
        setResult(RESULT_OK, data);
        finish();
    }
}
