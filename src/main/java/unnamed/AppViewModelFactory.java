/*
 * Creates every ViewModel by reflection, passing the same Application and XhRepository to each,
 * and is shared as one lazily built instance.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

/**
 * ViewModel工厂单例：以 (Application, XhRepository) 构造每个 ViewModel。
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built factory to other
     * threads.
     */
    private volatile static AppViewModelFactory INSTANCE;

    private final Application mApplication;
    private final XhRepository mRepository;

    private AppViewModelFactory(Application application, XhRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    // The first caller's application is kept; later calls get the same instance,
                    // and their argument is ignored.
                    INSTANCE = new AppViewModelFactory(application, XhRepository.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // A ViewModel class needs a public constructor taking exactly (Application,
            // XhRepository); getConstructor finds no other.
            return modelClass.getConstructor(Application.class, XhRepository.class)
                    .newInstance(mApplication, mRepository);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
            // A missing constructor, an abstract class or no access all become
            // IllegalArgumentException.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        } catch (InvocationTargetException e) {
            // If the constructor itself threw, that original exception becomes the cause.
            throw new RuntimeException("Cannot create " + modelClass.getName(), e.getCause());
        }
    }
}
