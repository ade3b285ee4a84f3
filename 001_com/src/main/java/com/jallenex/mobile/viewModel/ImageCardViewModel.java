/*
 * Holds the bindable data for an image card: image address, description, height, separator colour,
 * a Fresco DraweeController and whether the card can be tapped. The layout reads the @Bindable
 * getters, and the two static binding adapters push the image URI and the controller into a
 * SimpleDraweeView. A tap opens the web view activity on the card's url when the card is
 * clickable.
 */
package com.jallenex.mobile.viewModel;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.jallenex.mobile.activities.CxWebViewActivity;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.base.TagMarker;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageCardViewModel extends BaseObservable {
    private Integer separatorColor;
    private boolean isItemClickable;
    private int height;
    private String image;
    private String description;
    private ActivityNavigator activityHelper;
    private String url;
    private TagMarker imageHelper;
    private DraweeController controller;

    @Bindable
    public DraweeController getController() {
        return controller;
    }

    @Bindable
    public int getHeight() {
        return height;
    }

    @Bindable
    public String getImage() {
        return image;
    }

    @Bindable
    public Integer getSeparatorColor() {
        return separatorColor;
    }

    @Bindable
    public boolean isItemClickable() {
        return isItemClickable;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    ControllerListener controllerListener;

    /**
     * Does nothing unless isItemClickable is true. Otherwise it passes the url to
     * CxWebViewActivity under the "cx_web_view_url" bundle key, through the activity navigator.
     */
    public void onItemClick(View view) {
        if (isItemClickable) {
            Bundle bundle = new Bundle();
            bundle.putString("cx_web_view_url", url);
            activityHelper.openActivityWithBundle(CxWebViewActivity.class, bundle);
        }
    }

    /**
     * Data binding calls this for the app:actualImageUri attribute and parses the string into a
     * Uri for the view.
     */
    @BindingAdapter(value = {"app:actualImageUri"})
    public static void setActualImageUri(SimpleDraweeView draweeView,
                                         String uriString) {
        draweeView.setImageURI(Uri.parse(uriString));
    }


    /**
     * Data binding calls this for the app:controller attribute and hands the controller to the
     * view unchanged.
     */
    @BindingAdapter(value = {"app:controller"})
    public static void setController(SimpleDraweeView draweeView,
                                     DraweeController controller) {
        draweeView.setController(controller);
    }
}
