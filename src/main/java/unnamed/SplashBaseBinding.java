/*
 * Abstract data-binding class for the splash layout that holds the policy TextView and the
 * SplashViewModel variable; setViewModel is left to a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorvimex.xh.ui.start.splash.SplashViewModel;

/**
 * activity_splash's binding as SplashActivity sees it; SplashBinding fills it in.
 */
public abstract class SplashBaseBinding extends ViewDataBinding {

    public final TextView policyText;

    /**
     * Protected so the subclass can read the view model while it binds.
     */
    protected SplashViewModel mViewModel;

    protected SplashBaseBinding(Object component, View root, int localFieldCount, TextView policyText) {
        super(component, root, localFieldCount);
        this.policyText = policyText;
    }

    public abstract void setViewModel(SplashViewModel viewModel);
}
