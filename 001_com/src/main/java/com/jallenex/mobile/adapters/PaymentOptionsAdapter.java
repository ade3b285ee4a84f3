/*
 * Turns a payment hub response into one RecyclerView list of payment choices and stored cards.
 * buildItems flattens the data into an ordered list of view models. Each view model's own view
 * type picks which of four data-bound holders shows it. Choice and card view models share the same
 * two sibling lists, and choice and usable-card models also get the caller's
 * PaymentSelectedListener. removeAccount edits the response data and rebuilds every row, and
 * countStoredCards reports how many rows are stored cards.
 */
package com.jallenex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.payment.PaymentOptionsGroup;
import com.jallenex.mobile.dataModel.payment.PaymentHubModel;
import com.jallenex.mobile.dataModel.payment.UsableAccount;
import com.jallenex.mobile.viewModel.ChoosePayViewModel;
import com.jallenex.mobile.viewModel.PaymentCardViewModel;
import com.jallenex.mobile.viewModel.PaymentHubViewModel2;
import com.jallenex.mobile.viewModel.TextItemViewModel;
import com.jallenex.mobile.core.localization.I18nProvider;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.PaymentHubChoiceBinding;
import com.ixtafen.cxmobile.databinding.PaymentHubPromotionBannerBinding;
import com.ixtafen.cxmobile.databinding.PaymentHubStoreCardBinding;
import com.ixtafen.cxmobile.databinding.StoreCardItemBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PaymentOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A flat, ordered list of rows that buildItems replaces as a whole, so a position is only
     * valid until the next rebuild.
     */
    private ArrayList<PaymentHubViewModel2> itemsViewModel;
    private PaymentHubModel mPaymentHubData;
    private I18nProvider i18n;
    /**
     * These constants must match what each view model returns from getViewType, because
     * onCreateViewHolder and onBindViewHolder switch on them.
     */
    private final int VIEW_TYPE_PROMOTION_BANNER = 0;
    private final int VIEW_TYPE_TEXT_TITLE_OR_CONTENT = 1;
    private final int VIEW_TYPE_CHOOSE_PAYMENT = 2;
    private final int VIEW_TYPE_STORE_CARD = 3;
    private PaymentSelectedListener mPaymenSelectedListener;

    public PaymentOptionsAdapter(PaymentHubModel response, I18nProvider i18n, PaymentSelectedListener listener) {
        this.mPaymenSelectedListener = listener;
        this.mPaymentHubData = response;
        this.i18n = i18n;
        buildItems();
    }

    /**
     * Rows go in this order: one choice row per payment option group, a 16-size title, usable
     * cards, unusable cards, then a 13-size remark. For example, two groups, two usable cards and
     * one unusable card give seven rows: choice, choice, title, usable, usable, unusable, remark.
     * The title and remark appear only when at least one stored card exists.
     */
    private void buildItems() {
        itemsViewModel = new ArrayList<PaymentHubViewModel2>();
        // The same two list instances go to every choice and card view model and keep growing
        // through the loops below. Any view model that keeps them sees the full set once
        // buildItems returns.
        List<ChoosePayViewModel> choosePayViewModels = new ArrayList<>();
        List<PaymentCardViewModel> paymentCardViewModels = new ArrayList<>();

        if (mPaymentHubData.getPaymentOptionsGroups() != null && mPaymentHubData.getPaymentOptionsGroups().size() > 0) {
            for (PaymentOptionsGroup item : mPaymentHubData.getPaymentOptionsGroups()) {
                ChoosePayViewModel choosePayViewModel = new ChoosePayViewModel(i18n, choosePayViewModels, paymentCardViewModels, item);
                choosePayViewModel.setPaymentSelectedListener(mPaymenSelectedListener);
                itemsViewModel.add(choosePayViewModel);
                choosePayViewModels.add(choosePayViewModel);
                // A group marked selected is reported to the listener at once, with no stored
                // account, during construction or a rebuild. The listener must be non-null
                // whenever a group is preselected.
                if (item.isSelected()) {
                    mPaymenSelectedListener.onPaymentSelected(item, null);
                }
            }
        }

        if (mPaymentHubData.getStoredAccounts() != null && (mPaymentHubData.getStoredAccounts().getUnusableAccounts().size() > 0 || mPaymentHubData.getStoredAccounts().getUsableAccounts().size() > 0)) {
            TextItemViewModel viewModel = new TextItemViewModel(i18n.getLocalizedString("payment.frmPaymentHub.useStoredPaymentCardTitle"), 16f);
            itemsViewModel.add(viewModel);
        }

        if (mPaymentHubData.getStoredAccounts() != null) {

            // add items of usable account
            if (mPaymentHubData.getStoredAccounts().getUsableAccounts() != null) {
                for (UsableAccount item : mPaymentHubData.getStoredAccounts().getUsableAccounts()) {
                    // The flag is cleared on every usable account first. This way a rebuild after
                    // removeAccount does not leave it set on a card that is no longer last.
                    item.setReachUnAvailableCard(false);
                    PaymentCardViewModel paymentCardViewModel = new PaymentCardViewModel(i18n, choosePayViewModels, paymentCardViewModels, item);
                    // Usable cards are marked available and get the selection listener. Unusable
                    // cards below get neither.
                    paymentCardViewModel.setAvailable(true);
                    paymentCardViewModel.setPaymentSelectedListener(mPaymenSelectedListener);
                    itemsViewModel.add(paymentCardViewModel);
                    paymentCardViewModels.add(paymentCardViewModel);
                }
            }

            // add items of unavailable accounts
            if (mPaymentHubData.getStoredAccounts().getUnusableAccounts() != null && mPaymentHubData.getStoredAccounts().getUnusableAccounts().size() > 0) {
                if (mPaymentHubData.getStoredAccounts().getUsableAccounts() != null && !mPaymentHubData.getStoredAccounts().getUsableAccounts().isEmpty()) {
                    // Only the last usable card is flagged, and only when unusable cards follow
                    // it, which marks the boundary between the two groups.
                    mPaymentHubData.getStoredAccounts().getUsableAccounts().get(mPaymentHubData.getStoredAccounts().getUsableAccounts().size() - 1).setReachUnAvailableCard(true);
                }
                for (int i = 0; i < mPaymentHubData.getStoredAccounts().getUnusableAccounts().size(); i++) {
                    UsableAccount unusableAccount = mPaymentHubData.getStoredAccounts().getUnusableAccounts().get(i);
                    PaymentCardViewModel paymentCardViewModel = new PaymentCardViewModel(i18n, choosePayViewModels, paymentCardViewModels, unusableAccount);
                    paymentCardViewModel.setAvailable(false);
                    // The first unusable card shows the section header and the last is marked
                    // last. With a single unusable card, both are true.
                    paymentCardViewModel.setShowSection(i == 0);
                    paymentCardViewModel.setLast(i == mPaymentHubData.getStoredAccounts().getUnusableAccounts().size() - 1);
                    itemsViewModel.add(paymentCardViewModel);
                    paymentCardViewModels.add(paymentCardViewModel);
                }
            }
        }

        if (mPaymentHubData.getStoredAccounts() != null && (mPaymentHubData.getStoredAccounts().getUnusableAccounts().size() > 0 || mPaymentHubData.getStoredAccounts().getUsableAccounts().size() > 0)) {
            TextItemViewModel viewModel = new TextItemViewModel(i18n.getLocalizedString("payment.frmPaymentHub.storedCardLimitRemark"), 13f);
            itemsViewModel.add(viewModel);
        }
    }

    /**
     * Removes every stored account, usable or unusable, whose id equals accountId, then rebuilds
     * all rows and redraws the list. A null id changes nothing. Because buildItems runs again, any
     * group still marked selected is reported to the listener once more.
     */
    public void removeAccount(String accountId) {

        if (accountId != null) {
            if (mPaymentHubData != null) {
                // Iterator.remove is used because removing from the list inside a for-each loop
                // would throw ConcurrentModificationException.
                Iterator<UsableAccount> iterator = mPaymentHubData.getStoredAccounts().getUnusableAccounts().iterator();
                while (iterator.hasNext()) {
                    UsableAccount values = iterator.next();
                    if (values.getAccountId().equals(accountId)) {
                        iterator.remove();
                    }
                }
                Iterator<UsableAccount> iterator2 = mPaymentHubData.getStoredAccounts().getUsableAccounts().iterator();
                while (iterator2.hasNext()) {
                    UsableAccount values = iterator2.next();
                    if (values.getAccountId().equals(accountId)) {
                        iterator2.remove();
                    }
                }
            }

            buildItems();
            // The whole row list was replaced, so RecyclerView is told that every row may have
            // changed.
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return itemsViewModel == null ? 0 : itemsViewModel.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemAt(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PaymentHubViewModel2 itemViewModel = getItemAt(position);
        // The holder is cast to the class created for the same view type in onCreateViewHolder,
        // and each holder then casts the view model. So a TEXT row must be a TextItemViewModel, a
        // CHOOSE row a ChoosePayViewModel, and a STORE_CARD row a PaymentCardViewModel.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_TEXT_TITLE_OR_CONTENT:
                TextTitleViewHolder textTitleHolder = (TextTitleViewHolder) holder;
                textTitleHolder.bind(itemViewModel);
                break;
            case VIEW_TYPE_CHOOSE_PAYMENT:
                ChoosePaymentViewHolder choosePaymentViewHolder = (ChoosePaymentViewHolder) holder;
                choosePaymentViewHolder.bind(itemViewModel);
                break;
            case VIEW_TYPE_STORE_CARD:
                StoreCardViewHolder storeCardViewHolder = (StoreCardViewHolder) holder;
                storeCardViewHolder.bind(itemViewModel);
                break;
            case VIEW_TYPE_PROMOTION_BANNER:
                PromotionBannerViewHolder promotionBannerViewHolder = (PromotionBannerViewHolder) holder;
                promotionBannerViewHolder.bind(itemViewModel);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The holder stays null for any view type outside the four constants.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_PROMOTION_BANNER:
                PaymentHubPromotionBannerBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_payment_hub_promotion_banner, parent, false);
                holder = new PromotionBannerViewHolder(binding);
                break;
            case VIEW_TYPE_TEXT_TITLE_OR_CONTENT:
                PaymentHubStoreCardBinding textTitleOrContentBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_payment_hub_static_message, parent, false);
                holder = new TextTitleViewHolder(textTitleOrContentBinding);
                break;
            case VIEW_TYPE_CHOOSE_PAYMENT:
                PaymentHubChoiceBinding chooseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_payment_hub_choose_pay, parent, false);
                holder = new ChoosePaymentViewHolder(chooseBinding);
                break;
            case VIEW_TYPE_STORE_CARD:
                StoreCardItemBinding paymentCardBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_payment_hub_store_card, parent, false);
                holder = new StoreCardViewHolder(paymentCardBinding);
                break;
        }

        return holder;
    }

    public PaymentHubViewModel2 getItemAt(int position) {
        return this.itemsViewModel.get(position);
    }

    /**
     * Counts rows whose view type is VIEW_TYPE_STORE_CARD and returns the count as decimal text,
     * "0" when there are none. It reads the current rows, so it reflects the latest rebuild.
     */
    public String countStoredCards() {

        int count = 0;
        for (PaymentHubViewModel2 item : itemsViewModel) {
            if (item.getViewType() == VIEW_TYPE_STORE_CARD) {
                count += 1;
            }
        }
        return String.valueOf(count);
    }

    /**
     * buildItems itself only calls onPaymentSelected, passing a null account for each preselected
     * group.
     */
    public interface PaymentSelectedListener {
        void onStoredAccountSelected(UsableAccount usableAccount);

        void onPaymentSelected(PaymentOptionsGroup paymentOptionsGroup, UsableAccount usableAccount);
    }

    public class PromotionBannerViewHolder extends RecyclerView.ViewHolder {

        private PaymentHubPromotionBannerBinding binding;

        public PromotionBannerViewHolder(PaymentHubPromotionBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the new view model at once rather than on the next frame,
         * so a recycled row does not briefly show the previous item's values.
         */
        public void bind(PaymentHubViewModel2 itemViewModel) {
            binding.setViewModel(itemViewModel);
            binding.executePendingBindings();
        }
    }

    public class TextTitleViewHolder extends RecyclerView.ViewHolder {

        private PaymentHubStoreCardBinding binding;

        public TextTitleViewHolder(PaymentHubStoreCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(PaymentHubViewModel2 itemViewModel) {

            binding.setViewModel((TextItemViewModel) itemViewModel);
            binding.executePendingBindings();
        }
    }

    public class ChoosePaymentViewHolder extends RecyclerView.ViewHolder {

        private PaymentHubChoiceBinding binding;

        public ChoosePaymentViewHolder(PaymentHubChoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(PaymentHubViewModel2 itemViewModel) {

            binding.setViewModel((ChoosePayViewModel) itemViewModel);
            binding.executePendingBindings();
        }
    }

    public class StoreCardViewHolder extends RecyclerView.ViewHolder {

        private StoreCardItemBinding binding;

        public StoreCardViewHolder(StoreCardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(PaymentHubViewModel2 itemViewModel) {
            binding.setViewModel((PaymentCardViewModel) itemViewModel);
            binding.executePendingBindings();
        }
    }
}
