// Stand-in for the viewability (Open Measurement) SDK's partner (not served), written from SdkInitializer.
package app.partner;

/** The SDK as a viewability partner: its version. */
public final class PartnerInfo {
    private final String version;

    public PartnerInfo(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
