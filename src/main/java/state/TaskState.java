/*
 * Tracks an integer task state plus an optional ResultInfo. The state is guarded by the object's
 * monitor so waitForState can block until setState changes it, while info is read and written
 * without locking. Each store and each read of info goes through new ResultInfo(...). takeInfo
 * also clears info; copyInfo, getResult and result leave it in place.
 */
package state;

import result.ResultInfo;
import app.util.TaskStates;

/**
 * State 0 is idle, 1 preparing, 2 ready, 3 running and 4 stopping; every setState wakes the threads
 * in waitForState.
 */
public final class TaskState {
    public int state;
    public ResultInfo info;
    
    /**
     * Starts idle with no info, then takes only the state of from; a null from leaves it idle, and
     * from's info is never carried over.
     */
    public TaskState(TaskState from) {
        this.info = null;
        this.state = 0;
        this.copyFrom(from);
    }

    /**
     * Returns a ResultInfo built from the stored one, or null, and clears the field, so a second
     * call in a row returns null.
     */
    public ResultInfo takeInfo() {
        ResultInfo info = null;
        if (this.info != null) info = new ResultInfo(this.info);
        this.info = null;
        return info;
    }
    
    public ResultInfo copyInfo() {
        return this.info == null ? null : new ResultInfo(this.info);
    }

    /**
     * The state is set, waking any waiters, before the info is stored; the info also passes
     * through the ResultInfo constructor twice, here and in setInfo.
     */
    public void setStateWithInfo(int state, ResultInfo info) {
        setState(state);
        setInfo(new ResultInfo(info));
    }
    
    /**
     * Copies only the state, through setState so waiters are notified; the stored info is cleared,
     * and a null argument changes nothing.
     */
    public void copyFrom(TaskState TS) {
        if (TS != null) {
            this.info = null;
            setState(TS.getState());
        }
    }
    
    public void setInfo(ResultInfo info) {
        this.info = new ResultInfo(info);
    }

    public synchronized void setState(int state) {
        this.state = state;
        notifyAll();
    }

    public synchronized int getState() {
        return state;
    }
    public synchronized boolean isIdle() {
        return state == 0;
    }
    public synchronized boolean isReady() {
        return state == 2;
    } 
    public synchronized boolean isCancelled() {
        return state == 3;
    }
    public synchronized boolean isRunning() {
        return state == 3;
    }

    /** The failure stored last (a copy), or null. */
    public ResultInfo getResult() {
        return copyInfo();
    }

    public ResultInfo result() {
        return copyInfo();
    }

    /** Stores the failure; the state is left as it is. */
    public void setError(ResultInfo info) {
        setInfo(info);
    }

    /**
     * Unlike setStateWithInfo, the info is stored before the state changes, so a thread woken by
     * setState finds the new info already in place.
     */
    public void reportError(int state, ResultInfo info) {
        setInfo(info);
        setState(state);
    }
    // Waits until the given state or idle is reached; a wait for idle gives up
    // after repeated timeouts in state 4 and forces the state.
    public synchronized int waitForState(int state) {
        boolean abort = false;
        int timeouts = 0;
        int currentState;
        // The loop also ends on state 0, so a wait for any other state returns 0 early if the task
        // goes idle.
        while( (currentState = this.state) != state && currentState != 0) {
            try {
                // wait releases the monitor and returns on notifyAll, after 5000 ms, or
                // spuriously; wakes in states other than 4 are not counted.
                wait(5000L);
                if (state != 0 || this.state != 4) {
                    continue;
                }
                // Waiting for 0 while the state stays 4: the first three wakes raise timeouts to
                // 1, 2 and 3, and the fourth sets abort, about 20 s if no notify arrives.
                if (timeouts <= 2) {
                    timeouts++;
                    continue;
                }
                abort = true;
            }
            catch (InterruptedException e) {
                // An interrupt is swallowed and the wait resumes, with the thread's interrupt flag
                // left cleared.
                continue;
            }
            break;
        }
        if (abort) {
            // The forced value is written to the field directly, not through setState, so no
            // notifyAll is sent.
            this.state = state;
        }
        return this.state;
    }
    @Override
    public final String toString() {
        StringBuffer buf = new StringBuffer();
        // The label is followed by the text TaskStates.stateName gives for the current state;
        // info, when present, goes on the next line.
        buf.append("state                     : ".concat(TaskStates.stateName(state)));
        if (this.info != null) {
            buf.append("\n" + this.info.toString());
        }
        return buf.toString();
    }

    /**
     * A non-null info is stored as a new ResultInfo built from it; null leaves the field empty.
     */
    public TaskState(int state, ResultInfo info) {
        this.state = state;
        if (info != null) {
            this.info = new ResultInfo(info);
        } else {
            this.info = null;
        }
    }
}
