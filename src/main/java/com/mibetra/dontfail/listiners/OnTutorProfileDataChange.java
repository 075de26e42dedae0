/*
 * Hands an updated profile Data object to whoever listens for tutor profile changes.
 */
package com.mibetra.dontfail.listiners;

import com.mibetra.dontfail.models.profile.Data;

public interface OnTutorProfileDataChange {
    void onChange(Data data);
}
