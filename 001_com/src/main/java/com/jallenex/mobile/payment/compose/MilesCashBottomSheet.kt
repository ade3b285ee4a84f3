/*
 * The miles-plus-cash sheet (MilesCashBottomSheetContentFragment): the miles to use, typed in, the cash they pay and the
 * total left to pay in cash, and the error of miles outside the range the sheet allows.
 */
package com.jallenex.mobile.payment.compose

import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.payment.viewModel.BottomSheetViewModel
import java.util.Locale

@Composable
fun MilesCashBottomSheet(viewModel: BottomSheetViewModel, container: ViewGroup?) {
    val miles = viewModel.selectedMiles()
    val breakdown = viewModel.breakdown
    val error = viewModel.validationError
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(miles.value?.toString() ?: "", { viewModel.selectMiles(it.toIntOrNull()) },
            label = { Text(LocalizedStrings.translate("payment.milesCash.miles")) }, isError = error.value,
            supportingText = { if (error.value) Text(LocalizedStrings.translate("payment.milesCash.invalidMiles")) })
        Text(String.format(Locale.ENGLISH, "%.2f", breakdown.value.first))
        Text(String.format(Locale.ENGLISH, "%.2f", breakdown.value.third))
    }
}
