/*
 * Declares one method that builds a Fragment from a given Context.
 */
package com.jallenex.cxmobile.router;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface FragmentFactory {

  Fragment create(Context context);
}
