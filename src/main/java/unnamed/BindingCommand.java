/*
 * Wraps a BindingAction so that a layout can trigger it through execute.
 */
package unnamed;

/**
 * A click command bound from a layout to a view model.
 */
public class BindingCommand<T> {
    private BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        // A null action makes execute a no-op.
        if (execute != null) {
            execute.call();
        }
    }
}
