/*
 * Checked exception type that adds no fields or methods of its own.
 */
package com.tappx.ads;

public final class AdException2 extends Exception {}
