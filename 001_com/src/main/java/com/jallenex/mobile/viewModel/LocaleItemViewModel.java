/*
 * One entry in a locale list, holding a code value, a display label and a region group index that
 * RegionResolver derives from the code at construction.
 */
package com.jallenex.mobile.viewModel;

import android.content.Context;
import android.text.TextUtils;

import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RegionResolver;

public class LocaleItemViewModel {
    public String codeValue;
    public String label;
    public Context context;
    public int groupID;

    public LocaleItemViewModel(String codeValue, String label, Context context){
        this.codeValue = codeValue;
        this.label = label;
        this.context = context;
        groupID = RegionResolver.getInstance(context).getRegionIndex(this.codeValue);
    }

    /**
     * A non-empty keyword returns the label with that keyword highlighted by
     * CxUtils.highlightFontKeyword; an empty or null keyword returns the plain label.
     */
    public String getLocalizedLabel(String keyword){
        if(!TextUtils.isEmpty(keyword))
            return CxUtils.highlightFontKeyword(keyword,label,context);
        else
            return label;
    }
}
