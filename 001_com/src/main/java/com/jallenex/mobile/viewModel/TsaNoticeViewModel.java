package com.jallenex.mobile.viewModel;

import com.jallenex.mobile.core.localization.LocalizationLookup;

/**
 * The TSA notice page: its header and the notice text, looked up once when built.
 */
public class TsaNoticeViewModel {

    public String formHeader;
    public String tsaNoticeContent;

    public TsaNoticeViewModel() {
        this.formHeader = LocalizationLookup.getLocalizedLabel("ibe.frmIbeTsaNotice.formHeader");
        this.tsaNoticeContent = LocalizationLookup.getLocalizedLabel("ibe.frmIbeTsaNotice.tsaNoticeContent");
    }
}
