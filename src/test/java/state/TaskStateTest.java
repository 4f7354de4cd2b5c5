/*
 * Two checks of TaskState run with one background thread each. In the first, the test thread
 * blocks in waitForState, and the wait ends either when the other thread sets the target state or
 * when reportError moves the state to 0. In the second, setError keeps the state, a copy made with
 * the copy constructor gets no error, and takeInfo hands the error over and clears it.
 */
package state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import result.CodeResult;

/** The state handshake the recording sources and their worker threads rest on. */
public class TaskStateTest {
    @Test
    public void waitReturnsWhenAWorkerReachesTheStateOrFallsIdle() throws Exception {
        TaskState state = new TaskState(1, null);
        new Thread(() -> {
            sleep();
            state.setState(2);
        }).start();
        assertEquals(2, state.waitForState(2));

        state.setState(1);
        new Thread(() -> {
            sleep();
            state.reportError(0, new CodeResult(62, 0));
        }).start();
        // reportError set the state to 0, so the wait ends with 0 instead of waiting on for 2.
        assertEquals(0, state.waitForState(2));
        assertEquals("error 62.0", state.result().message);
    }

    @Test
    public void setErrorKeepsTheStateAndCopyFromDropsTheError() {
        TaskState state = new TaskState(3, null);
        state.setError(new CodeResult(65, new IllegalStateException("surface")));
        assertEquals(3, state.getState());
        TaskState copy = new TaskState(state);
        assertEquals(3, copy.getState());
        assertNull(copy.result());
        // takeInfo returns the stored result and empties it, as the null from getResult afterwards
        // shows.
        assertEquals("error 65: surface", state.takeInfo().message);
        assertNull(state.getResult());
    }

    /**
     * The 50 ms pause usually lets the test thread block in waitForState before the change
     * arrives, though this ordering is not enforced.
     */
    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException ignored) {
        }
    }
}
