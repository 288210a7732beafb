/*
 * Abstract binding for the toolbar include layout: it holds the six views that callers reach and
 * the ToolbarViewModel variable, and leaves setting that variable to a subclass. The constructor
 * passes the component, root and local field count to ViewDataBinding and keeps the views in final
 * fields, so they stay fixed for the life of the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.xh.ui.base.ToolbarViewModel;

/**
 * Binding of include_toolbar: the title bar views the pages reach through their include field.
 * ToolbarBindingImpl is the implementation.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIconView;
    @NonNull
    public final ImageView leftFinishView;
    @NonNull
    public final ImageView rightIconView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView rightTextView;
    @NonNull
    public final TextView titleView;

    /**
     * Null until a view model is set; the subclass reads it during binding, so it must allow for
     * null.
     */
    @Nullable
    protected ToolbarViewModel toolbarViewModel;

    protected ToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                             ImageView leftIconView, ImageView leftFinishView, ImageView rightIconView,
                             Toolbar toolbar, TextView rightTextView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.leftIconView = leftIconView;
        this.leftFinishView = leftFinishView;
        this.rightIconView = rightIconView;
        this.toolbar = toolbar;
        this.rightTextView = rightTextView;
        this.titleView = titleView;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);
}
