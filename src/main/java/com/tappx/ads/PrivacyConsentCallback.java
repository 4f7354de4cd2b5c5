/*
 * Editor callback that records a privacy outcome in the ReferenceTracker's shared preferences and
 * then tells a ConsentListener. set() and abort() write the preferences before notifying the
 * listener. commit() writes nothing and reports onError.
 */
package com.tappx.ads;

public final class PrivacyConsentCallback implements Editor {
    public final ReferenceTracker owner;
    public final ReferenceTracker.ConsentListener listener;

    public PrivacyConsentCallback(ReferenceTracker privacyManager, ReferenceTracker.ConsentListener callbackHolder) {
        this.owner = privacyManager;
        this.listener = callbackHolder;
    }

    @Override
    public final void set(String consentString, String customPurposesDeclarationUrl) {
        ReferenceTracker privacyManager = this.owner;
        ReferenceTracker.ConsentListener callbackHolder = this.listener;
        // The ternary always yields 1, since Boolean.valueOf never returns null. The consent
        // string is stored alongside it, and apply() writes asynchronously.
        ReferenceTracker.getPreferences(privacyManager).preferences.edit().putInt("tappx_privacy_applies", Boolean.valueOf(true) == null ? 0 : 1).putString("tappx_privacy_consent_html", consentString).apply();
        callbackHolder.onPrivacyApplies(consentString, customPurposesDeclarationUrl);
    }

    @Override
    public final void abort() {
        ReferenceTracker privacyManager = this.owner;
        ReferenceTracker.ConsentListener callbackHolder = this.listener;
        // Here the stored flag is always -1, and writing null removes the stored consent string.
        ReferenceTracker.getPreferences(privacyManager).preferences.edit().putInt("tappx_privacy_applies", Boolean.FALSE == null ? 0 : -1).putString("tappx_privacy_consent_html", null).apply();
        callbackHolder.onPrivacyNotApplies();
    }

    @Override
    public final void commit() {
        this.listener.onError();
    }
}
