package unnamed;

/**
 * SingleLiveEvent under the name some view models use.
 */
public class LiveEvent<T> extends SingleLiveEvent<T> {
}
