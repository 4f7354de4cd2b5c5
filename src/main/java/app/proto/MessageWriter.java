package app.proto;

import serialization.Serializer;

import schema.Engine;

import memory.MemoryAccessor;

public interface MessageWriter {

    void writeBoolean(Engine protobufEngine, int i, boolean z);

    void writeInt(int i, int i2, Engine protobufEngine);

    void writeLong(Engine protobufEngine, int i, long j);

    void writeFloat(Engine protobufEngine, int i, float f);

    void writeStringValue(int i, String str, Engine protobufEngine);

    FieldBuilder getFieldWriter(MemoryAccessor memoryAccessor, int i);

    void writeMessage(Engine protobufEngine, int i, Serializer serializer, Object objIn);

    void writeGroup(Engine protobufEngine, int i, Serializer serializer, Object objIn);

    void clearField(Engine protobufEngine);

    boolean hasField(Engine protobufEngine);

    void writeChar(MemoryAccessor memoryAccessor, int i, char c);

    void writeDouble(MemoryAccessor memoryAccessor, int i, double d);

    void writeByte(MemoryAccessor memoryAccessor, int i, byte b);

    void writeShort(MemoryAccessor memoryAccessor, int i, short s);

}
