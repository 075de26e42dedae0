/*
 * Carries a String key and a payload of type T, both final, set only in the constructor and never
 * checked for null.
 */
package com.mibetra.dontfail.event;

/**
 * EventBus event: a key naming what happened and the data that goes with it (may be null).
 */
public class MessageEvent<T> {

    private final String key;
    private final T data;

    public MessageEvent(String key, T data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public T getData() {
        return data;
    }
}
