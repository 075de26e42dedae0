/*
 * A callback with no parameters that lets any caller trigger one action on its implementer.
 */
package com.mibetra.dontfail.listiners;

public interface GenericEventListener {
    void execute();
}
