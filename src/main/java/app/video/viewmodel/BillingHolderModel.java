/*
 * Holds a BillingRepository on top of the file actions inherited from VideoFileActions. The
 * constructor runs it through a not-null parameter check before storing it.
 */
package app.video.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import app.ads.BillingRepository;

import runtime.Intrinsics;

@StabilityInferred
public final class BillingHolderModel extends VideoFileActions {
    public final BillingRepository billingRepository;

    public BillingHolderModel(BillingRepository billingRepository) {
        super();
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        this.billingRepository = billingRepository;
    }
}
