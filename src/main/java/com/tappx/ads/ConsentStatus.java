/*
 * Records who decided consent and how: a developer or user grant or denial, or no answer yet.
 * MISSING_ANSWER returns false from all three predicates, so it counts as neither granted, denied
 * nor a user decision.
 */
package com.tappx.ads;

public enum ConsentStatus {
    GRANTED_DEVELOPER,
    DENIED_DEVELOPER,
    GRANTED_USER,
    DENIED_USER,
    MISSING_ANSWER;

    public boolean isDenied() {
        switch (this) {
            case DENIED_DEVELOPER:
            case DENIED_USER:
                return true;
            default:
                return false;
        }
    }

    public boolean isUserDecision() {
        switch (this) {
            case GRANTED_USER:
            case DENIED_USER:
                return true;
            default:
                return false;
        }
    }

    public boolean isGranted() {
        switch (this) {
            case GRANTED_DEVELOPER:
            case GRANTED_USER:
                return true;
            default:
                return false;
        }
    }
}
