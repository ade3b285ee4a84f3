/*
 * Loads the terms-of-use header, description, and two lists of term titles and details from
 * localization data at construction. The description goes through resolveContentLinks, which turns
 * relative /content/ paths into absolute links and fills in the {{locale}} placeholder.
 */
package com.jallenex.mobile.viewModel;

import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.utils.CxUtils;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

public class TermsOfUseViewModel {

    public String formHeader;
    public String formDescription;
    public List<String> selectorTermsTitleList;
    public List<String> selectorTermsDetailList;

    public TermsOfUseViewModel() {

        formHeader = LocalizationLookup.getLabel("general.frmTermsOfUse.formHeader");
        formDescription = resolveContentLinks(LocalizationLookup.getLabel("general.frmTermsOfUse.formDescription211"));

        selectorTermsTitleList = new ArrayList<>();
        List<SelectorModel> selectorTermsTitle = LocalizationLookup.getSelectors("general.frmTermsOfUse.selectorTermsTitle211");
        // Each list keeps the order in which its selectors are returned, and the two lists are
        // filled from separate selector keys.
        for (SelectorModel selectorModel: selectorTermsTitle) {
            selectorTermsTitleList.add(selectorModel.getLabel());
        }

        selectorTermsDetailList = new ArrayList<>();
        List<SelectorModel> selectorTermsDetail = LocalizationLookup.getSelectors("general.frmTermsOfUse.selectorTermsDetail211");
        for (SelectorModel selectorModel: selectorTermsDetail) {
            selectorTermsDetailList.add(selectorModel.getLabel());
        }

    }

    private String resolveContentLinks(String content){
        // The default Realm instance is open while the current locale is read, and is closed
        // before the method returns.
        Realm realm = Realm.getDefaultInstance();
        String locale = CxUtils.getLocale();
        // Example: "/content/{{locale}}/terms" becomes the site's absolute content URL followed by
        // the current locale and "/terms"; every occurrence of each pattern is replaced.
        content = content.replace("/content/", "http://www.airline.example/content/").replace("{{locale}}", locale);
        realm.close();
        return content;
    }

}
