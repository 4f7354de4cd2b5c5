// Stand-in for the analytics SDK's logging-behaviour enum under its shortened name (not rebuilt):
// only the two behaviours the code logs under.
package com.facebook;

public enum e0_2 {
    DEVELOPER_ERRORS,
    APP_EVENTS
}
