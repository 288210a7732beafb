/*
 * Caches Glide load paths keyed by the data, resource and transcode class triple, including
 * remembered misses. put stores a path, or the shared empty placeholder when given null; get
 * returns the stored entry, or null if the triple was never put, and callers tell a cached miss
 * apart with isEmptyLoadPath. The map is guarded by synchronizing on itself, while lookups borrow
 * one reusable key.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
  // Stored in place of a null path so that a miss is remembered as well.
  private static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH =
      new LoadPath(Object.class, Object.class, Object.class,
              Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class,
                      Collections.emptyList(), new UnitTranscoder<>(), null)), null);
  private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
  // Lookup key kept for reuse so that lookups do not allocate a new key each time.
  private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

  private MultiClassKey getKey(Class<?> dataClass, Class<?> resourceClass,
      Class<?> transcodeClass) {
    // Taking the key out of the reference means two threads never mutate the same key at once; a
    // concurrent caller just allocates its own.
    MultiClassKey key = reusableKey.getAndSet(null);
    if (key == null) key = new MultiClassKey();
    key.set(dataClass, resourceClass, transcodeClass);
    return key;
  }

  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
      Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
    MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
    LoadPath<Data, TResource, Transcode> result;
    synchronized (loadPaths) {
      result = (LoadPath<Data, TResource, Transcode>) loadPaths.get(key);
    }
    // The key is handed back only after the lookup ends, ready for the next get.
    reusableKey.set(key);
    return result;
  }

  public boolean isEmptyLoadPath(LoadPath<?, ?, ?> path) {
    return EMPTY_LOAD_PATH.equals(path);
  }

  public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
      LoadPath<?, ?, ?> path) {
    synchronized (loadPaths) {
      // A fresh key is stored, because the reusable key is mutated by later lookups and would
      // change the map entry's key.
      loadPaths.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
          path == null ? EMPTY_LOAD_PATH : path);
    }
  }
}
