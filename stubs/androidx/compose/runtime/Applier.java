// Stand-in for Compose's Applier: here views are added by the Composer itself.
package androidx.compose.runtime;

public class Applier {
}
