/*
 * Plugs a plain string key into kotlinx.serialization as a primitive string, so any format writes
 * the key as is and reads it back unchanged. The one shared instance carries a descriptor named
 * ItemKey, and serialize and deserialize only forward to the encoder's and decoder's string calls,
 * with no checks on the value.
 */
package app.actions;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes an item as its key string and reads the key back.
 */
public final class ItemSerializer implements KSerializer<String> {
    public static final ItemSerializer INSTANCE = new ItemSerializer();

    private final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("ItemKey", PrimitiveKind.STRING.INSTANCE);

    /**
     * Private, and the class is final, so INSTANCE is the only serializer of this kind.
     */
    private ItemSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, String key) {
        encoder.encodeString(key);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}
