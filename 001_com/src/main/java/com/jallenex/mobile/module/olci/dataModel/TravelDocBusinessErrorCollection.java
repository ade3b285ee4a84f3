/*
 * Keeps a travel-document flow's business errors in two lists, one per page; both start empty, and
 * the getters return the live lists for callers to change directly.
 */
package com.jallenex.mobile.module.olci.dataModel;

import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;

import java.util.ArrayList;
import java.util.List;

public class TravelDocBusinessErrorCollection {
    private List<RetrofitErrorModel.ErrorModel> pageOneErrorList = new ArrayList<>();
    private List<RetrofitErrorModel.ErrorModel> pageTwoErrorList = new ArrayList<>();


    public List<RetrofitErrorModel.ErrorModel> getPageOneErrorList(){
        return this.pageOneErrorList;
    }

    public List<RetrofitErrorModel.ErrorModel> getPageTwoErrorList(){
        return this.pageTwoErrorList;
    }


}
