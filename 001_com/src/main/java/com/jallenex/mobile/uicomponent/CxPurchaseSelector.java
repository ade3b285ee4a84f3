/*
 * A purchase row driven by data binding: the view shares its index ObservableField with the
 * generated binding, so the layout reads the count and price at that index, while the lists and
 * texts go straight to binding variables. Taps on the plus and minus icons run step, which moves
 * the index, refreshes the layout, and tells the purchase callback and then the two-way binding
 * listener. The count list must be set before taps can move the index, and the binding adapters
 * let a layout bind index both ways.
 */
package com.jallenex.mobile.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.uicomponent.databinding.CxPurchaseSelectorBinding;

import java.util.List;

/**
 * Purchase row: description, currency and the price at index, with a minus/count/plus stepper
 * over countStrList (defCount shows while index is out of the list). Add and minus move the index
 * and tell the purchase callback; issueType shows the warning (1) or error (2) icon.
 */
public class CxPurchaseSelector extends FrameLayout {
    public interface CxPurchaseCallback {
        void onAdd(int count);

        void onMinus(int count);

        void onDelete();
    }

    private final CxPurchaseSelectorBinding binding;
    private final ObservableField<Integer> index = new ObservableField<>(-1);
    private List<String> countStrList;
    private CxPurchaseCallback purchaseCallback;
    private InverseBindingListener onIndexChanged;

    public CxPurchaseSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CxPurchaseSelectorBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setIndex(index);
        binding.ivAdd.setOnClickListener(v -> step(1));
        binding.ivMinus.setOnClickListener(v -> step(-1));
        // Hides the issue icon until a caller sets a type.
        setIssueType(0);
    }

    private void step(int delta) {
        int next = index.get() + delta;
        // Steps leaving the list are dropped: with 3 counts, plus at index 2 gives 3 and does
        // nothing, and minus at -1 gives -2; plus at -1 gives 0, the first count.
        if (countStrList == null || next < 0 || next >= countStrList.size()) return;
        index.set(next);
        // Flushes the binding so the new count is drawn before the callback runs; the callback
        // receives the new index, not the count text.
        binding.executePendingBindings();
        if (purchaseCallback != null) {
            if (delta > 0) purchaseCallback.onAdd(next);
            else purchaseCallback.onMinus(next);
        }
        if (onIndexChanged != null) onIndexChanged.onChange();
    }

    public void setCountStrList(List<String> countStrList) {
        this.countStrList = countStrList;
        binding.setCountStrList(countStrList);
        binding.executePendingBindings();
    }

    public void setPriceStrList(List<String> priceStrList) {
        binding.setPriceStrList(priceStrList);
    }

    public void setDefCount(String defCount) {
        binding.setDefCount(defCount);
    }

    public void setCurrency(String currency) {
        binding.setCurrency(currency);
    }

    public void setDescription(String description) {
        binding.setDescription(description);
    }

    public void setIssueType(int issueType) {
        // Zero hides the icon; 1 shows the warning icon, and any other value the error icon.
        binding.ivIcon.setVisibility(issueType == 0 ? View.GONE : View.VISIBLE);
        if (issueType != 0) binding.ivIcon.setImageResource(issueType == 1
                ? R.drawable.status_msg_icon_warning : R.drawable.status_msg_icon_error);
    }

    public void setPurchaseCallback(CxPurchaseCallback purchaseCallback) {
        this.purchaseCallback = purchaseCallback;
        binding.setPurchaseCallback(purchaseCallback);
    }

    @BindingAdapter("index")
    public static void setIndex(CxPurchaseSelector view, int index) {
        // An index equal to the current one is ignored, so a value coming back from the two-way
        // binding does not rebind.
        if (view.index.get() == index) return;
        view.index.set(index);
        view.binding.executePendingBindings();
    }

    @InverseBindingAdapter(attribute = "index", event = "onIndexChanged")
    public static int getIndex(CxPurchaseSelector view) {
        return view.index.get();
    }

    @BindingAdapter("onIndexChanged")
    public static void setOnIndexChanged(CxPurchaseSelector view, InverseBindingListener listener) {
        // Only step fires this listener; setIndex from a binding does not report back.
        view.onIndexChanged = listener;
    }
}
