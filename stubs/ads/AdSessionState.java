// Stand-in for the viewability (Open Measurement) SDK's ad session state, which is not served:
// whether the session has started or finished, and the configuration it was made with.
package ads;

public class AdSessionState {
    public boolean started;
    public boolean finished;
    public Configuration configuration = new Configuration();

    public static class Configuration {
        public boolean nativeImpressionOwner;

        public boolean isNativeImpressionOwner() {
            return nativeImpressionOwner;
        }
    }
}
