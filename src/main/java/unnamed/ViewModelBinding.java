/*
 * Abstract binding base for the item_xh_quality layout, holding an XhQualityItemViewModel that
 * subclasses store through setViewModel. Static bind and inflate factories hand that layout id to
 * ViewDataBinding; the overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorvimex.xh.R;

public abstract class ViewModelBinding extends ViewDataBinding {
  protected XhQualityItemViewModel viewModel;

  protected ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ViewModelBinding bind(View view, Object component) {
    // Binds an already inflated view using this layout id, then narrows the result to this type.
    return (ViewModelBinding)ViewDataBinding.bind(component, view, R.layout.item_xh_quality);
  }

  public static ViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The caller chooses the parent and whether the inflated view is attached to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_xh_quality, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewModelBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_xh_quality, null, false, component);
  }

  public static ViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewModelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public XhQualityItemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(XhQualityItemViewModel viewModel);
}
