/*
 * Abstract binding for the system settings screen. It exposes the ICP record text, the included
 * toolbar and the version name text as public fields, and holds a nullable SyssetViewModel. View
 * mapping and binding are left to the implementing class, which passes the mapped views to the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.xh.ui.mine.sysset.SyssetViewModel;

/**
 * Binding of activity_sysset: the ICP record entry, the included toolbar and the version name text
 * that SyssetActivity reaches. SyssetBinding is the implementation.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView icpRecordView;
    @NonNull
    public final ToolbarBinding include;
    @NonNull
    public final TextView versionNameView;

    @Nullable
    protected SyssetViewModel viewModel;

    /**
     * The three views arrive already mapped from the layout and are stored unchanged.
     */
    protected BaseDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                              TextView icpRecordView, ToolbarBinding include, TextView versionNameView) {
        super(bindingComponent, root, localFieldCount);
        this.icpRecordView = icpRecordView;
        this.include = include;
        this.versionNameView = versionNameView;
    }

    public abstract void setViewModel(@Nullable SyssetViewModel viewModel);
}
