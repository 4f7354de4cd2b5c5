package providers;

/** Stand-in for dagger's DoubleCheck: of() wraps a provider so that it creates its object once. */
public final class Providers {
    private Providers() {
    }

    public static <T> Provider<T> of(Provider<T> delegate) {
        return new Provider<T>() {
            private volatile Object instance;

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                if (instance == null) {
                    synchronized (this) {
                        if (instance == null) {
                            instance = delegate.get();
                        }
                    }
                }
                return (T) instance;
            }
        };
    }
}
