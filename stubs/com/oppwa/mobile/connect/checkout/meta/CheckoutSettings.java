/*
 * Stand-in for the OPPWA mobile payment SDK (checkout): payments cannot be made from here and the SDK
 * is not served. It is a billing stand-in: its checkout answers unpaid. The settings of a checkout; the stand-in
 * checkout shows no payment form, so only the checkout id is passed on (see CheckoutActivity).
 */
package com.oppwa.mobile.connect.checkout.meta;

import android.content.Context;
import android.content.Intent;

import com.oppwa.mobile.connect.checkout.dialog.CheckoutActivity;
import com.oppwa.mobile.connect.provider.Connect;

import java.util.Set;

/**
 * The payment brands, the provider mode and every setter's value are discarded, so none of them
 * affects the checkout screen.
 */
public class CheckoutSettings {
    private final String checkoutId;

    public CheckoutSettings(String checkoutId, Set<String> paymentBrands, Connect.ProviderMode providerMode) {
        this.checkoutId = checkoutId;
    }

    public CheckoutSettings setShopperResultUrl(String shopperResultUrl) {
        return this;
    }

    public CheckoutSettings setTotalAmountRequired(boolean totalAmountRequired) {
        return this;
    }

    public CheckoutSettings setStorePaymentDetailsMode(CheckoutStorePaymentDetailsMode mode) {
        return this;
    }

    public Intent createCheckoutActivityIntent(Context context) {
        return new Intent(context, CheckoutActivity.class)
                .putExtra(CheckoutActivity.EXTRA_CHECKOUT_ID, checkoutId);
    }
}
