/*
 * Stand-in for the OPPWA mobile payment SDK (checkout): payments cannot be made from here and the SDK
 * is not served. It is a billing stand-in: its checkout answers unpaid. Only its ProviderMode is used.
 */
package com.oppwa.mobile.connect.provider;

/**
 * ProviderMode has only LIVE; the SDK's also has TEST.
 */
public class Connect {
    private Connect() {
    }

    public enum ProviderMode {
        LIVE
    }
}
