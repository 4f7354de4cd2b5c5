// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
package core;

public interface SkuListener extends billing.SkuDetailsListener {
}
