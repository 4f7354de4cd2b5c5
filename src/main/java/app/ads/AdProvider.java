package app.ads;

/**
 * The billing source under the name the view-model factories cast it to.
 */
public interface AdProvider extends BillingRepository {
}
