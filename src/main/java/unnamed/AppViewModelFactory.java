package unnamed;

import android.app.Application;

/**
 * ViewModel工厂单例（即 ViewModelFactory）
 */
public class AppViewModelFactory extends ViewModelFactory {

    private volatile static AppViewModelFactory INSTANCE;

    private AppViewModelFactory(Application application, XhRepository repository) {
        super(application, repository);
    }

    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, XhRepository.getInstance());
                }
            }
        }
        return INSTANCE;
    }
}
