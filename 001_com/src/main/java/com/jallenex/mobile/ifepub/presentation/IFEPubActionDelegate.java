package com.jallenex.mobile.ifepub.presentation;

import com.jallenex.mobile.ifepub.presentation.model.IFEPubModel;

import kotlin.Metadata;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006"},
   d2 = {"Lcom/jallenex/mobile/ifepub/presentation/IFEPubActionDelegate;", "", "buttonBannerCTAButtonClicked", "", "model", "Lcom/jallenex/mobile/ifepub/presentation/model/IFEPubModel;", "cx-mobile-ifepub-presentation_release"}
)
public interface IFEPubActionDelegate {
   void buttonBannerCTAButtonClicked(IFEPubModel model);
}
