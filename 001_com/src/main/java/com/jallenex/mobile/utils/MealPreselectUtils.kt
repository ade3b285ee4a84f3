/*
 * Holds the success markers for meal cancel and submit responses, a meal-name placeholder token,
 * and a factory that builds a MealSelection with the given status and isRemainderRequired set
 * true.
 */
package com.jallenex.mobile.utils

import com.jallenex.mobile.meal.MealSelection

class MealPreselectUtils {
    companion object {

        const val MEAL_CANCEL_SUCCESS = "CANCELSUCCESS=Y"
        const val MEAL_SELECT_SUCCESS = "SUBMITSUCCESS=Y"

        const val MEAL_NAME_PLACEHOLDER = "#mealName#"

        fun createMealRequest(status: String): MealSelection {
            val mealRequest = MealSelection().apply {
                mealStatus = status
                isRemainderRequired = true
            }
            return mealRequest
        }
    }
}
