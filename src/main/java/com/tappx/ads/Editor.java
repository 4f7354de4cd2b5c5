/*
 * Declares an edit that records key-value pairs, then commits or aborts them.
 */
package com.tappx.ads;

public interface Editor {

    void abort();

    void commit();

    void set(String key, String value);

}
