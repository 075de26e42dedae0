/*
 * Bank account as the server returns it inside a Tutor's card_details list. Unlike
 * registers.CardDetails it also carries the server row id and a user_type. Implements
 * Serializable, so it can be serialized together with the rest of the profile.
 */
package com.mibetra.dontfail.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A tutor's bank account, where payouts go.
 */
public class CardDetail implements Serializable {

    /**
     * An Integer rather than an int, so a missing or null id stays null instead of becoming 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Strings keep any leading zeros in account and branch numbers, which a numeric type would
     * drop.
     */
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
    /**
     * A plain int, so it reads 0 when the key is absent.
     */
    @SerializedName("user_type")
    @Expose
    private int userType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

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

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
