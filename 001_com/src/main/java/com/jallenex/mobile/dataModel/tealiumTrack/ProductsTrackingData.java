/*
 * Collects lists of product attributes for tracking, each created lazily on first access. There
 * are no setters: callers obtain a list from its getter and add to it. Because the same instance
 * comes back on later calls, entries accumulate in that one list.
 */
package com.jallenex.mobile.dataModel.tealiumTrack;

import java.util.ArrayList;
import java.util.List;

public class ProductsTrackingData {

    /**
     * All seventeen lists start null; each getter replaces null with an empty ArrayList, so no
     * getter returns null.
     */
    private List<String> bag_allowance;
    private List<String> member_tier;
    private List<String> product_categories;
    private List<String> product_categories_slashified;
    private List<String> product_currencies;
    private List<String> product_details;
    private List<String> product_ids;
    private List<String> product_names;
    /**
     * The only list of Integer; all the others hold Strings, including prices, subtotals,
     * surcharges and taxes.
     */
    private List<Integer> product_qtys;
    private List<String> product_types;
    private List<String> products_ff_name;
    private List<String> products_ffcode;
    private List<String> products_pax_type;
    private List<String> products_prices;
    private List<String> products_subtotal;
    private List<String> products_surcharges;
    private List<String> products_taxes;

    /**
     * Creates the list on the first call and hands back that same list afterwards, so adding to
     * the result changes this object's state.
     */
    public List<String> getBag_allowance() {
        if( bag_allowance == null ){
            bag_allowance = new ArrayList<>();
        }
        return bag_allowance;
    }

    public List<String> getMember_tier() {
        if( member_tier == null ){
            member_tier = new ArrayList<>();
        }
        return member_tier;
    }

    public List<String> getProduct_categories() {
        if( product_categories == null ){
            product_categories = new ArrayList<>();
        }
        return product_categories;
    }

    /**
     * Nothing here derives this list from product_categories; callers fill both separately.
     */
    public List<String> getProduct_categories_slashified() {
        if( product_categories_slashified == null ){
            product_categories_slashified = new ArrayList<>();
        }

        return product_categories_slashified;
    }

    public List<String> getProduct_currencies() {
        if( product_currencies == null ){
            product_currencies = new ArrayList<>();
        }

        return product_currencies;
    }

    public List<String> getProduct_details() {
        if( product_details == null ){
            product_details = new ArrayList<>();
        }

        return product_details;
    }

    public List<String> getProduct_ids() {
        if( product_ids == null ){
            product_ids = new ArrayList<>();
        }

        return product_ids;
    }

    public List<String> getProduct_names() {
        if( product_names == null ){
            product_names = new ArrayList<>();
        }

        return product_names;
    }

    /**
     * Created lazily like the rest; nothing here ties its length to product_ids or any other list,
     * so keeping indexes aligned is up to the callers.
     */
    public List<Integer> getProduct_qtys() {
        if( product_qtys == null ){
            product_qtys = new ArrayList<>();
        }

        return product_qtys;
    }

    public List<String> getProduct_types() {
        if( product_types == null ){
            product_types = new ArrayList<>();
        }

        return product_types;
    }

    public List<String> getProducts_ff_name() {
        if( products_ff_name == null ){
            products_ff_name = new ArrayList<>();
        }

        return products_ff_name;
    }

    public List<String> getProducts_ffcode() {
        if( products_ffcode == null ){
            products_ffcode = new ArrayList<>();
        }

        return products_ffcode;
    }

    public List<String> getProducts_pax_type() {
        if( products_pax_type == null ){
            products_pax_type = new ArrayList<>();
        }

        return products_pax_type;
    }

    /**
     * Prices are kept as text, so no number formatting or rounding happens in this class.
     */
    public List<String> getProducts_prices() {
        if( products_prices == null ){
            products_prices = new ArrayList<>();
        }

        return products_prices;
    }

    public List<String> getProducts_subtotal() {
        if( products_subtotal == null ){
            // Subtotals, surcharges and taxes each get their own list; nothing here sums them into
            // prices.
            products_subtotal = new ArrayList<>();
        }

        return products_subtotal;
    }

    public List<String> getProducts_surcharges() {
        if( products_surcharges == null ){
            products_surcharges = new ArrayList<>();
        }

        return products_surcharges;
    }

    public List<String> getProducts_taxes() {
        if( products_taxes == null ){
            products_taxes = new ArrayList<>();
        }

        return products_taxes;
    }
}
