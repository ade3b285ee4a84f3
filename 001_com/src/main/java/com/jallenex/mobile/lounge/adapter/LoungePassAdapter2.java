/*
 * Binds each LoungePass to a card inflated from item_lounge_pass_claim_lounge_card and backed by a
 * new LoungePassItemViewModel. When the context is a LoungePassClaimConfirmationActivity, each
 * card also shows the claim outcome. The activity's response code and claim result decide whether
 * the card gets result data or an error message. That message is then rendered into the error text
 * view by HtmlHyperlinkHandler. In any other context the view model is bound without request
 * status.
 */
package com.jallenex.mobile.lounge.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.benefit.response.LoungePass;
import com.jallenex.mobile.dataModel.benefit.response.LoungePassClaimEntitlementResult;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimConfirmationActivity;
import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassItemViewModel;
import com.ixtafen.cxmobile.databinding.PassengerInfoBinding;

import java.util.List;
import java.util.Locale;
import com.ixtafen.cxmobile.R;

public class LoungePassAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Set once in the constructor from the context type. A null context later replaced in
     * onCreateViewHolder does not turn it on.
     */
    private boolean isConfirmPage = false;


    /**
     * Held by reference, so getItemCount always reports the current size of the caller's list.
     */
    private List<LoungePass> loungePassList;


    public LoungePassAdapter2(Context context, List<LoungePass> loungePassList) {
        mContext = context;
        this.loungePassList = loungePassList;
        if (mContext instanceof LoungePassClaimConfirmationActivity) {
            isConfirmPage = true;
        }

    }


    @Override
    public int getItemCount() {
        return loungePassList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoungePassViewHolder) {

            View PassItemTierEdge = ((LoungePassViewHolder) holder).itemBinding.vLoungPassItemTierEdge;
            String errLabelKey = "mpo.frmLoungeClaimCfm.serverSideErrors";
            // A fresh view model is built on every bind, so no status or error text carries over
            // to a recycled card.
            LoungePassItemViewModel itemViewModel = new LoungePassItemViewModel(mContext, PassItemTierEdge, loungePassList.get(position));
            if (isConfirmPage) {
                itemViewModel.showRequestStatus.set(true);
                LoungePassClaimConfirmationActivity claimConfirmationActivity = (LoungePassClaimConfirmationActivity) mContext;
                // Either code skips the claim result entirely and shows the label under the
                // fallback key for every card.
                if (claimConfirmationActivity.getResponseCode() == 400 || claimConfirmationActivity.getResponseCode() == 500) {
                    itemViewModel.isRequestSuccess.set(false);
                    itemViewModel.errMsg = LocalizationLookup.getSelectorLabelByValue(errLabelKey, "w00000000");
                } else {
                    LoungePassClaimEntitlementResult claimResult = claimConfirmationActivity.getClaimResult();
                    // The error path needs at least one error and no claimed passengers. If any
                    // passenger was claimed, errors are ignored and the result goes to
                    // onClaimResult. Only the first error is used.
                    if (claimResult.getClaimErrors().size() > 0 && claimResult.getClaimPassengers().size() < 1) {
                        itemViewModel.isRequestSuccess.set(false);
                        // Lowercased with Locale.ROOT so the label lookup key does not depend on
                        // the device language.
                        String errorCode = claimResult.getClaimErrors().get(0).getCode().toLowerCase(Locale.ROOT);
                        String errMessage = claimResult.getClaimErrors().get(0).getMessage();
                        String errMsg = LocalizationLookup.getSelectorLabelByValue(errLabelKey, errorCode);
                        String errInitMsg = LocalizationLookup.getSelectorLabelByValue(errLabelKey, "w00000000");
                        // Order of choice: the server's own message, then the localized label for
                        // the lowercased code, then the fallback label. For example, code "E12"
                        // with an empty message looks up "e12", and if that label is empty too,
                        // the fallback label is used.
                        if (TextUtils.isEmpty(errMessage)) {
                            if (TextUtils.isEmpty(errMsg)) {
                                errMsg = errInitMsg;
                                itemViewModel.errMsg = errMsg;
                            } else {
                                itemViewModel.errMsg = errMsg;
                            }
                        } else {
                            itemViewModel.errMsg = errMessage;
                        }
                    } else {
                        itemViewModel.onClaimResult(claimResult);
                    }

                }

                // Renders whatever errMsg holds after the branches above, which may be empty on
                // the success path.
                new HtmlHyperlinkHandler(((LoungePassViewHolder) holder).itemBinding.tvErrorMsg,
                        itemViewModel.errMsg).render();
                // The error view is shown only when there is text to show, so a successful claim
                // with no message hides it.
                if (TextUtils.isEmpty(itemViewModel.errMsg)) {
                    itemViewModel.showErrMsg.set(false);
                } else {
                    itemViewModel.showErrMsg.set(true);
                }
            }
            ((LoungePassViewHolder) holder).itemBinding.setViewModel(itemViewModel);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when the adapter was built with a null one.
        if (mContext == null)
            mContext = parent.getContext();

        final PassengerInfoBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_lounge_pass_claim_lounge_card, parent, false);
        return new LoungePassViewHolder(itemBinding);
    }

    public class LoungePassViewHolder extends RecyclerView.ViewHolder {

        PassengerInfoBinding itemBinding;

        public LoungePassViewHolder(PassengerInfoBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }

    }

}
