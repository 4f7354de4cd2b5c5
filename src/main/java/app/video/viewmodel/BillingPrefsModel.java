/*
 * Takes a BillingRepository only to run it through a not-null parameter check; it isn't stored, so
 * instances add no state.
 */
package app.video.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import app.ads.BillingRepository;

import runtime.Intrinsics;

@StabilityInferred
public final class BillingPrefsModel extends VideoFileActions {
    public BillingPrefsModel(BillingRepository billingRepository) {
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
    }
}
