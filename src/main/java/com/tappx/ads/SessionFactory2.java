/*
 * A Service whose constructor accepts a request scheduler and session data and keeps neither.
 */
package com.tappx.ads;

import androidx.annotation.NonNull;

public class SessionFactory2 implements Service {

  public SessionFactory2(@NonNull RequestScheduler requestDispatcher,
                         @NonNull SessionData sessionData) {
  }

}
