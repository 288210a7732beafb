package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

/**
 * ViewModel工厂：以 (Application, XhRepository) 构造每个 ViewModel。
 * AppViewModelFactory 是它的单例，两个名字是同一个工厂。
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;
    private final XhRepository mRepository;

    protected ViewModelFactory(Application application, XhRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    public static ViewModelFactory getInstance(Application application) {
        return AppViewModelFactory.getInstance(application);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.getConstructor(Application.class, XhRepository.class)
                    .newInstance(mApplication, mRepository);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create " + modelClass.getName(), e.getCause());
        }
    }
}
