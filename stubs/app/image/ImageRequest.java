// Stands in for app.image.ImageRequest, the first commit's name for Picasso's RequestCreator: one load
// of a URI into an ImageView, with an optional error drawable; hands on to the real Picasso.
package app.image;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public final class ImageRequest {

    private final ImageLoader loader;

    private final Uri uri;

    /** The drawable shown when the load fails; 0 for none. */
    public int errorResId;

    public ImageRequest(ImageLoader loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    public void into(ImageView target) {
        RequestCreator request = loader.picasso.load(uri);
        if (errorResId != 0) {
            request = request.error(errorResId);
        }
        request.into(target);
    }
}
