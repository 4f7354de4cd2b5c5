/*
 * Read-side contract for a single value. Its typed getters take no descriptor, except getIntValue
 * and getNested; getObject decodes through a Deserializer. getReader opens a MessageReader over
 * structured content.
 */
package app.proto;

import serialization.Deserializer;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface MessageValue {

    int getCount();

    boolean getBoolean();

    int getIntValue(SerialDescriptor protobufEngine);

    long getLong();

    float getFloat();

    String getString();

    MessageValue getNested(SerialDescriptor protobufEngine);

    double getDouble();

    Object getObject(Deserializer deserializer);

    SerializersModule getDescriptor();

    MessageReader getReader(SerialDescriptor protobufEngine);

    boolean isInitialized();

    void clear();

    char getChar();

    byte getByte();

    short getShort();

}
