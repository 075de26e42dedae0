/*
 * Callback with one no-argument method; ExploreSectionAd accepts one through
 * setAdapterSizeListener.
 */
package com.mibetra.dontfail.ads;

public interface AdapterSizeListener {
    void call();
}
