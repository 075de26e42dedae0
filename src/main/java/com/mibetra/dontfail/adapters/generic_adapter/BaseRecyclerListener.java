package com.mibetra.dontfail.adapters.generic_adapter;

/**
 * Used as a empty base for other click listeners
 */
public interface BaseRecyclerListener {
}
