package callback;

import result.ResultInfo;

/** Receives the failure a recording source reports while it runs. */
public interface ResultCallback {
    void onResult(ResultInfo result);
}
