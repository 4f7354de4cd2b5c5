/*
 * Holds one mutable string value, seeded from the constructor's first argument.
 */
package com.tappx.ads;

public class NamedValue {
    private String value;

    public NamedValue(String name, long ttl, long createdAtMs) {
        this.value = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
