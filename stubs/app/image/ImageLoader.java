package app.image;

/**
 * Stand-in for the image loader the code calls ImageLoader (Picasso's Picasso.get(); Picasso itself
 * needs the support ExifInterface, which no registry here serves): one shared loader that
 * ImageRequest uses.
 */
public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }
}
