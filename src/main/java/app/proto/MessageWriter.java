/*
 * Write-side counterpart of MessageReader. Each typed write takes a descriptor and an int along
 * with the value, although writeInt and writeStringValue put the descriptor last. getFieldWriter
 * returns a FieldBuilder for one position, writeMessage and writeGroup take a Serializer with the
 * object, and hasField and clearField take only a descriptor.
 */
package app.proto;

import serialization.Serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;


public interface MessageWriter {

    void writeBoolean(SerialDescriptor protobufEngine, int i, boolean z);

    void writeInt(int i, int i2, SerialDescriptor protobufEngine);

    void writeLong(SerialDescriptor protobufEngine, int i, long j);

    void writeFloat(SerialDescriptor protobufEngine, int i, float f);

    void writeStringValue(int i, String str, SerialDescriptor protobufEngine);

    FieldBuilder getFieldWriter(SerialDescriptor memoryAccessor, int i);

    void writeMessage(SerialDescriptor protobufEngine, int i, Serializer serializer, Object objIn);

    void writeGroup(SerialDescriptor protobufEngine, int i, Serializer serializer, Object objIn);

    void clearField(SerialDescriptor protobufEngine);

    boolean hasField(SerialDescriptor protobufEngine);

    void writeChar(SerialDescriptor memoryAccessor, int i, char c);

    void writeDouble(SerialDescriptor memoryAccessor, int i, double d);

    void writeByte(SerialDescriptor memoryAccessor, int i, byte b);

    void writeShort(SerialDescriptor memoryAccessor, int i, short s);

}
