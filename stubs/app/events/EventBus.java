package app.events;

// The event bus as the code names it app.events.EventBus: hands on to greenrobot EventBus's default bus.
public final class EventBus {
    private EventBus() {
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }
}
