package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * A simple "appear"/"disappear" animator abstraction for a target view within its parent.
 */
public interface AnimatorProvider {
    @Nullable
    Animator createAppear(ViewGroup parent, View target);

    @Nullable
    Animator createDisappear(ViewGroup parent, View target);
}
