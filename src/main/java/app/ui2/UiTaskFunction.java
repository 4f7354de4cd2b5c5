/*
 * Gathers several UI actions into one Function0, whose invoke picks a branch by caseId and casts
 * payload and owner to the types that branch needs. Case 0 builds purchase parameters for a single
 * SkuDetails and runs them through the billing client's capability checks. It then submits a buy
 * request, waits for the result bundle and starts ProxyBillingActivity with its BUY_INTENT,
 * logging any failed result. Case 1 requests a Play review flow, and case 2 sends the EULA screen
 * on to MainActivity or to the overlay-permission settings. Case 3 and the default toggle buttons
 * on a recorder overlay and schedule them to hide again after 5000 ms.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dalnetix.pie.recorder.activities.MainActivity;
import com.dalnetix.pie.recorder.activities.RemoveAdsActivity;
import com.dalnetix.pie.recorder.activities.VideoSavedActivity;
import com.dalnetix.pie.recorder.activities.eula.EulaActivity;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.billing.BillingManager;
import app.databinding.AbstractImageOverlayBinding;
import app.databinding.AbstractOverlayBinding;
import app.eula.StartSliderCoroutine;
import logging.Logger2;
import app.recorder.components.ScreenRecorderService;
import app.video.viewmodel.BillingHolderModel;
import com.google.android.play.core.review.ReviewManager;
import app.recorder.components.HideViewTask;
import kotlin.jvm.functions.Function0;

/**
 * Because payload and owner are untyped, a caseId that does not match the objects passed in fails
 * with ClassCastException when invoke runs, not at construction.
 */
public final class UiTaskFunction implements Function0 {
   public final int caseId;
   public final Object payload;
   public final Object owner;

   public UiTaskFunction(int caseId, Object payload, Object owner) {
      this.caseId = caseId;
      this.payload = payload;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.caseId) {
         case 0: {
            // Case 0 expects payload to be the SkuDetails to buy and owner to be the
            // RemoveAdsActivity that supplies the view model, the intent and the launching
            // context.
            SkuDetails skuDetails1 = (SkuDetails) payload;
            RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) this.owner;
            int defaultValue = RemoveAdsActivity.defaultValue;
            // The list holds one item, so a null payload throws "SKU cannot be null." and a
            // non-null one passes every list check, since size() > 1 is false.
            ArrayList arrayList1 = new ArrayList();
            arrayList1.add(skuDetails1);
            BillingHolderModel billingHolderModel = (BillingHolderModel) removeAdsActivity.getViewModel();
            u0.f_2 params = new u0.f_2();
            boolean hasDetails = !arrayList1.isEmpty();
            if (!hasDetails) {
               throw new IllegalArgumentException("Details of the products must be provided.");
            }

            if (!hasDetails) {
               throw null;
            }

            if (arrayList1.contains(null)) {
               throw new IllegalArgumentException("SKU cannot be null.");
            }

            // For several items, each must share the first item's type and package name unless
            // either side is play_pass_subs; for example [inapp, subs] throws, while
            // [play_pass_subs, subs] passes.
            if (arrayList1.size() > 1) {
               SkuDetails firstDetails = (SkuDetails)arrayList1.get(0);
               String firstType = firstDetails.a();
               int typeCount = arrayList1.size();

               for(int index = 0; index < typeCount; ++index) {
                  SkuDetails other = (SkuDetails)arrayList1.get(index);
                  if (!firstType.equals("play_pass_subs") && !other.a().equals("play_pass_subs") && !firstType.equals(other.a())) {
                     throw new IllegalArgumentException("SKUs should have the same type.");
                  }
               }

               String optString = firstDetails.b.optString("packageName");
               int packageCount = arrayList1.size();

               for(int index = 0; index < packageCount; ++index) {
                  SkuDetails other = (SkuDetails)arrayList1.get(index);
                  if (!firstType.equals("play_pass_subs") && !other.a().equals("play_pass_subs") && !optString.equals(other.b.optString("packageName"))) {
                     throw new IllegalArgumentException("All SKUs must have the same package name.");
                  }
               }
            }

            // params.a is true when the first SKU has a non-empty packageName, and it later counts
            // as an extra parameter that requires client.k.
            params.a = hasDetails && !((SkuDetails)arrayList1.get(0)).b.optString("packageName").isEmpty();
            params.b = null;
            params.c = null;
            // Both arguments are null, so neither flag is set and this mutual-exclusion check does
            // not throw here.
            boolean hasOldSkuInfo = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldSkuInfo && hasExternalTransactionId) {
               throw new IllegalArgumentException(
                     "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
               );
            }

            // The proration fields start at zero with no old token or original transaction id, so
            // the prorationMode, oldSkuPurchaseToken and originalExternalTransactionId keys are
            // not written below.
            u0.e_2 prorationParams = new u0.e_2(0);
            prorationParams.c = null;
            prorationParams.a = 0;
            prorationParams.b = 0;
            prorationParams.d_3 = null;
            params.d = prorationParams;
            // params.f receives a copy of the SKU list, and params.e is the ProductDetails list
            // that the client.q checks and the request-code choice look at.
            params.f = new ArrayList(arrayList1);
            params.g = false;
            params.e = zzu.zzk();
            BillingManager billingManager = (BillingManager)billingHolderModel.billingRepository;
            // getClass() throws NullPointerException if billingRepository is null, before the
            // client field is read.
            billingManager.getClass();
            u0.b_2 client = billingManager.billingClient;
            u0.g_2 result;
            // Builds the purchase request and launches the billing flow; every exit sets the result.
            billingFlow: {
               // A null client skips the whole flow and leaves result null, which is then logged
               // as a failure with a null message.
               if (client != null) {
                  // Each rejection follows one pattern: set a fixed u0.n_2 result, pass an
                  // lc.a0_2.E record with its own first code (2, 9, 18, 19, 20, 21, 3, 5 or 4) to
                  // client.f.y, give the result to client.c, and stop.
                  if (!client.a()) {
                     result = u0.n_2.k;
                     client.f.y(lc.a0_2.E(2, 2, result));
                     client.c(result);
                  } else {
                     ArrayList<SkuDetails> defaultList = new ArrayList<>();
                     defaultList.addAll(params.f);
                     List defaultList_ = params.e;
                     // defaultSkuDetails supplies the productId and type sent with the request and
                     // the skuPackageName, and getClass() throws if zzz.zza gives null.
                     SkuDetails defaultSkuDetails = (SkuDetails)zzz.zza(defaultList, null);
                     android.support.v4.media.d.C(zzz.zza(defaultList_, null));
                     defaultSkuDetails.getClass();
                     String skuId = defaultSkuDetails.b.optString("productId");
                     String skuType = defaultSkuDetails.a();
                     // Only the "subs" type depends on client.i; other types pass this check
                     // whatever its value.
                     if (skuType.equals("subs") && !client.i) {
                        zzb.zzj("BillingClient", "Current client doesn't support subscriptions.");
                        result = u0.n_2.m;
                        client.f.y(lc.a0_2.E(9, 2, result));
                        client.c(result);
                     } else {
                        u0.e_2 prorationMode = params.d;
                        // Any non-default option counts as extra, but b, c, g and the proration
                        // fields were just cleared, so only params.a can make this true here.
                        boolean hasExtraParams = params.b != null || params.c != null || prorationMode.d_3 != null
                              || prorationMode.a != 0 || prorationMode.b != 0 || params.a || params.g;

                        if (hasExtraParams && !client.k) {
                           zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.");
                           result = u0.n_2.g;
                           client.f.y(lc.a0_2.E(18, 2, result));
                           client.c(result);
                        } else if (defaultList.size() > 1 && !client.p) {
                           zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.");
                           result = u0.n_2.n;
                           client.f.y(lc.a0_2.E(19, 2, result));
                           client.c(result);
                        } else if (!defaultList_.isEmpty() && !client.q) {
                           zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                           result = u0.n_2.p;
                           client.f.y(lc.a0_2.E(20, 2, result));
                           client.c(result);
                        } else {
                           Future serviceFuture;
                           Activity activity2;
                           // With client.k the request carries a full option bundle and a chosen
                           // request code; otherwise u0.t_2 is submitted with only the SKU id and
                           // type.
                           if (client.k) {
                              boolean enablePendingPurchases = client.l;
                              boolean enableAlternativeBilling = client.s;
                              Bundle bundle = new Bundle();
                              bundle.putString("playBillingLibraryVersion", client.b);
                              prorationMode = params.d;
                              // A non-zero prorationMode.b takes precedence over prorationMode.a;
                              // both are 0 here, so no key is written.
                              if (prorationMode.b != 0) {
                                 bundle.putInt("prorationMode", prorationMode.b);
                              } else {
                                 if (prorationMode.a != 0) {
                                    bundle.putInt("prorationMode", prorationMode.a);
                                 }
                              }

                              String end;
                              if (!TextUtils.isEmpty(params.b)) {
                                 end = params.b;
                                 bundle.putString("accountId", end);
                              }

                              if (!TextUtils.isEmpty(params.c)) {
                                 end = params.c;
                                 bundle.putString("obfuscatedProfileId", end);
                              }

                              if (params.g) {
                                 bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                              }

                              if (!TextUtils.isEmpty(null)) {
                                 bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                              }

                              if (!TextUtils.isEmpty((String)params.d.c)) {
                                 end = (String)params.d.c;
                                 bundle.putString("oldSkuPurchaseToken", end);
                              }

                              if (!TextUtils.isEmpty(null)) {
                                 end = null;
                                 bundle.putString("oldSkuPurchaseId", end);
                              }

                              if (!TextUtils.isEmpty((String)params.d.d_3)) {
                                 end = (String)params.d.d_3;
                                 bundle.putString("originalExternalTransactionId", end);
                              }

                              if (!TextUtils.isEmpty(null)) {
                                 end = null;
                                 bundle.putString("paymentsPurchaseParams", end);
                              }

                              if (enablePendingPurchases) {
                                 bundle.putBoolean("enablePendingPurchases", true);
                              }

                              if (enableAlternativeBilling) {
                                 bundle.putBoolean("enableAlternativeBilling", true);
                              }

                              // The SKU list is non-empty in case 0, so this branch runs; the else
                              // branch builds the bundle from the ProductDetails list instead.
                              if (!defaultList.isEmpty()) {
                                 ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                 ArrayList<String> offerIdTokens = new ArrayList<>();
                                 ArrayList<String> offerIds = new ArrayList<>();
                                 ArrayList<Integer> offerTypes = new ArrayList<>();
                                 ArrayList<String> serializedDocumentIds = new ArrayList<>();
                                 Iterator<SkuDetails> skuIterator = defaultList.iterator();
                                 boolean hasOfferIdToken = false;
                                 boolean hasOfferId = false;
                                 boolean hasOfferType = false;
                                 boolean hasOfferDocumentId = false;

                                 // Per-item lists stay index-aligned with defaultList because
                                 // every SKU adds an entry, even an empty one, while each has-flag
                                 // records whether any entry is non-empty; skuDetailsTokens is the
                                 // exception and collects only non-empty tokens.
                                 while(skuIterator.hasNext()) {
                                    SkuDetails identifier = skuIterator.next();
                                    if (!identifier.b.optString("skuDetailsToken").isEmpty()) {
                                       String s = identifier.b.optString("skuDetailsToken");
                                       skuDetailsTokens.add(s);
                                    }

                                    String offerIdToken = identifier.b.optString("offerIdToken");
                                    // Falls back to the snake_case key offer_id_token when
                                    // offerIdToken is absent or empty.
                                    if (offerIdToken.isEmpty()) {
                                       offerIdToken = identifier.b.optString("offer_id_token");
                                    }

                                    String offerId = identifier.b.optString("offer_id");
                                    int offerType1 = identifier.b.optInt("offer_type");
                                    String offerDocumentId = identifier.b.optString("serializedDocid");
                                    offerIdTokens.add(offerIdToken);
                                    // XOR with true negates isEmpty, so the flag turns true as
                                    // soon as one item has a value and stays true.
                                    hasOfferIdToken |= TextUtils.isEmpty(offerIdToken) ^ true;
                                    offerIds.add(offerId);
                                    hasOfferId |= TextUtils.isEmpty(offerId) ^ true;
                                    offerTypes.add(offerType1);
                                    hasOfferType |= offerType1 != 0;
                                    hasOfferDocumentId |= TextUtils.isEmpty(offerDocumentId) ^ true;
                                    serializedDocumentIds.add(offerDocumentId);
                                 }

                                 if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                 }

                                 // A list is sent only if at least one entry is non-empty; for
                                 // example ['', 'abc'] sends both entries, while ['', ''] sends
                                 // nothing.
                                 if (hasOfferIdToken) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                 }

                                 if (hasOfferId) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                 }

                                 if (hasOfferType) {
                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                 }

                                 if (hasOfferDocumentId) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocumentIds);
                                 }

                                 // The first SKU travels as skuId, so only items from index 1
                                 // onward go into additionalSkus; a list of three SKUs yields two
                                 // extras.
                                 if (defaultList.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(defaultList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(defaultList.size() - 1);

                                    for(int skuIndex = 1; skuIndex < defaultList.size(); ++skuIndex) {
                                       additionalSkus.add(((SkuDetails)defaultList.get(skuIndex)).b.optString("productId"));
                                       additionalSkuTypes.add(((SkuDetails)defaultList.get(skuIndex)).a());
                                    }

                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                 }
                              } else {
                                 ArrayList<String> additionalProductIds = new ArrayList<>(defaultList_.size() - 1);
                                 ArrayList<String> additionalProductTypes = new ArrayList<>(defaultList_.size() - 1);
                                 ArrayList<String> productDetailsTokens = new ArrayList<>();
                                 ArrayList<String> offerTokenList = new ArrayList<>();
                                 ArrayList<String> serializedDocIds = new ArrayList<>();
                                 if (defaultList_.size() > 0) {
                                    android.support.v4.media.d.C(defaultList_.get(0));
                                    throw null;
                                 }

                                 bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokenList);
                                 if (!productDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", productDetailsTokens);
                                 }

                                 if (!serializedDocIds.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                 }

                                 if (!additionalProductIds.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalProductIds);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalProductTypes);
                                 }
                              }

                              // This check runs after the bundle is built, because only then is it
                              // known whether SKU_OFFER_ID_TOKEN_LIST was added, and sending it
                              // requires client.n.
                              if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.n) {
                                 result = u0.n_2.o;
                                 client.f.y(lc.a0_2.E(21, 2, result));
                                 client.c(result);
                                 break billingFlow;
                              }

                              int hasPackageName;
                              // hasPackageName feeds the request-code choice further down.
                              if (!TextUtils.isEmpty(defaultSkuDetails.b.optString("packageName"))) {
                                 bundle.putString("skuPackageName", defaultSkuDetails.b.optString("packageName"));
                                 hasPackageName = 1;
                              } else {
                                 hasPackageName = 0;
                              }

                              if (!TextUtils.isEmpty(null)) {
                                 bundle.putString("accountName", null);
                              }

                              // A PROXY_PACKAGE extra on the launching intent is forwarded
                              // together with its installed versionName, or with "package not
                              // found" when the package manager cannot resolve it; a null intent
                              // is only logged.
                              Intent activityIntent = removeAdsActivity.getIntent();
                              if (activityIntent == null) {
                                 zzb.zzj("BillingClient", "Activity's intent is null.");
                              } else {
                                 String intentProxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                 if (!TextUtils.isEmpty(intentProxyPackage)) {
                                    bundle.putString("proxyPackage", intentProxyPackage);

                                    try {
                                       String proxyPackageVersion = client.e.getPackageManager().getPackageInfo(intentProxyPackage, 0).versionName;
                                       bundle.putString("proxyPackageVersion", proxyPackageVersion);
                                    } catch (PackageManager.NameNotFoundException notFound) {
                                       bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                 }
                              }

                              // The first matching capability sets the code: ProductDetails with
                              // client.q gives 17, a packaged SKU with client.o gives 15, client.l
                              // gives 9, and anything else gives 6. For example, one SKU with a
                              // packageName and client.o true gives 15.
                              int requestCode;
                              if (client.q && !defaultList_.isEmpty()) {
                                 requestCode = 17;
                              } else if (client.o && hasPackageName != 0) {
                                 requestCode = 15;
                              } else if (client.l) {
                                 requestCode = 9;
                              } else {
                                 requestCode = 6;
                              }

                              activity2 = removeAdsActivity;
                              // The request goes through client.f with a 5000 ms argument and
                              // client.c, and the returned future is then awaited with its own
                              // 5000 ms limit.
                              serviceFuture = client.f(
                                    new u0.u_2(client, requestCode, skuId, skuType, params, bundle), 5000L, null, client.c
                              );
                           } else {
                              activity2 = removeAdsActivity;
                              serviceFuture = client.f(
                                    new u0.t_2(client, skuId, skuType, 1), 5000L, null, client.c
                              );
                           }

                           launched: {
                              Exception timeoutException;
                              try {
                                 // A non-zero response code becomes a result carrying that code
                                 // and the debug message, reported with code 3; a zero code means
                                 // the bundle's BUY_INTENT is used to start the flow.
                                 Bundle resultBundle = (Bundle)serviceFuture.get(5000L, TimeUnit.MILLISECONDS);
                                 int responseCode = zzb.zzb(resultBundle, "BillingClient");
                                 String debugMessage = zzb.zzf(resultBundle, "BillingClient");
                                 if (responseCode != 0) {
                                    zzb.zzj("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    r8.e_2 resultBuilder = u0.g_2.a();
                                    resultBuilder.a = responseCode;
                                    resultBuilder.b = debugMessage;
                                    result = resultBuilder.a();
                                    client.f.y(lc.a0_2.E(3, 2, result));
                                    client.c(result);
                                    break billingFlow;
                                 }

                                 // The PendingIntent is passed to ProxyBillingActivity as an
                                 // extra, and the activity is started from the RemoveAdsActivity.
                                 Intent intent = new Intent(activity2, ProxyBillingActivity.class);
                                 intent.putExtra("BUY_INTENT", (PendingIntent)resultBundle.getParcelable("BUY_INTENT"));
                                 safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity2, intent);
                                 break launched;
                              } catch (TimeoutException timeout) {
                                 timeoutException = timeout;
                              } catch (CancellationException cancellation) {
                                 timeoutException = cancellation;
                              } catch (Exception exception) {
                                 zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                 result = u0.n_2.k;
                                 client.f.y(lc.a0_2.E(5, 2, result));
                                 client.c(result);
                                 break billingFlow;
                              }

                              zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                              result = u0.n_2.l;
                              client.f.y(lc.a0_2.E(4, 2, result));
                              client.c(result);
                              break billingFlow;
                           }

                           // Reached only through break launched, that is, after
                           // ProxyBillingActivity has been started.
                           result = u0.n_2.j;
                        }
                     }
                  }
               } else {
                  result = null;
               }
            }

            // Success needs a non-null result whose code is 0; anything else, including the
            // null-client case, is logged with the result's message or null.
            boolean succeeded = result != null && result.a == 0;
            if (!succeeded) {
               String paramStr = result != null ? result.b : null;
               Logger2.c(androidx.compose.foundation.text.a_2.A("Billing failed: + ", paramStr));
            }

            // Every branch returns nb.d0_2.a as the Function0 result.
            return nb.d0_2.a;
         }
         case 1: {
            // Case 1 takes the VideoSavedActivity as payload and the Dialog as owner, and hands
            // both on to the completion listener.
            VideoSavedActivity videoSavedActivity = (VideoSavedActivity)this.payload;
            Dialog dialog = (Dialog)this.owner;
            Task task = null;
            ReviewManager reviewManager = videoSavedActivity.reviewManager;
            if (reviewManager != null) {
               // The review manager binds to the Play Store's review service; without it the task fails.
               task = reviewManager.requestReviewFlow();
            }

            // Without a review manager nothing is requested and no listener is attached.
            if (task != null) {
               task.addOnCompleteListener(new PlayCoreCompleteListener(videoSavedActivity, dialog));
            }

            return nb.d0_2.a;
         }
         case 2: {
            // Case 2 opens MainActivity once overlay permission is granted. Otherwise it launches
            // this package's overlay-permission settings through the result launcher and passes a
            // StartSliderCoroutine to eb.a_2.l0 with the activity's lifecycle scope.
            EulaActivity activity = (EulaActivity)this.payload;
            ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher)this.owner;
            if (Settings.canDrawOverlays(activity)) {
               safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, new Intent(activity, MainActivity.class));
            } else {
               launcher.launch(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())));
               eb.a_2.l0(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new StartSliderCoroutine(activity, null), 3);
            }

            return nb.d0_2.a;
         }
         case 3: {
            // Case 3 toggles the overlay's close button, where visibility 8 is View.GONE. A hidden
            // button is shown and a HideViewTask is queued for 5000 ms later, while a visible
            // button is hidden at once.
            AbstractOverlayBinding binding = (AbstractOverlayBinding)this.payload;
            ScreenRecorderService service = (ScreenRecorderService)this.owner;
            int defaultFlag = ScreenRecorderService.DEFAULT_FLAG;
            View ivClose = binding.ivClose;
            eb.a_2.C(ivClose, "ivClose");
            boolean closeGone = ivClose.getVisibility() == 8;
            ImageView imageClose = binding.ivClose;
            if (closeGone) {
               service.setViewsVisible(true, imageClose);
               // Each show posts a fresh delayed task on the main looper; nothing here removes
               // tasks posted by earlier shows.
               Handler handler = new Handler(Looper.getMainLooper());
               handler.postDelayed(new HideViewTask(imageClose, service, null, null, 7), 5000L);
            } else {
               service.setViewsVisible(false, imageClose);
            }

            return nb.d0_2.a;
         }
         default: {
            // Any caseId other than 0 to 3 lands here: it does the same for the image overlay but
            // toggles the expand button along with close, and builds HideViewTask with both views
            // and 8 as its last argument.
            AbstractImageOverlayBinding imageBinding = (AbstractImageOverlayBinding)this.payload;
            ScreenRecorderService imageService = (ScreenRecorderService)this.owner;
            View imageIvClose = imageBinding.ivClose;
            eb.a_2.C(imageIvClose, "ivClose");
            boolean imageCloseGone = imageIvClose.getVisibility() == 8;
            ImageView imageExpand = imageBinding.ivExpand;
            ImageView imageClose2 = imageBinding.ivClose;
            if (imageCloseGone) {
               imageService.setViewsVisible(true, imageClose2, imageExpand);
               Handler imageHandler = new Handler(Looper.getMainLooper());
               imageHandler.postDelayed(new HideViewTask(imageClose2, imageService, imageExpand, null, 8), 5000L);
            } else {
               imageService.setViewsVisible(false, imageClose2, imageExpand);
            }

            return nb.d0_2.a;
         }
      }
   }

   /**
    * Logs the call, then starts the activity only when the intent is non-null; a null intent
    * returns without any effect.
    */
   public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity var0, Intent var1) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
      if (var1 == null) {
         return;
      }
      var0.startActivity(var1);
   }

   /**
    * Context variant of the same guard, used by case 2 to open MainActivity.
    */
   public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context var0, Intent var1) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if (var1 == null) {
         return;
      }
      var0.startActivity(var1);
   }
}
