package app.ads;

/**
 * The billing source that the view models are handed. BillingManager is the one there is.
 */
public interface BillingRepository {
}
