/*
 * Glide model loader for Uri models with the file, content or android.resource scheme. Each of the
 * three nested factories plays two roles. As a ModelLoaderFactory it builds a UriLoader around
 * itself. As a DataFetcherFactory it then supplies that loader with a Glide local-URI fetcher that
 * yields an asset file descriptor, a parcel file descriptor or an input stream through the stored
 * ContentResolver. The loader itself only checks the scheme and pairs each Uri with a cache key
 * and a fetcher.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader<Data> implements ModelLoader<Uri, Data> {
    private static final Set<String> SUPPORTED_SCHEMES;
    private final DataFetcherFactory<Data> dataFetcherFactory;

    public interface DataFetcherFactory<Data> {
        DataFetcher<Data> build(Uri uri);
    }

    /**
     * The same object serves as the registered factory and as the per-request fetcher source, so
     * the loader it builds shares its ContentResolver.
     */
    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> {
        private final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<AssetFileDescriptor> build(Uri model) {
            return new AssetFileDescriptorLocalUriFetcher(this.resolver, model);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
        }
    }

    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> {
        private final ContentResolver resolver;

        public ParcelFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> build(Uri model) {
            return new FileDescriptorLocalUriFetcher(this.resolver, model);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
        }
    }

    public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, DataFetcherFactory<InputStream> {
        private final ContentResolver resolver;

        public StreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<InputStream> build(Uri model) {
            return new StreamLocalUriFetcher(this.resolver, model);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
        }
    }

    static {
        // The scheme set is fixed when the class loads and cannot be changed afterwards.
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("file", "content", "android.resource")));
    }

    public UriLoader(DataFetcherFactory<Data> dataFetcherFactory) {
        this.dataFetcherFactory = dataFetcherFactory;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri model, int width, int height, Options options) {
        // The cache key depends only on the Uri; width, height and options are ignored, so one Uri
        // requested at different sizes maps to the same source key.
        return new LoadData<>(new ObjectKey(model), this.dataFetcherFactory.build(model));
    }

    @Override
    public boolean handles(Uri model) {
        // A Uri without a scheme, such as a relative path, yields null, and the set holds no null,
        // so it is refused; matching is exact, so "CONTENT" is not accepted.
        return SUPPORTED_SCHEMES.contains(model.getScheme());
    }
}
