package app.proto;

import serialization.Serializer;

import descriptor.Descriptor;

import schema.Engine;

public interface FieldBuilder {

    FieldBuilder getBuilder(Engine protobufEngine);

    void setString(String str);

    void setInt(int i);

    void setLong(long j);

    void setFloat(float f);

    void setBoolean(boolean z);

    MessageWriter getNestedWriter(Engine protobufEngine);

    Descriptor getDescriptor();

    MessageWriter getWriter(Engine protobufEngine);

    void setMessage(Serializer serializer, Object objIn);

    void setEnumValue(Engine protobufEngine, int i);

    void clear();

    void finishBuilding();

    void setChar(char c);

    void setDouble(double d);

    void setByte(byte b);

    void setShort(short s);

}
