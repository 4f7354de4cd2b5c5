package app.ads;

/**
 * The billing source handed to the view models.
 */
public interface BillingRepository {
}
