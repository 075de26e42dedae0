/*
 * Asks the implementer to show its snackbar for a given time value, or to hide it.
 */
package com.mibetra.dontfail.listiners;

public interface SnackbarListiner {
    void showSnak(int time);
    void hideSnak();

}
