// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
package com.google.android.gms.internal.play_billing;

public class LogEventBuilder {
    private int eventType;

    public LogEventBuilder setEventType(int eventType) {
        this.eventType = eventType;
        return this;
    }

    public Object build() {
        return new LogEvent(eventType, 0, eventType, 0);
    }
}
