/*
 * Concrete, final BaseRenderer that adds nothing, so it behaves just as BaseRenderer.
 */
package com.tappx.ads;

public final class DefaultRenderer extends BaseRenderer {}
