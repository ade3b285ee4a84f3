// Stand-in for the Kony platform (the host program, not rebuilt here): the calls the host makes on
// a widget that holds other widgets' views.
package com.konylabs.api.ui;

import android.view.View;
import android.view.ViewGroup;

public interface ContainerWidget {

	void addChildView(View view);

	void addChildView(View view, int index);

	void addChildView(View view, int index, ViewGroup.LayoutParams params);

	void addChildView(View view, ViewGroup.LayoutParams params);

	void removeChildView(View view);

	void setOrientation(int orientation);

	ViewGroup getSelf();
}
