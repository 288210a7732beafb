/*
 * Single-method callback with no arguments or result; listeners learn only that an event happened.
 */
package unnamed;

public interface ChangeListener {
    void onChange();
}
