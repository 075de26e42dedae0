/*
 * A single callback asking the implementer to release its player resources.
 */
package com.mibetra.dontfail.listiners;

public interface ExoplayerListener {
    void release();
}
