/*
 * Applies a bitmap transformation to a GIF. It runs the wrapped transformation on the first frame,
 * then installs it and the result on the GifDrawable as its frame transformation. Equality, hash
 * code and disk cache key all come from the wrapped transformation alone, so two instances
 * wrapping equal transformations share cache entries.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public class GifFrameTransformation implements Transformation<GifDrawable> {
    private final Transformation<Bitmap> wrapped;

    public GifFrameTransformation(Transformation<Bitmap> wrapped) {
        this.wrapped = Preconditions.checkNotNull(wrapped);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof GifFrameTransformation) {
            GifFrameTransformation gifFrameTransformation = (GifFrameTransformation) other;
            return wrapped.equals(gifFrameTransformation.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }

    @Override
    public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = resource.get();
        final BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        // The first frame is wrapped in a pooled BitmapResource so the wrapped transformation gets
        // the Resource type it expects.
        Resource<Bitmap> firstFrameBitmapResource = new BitmapResource(gifDrawable.getFirstFrame(), bitmapPool);

        Resource<Bitmap> transformedBitmapResource = wrapped.transform(context,
                firstFrameBitmapResource, outWidth, outHeight);

        // The wrapped transformation may hand back its input unchanged. The first-frame wrapper is
        // recycled, returning its bitmap to the pool, only when a different resource came back.
        if (!firstFrameBitmapResource.equals(transformedBitmapResource)) {
            firstFrameBitmapResource.recycle();
        }

        Bitmap transformedBitmap = transformedBitmapResource.get();
        // The drawable keeps both the transformation and the transformed first frame.
        gifDrawable.setFrameTransformation(wrapped, transformedBitmap);

        // The same GIF resource is returned; only its drawable's frame transformation state has
        // changed.
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }

}
