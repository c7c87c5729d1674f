/*
 * Returns the single shared SettingsSerializer instance, not a new one per call.
 */
package app.serialization;

import serial.Serializer;

public final class SettingsSerializers {

    public final Serializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
