// Stand-in for the Tappx ad SDK's MraidLogFilter (not in the tree), written from its callers.
package com.tappx.ads;

import java.util.logging.Filter;
import java.util.logging.LogRecord;

/** Lets through the MRAID logger's own records only. */
public class MraidLogFilter implements Filter {
    @Override
    public boolean isLoggable(LogRecord record) {
        return "com.tappx.mraid".equals(record.getLoggerName());
    }
}
