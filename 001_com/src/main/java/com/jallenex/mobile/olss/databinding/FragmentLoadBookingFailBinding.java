/*
 * Binding of fragment_load_booking_fail: shows LoadBookingFailFragment's card view model (title,
 * message, the retry button's label and the card's background) and sends the button's click to it.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

import viewmodel.LoadBookingFailCardViewModel;

public class FragmentLoadBookingFailBinding extends StaticLayoutBinding {
  @NonNull public final TextView tvLoadBookingFailTitle;
  @NonNull public final TextView tvLoadBookingFailContent;
  @NonNull public final Button btnLoadBookingFailRetry;

  public FragmentLoadBookingFailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    tvLoadBookingFailTitle = root.findViewById(R.id.tvLoadBookingFailTitle);
    tvLoadBookingFailContent = root.findViewById(R.id.tvLoadBookingFailContent);
    btnLoadBookingFailRetry = root.findViewById(R.id.btnLoadBookingFailRetry);
    root.setTag(null);
    setRootTag(root);
  }

  public void setViewModel(@Nullable LoadBookingFailCardViewModel viewModel) {
    super.setViewModel(viewModel);
    if (viewModel == null) return;
    tvLoadBookingFailTitle.setText(viewModel.title.get());
    tvLoadBookingFailContent.setText(viewModel.content.get());
    btnLoadBookingFailRetry.setText(viewModel.retryBtnViewModel.actionName.get());
    if (viewModel.backgroundColor.get() != 0) {
      getRoot().setBackgroundColor(ContextCompat.getColor(getRoot().getContext(), viewModel.backgroundColor.get()));
    }
    btnLoadBookingFailRetry.setOnClickListener(viewModel::onRetryClick);
  }
}
