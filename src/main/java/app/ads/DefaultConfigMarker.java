/*
 * Empty final marker type implementing ConfigMarker, with no members of its own.
 */
package app.ads;

public final class DefaultConfigMarker implements app.ads.ConfigMarker {
}
