// Stand-in for the viewability (Open Measurement) SDK's ad session state, which is not served: whether the
// session has started or finished, and the configuration it was made with. The session itself (x8.k_2, as
// AdSessionController names it) keeps the two flags.
package ads;

public abstract class AdSessionState {
    public Configuration configuration = new Configuration();

    public abstract boolean getStarted();

    public abstract boolean getFinished();

    public static class Configuration {
        public boolean nativeImpressionOwner;

        public boolean isNativeImpressionOwner() {
            return nativeImpressionOwner;
        }
    }
}
