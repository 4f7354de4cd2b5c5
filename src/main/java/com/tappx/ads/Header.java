/*
 * Immutable name/value pair with value equality. equals uses TextUtils.equals, which accepts null
 * on either side, while hashCode calls hashCode on both fields directly, so hashing requires both
 * to be non-null.
 */
package com.tappx.ads;

import android.text.TextUtils;

public final class Header {

    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || Header.class != obj.getClass())
            return false;

        Header other = (Header) obj;
        return TextUtils.equals(this.name, other.name) &&
                TextUtils.equals(this.value, other.value);
    }

    @Override
    public int hashCode() {
        return (31 * this.name.hashCode()) + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Header[name=" + this.name + ",value=" + this.value + "]";
    }
}
