/*
 * Holds the observable title and description of one section header for data binding.
 */
package com.jallenex.mobile.viewModel.payment;

import androidx.databinding.ObservableField;

public class SectionViewModel {

    public ObservableField<String> sectionTitle = new ObservableField<>();
    public ObservableField<String> sectionDescription = new ObservableField<>();

}
