/*
 * Wraps one stored travel companion profile for display as a list row. The list sets the row's
 * position and last-item flag and binds its selection flag. getDocumentSummary fills a localized
 * Mustache template with the title-cased family and given names, a localized nationality label and
 * a localized travel document type label.
 */
package com.jallenex.mobile.viewModel;

import androidx.databinding.ObservableBoolean;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelCompanionProfile;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.utils.CxUtils;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.util.HashMap;
import java.util.Map;

public class TravelCompanionItemViewModel {
    /**
     * Bound to the row's selected state; nothing in this class reads it.
     */
    public final ObservableBoolean isSelected = new ObservableBoolean();
    private TravelCompanionProfile travelCompanionProfile;
    private boolean isLastItem;
    /**
     * Position of the row in its list, set from outside through setItemIdx.
     */
    private int itemIdx;

    public TravelCompanionItemViewModel(TravelCompanionProfile travelCompanionProfile) {
        this.travelCompanionProfile = travelCompanionProfile;
    }

    /**
     * Turns the profile's country code into its localized nationality label.
     */
    private String getNationality() {
        return LocalizationLookup.getSelectorLabelByValue("olci.frmOlciTravelDoc.nationality", travelCompanionProfile.getCountryCode());
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    public int getItemIdx() {
        return itemIdx;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setItemIdx(int itemIdx) {
        this.itemIdx = itemIdx;
    }

    public String getDocumentSummary() {
        // The template is compiled again on every call. defaultValue("") renders missing keys as
        // empty text, and escapeHTML escapes characters such as & and < in the names.
        String template = LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.storedTravelDocumentListFormat");
        Template tmp = Mustache.compiler()
                               .defaultValue("")
                               .escapeHTML(true).compile(template);

        Map<String, String> ctx = new HashMap<>();
        ctx.put("lastName", CxUtils.toTitleCase(travelCompanionProfile.getFamilyName()));
        ctx.put("firstName", CxUtils.toTitleCase(travelCompanionProfile.getGivenName()));

        ctx.put("nationality", getNationality());
        ctx.put("docType", LocalizationLookup.getSelectorLabelByValue("olci.common.travelDocumentType", travelCompanionProfile.getTravelDocumentType()));

        return tmp.execute(ctx);
    }
}
