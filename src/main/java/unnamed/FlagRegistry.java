/*
 * Remembers which bit flags each key has been approved for, so approveCall returns true only the
 * first time a flag is passed for a key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {

    private Map<String, Integer> flagsByKey = new HashMap<>();

    public boolean approveCall(String key, int flag) {
        int flags = 0;
        Integer saved = flagsByKey.get(key);
        if (saved != null) {
            flags = saved;
        }
        // Any overlapping bit counts as already called: saved 0b01 with flag 0b11 returns false,
        // though 0b10 is new and is still stored.
        boolean alreadyCalled = (flags & flag) != 0;
        flags |= flag;
        flagsByKey.put(key, flags);
        return !alreadyCalled;
    }
}
