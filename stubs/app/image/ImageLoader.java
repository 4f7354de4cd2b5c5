// Stands in for app.image.ImageLoader, the first commit's name for Picasso (its copy of Picasso's
// sources is partial): hands on to the real com.squareup.picasso.Picasso, served as an AAR.
package app.image;

import com.squareup.picasso.Picasso;

public final class ImageLoader {

    private static ImageLoader instance;

    final Picasso picasso;

    private ImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }

    /** Picasso.get(): the app-wide instance (its context comes from PicassoProvider in the manifest). */
    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader(Picasso.get());
        }
        return instance;
    }
}
