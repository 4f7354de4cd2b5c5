// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// A billing log event: what was tried (operation), why it failed (reason) and the response code.
package com.google.android.gms.internal.play_billing;

public class LogEvent extends zzfz {
    public final int eventType;
    public final int reason;
    public final int operation;
    public final int responseCode;

    public LogEvent(int eventType, int reason, int operation, int responseCode) {
        this.eventType = eventType;
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
    }

    public static LogEventBuilder newBuilder() {
        return new LogEventBuilder();
    }

    /** A failure event: the reason, the operation and the result it gave. */
    public static LogEvent failure(int reason, int operation, u0.g_2 result) {
        return new LogEvent(0, reason, operation, result == null ? 0 : result.a);
    }

    @Override
    public String toString() {
        return "LogEvent{type=" + eventType + ", reason=" + reason + ", operation=" + operation
                + ", responseCode=" + responseCode + "}";
    }
}
