/*
 * Stand-in for the OPPWA mobile payment SDK (checkout): payments cannot be made from here and the SDK
 * is not served. It is a billing stand-in: its checkout answers unpaid. The transaction a paid checkout answers with (only on a test's
 * call, see CheckoutActivity).
 */
package com.oppwa.mobile.connect.provider;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only a type, where the SDK's is built from payment params and also has getPaymentParams()
 * and getRedirectUrl().
 */
public class Transaction implements Parcelable {
    private final TransactionType transactionType;

    public Transaction(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionType.name());
    }

    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(TransactionType.valueOf(in.readString()));
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };
}
