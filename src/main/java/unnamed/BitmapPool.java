package unnamed;

import android.graphics.Bitmap;

/** Interface for a pool that manages the re-use of {@link Bitmap}s. */
interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config format);

    Bitmap removeLast();

    void put(Bitmap bitmap);

    int getSize(Bitmap bitmap);

    String logBitmap(Bitmap bitmap);

    /**
     * Describes a bitmap from dimensions and config alone, without needing an instance.
     */
    String logBitmap(int width, int height, Bitmap.Config config);
}
