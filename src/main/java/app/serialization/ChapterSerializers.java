/*
 * Returns the single shared ChapterSerializer instance, not a new one per call.
 */
package app.serialization;

import serial.Serializer;

public final class ChapterSerializers {

    public final Serializer serializer() {
        return ChapterSerializer.INSTANCE;
    }
}
