// Stand-in for the Tappx SDK's image download listener (not in the tree), written from ImageDownloadTask.
package com.tappx.ads;

/** Told how a picture download ended (ImageDownloadTask reads the context and error target it carries). */
public interface ImageDownloadListener {
}
