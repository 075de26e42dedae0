/*
 * Registration-side bank account: four strings under the same keys as the profile CardDetail, but
 * without an id or user_type. All values are Strings, so account and branch numbers keep any
 * leading zeros, and the class implements Serializable.
 */
package com.mibetra.dontfail.models.registers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Bank account given with the registration data.
 */
public class CardDetails implements Serializable {

    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    @SerializedName("branch_code")
    @Expose
    private String branchCode;
    @SerializedName("account_holder")
    @Expose
    private String accountHolder;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }
}
