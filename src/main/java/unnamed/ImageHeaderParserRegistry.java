/*
 * Collects image header parsers in the order added, with both methods synchronized on the
 * registry; getParsers returns the backing list itself rather than a copy.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
    private final List<ImageHeaderParser> parsers = new ArrayList<>();

    public synchronized void add(ImageHeaderParser parser) {
        parsers.add(parser);
    }

    public synchronized List<ImageHeaderParser> getParsers() {
        return parsers;
    }
}
