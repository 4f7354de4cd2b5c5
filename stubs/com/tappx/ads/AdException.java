// Stand-in for the Tappx SDK's ad exception (not in the tree), written from ImageDownloadTask.
package com.tappx.ads;

/** A failure of an MRAID command. */
public class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }
}
