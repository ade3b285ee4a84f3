/*
 * The meal selection page: the passenger, each meal the segment offers (name and description, the
 * held one marked), a tap on a meal choosing it, and the outcome's message.
 */
package com.jallenex.mobile.olss.mmb.mealSelection.compose.view

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.mmb.mealSelection.compose.viewModels.MealSelectionViewModel

@Composable
fun MealSelectionScreen(activity: Activity, viewModel: MealSelectionViewModel) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(LocalizedStrings.get("mmb.frmMmbPassengerAddMeal.formHeader"))
        Text(viewModel.passengerName)
        viewModel.meals.forEach { meal ->
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)
                .clickable(enabled = !viewModel.isLoading) { viewModel.selectMeal(meal.mealCode) }) {
                Text(meal.name)
                Text(meal.description)
                if (meal.mealCode == viewModel.selectedMealCode) Text(LocalizedStrings.get("mmb.mealSelection.selected"))
            }
        }
        if (viewModel.message.isNotEmpty()) Text(viewModel.message)
    }
}
