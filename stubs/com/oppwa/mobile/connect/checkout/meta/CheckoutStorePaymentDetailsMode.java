/*
 * Stand-in for the OPPWA mobile payment SDK (checkout): payments cannot be made from here and the SDK
 * is not served. It is a billing stand-in: its checkout answers unpaid. Whether the checkout offers to store card details.
 */
package com.oppwa.mobile.connect.checkout.meta;

/**
 * Only PROMPT exists; the SDK also has NEVER and ALWAYS.
 */
public enum CheckoutStorePaymentDetailsMode {
    PROMPT
}
