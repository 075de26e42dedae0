/*
 * Serializable wrapper around a list of transaction history entries.
 */
package com.mibetra.dontfail.models;

import java.io.Serializable;
import java.util.ArrayList;

public class DTOTransactionHistory implements Serializable {

    private ArrayList<DTOTransactionHistoryInner> TransactionList;

    /**
     * Stores the given list reference rather than a copy, so any later change by the caller shows
     * here. A null list is accepted and returned as is by the getter.
     */
    public DTOTransactionHistory(ArrayList<DTOTransactionHistoryInner> transactionList) {
        this.TransactionList = transactionList;
    }

    public ArrayList<DTOTransactionHistoryInner> getTransactionList() {
        return TransactionList;
    }

    public void setTransactionList(ArrayList<DTOTransactionHistoryInner> transactionList) {
        this.TransactionList = transactionList;
    }
}
