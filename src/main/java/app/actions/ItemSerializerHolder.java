/*
 * Returns the shared ItemSerializer instance as a kotlinx KSerializer.
 */
package app.actions;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder {
  public final KSerializer serializer() {
    return ItemSerializer.INSTANCE;
  }
}
