package com.tappx.ads;

/**
 * Declares no methods; implementing it only adds the type.
 */
public interface AdMarker {
}
