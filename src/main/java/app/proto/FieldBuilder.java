/*
 * Write-side contract for one value. It offers typed setters for primitives and strings,
 * setMessage for objects through a Serializer, and setEnumValue with a descriptor. getWriter and
 * getNestedWriter return MessageWriter instances, whose getFieldWriter returns a FieldBuilder
 * again, so structured values nest.
 */
package app.proto;

import serialization.Serializer;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface FieldBuilder {

    FieldBuilder getBuilder(SerialDescriptor protobufEngine);

    void setString(String str);

    void setInt(int i);

    void setLong(long j);

    void setFloat(float f);

    void setBoolean(boolean z);

    MessageWriter getNestedWriter(SerialDescriptor protobufEngine);

    SerializersModule getDescriptor();

    MessageWriter getWriter(SerialDescriptor protobufEngine);

    void setMessage(Serializer serializer, Object objIn);

    void setEnumValue(SerialDescriptor protobufEngine, int i);

    void clear();

    void finishBuilding();

    void setChar(char c);

    void setDouble(double d);

    void setByte(byte b);

    void setShort(short s);

}
