/*
 * Decides per item whether it stays in the adapter's filtered list.
 */
package com.mibetra.dontfail.adapters;

public interface FilterChecker<T> {
    boolean survivesFilter(T item);
}
