/*
 * Read-side contract for a message described by a SerialDescriptor. Typed reads take the
 * descriptor plus an int, and getSize returns a count for a descriptor. readNestedMessage returns
 * a MessageValue, whose getReader returns another MessageReader, so nested structures are walked
 * by alternating the two types. readMessageField takes a Deserializer and readGroup takes a
 * Serializer, each together with an existing object.
 */
package app.proto;

import serialization.Deserializer;
import serialization.Serializer;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.descriptors.SerialDescriptor;


public interface MessageReader {

    SerializersModule getDescriptor();

    void resetMessage(SerialDescriptor protobufEngine);

    int getSize(SerialDescriptor protobufEngine);

    boolean readBoolean(SerialDescriptor protobufEngine, int i);

    int readInt(SerialDescriptor protobufEngine, int i);

    long readLong(SerialDescriptor protobufEngine, int i);

    float readFloat(SerialDescriptor protobufEngine, int i);

    String readString(SerialDescriptor protobufEngine, int i);

    MessageValue readNestedMessage(SerialDescriptor memoryAccessor, int i);

    Object readMessageField(SerialDescriptor protobufEngine, int i, Deserializer deserializer,
            Object objIn);

    Object readGroup(SerialDescriptor protobufEngine, int i, Serializer serializer, Object objIn);

    void finish();

    char readChar(SerialDescriptor memoryAccessor, int i);

    double readDouble(SerialDescriptor memoryAccessor, int i);

    byte readByte(SerialDescriptor memoryAccessor, int i);

    short readShort(SerialDescriptor memoryAccessor, int i);

}
