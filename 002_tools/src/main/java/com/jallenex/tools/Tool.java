/*
 * Reads the current activity's display metrics through KonyMain to classify the device as a tablet
 * and to report screen size in pixels and density-independent pixels; each call queries the
 * display afresh.
 */
package com.jallenex.tools;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.konylabs.android.KonyMain;

import java.util.Hashtable;

public class Tool{
	
	public static boolean isTablet(){
		System.out.println("android native isTablet");
		DisplayMetrics dm = new DisplayMetrics();
		KonyMain.getActivityContext().getWindowManager().getDefaultDisplay().getMetrics(dm); 
		double x = Math.pow(dm.widthPixels, 2);
		double y = Math.pow(dm.heightPixels, 2);
		// diagonal in pixels divided by the effective dpi (160 dpi per density unit)
		double screenInches = Math.sqrt(x+y) / (160f * dm.density);
		// A diagonal of 6 inches or more counts as a tablet, e.g. 1080x1920 at density 3.0 gives
		// about 2203 px / 480 ≈ 4.59 inches, so false.
		if(screenInches>=6){
			return true;
		}else{
			return false;
		}
	}
	
	public static Hashtable<String, String> getDp(){
		System.out.println("android native getDp");
		DisplayMetrics dm = new DisplayMetrics();
		KonyMain.getActivityContext().getWindowManager().getDefaultDisplay().getMetrics(dm); 

		// Adding 0.5 before the int cast rounds to the nearest dp, e.g. 1080 / 2.625 = 411.43
		// becomes 411, stored as a double so its string is "411.0".
		double widthDp = (int)(dm.widthPixels/dm.density + 0.5f);
	    double heightDp = (int)(dm.heightPixels/dm.density + 0.5f);
	    
	    Hashtable<String, String> dpInfo = new Hashtable<String, String>();
	    dpInfo.put("width", String.valueOf(widthDp));
	    dpInfo.put("height", String.valueOf(heightDp));
	    dpInfo.put("height_pix", String.valueOf(dm.heightPixels));
	    dpInfo.put("width_pix", String.valueOf(dm.widthPixels));
	    dpInfo.put("density", String.valueOf(dm.density));
	    
	    return dpInfo;
	}

}
