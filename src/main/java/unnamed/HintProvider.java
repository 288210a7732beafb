/*
 * Supplies hint text; returning CharSequence lets implementations include styled spans.
 */
package unnamed;

public interface HintProvider {
    CharSequence getHint();
}
