/*
 * Declares an empty, final class in the ads package, with no members.
 */
package com.tappx.ads;

public final class AdConstants {}
