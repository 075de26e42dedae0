/*
 * Stand-in for the OPPWA mobile payment SDK (checkout): payments cannot be made from here and the SDK
 * is not served. It is a billing stand-in: its checkout answers unpaid. The kind of a completed transaction.
 */
package com.oppwa.mobile.connect.provider;

/**
 * Only SYNC here; the SDK's enum also has ASYNC.
 */
public enum TransactionType {
    SYNC
}
