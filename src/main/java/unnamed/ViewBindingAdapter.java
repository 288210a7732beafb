package unnamed;

/**
 * BindingAdapters under the name ToolbarBinding2 uses.
 */
public class ViewBindingAdapter extends BindingAdapters {
}
