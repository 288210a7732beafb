/*
 * Holds static flags that several screens read and write; nothing here persists them.
 */
package unnamed;

/**
 * App-wide state shared between screens.
 */
public final class AppState {
    /** Set when the server reports a newer version than the installed one. */
    public static boolean hasNewVersion;

    private AppState() {
    }
}
