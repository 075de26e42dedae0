package com.mibetra.dontfail.api;

/**
 * Interface for the callBack
 */
public interface APIResultListener<T> {
    /**
     * Receives the parsed response and a message string for the caller.
     */
    void onAPIResult(T response, String message);
}
