/*
 * Hosts the meal selection screen. The activity gets a MealSelectionViewModel, initializes it with
 * the composition's context, and passes both itself and the view model to MealSelectionScreen.
 */
package com.jallenex.mobile.olss.mmb.mealSelection.compose.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.platform.LocalContext
import com.jallenex.mobile.olss.mmb.mealSelection.compose.view.MealSelectionScreen
import com.jallenex.mobile.olss.mmb.mealSelection.compose.viewModels.MealSelectionViewModel

class MealSelectionActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val me = this
        // The viewModels() delegate is lazy, so the view model is created when the content block
        // first reads it, and it outlives configuration changes.
        val mealSelectionViewModel: MealSelectionViewModel by me.viewModels()
        setContent {
            val context = LocalContext.current

            mealSelectionViewModel.initialize(context)
            MealSelectionScreen(
                me,
                mealSelectionViewModel
            )
        }
    }
}
