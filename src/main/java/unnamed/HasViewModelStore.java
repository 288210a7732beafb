/*
 * Lets an object expose the ViewModelStore that holds its view models.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public interface HasViewModelStore {
    ViewModelStore getViewModelStore();
}
