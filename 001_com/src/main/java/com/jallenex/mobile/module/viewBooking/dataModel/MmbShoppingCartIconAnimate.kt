/*
 * Keeps the cart item count and animation state as observable fields for data binding. When the
 * count from AncillaryDataManager changes, it picks a cart status, maps that status to a Lottie
 * asset path, and passes the path and new count to the registered callback. The callback must be
 * set before updateCartStatus runs; if it is not, the fields still update but no animation plays.
 * A click on the cart icon opens the ancillary order review screen.
 */
package com.jallenex.mobile.module.viewBooking.dataModel

import android.content.Intent
import android.view.View

import androidx.databinding.ObservableField

import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.module.viewBooking.activity.MmbAncillaryOrderReviewActivity
import com.jallenex.mobile.module.viewBooking.viewModel.CartIconViewModel

class MmbShoppingCartIconAnimate {
    var lottieFileName: String = ""
    var currentStatus = ObservableField<ShoppingCartStatus>(ShoppingCartStatus.ADD_TO_EMPTY_CART)
    var onCartItemChangeCallBack: OnCartItemChangeCallBack? = null
    var isHideCartAnimView = ObservableField(true)
    var cartImage: ObservableField<CartIconViewModel>? = ObservableField(CartIconViewModel())
    var currentShoppingCartCount = ObservableField(0)


    /**
     * A null status leaves lottieFileName at its previous value, and the callback is still called
     * with that stale path.
     */
    private fun setAnimFileName(currentCartItemCount: Int) {
        when (currentStatus.get()) {
            ShoppingCartStatus.ADD_TO_EMPTY_CART -> lottieFileName = "lottieAnimation/cart_add_new_to_empty_cart.json"
            ShoppingCartStatus.UPDATE_CART -> lottieFileName = "lottieAnimation/cart_add_new_with_existing_item.json"
            ShoppingCartStatus.REMOVE_ITEMS -> lottieFileName = "lottieAnimation/cart_remove_item.json"
            ShoppingCartStatus.EMPTY_CART -> lottieFileName = "lottieAnimation/cart_empty_cart.json"
            null -> {}
        }
        onCartItemChangeCallBack?.playCartAnim(lottieFileName, currentCartItemCount)
    }

    fun onCartIconClick(v: View) {
        var intent = Intent(v.context, MmbAncillaryOrderReviewActivity::class.java)
        v.context.startActivity(intent)
    }

    fun updateCartStatus() {
        val updateCount = AncillaryDataManager.getCurrentCartCount()
        val originCount = currentShoppingCartCount.get()
        // If the count is unchanged, the only effect is hiding the animation view, so repeated
        // calls without cart changes play nothing.
        if (originCount != updateCount) {

            when (updateCount) {
                0 -> currentStatus.set(ShoppingCartStatus.EMPTY_CART)
                // A count of 1 always maps to the add-to-empty animation, even when the cart drops
                // from 2 to 1.
                1 -> currentStatus.set(ShoppingCartStatus.ADD_TO_EMPTY_CART)
                else -> {
                    // Counts of 2 or more depend on AncillaryDataManager to tell additions from
                    // removals. For example, going from 3 to 2 gives REMOVE_ITEMS only if
                    // isCartItemAdded(2) returns false.
                    if (AncillaryDataManager.isCartItemAdded(updateCount)) {
                        currentStatus.set(ShoppingCartStatus.UPDATE_CART)
                    } else {
                        currentStatus.set(ShoppingCartStatus.REMOVE_ITEMS)
                    }
                }
            }
            // The animation is picked before the stored count is overwritten, so the new count is
            // passed explicitly.
            setAnimFileName(updateCount)
            currentShoppingCartCount.set(updateCount)
            isHideCartAnimView.set(false)
            cartImage?.get()?.refresh()
        } else {
            isHideCartAnimView.set(true)
        }
    }

    interface OnCartItemChangeCallBack {
        fun playCartAnim(fileName: String, count: Int)
    }

    enum class ShoppingCartStatus {
        ADD_TO_EMPTY_CART,
        UPDATE_CART,
        REMOVE_ITEMS,
        EMPTY_CART
    }
}
