/*
 * Holds a student's card and bank account details as Gson maps them to and from JSON. Each field
 * is bound to the snake_case key in its @SerializedName and is reached only through plain getters
 * and setters. The class extends Observable and implements Serializable. Observable is not
 * Serializable, so Java serialization writes only these fields and rebuilds the observer state
 * through Observable's no-arg constructor.
 */
package com.mibetra.dontfail.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Observable;

public class DTOCardDetailStudent extends Observable implements Serializable {

    @SerializedName("card_number")
    @Expose
    private String cardNumber;
    /**
     * Typed Object, so Gson keeps whatever JSON value arrives. A string stays a String, with
     * default settings a number becomes a Double (12345 reads back as 12345.0 through toString),
     * and an object becomes a map, so callers must check the type before casting. The same holds
     * for cvc, expiryDate, cardEmail, cardHolder and bankCode.
     */
    @SerializedName("account_number")
    @Expose
    private Object accountNumber;
    @SerializedName("cvc")
    @Expose
    private Object cvc;
    @SerializedName("expiry_date")
    @Expose
    private Object expiryDate;
    @SerializedName("card_email")
    @Expose
    private Object cardEmail;
    @SerializedName("card_holder")
    @Expose
    private Object cardHolder;
    /**
     * Bound to the JSON key branch_code, although its accessors are getBankCode and setBankCode.
     */
    @SerializedName("branch_code")
    @Expose
    private Object bankCode;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    @SerializedName("account_holder")
    @Expose
    private String accountHolder;

    public String getAccountHolder() {
        return accountHolder;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }

    public Object getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(Object accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public Object getCardEmail() {
        return cardEmail;
    }

    public void setCardEmail(Object cardEmail) {
        this.cardEmail = cardEmail;
    }

    public Object getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(Object cardHolder) {
        this.cardHolder = cardHolder;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Object getCvc() {
        return cvc;
    }

    public void setCvc(Object cvc) {
        this.cvc = cvc;
    }

    public Object getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Object expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Object getBankCode() {
        return bankCode;
    }

    public void setBankCode(Object bankCode) {
        this.bankCode = bankCode;
    }
}
