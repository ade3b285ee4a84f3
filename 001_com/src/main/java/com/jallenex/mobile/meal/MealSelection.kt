/*
 * Holds a meal status string and a remainder-required flag, defaulting to empty and false.
 */
package com.jallenex.mobile.meal

class MealSelection {
        var mealStatus: String = ""
        var isRemainderRequired: Boolean = false
}
