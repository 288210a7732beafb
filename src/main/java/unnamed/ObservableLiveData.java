package unnamed;

/**
 * SingleLiveEvent under the name some view models use.
 */
public class ObservableLiveData<T> extends SingleLiveEvent<T> {
}
