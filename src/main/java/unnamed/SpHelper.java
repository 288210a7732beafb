package unnamed;

/**
 * SpUtils under the name AppApplication uses: the same store.
 */
public final class SpHelper {
    private SpHelper() {
    }

    public static SpUtils getInstance() {
        return SpUtils.getInstance();
    }
}
