package sizing;

// Stand-in for the camera library's aspect ratio (CameraView's AspectRatio): width over height.
public final class Ratio {
    public final int x;
    public final int y;

    public Ratio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public float toFloat() {
        return (float) x / y;
    }
}
