/*
 * Holds a customer's stored accounts as two lists, usable and unusable, both typed UsableAccount.
 */
package com.jallenex.mobile.dataModel.payment;

import java.io.Serializable;
import java.util.List;

public class StoreCarforHubModel implements Serializable {

    /**
     * Both lists are null until set, since there is no empty default, so callers must check before
     * iterating.
     */
    private List<UsableAccount> unusableAccounts;
    private List<UsableAccount> usableAccounts;

    public List<UsableAccount> getUnusableAccounts() {
        return unusableAccounts;
    }

    public List<UsableAccount> getUsableAccounts() {
        return usableAccounts;
    }

    public void setUnusableAccounts(List<UsableAccount> unusableAccounts) {
        this.unusableAccounts = unusableAccounts;
    }

    public void setUsableAccounts(List<UsableAccount> usableAccounts) {
        this.usableAccounts = usableAccounts;
    }
}
