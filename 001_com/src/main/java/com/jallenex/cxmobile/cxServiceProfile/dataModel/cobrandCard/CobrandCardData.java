package com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard;

import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;

@Metadata(
   mv = {1, 1, 15},
   d1 = {"\u0000(\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\u0006\u0010\u000f\u001a\u00020\u0010J\u0006\u0010\u0011\u001a\u00020\tR\u0019\u0010\u0003\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00050\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u0006\u0010\u0007R\u001a\u0010\b\u001a\u00020\tX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\b\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\r\u001a\u00020\tX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\r\u0010\n\"\u0004\b\u000e\u0010\f¨\u0006\u0012"},
   d2 = {"Lcom/jallenex/cxmobile/cxServiceProfile/dataModel/cobrandCard/CobrandCardData;", "", "()V", "cobrandCardResponseDataModel", "Landroidx/lifecycle/MutableLiveData;", "Lcom/jallenex/cxmobile/cxServiceProfile/dataModel/cobrandCard/CobrandCardResponseDataModel;", "getCobrandCardResponseDataModel", "()Landroidx/lifecycle/MutableLiveData;", "isMPOMember", "", "()Z", "setMPOMember", "(Z)V", "isRuMember", "setRuMember", "clearCoBrandCard", "", "hasCoBrandCard", "cxServiceProfile_release"}
)
public final class CobrandCardData {
   private static final MutableLiveData<CobrandCardResponseDataModel> cobrandCardResponseDataModel;
   private static boolean isRuMember;
   private static boolean isMPOMember;
   public static final CobrandCardData INSTANCE;

   public final MutableLiveData<CobrandCardResponseDataModel> getCobrandCardResponseDataModel() {
      return cobrandCardResponseDataModel;
   }

   public final boolean isRuMember() {
      return isRuMember;
   }

   public final void setRuMember(boolean isRuMember) {
      CobrandCardData.isRuMember = isRuMember;
   }

   public final boolean isMPOMember() {
      return isMPOMember;
   }

   public final void setMPOMember(boolean isMPOMember) {
      CobrandCardData.isMPOMember = isMPOMember;
   }

   public final void clearCoBrandCard() {
      cobrandCardResponseDataModel.setValue(new CobrandCardResponseDataModel());
      isRuMember = false;
      isMPOMember = false;
   }

   public final boolean hasCoBrandCard() {
      CobrandCardResponseDataModel value = cobrandCardResponseDataModel.getValue();
      return value != null && value.getCoBrandCardList() != null;
   }

   private CobrandCardData() {
   }

   static {
      CobrandCardData instance = new CobrandCardData();
      INSTANCE = instance;
      MutableLiveData<CobrandCardResponseDataModel> liveData = new MutableLiveData<>();
      CobrandCardResponseDataModel value = liveData.getValue();
      if (value != null) {
         value.setAnyCardAvailable(Boolean.valueOf(false));
      }

      value = liveData.getValue();
      if (value != null) {
         value.setLRCardAvailable(Boolean.valueOf(false));
      }

      value = liveData.getValue();
      if (value != null) {
         value.setLoungeAvailable(Boolean.valueOf(false));
      }

      cobrandCardResponseDataModel = liveData;
   }
}
