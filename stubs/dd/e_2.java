package dd;

import org.greenrobot.eventbus.EventBus;

/**
 * The EventBus default instance under its shrunk name: b() is getDefault(); f post, j register, l unregister,
 * e isRegistered, each handed on to the real bus.
 */
public final class e_2 {
    private static final e_2 DEFAULT = new e_2();

    public static e_2 b() {
        return DEFAULT;
    }

    public void f(Object event) {
        EventBus.getDefault().post(event);
    }

    public void j(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void l(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public boolean e(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }
}
