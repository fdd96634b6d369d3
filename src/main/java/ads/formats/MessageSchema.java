/*
 * Per-type operations for messages of type T: creating, reading, writing, merging and parsing
 * instances, plus initialization checks, freezing, size, equality and hashing, all done through
 * the schema rather than the message.
 */
package ads.formats;

import com.google.protobuf.ExtensionRegistryLite;

public interface MessageSchema<T> {
  T newInstance();

  void readFrom(T instance, ProtoReader reader, ExtensionRegistryLite registry);

  void writeTo(T instance, ProtoWriter writer);

  void mergeFrom(T dest, T src);

  void parseFrom(T instance, byte[] data, int offset, int limit, SettingsValue registry) throws BaseException;

  boolean isInitialized(T instance);

  void makeImmutable(T instance);

  int getSerializedSize(T message);

  boolean equalsMessage(T a, T b);

  int hashCodeOf(T instance);
}
