/*
 * Checks a placement id against a remote endpoint. The id is appended to a decoded base URL, that
 * URL is fetched as a bundle, and the id is valid only when the bundle's "HTML" text, trimmed, is
 * exactly "1".
 */
package com.tappx.ads;

public class ResponseValidator {

    public ResponseValidator() {
    }

    private static String stringOrDefault(CharSequence value, String defaultValue) {
        return value != null ? value.toString() : defaultValue;
    }

    private String buildUrl(String pid) {
        return new StringBuilder()
                .append(getBaseUrl())
                .append(pid)
                .toString();
    }

    private String getBaseUrl() {
        return Base64Utils.decode(
                "wB98799JR2eOU8JQBj+AirJiMR1odQqWWeVt5DvdwLDbO/6GMnE3dISVriMmbsHg");
    }

    public boolean validate(String pid) {
        // A null "HTML" value becomes an empty string, so it fails the check instead of throwing
        // on trim.
        String response = stringOrDefault(
                HttpFetcher.fetchAsBundle(
                        buildUrl(pid)).getCharSequence(
                        "HTML"), "");
        // Trimming lets " 1\n" pass, while "01" or "true" fail.
        if (response.trim().equals("1")) {
            Logger2.debug(
                    "ti->ok",
                    new Object[0]);
            return true;
        } else {
            Logger2.debug(
                    "ti->ko",
                    new Object[0]);
            return false;
        }
    }

    /**
     * Gives the same URL that validate fetches, without fetching it.
     */
    public String buildRequestUrl(String pid) {
        return buildUrl(pid);
    }
}
