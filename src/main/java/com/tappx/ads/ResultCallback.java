/*
 * Receives a request's response, casts it to ReportData and hands it to the owning delegate. A
 * response of any other type throws ClassCastException.
 */
package com.tappx.ads;

public final class ResultCallback implements RequestQueue.ResponseListener {
  public final ResponseDelegate owner;

  public ResultCallback(ResponseDelegate owner) {
    this.owner = owner;
  }

  @Override
  public final void onResponse(Object response) {
    ResponseDelegate responseDelegate = owner;
    ReportData reportData = (ReportData) response;
    responseDelegate.handleResult(reportData);
  }
}
