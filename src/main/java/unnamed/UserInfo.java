/*
 * Holds the current user's id in one static, mutable field that the whole app shares.
 */
package unnamed;

/**
 * The current user, identified by the analytics SDK's id.
 */
public final class UserInfo {
    public static String userId;

    private UserInfo() {
    }
}
