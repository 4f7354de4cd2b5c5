/*
 * Drives in-app billing for ad removal. The constructor connects a BillingClient, and once setup
 * reports response code zero the manager queries existing in-app purchases and the details of the
 * single product remove_ads_product. A purchase update that is not pending either marks ad removal
 * as purchased right away or, when it is not yet acknowledged, sends an acknowledge request whose
 * reply lands in BillingCallbacks. Product details are cached in skuDetailsMap by product id. Each
 * request checks readiness and input first; on failure it logs and passes the failure result to
 * the same callback an asynchronous reply would reach.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.BillingLog;
import com.google.android.gms.internal.play_billing.ListFactory;
import com.google.android.gms.internal.play_billing.LogEvent;
import com.google.android.gms.internal.play_billing.LogEventBuilder;

import app.ads.AdProvider;

import android.support.v4.media.i_2;

import core.BillingClient;
import core.BillingResponses;
import core.BillingResult;
import core.BillingServiceConnection;
import core.BillingTask;
import core.PurchaseBroadcastReceiver;
import core.PurchaseListener;
import app.core2.SemaphoreState;
import core.SetupListener;
import core.SkuDetailsTask;
import core.SkuListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger2;

import metrics.MathClamp;

import okhttp3.ReceiverCompat;

import org.json.JSONObject;

import util.BillingHelper;

public final class BillingManager implements AdProvider, SetupListener, PurchaseListener, SkuListener {
    public final BillingClient billingClient;
    public final com.facebook.AppPreferences settings;
    /**
     * Filled by onSkuDetailsResponse; a later response for the same product id replaces the
     * earlier entry.
     */
    public final HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * Starts false and is set to true only by a successful acknowledgement in BillingCallbacks;
     * nothing in this code sets it back to false.
     */
    public final MutableLiveData<Boolean> _premiumState = new MutableLiveData<>(false);

    /**
     * Ignores the whole batch unless the response code is zero and a list is present. Each
     * purchase is handled on its own, so several unacknowledged purchases each start their own
     * acknowledge request.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        if (billingResult.responseCode == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                // A purchase state of 4 marks a pending purchase
                boolean purchased = purchase.parsedJson.optInt("purchaseState", 1) != 4;
                if (purchased) {
                    JSONObject json = purchase.parsedJson;
                    // A missing acknowledged field reads as true, so such a purchase is stored as
                    // bought with no acknowledge call; this path updates settings only, not
                    // _premiumState.
                    if (json.optBoolean("acknowledged", true)) {
                        this.settings.setRemoveAdsPurchased(true);
                    } else {
                        // Prefers the token field and falls back to purchaseToken; if neither is
                        // present the result is an empty string, which the isEmpty branch below
                        // reports as INVALID_PURCHASE_TOKEN.
                        String token = json.optString("token", json.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        // Carries the token into the acknowledge task.
                        SemaphoreState state = new SemaphoreState(1, 0);
                        state.token = token;
                        BillingClient client = this.billingClient;
                        if (client != null) {
                            BillingCallbacks callbacks = new BillingCallbacks(this);
                            // The checks run in a fixed order: connection, token, feature support,
                            // then scheduling. Each failure logs with its own first argument (2,
                            // 26, 27 or 25) and the shared second argument 3, then reports through
                            // the callback, whose zero-code check decides whether anything is
                            // stored.
                            if (!client.isReady()) {
                                BillingResult result = BillingResponses.SERVICE_DISCONNECTED;
                                client.logger.logFailure(MathClamp.create(2, 3, result));
                                callbacks.onAcknowledgePurchaseResponse(result);
                            } else if (TextUtils.isEmpty(state.token)) {
                                BillingLog.logWarning("BillingClient", "Please provide a valid purchase token.");
                                BillingResult result = BillingResponses.INVALID_PURCHASE_TOKEN;
                                client.logger.logFailure(MathClamp.create(26, 3, result));
                                callbacks.onAcknowledgePurchaseResponse(result);
                            } else if (!client.acknowledgeSupported) {
                                BillingResult result = BillingResponses.FEATURE_NOT_SUPPORTED;
                                client.logger.logFailure(MathClamp.create(27, 3, result));
                                callbacks.onAcknowledgePurchaseResponse(result);
                            } else if (client.executeAsync(new BillingTask(client, state, callbacks, 0), 30000L,
                                    new i_2(client, callbacks, 3), client.getHandler()) == null) {
                                BillingResult result = client.getFailureResult();
                                client.logger.logFailure(MathClamp.create(25, 3, result));
                                callbacks.onAcknowledgePurchaseResponse(result);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-zero response is dropped silently, while a zero response with a null or empty list
     * only logs a warning; in both cases the map keeps what it held before.
     */
    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, ArrayList skuDetailsList) {
        if (billingResult.responseCode == 0) {
            if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                Logger2.warn("onSkuDetailsResponse: Found null or empty SkuDetails. Check to see if the SKUs you requested are correctly published in the Google Play Console.");
                return;
            }
            for (SkuDetails skuDetails : (ArrayList<SkuDetails>) skuDetailsList) {
                // Keys by productId from the raw JSON, so details that share an id overwrite each
                // other.
                String sku = skuDetails.parsedJson.optString("productId");
                this.skuDetailsMap.put(sku, skuDetails);
            }
        }
    }

    /**
     * Also runs synchronously from the constructor. A non-zero code stops here; otherwise two
     * independent requests follow, and the product-details query is issued even when the purchase
     * query failed to schedule.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.responseCode;
        String debugMessage = billingResult.debugMessage;
        Logger2.info("onBillingSetupFinished: " + responseCode + " " + debugMessage);
        if (responseCode != 0) {
            return;
        }
        Logger2.info("Refreshing purchases.");
        BillingClient client = this.billingClient;
        if (client != null) {
            // Every failure branch here passes an empty list, but onPurchasesFetched only reads
            // the list when the code is zero.
            BillingCallbacks callbacks = new BillingCallbacks(this);
            if (!client.isReady()) {
                BillingResult result = BillingResponses.SERVICE_DISCONNECTED;
                client.logger.logFailure(MathClamp.create(2, 9, result));
                callbacks.onPurchasesFetched(result, ListFactory.empty());
            } else if (TextUtils.isEmpty("inapp")) {
                BillingLog.logWarning("BillingClient", "Please provide a valid product type.");
                BillingResult result = BillingResponses.INVALID_PRODUCT_TYPE;
                client.logger.logFailure(MathClamp.create(50, 9, result));
                callbacks.onPurchasesFetched(result, ListFactory.empty());
            } else if (client.executeAsync(new BillingTask(client, "inapp", callbacks, 2), 30000L,
                    new i_2(client, callbacks, 5), client.getHandler()) == null) {
                BillingResult result = client.getFailureResult();
                client.logger.logFailure(MathClamp.create(25, 9, result));
                callbacks.onPurchasesFetched(result, ListFactory.empty());
            }
        }
        List skuList = new ArrayList();
        skuList.add("remove_ads_product");
        // The details task receives its own copy of the one-entry list.
        ArrayList skuListCopy = new ArrayList(skuList);
        // Details replies come back to this manager's own onSkuDetailsResponse; failure branches
        // pass a null list, which that method never reaches because it checks the code first.
        if (client != null) {
            if (!client.isReady()) {
                BillingResult result = BillingResponses.SERVICE_DISCONNECTED;
                client.logger.logFailure(MathClamp.create(2, 8, result));
                onSkuDetailsResponse(result, null);
            } else if (TextUtils.isEmpty("inapp")) {
                BillingLog.logWarning("BillingClient", "Please fix the input params. SKU type can't be empty.");
                BillingResult result = BillingResponses.EMPTY_SKU_TYPE;
                client.logger.logFailure(MathClamp.create(49, 8, result));
                onSkuDetailsResponse(result, null);
            } else if (client.executeAsync(new SkuDetailsTask(client, "inapp", skuListCopy, this), 30000L,
                    new i_2(client, this, 4), client.getHandler()) == null) {
                BillingResult result = client.getFailureResult();
                client.logger.logFailure(MathClamp.create(25, 8, result));
                onSkuDetailsResponse(result, null);
            }
        }
    }

    /**
     * Creating the manager starts the billing connection at once, and setup results may arrive
     * before the constructor returns.
     */
    public BillingManager(Context context, com.facebook.AppPreferences settings) {
        this.settings = settings;
        // Assigned before the connection code because each branch below can call
        // onBillingSetupFinished synchronously, and that path reads billingClient and, through
        // BillingCallbacks, settings.
        this.billingClient = new BillingClient(context, this);
        // Connect to the billing service; the outcome is reported to onBillingSetupFinished
        if (billingClient.isReady()) {
            BillingLog.logInfo("BillingClient", "Service connection is valid. No need to re-initialize.");
            BillingHelper logger = billingClient.logger;
            LogEventBuilder builder = LogEvent.newBuilder();
            builder.setEventType(6);
            logger.logSuccess((LogEvent) builder.build());
            onBillingSetupFinished(BillingResponses.OK);
        } else {
            // State 1 is set below while a bind is in progress, and state 3 is logged as closed;
            // in both cases no new bind is attempted and setup gets the result at once.
            int state = billingClient.connectionState;
            // Stays 1 unless a later check sets 39, 40 or 41; a matched service without
            // serviceInfo keeps it at 1.
            int errorCode = 1;
            if (state == 1) {
                BillingLog.logWarning("BillingClient", "Client is already in the process of connecting to billing service.");
                BillingHelper logger = billingClient.logger;
                BillingResult result = BillingResponses.CONNECTING;
                logger.logFailure(MathClamp.create(37, 6, result));
                onBillingSetupFinished(result);
            } else if (billingClient.connectionState == 3) {
                BillingLog.logWarning("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                BillingHelper logger = billingClient.logger;
                BillingResult result = BillingResponses.SERVICE_DISCONNECTED;
                logger.logFailure(MathClamp.create(38, 6, result));
                onBillingSetupFinished(result);
            } else {
                // Marked as connecting before any other work, so a second start while binding
                // takes the state 1 branch.
                billingClient.connectionState = 1;
                BillingHelper broadcastHelper = billingClient.broadcastHelper;
                // The receiver listens for purchase-update and alternative-billing broadcasts and
                // is registered at most once, guarded by its registered flag.
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                PurchaseBroadcastReceiver receiver = (PurchaseBroadcastReceiver) broadcastHelper.receiver;
                Context receiverContext = (Context) broadcastHelper.context;
                if (!receiver.registered) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    BillingHelper receiverHelper = receiver.helper;
                    // API 33 and later register through ReceiverCompat; older releases use the
                    // plain Context call.
                    if (sdkInt >= 33) {
                        ReceiverCompat.registerReceiver(receiverContext,
                                (PurchaseBroadcastReceiver) receiverHelper.receiver, filter);
                    } else {
                        receiverContext.registerReceiver((PurchaseBroadcastReceiver) receiverHelper.receiver, filter);
                    }
                    receiver.registered = true;
                }
                BillingLog.logInfo("BillingClient", "Starting in-app billing setup.");
                // The connection object gets this manager as its listener, so a successful bind
                // reports back to this manager later.
                billingClient.serviceConnection = new BillingServiceConnection(billingClient, this);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first matching service is used, and it must belong to
                // com.android.vending and have a non-null class name.
                List<ResolveInfo> services = billingClient.context.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && name != null) {
                            ComponentName component = new ComponentName(packageName, name);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", billingClient.libraryVersion);
                            // Flag 1 is Context.BIND_AUTO_CREATE. On success the method returns at
                            // once and leaves connectionState at 1 until the connection reports
                            // back.
                            if (billingClient.context.bindService(bindIntent, billingClient.serviceConnection, 1)) {
                                BillingLog.logInfo("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            BillingLog.logWarning("BillingClient", "Connection to Billing service is blocked.");
                            errorCode = 39;
                        } else {
                            BillingLog.logWarning("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    }
                } else {
                    errorCode = 41;
                }
                // Each failed bind ends here. The state returns to 0 so a later start is not
                // rejected as already connecting, and setup receives BILLING_UNAVAILABLE logged
                // with the error code chosen above.
                billingClient.connectionState = 0;
                BillingLog.logInfo("BillingClient", "Billing service unavailable on device.");
                BillingHelper logger = billingClient.logger;
                BillingResult result = BillingResponses.BILLING_UNAVAILABLE;
                logger.logFailure(MathClamp.create(errorCode, 6, result));
                onBillingSetupFinished(result);
            }
        }
    }
}
