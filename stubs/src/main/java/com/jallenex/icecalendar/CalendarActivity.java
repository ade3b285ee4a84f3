/*
 * Stand-in for the calendar module's date picker (com.jallenex.icecalendar.CalendarActivity): a
 * month calendar between the "minDate" and "maxDate" extras (yyyy-MM-dd). A one-way pick returns
 * "departing_date"; a round trip ("type" roundtrip) takes a second pick on or after the first and
 * returns it as "returning_date". The opening dates come from "departureDate" and
 * "displayedReturningDate", the title from "title".
 */
package com.jallenex.icecalendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarActivity extends Activity {

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private String departingDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getStringExtra("title") != null) {
            setTitle(intent.getStringExtra("title"));
        }
        final boolean roundTrip = "roundtrip".equals(intent.getStringExtra("type"));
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
            if (!roundTrip) {
                finishWith(date, null);
            } else if (departingDate == null) {
                departingDate = date;
                view.setMinDate(picked.getTimeInMillis());
            } else {
                finishWith(departingDate, date);
            }
        });
        setContentView(calendarView);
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
