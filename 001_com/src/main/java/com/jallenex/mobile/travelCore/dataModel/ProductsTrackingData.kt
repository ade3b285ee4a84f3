/*
 * Holds sixteen separate lists of tracking values: quantities are Ints and everything else is a
 * string. Each list is created empty on its first read and cached in a private nullable backing
 * field, so every later read returns that same list. Callers fill the lists by mutating them in
 * place. No public property can be reassigned, so a list can be emptied but never swapped for
 * another.
 */
package com.jallenex.mobile.travelCore.dataModel

class ProductsTrackingData {
    /**
     * Stays null until the getter first runs; every backing field below follows the same pattern.
     */
    private var _bagAllowance: MutableList<String>? = null
    /**
     * The elvis branch runs only on the first read. For example, the first read returns a new
     * empty list, adding "x" to it, and reading again gives [x].
     */
    val bagAllowance: MutableList<String>
        get() = this._bagAllowance ?: mutableListOf<String>().also { this._bagAllowance = it }

    private var _memberTier: MutableList<String>? = null
    val memberTier: MutableList<String>
        get() = this._memberTier ?: mutableListOf<String>().also { this._memberTier = it }

    private var _productCategories: MutableList<String>? = null
    val productCategories: MutableList<String>
        get() = this._productCategories ?: mutableListOf<String>().also { this._productCategories = it }

    /**
     * Nothing here derives this list from productCategories, so callers must fill both themselves.
     */
    private var _productCategoriesSlashified: MutableList<String>? = null
    val productCategoriesSlashified: MutableList<String>
        get() = this._productCategoriesSlashified ?: mutableListOf<String>().also { this._productCategoriesSlashified = it }

    private var _productCurrencies: MutableList<String>? = null
    val productCurrencies: MutableList<String>
        get() = this._productCurrencies ?: mutableListOf<String>().also { this._productCurrencies = it }

    private var _productDetails: MutableList<String>? = null
    val productDetails: MutableList<String>
        get() = this._productDetails ?: mutableListOf<String>().also { this._productDetails = it }

    private var _productIds: MutableList<String>? = null
    val productIds: MutableList<String>
        get() = this._productIds ?: mutableListOf<String>().also { this._productIds = it }

    private var _productNames: MutableList<String>? = null
    val productNames: MutableList<String>
        get() = this._productNames ?: mutableListOf<String>().also { this._productNames = it }

    /**
     * This is the only list typed Int, so quantities are kept as numbers while prices, taxes and
     * subtotals stay strings.
     */
    private var _productQtys: MutableList<Int>? = null
    val productQtys: MutableList<Int>
        get() = this._productQtys ?: mutableListOf<Int>().also { this._productQtys = it }

    private var _productTypes: MutableList<String>? = null
    val productTypes: MutableList<String>
        get() = this._productTypes ?: mutableListOf<String>().also { this._productTypes = it }

    private var _productsFfName: MutableList<String>? = null
    val productsFfName: MutableList<String>
        get() = this._productsFfName ?: mutableListOf<String>().also { this._productsFfName = it }

    private var _productsFfcode: MutableList<String>? = null
    val productsFfcode: MutableList<String>
        get() = this._productsFfcode ?: mutableListOf<String>().also { this._productsFfcode = it }

    private var _productsPaxType: MutableList<String>? = null
    val productsPaxType: MutableList<String>
        get() = this._productsPaxType ?: mutableListOf<String>().also { this._productsPaxType = it }

    private var _productsPrices: MutableList<String>? = null
    val productsPrices: MutableList<String>
        get() = this._productsPrices ?: mutableListOf<String>().also { this._productsPrices = it }

    private var _productsSubtotal: MutableList<String>? = null
    val productsSubtotal: MutableList<String>
        get() = this._productsSubtotal ?: mutableListOf<String>().also { this._productsSubtotal = it }

    private var _productsSurcharges: MutableList<String>? = null
    val productsSurcharges: MutableList<String>
        get() = this._productsSurcharges ?: mutableListOf<String>().also { this._productsSurcharges = it }

    private var _productsTaxes: MutableList<String>? = null
    val productsTaxes: MutableList<String>
        get() = this._productsTaxes ?: mutableListOf<String>().also { this._productsTaxes = it }
}
