/*
 * Glide bitmap transformation that first center-crops the image to the requested size, then paints
 * it into a same-sized ARGB_8888 bitmap through a rounded rectangle. The corner radius is given in
 * dp and converted once to pixels with the system display density. equals compares radii, hashCode
 * mixes Build.ID with the radius, and the disk cache key digests Build.ID bytes plus the radius,
 * so Glide's caches tell different radii apart.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    private static final byte[] idBytes;
    private float radiusPx;

    public RoundedCornersTransformation(Context context) {
        this(context, 4);
    }

    static {
        idBytes = Build.ID.getBytes(Charset.forName("UTF-8"));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // A pooled bitmap of matching size is reused when available, and a new one is created only
        // when the pool yields null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader samples the source pixel for pixel because the result has the same size, and
        // only the area inside the rounded rectangle is painted.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, source.getWidth(), source.getHeight()), radiusPx, radiusPx, paint);
        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof RoundedCornersTransformation) && ((RoundedCornersTransformation) o).radiusPx == this.radiusPx;
    }

    public String getId() {
        // The radius is rounded to whole pixels here, so radii of 7.6 and 8.4 both give the same
        // id suffix 8.
        return RoundedCornersTransformation.class.getName() + Math.round(this.radiusPx);
    }

    @Override
    public int hashCode() {
        // Equal radii always give equal hashes, which keeps hashCode consistent with equals.
        return Util.hashCode(Build.ID.hashCode(), Util.hashCode(this.radiusPx));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        // The float is written into exactly four bytes, so any two different radii change the
        // digest differently.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(this.radiusPx).array());
    }

    public RoundedCornersTransformation(Context context, int dp) {
        // For example, 4 dp on a screen with density 2.0 gives a radius of 8.0 px.
        radiusPx = dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
