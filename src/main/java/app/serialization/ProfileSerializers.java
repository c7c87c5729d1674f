/*
 * Returns the single shared ProfileSerializer instance, not a new one per call.
 */
package app.serialization;

import serial.Serializer;

public final class ProfileSerializers {

    public final Serializer serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
