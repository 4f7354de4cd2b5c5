// Stand-in for the viewability (Open Measurement) SDK's video position under its shortened name (not served).
package y8;

public enum c_2 {
    STANDALONE
}
