// Stand-in for the Tappx SDK's download error callback (not in the tree), written from ImageDownloadTask.
package com.tappx.ads;

/** Where a failed picture download is reported (ImageDownloadTask reads the command and renderer it carries). */
public interface ErrorCallback {
}
