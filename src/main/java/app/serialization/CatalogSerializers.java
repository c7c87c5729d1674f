/*
 * Returns the single shared CatalogSerializer instance, not a new one per call.
 */
package app.serialization;

import serial.Serializer;

public final class CatalogSerializers {

    public final Serializer serializer() {
        return CatalogSerializer.INSTANCE;
    }
}
