/*
 * Runs an install referrer check whose state persists across restarts and whose retries back off.
 * An intent (through onIntent or runHandleIntent) becomes a ConsentRequest in evaluateBundle, and
 * evaluate gates it on connectivity and stored status before startConsent either replays a stored
 * referrer in the background or attaches the listener to the dialog. A NamedValue coming back
 * through handleResponse is turned into a tracking URL, resolved, and for non-initial requests
 * validated in processReferrer, which stores success or schedules a retry. Status, retry count and
 * a pending URL live in SharedPreferences, and the busy flag stops a second attempt from starting
 * while one is in flight.
 */
package com.tappx.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import receiver.InstallReferrerReceiver;

public class ConsentController implements ActivityCallback {

    /**
     * Backoff grows from this 30 s base and is capped at MAX_BACKOFF_MS; see computeBackoff for
     * worked values.
     */
    private static final long BASE_BACKOFF_MS = TimeUnit.SECONDS.toMillis(30);
    private static final long MAX_BACKOFF_MS = TimeUnit.HOURS.toMillis(1);
    private final SharedPreferences prefs;
    private final NetworkChecker networkChecker;
    private final ConsentDialog dialog;
    private final ReferrerUrlBuilder referrerUrlBuilder;
    private final ResponseValidator responseValidator;
    private final TrackingUrlResolver urlResolver;
    private final Clock clock;
    private final Context appContext;
    /**
     * Built with this controller and registered in the constructor for the referrer action.
     */
    private final BroadcastReceiver referrerReceiver = new InstallReferrerReceiver(this, 7);
    @NonNull
    private volatile ConsentRequest request = new ConsentRequest();
    /**
     * Persisted status: -1 when nothing is stored, 1 after validation succeeds, 2 when no URL
     * could be built or retries pass ten, and 3 after a resolved URL is saved for validation.
     */
    private int installStatus;
    private int retryCount;
    /**
     * Earliest clock.now() value at which startConsent may engage the dialog again. It is held
     * only in memory, so it is 0 after each restart and the first unforced attempt is not delayed.
     */
    private long nextAttemptTime;
    /**
     * Set while the dialog or a background validation is running. It is cleared in
     * processReferrer's finally block, or on the handleResponse paths that end without validating.
     */
    private volatile boolean busy;
    private ConsentDialog.ConsentDialogListener listener = new ConsentListener(this);

    public ConsentController(Context context, NetworkChecker networkChecker, ConsentDialog dialog,
                             SharedPreferences prefs, ReferrerUrlBuilder referrerUrlBuilder,
                             ResponseValidator responseValidator, Clock clock,
                             TrackingUrlResolver urlResolver) {
        this.appContext = context.getApplicationContext();
        this.networkChecker = networkChecker;
        this.dialog = dialog;
        this.prefs = prefs;
        this.referrerUrlBuilder = referrerUrlBuilder;
        this.responseValidator = responseValidator;
        this.clock = clock;
        this.urlResolver = urlResolver;

        // Stored status and retry count are loaded before the receiver is registered, so later
        // callbacks work from the persisted values.
        loadInstallStatus();
        loadRetryCount();
        registerReceiver(context);
    }

    /**
     * Static entry points that forward to private methods, for code that holds a controller
     * reference but cannot reach those members directly.
     */
    public static void runReferrerCheck(ConsentController controller, String value) {
        controller.processReferrer(value);
    }

    public static void runScheduleRetry(ConsentController controller) {
        controller.scheduleRetry();
    }

    public static void onReferrerResponse(ConsentController controller, NamedValue namedValue) {
        controller.handleResponseAsync(namedValue);
    }

    public static void runHandleResponse(ConsentController controller, NamedValue namedValue) {
        controller.handleResponse(namedValue);
    }

    public static ConsentRequest getRequest(ConsentController controller) {
        return controller.request;
    }

    public static void runHandleIntent(ConsentController controller, Intent intent) {
        controller.handleIntent(intent);
    }

    @Override
    public void onClose() {
        // Closing starts a new default request, which passes through the same connectivity and
        // status gates as an intent-driven one.
        evaluate(new ConsentRequest());
    }

    @Override
    public void onIntent(Intent intent) {
        handleIntent(intent);
    }

    /**
     * Offline requests are dropped. Unless forced, a request continues only while the stored
     * status is -1 or 3; for example, after a success stores 1, a later unforced intent logs that
     * status and returns here.
     */
    private void evaluate(ConsentRequest consentRequest) {
        if (!networkChecker.isConnected()) {
            if (consentRequest.verbose) {
                logDebug(Base64Utils.decode(
                        "osxZBo0+72mDtxL8Km08Kczn14GlT5MjY4EpN798huNF1x3z3PB4kcXYzS3AGG59"));
            }
            return;
        }
        if (!consentRequest.force) {
            // Only an unknown (-1) or retry (3) status allows a new attempt
            if (installStatus != -1 && installStatus != 3) {
                if (consentRequest.verbose) {
                    logDebug(Base64Utils.decode(
                            "7jL2tEMvXww3RysMqk/MgmEgnZBtn/UbD6GJoKr3R22JpAGF1Cyr5zyQQSCDM8BE"),
                            describeStatus(installStatus));
                }
                return;
            }
        }

        startConsent(consentRequest);
    }

    /**
     * Registration goes on the application context, so the receiver is tied to the process rather
     * than to the passed context.
     */
    private void registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter("com.tappx.INSTALL_REFERRER");
        // Not exported from API 33, where the flag exists: other apps cannot send this broadcast.
        if (Build.VERSION.SDK_INT >= 33) {
            context.getApplicationContext().registerReceiver(referrerReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(referrerReceiver, filter);
        }
    }

    /**
     * A request that arrives while busy is ignored. An unforced request first replays a referrer
     * left in preferences. Otherwise the dialog is engaged only once nextAttemptTime has passed,
     * or at once when the request is forced.
     */
    private void startConsent(ConsentRequest consentRequest) {
        if (busy) {
            if (consentRequest.verbose) {
                logDebug(Base64Utils.decode(
                        "YZZwHqPzK+iXOZdPmstFuKdACjUycywvmZgbZoLTMKXSBOsvwTWkbsOEsgNWJ/CHmxWca6QOdHjjxLzZf0FrBA"));
            }
            return;
        }
        if (!consentRequest.force && tryStoredReferrer()) {
            return;
        }
        if (nextAttemptTime <= clock.now() || consentRequest.force) {
            if (consentRequest.verbose) {
                logDebug(Base64Utils.decode(
                        "pbvRRAWIkE2ZQhgyx14rGevod4pc6oj936XUTnVUJiZOGWOWonnwEJo6ZHkVx/gj"));
            }
            // The request is replaced before busy is set and the listener attached, because
            // handleResponse reads its referrer, initial and verbose flags.
            request = consentRequest;
            setBusy(true);
            dialog.setListener(listener);
        }
    }

    /**
     * Maps a status to a log label; any value other than 1, 2 or 3, such as -1, gets the default
     * label.
     */
    private String describeStatus(int installStatus) {
        switch (installStatus) {
            case 1:
                return Base64Utils.decode("x/13GtLnR2rGdcPLSIvzdQ");
            case 2:
                return Base64Utils.decode("PaOr5fIJY6GfJTZPpOTvPA");
            case 3:
                return Base64Utils.decode("mbbKOpkCuwnL+WWOhMxYZQ");
            default:
                return Base64Utils.decode("h09caT7xP+c0jPEpDLxb3Q");
        }
    }

    private void loadRetryCount() {
        retryCount = prefs.getInt("tappx_ircrs_R0fodKLq5fc9QRuoRQ2A", 0);
    }

    private void loadInstallStatus() {
        installStatus = prefs.getInt("tappx_ircrs_6JWOwImDjcHdgisDZRu6", -1);
    }

    // Exponential backoff, capped at one hour
    private long computeBackoff() {
        // Worked values: retryCount 1 gives 1*2*30 s = 60 s, 2 gives 2*4*30 s = 240 s, 4 gives
        // 1920 s, and 5 gives 4800 s, which is capped to 3600 s. A count of 0 yields 0.
        return Math.min(retryCount * (long) Math.pow(2.0, retryCount) * BASE_BACKOFF_MS, MAX_BACKOFF_MS);
    }

    /**
     * When a resolved URL from an earlier attempt is still stored, validation reruns on the
     * background executor. busy stays set until processReferrer's finally block clears it.
     */
    private boolean tryStoredReferrer() {
        String referrer = readStoredReferrer();
        if (referrer != null) {
            setBusy(true);
            BackgroundExecutor.execute(() -> processReferrer(referrer));
            return true;
        }
        return false;
    }

    private String readStoredReferrer() {
        return prefs.getString("tappx_ircrs_M9WaBS95oJeIBEPuVXGo", null);
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /**
     * Persists the count. Once it passes 10, on the eleventh increment, status 2 is stored and
     * evaluate rejects later unforced requests.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        prefs.edit().putInt("tappx_ircrs_R0fodKLq5fc9QRuoRQ2A", retryCount).apply();
        if (retryCount > 10) {
            setInstallStatus(2);
        }
    }

    public void setInstallStatus(int installStatus) {
        // Forced requests never change the stored status, so a forced run neither locks out nor
        // reopens normal attempts.
        if (request.force) {
            return;
        }
        this.installStatus = installStatus;
        prefs.edit().putInt("tappx_ircrs_6JWOwImDjcHdgisDZRu6", installStatus).apply();
    }

    /**
     * The request's own referrer, when present, replaces the received value before a tracking URL
     * is built. Non-initial requests save the resolved URL, store status 3 and validate it at
     * once. Initial requests only log the request URL and clear busy. A null URL stores status 2.
     */
    private void handleResponse(NamedValue namedValue) {
        if (request.referrer != null) {
            if (request.verbose) {
                logDebug(Base64Utils.decode(
                        "EZLZ4UKD0TMpdf9tP/FRCSQ/ECepU+fmbXImxyJWCVk"), namedValue.getValue());
            }
            namedValue.setValue(request.referrer);
        }
        if (request.verbose) {
            logDebug(Base64Utils.decode("EZLZ4UKD0TMpdf9tP/FRCSQ/ECepU+fmbXImxyJWCVk"), namedValue.getValue());
        }
        String trackingUrl = referrerUrlBuilder.buildUrl(namedValue, !request.initial);
        if (trackingUrl != null) {
            String resolvedUrl = urlResolver.resolve(trackingUrl);
            if (request.verbose) {
                logDebug("TI= %s", trackingUrl);
            }
            if (request.verbose) {
                logDebug(Base64Utils.decode("66Ojf8vZhSe32KOIGBnpPg"), resolvedUrl);
            }
            if (!request.initial) {
                // Saving before validation lets tryStoredReferrer retry this URL after a failure
                // or restart; processReferrer clears it on success.
                saveReferrer(resolvedUrl);
                setInstallStatus(3);
                processReferrer(resolvedUrl);
            } else {
                logDebug("%s", responseValidator.buildRequestUrl(resolvedUrl));
                setBusy(false);
            }
        } else {
            if (request.verbose) {
                logDebug(Base64Utils.decode(
                        "IovS9pnQQHZKiKjE1j/4djsofx8XTeWYuY1gzVfwMkftuIcfvRX4w9vVlmxVJ4fe"));
            }
            setInstallStatus(2);
            setBusy(false);
        }
    }

    /**
     * Moves handleResponse off the calling thread onto the background executor.
     */
    private void handleResponseAsync(NamedValue namedValue) {
        BackgroundExecutor.execute(() -> handleResponse(namedValue));
    }

    private void saveReferrer(String value) {
        prefs.edit().putString("tappx_ircrs_M9WaBS95oJeIBEPuVXGo", value).apply();
    }

    /**
     * On success, clears the stored referrer and stores status 1. A false result or any exception
     * schedules a retry unless the request is forced. busy is cleared in finally on every path.
     */
    private void processReferrer(String value) {
        try {
            if (request.verbose) {
                logDebug(Base64Utils.decode("gWEH5FIh2K7Pn+qOKOAQ4a4ga69QD2nWtgNQRMIT2ak"), value);
            }
            if (responseValidator.validate(value)) {
                saveReferrer(null);
                if (request.verbose) {
                    logDebug(Base64Utils.decode("kIALIU87H8md0wl4Dysn24+/SRsbia9On1o8rKr/ZIo"));
                }
                setInstallStatus(1);
            } else {
                if (request.verbose) {
                    logDebug(Base64Utils.decode("kIALIU87H8md0wl4Dysn22Qe8t0bfiR0AtU8PIYh/F8"));
                }
                if (!request.force) {
                    scheduleRetry();
                }
            }
        } catch (Exception e) {
            if (request.verbose) {
                logDebug(Base64Utils.decode(
                        "PNnwozv4VgkEwm4o29CzKHjyGCuvz/B4DIeKPU38ay84WQChU/DuBxq3SMtCtD5i"));
            }
            if (request.verbose) {
                e.printStackTrace();
            }
            if (!request.force) {
                scheduleRetry();
            }
        } finally {
            setBusy(false);
        }
    }

    private void scheduleRetry() {
        setRetryCount(retryCount + 1);
        // The count is bumped first so the backoff uses the new value; the first failure therefore
        // waits 60 s.
        nextAttemptTime = clock.now() + computeBackoff();
    }

    private void handleIntent(Intent intent) {
        // An optional ilp extra is logged as is, before the action.
        if (intent.hasExtra("ilp")) {
            Logger2.log(intent.getStringExtra("ilp"));
        }
        logDebug(Base64Utils.decode("ZHwm/p55eKyr6hgCQiqByA"), intent.getAction());
        evaluateBundle(intent.getExtras());
    }

    private void evaluateBundle(Bundle bundle) {
        logDebug(Base64Utils.decode(
                "KfpAMXqgMZQvjBkO+O35Y/pOL13yT9Hg1IHmnRX7hBXG8TEU97ObwLOTdV2qxr8R"),
                describeStatus(installStatus), String.valueOf(retryCount));
        // Intent-driven requests are always initial and verbose. An f key forces the request
        // whatever its value, and a referrer string overrides the value delivered later.
        ConsentRequest consentRequest = new ConsentRequest();
        consentRequest.initial = true;
        consentRequest.verbose = true;
        if (bundle != null) {
            consentRequest.force = bundle.containsKey("f");
            if (bundle.containsKey("referrer")) {
                consentRequest.referrer = bundle.getString("referrer");
            }
        }
        evaluate(consentRequest);
    }

    /**
     * Formats with Locale.US and prefixes the package name. Formatting errors are caught and
     * printed rather than thrown, so a bad pattern never breaks the caller.
     */
    private void logDebug(String text, Object... args) {
        try {
            Logger2.log(
                    "[" + appContext.getPackageName() + "] TI: " + String.format(Locale.US, text, args));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
