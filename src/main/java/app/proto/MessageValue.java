package app.proto;

import serialization.Deserializer;

import descriptor.Descriptor;

import schema.Engine;

public interface MessageValue {

    int getCount();

    boolean getBoolean();

    int getIntValue(Engine protobufEngine);

    long getLong();

    float getFloat();

    String getString();

    MessageValue getNested(Engine protobufEngine);

    double getDouble();

    Object getObject(Deserializer deserializer);

    Descriptor getDescriptor();

    MessageReader getReader(Engine protobufEngine);

    boolean isInitialized();

    void clear();

    char getChar();

    byte getByte();

    short getShort();

}
