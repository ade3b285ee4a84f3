package com.jallenex.mobile.viewModel;

/**
 * The copy-first-passenger layout's activity variable; the layout reads no member of it.
 */
public class ActivityViewModel2 {
}
