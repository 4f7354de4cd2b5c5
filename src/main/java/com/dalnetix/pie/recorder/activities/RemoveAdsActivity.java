/*
 * Shows the remove-ads screen. On creation it hides the action bar and wires the toolbar
 * navigation. When the billing repository already holds details for "remove_ads_product", it fills
 * the VIP label with that price and attaches a throttled click handler to the upgrade button. It
 * also observes the repository's premium-state LiveData for this activity's lifecycle, and posts
 * an ActivityVisibilityEvent on resume and on stop.
 */
package com.dalnetix.pie.recorder.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.foundation.text.a_2;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

import com.dalnetix.pie.recorder.R;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.AppUtils;

import org.greenrobot.eventbus.EventBus;

import runtime.Intrinsics;

import app.video.viewmodel.BillingHolderModel;

import events.ActivityVisibilityEvent;

import app.ui2.ClickDispatcher;
import app.ui2.UiTaskFunction;
import app.ui2.ObserverAdapter;
import app.ui2.ActivityCallbacks;
import app.ui2.InjectableTypedComponentActivity;

import app.billing.BillingManager;

import app.databinding.ToolbarBaseBinding;

@StabilityInferred(parameters = 0)
public final class RemoveAdsActivity extends InjectableTypedComponentActivity implements LifecycleObserver {
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        ToolbarBaseBinding toolbarBaseBinding = (ToolbarBaseBinding) getBinding();
        ClickDispatcher listener = new ClickDispatcher(this, 0);
        toolbarBaseBinding.toolbar.setNavigationOnClickListener(listener);
        // The view model's billingRepository is cast to BillingManager, so any other repository
        // type fails here with ClassCastException; the getClass call on the next line throws
        // NullPointerException if the repository is null.
        BillingManager billingManager = (BillingManager) ((BillingHolderModel) getViewModel()).billingRepository;
        billingManager.getClass();
        SkuDetails skuDetails = (SkuDetails) billingManager.skuDetailsMap.get("remove_ads_product");
        // With no cached details for the product, this method neither sets vipText nor gives the
        // upgrade button a listener.
        if (skuDetails != null) {
            ToolbarBaseBinding toolbarBaseBinding2 = (ToolbarBaseBinding) getBinding();
            String string = getString(R.string.str_vip);
            String optString = skuDetails.b.optString("price");
            String priceText = a_2.B(string, " - ", optString);
            toolbarBaseBinding2.vipText.setText(priceText);
            AppCompatButton btnUpgrade = ((ToolbarBaseBinding) getBinding()).upgradeButton;
            Intrinsics.checkNotNullExpressionValue(btnUpgrade, "btnUpgrade");
            // The handler receives the product details and this activity; the throttling comes
            // from setThrottledClickListener, not from the handler.
            AppUtils.setThrottledClickListener(btnUpgrade, new UiTaskFunction(0, skuDetails, this));
        }
        LiveData premiumState2 = ((BillingManager) ((BillingHolderModel) getViewModel()).billingRepository)._premiumState;
        ActivityCallbacks observer = new ActivityCallbacks(this, 1);
        // Observing with this activity as lifecycle owner means LiveData delivers updates only
        // while the activity is started and removes the observer on destroy.
        premiumState2.observe(this, new ObserverAdapter(1, observer));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_remove_ads;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is false while this screen is resumed and true once it stops, and the onStop
        // post mirrors this one.
        EventBus.getDefault().post(new ActivityVisibilityEvent(false));
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().post(new ActivityVisibilityEvent(true));
    }
}
