/*
 * A count stepper bound through data binding: the index ObservableField is handed to the binding,
 * which shows the count at that index from countStrList. Plus and minus taps go through step,
 * which keeps the index inside the list, redraws, calls the purchase callback with the new index
 * and then notifies a two-way binding of index. No step moves the index while countStrList is
 * null.
 */
package com.jallenex.mobile.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.uicomponent.databinding.CxSelectorBinding;

import java.util.List;

/**
 * Count stepper: minus, the count picked from countStrList at index, plus. index -1 shows no
 * count; add and minus move the index within the list and tell the purchase callback.
 */
public class CxSelector extends FrameLayout {
    public interface CxPurchaseCallback {
        void onAdd(int count);

        void onMinus(int count);

        void onDelete();
    }

    private final CxSelectorBinding binding;
    private final ObservableField<Integer> index = new ObservableField<>(-1);
    private List<String> countStrList;
    private CxPurchaseCallback purchaseCallback;
    private InverseBindingListener onIndexChanged;

    public CxSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CxSelectorBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setIndex(index);
        binding.ivAdd.setOnClickListener(v -> step(1));
        binding.ivMinus.setOnClickListener(v -> step(-1));
    }

    private void step(int delta) {
        int next = index.get() + delta;
        // Example with 2 counts: plus from 1 would reach 2 and is refused, and minus from 0 would
        // reach -1 and is refused, so once a count shows, the index cannot go back to -1.
        if (countStrList == null || next < 0 || next >= countStrList.size()) return;
        index.set(next);
        binding.executePendingBindings();
        if (purchaseCallback != null) {
            // A positive delta calls onAdd and a negative one onMinus, each with the new index.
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

    public void setPurchaseCallback(CxPurchaseCallback purchaseCallback) {
        this.purchaseCallback = purchaseCallback;
        binding.setPurchaseCallback(purchaseCallback);
    }

    @BindingAdapter("index")
    public static void setIndex(CxSelector view, int index) {
        // Equal values return early, so the binding echoing the inverse value does not trigger
        // another flush.
        if (view.index.get() == index) return;
        view.index.set(index);
        view.binding.executePendingBindings();
    }

    @InverseBindingAdapter(attribute = "index", event = "onIndexChanged")
    public static int getIndex(CxSelector view) {
        return view.index.get();
    }

    @BindingAdapter("onIndexChanged")
    public static void setOnIndexChanged(CxSelector view, InverseBindingListener listener) {
        view.onIndexChanged = listener;
    }
}
