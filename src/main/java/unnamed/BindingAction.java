/*
 * Callback with no argument and no result, run by BindingCommand.execute.
 */
package unnamed;

/**
 * A command body with no argument.
 */
public interface BindingAction {
    void call();
}
