// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// A billing log event under its shortened name.
package com.google.android.gms.internal.play_billing;

public class zzfz {
}
