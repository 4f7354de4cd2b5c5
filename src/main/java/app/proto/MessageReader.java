package app.proto;

import serialization.Deserializer;
import serialization.Serializer;

import descriptor.Descriptor;

import schema.Engine;

import memory.MemoryAccessor;

public interface MessageReader {

    Descriptor getDescriptor();

    void resetMessage(Engine protobufEngine);

    int getSize(Engine protobufEngine);

    boolean readBoolean(Engine protobufEngine, int i);

    int readInt(Engine protobufEngine, int i);

    long readLong(Engine protobufEngine, int i);

    float readFloat(Engine protobufEngine, int i);

    String readString(Engine protobufEngine, int i);

    MessageValue readNestedMessage(MemoryAccessor memoryAccessor, int i);

    Object readMessageField(Engine protobufEngine, int i, Deserializer deserializer,
            Object objIn);

    Object readGroup(Engine protobufEngine, int i, Serializer serializer, Object objIn);

    void finish();

    char readChar(MemoryAccessor memoryAccessor, int i);

    double readDouble(MemoryAccessor memoryAccessor, int i);

    byte readByte(MemoryAccessor memoryAccessor, int i);

    short readShort(MemoryAccessor memoryAccessor, int i);

}
