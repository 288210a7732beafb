/*
 * Decides whether a span of text reads right-to-left, as Android TextDirectionHeuristic objects.
 * Each heuristic first checks the span's bounds. It then asks its RtlChecker for a state (RTL 0,
 * LTR 1, UNKNOWN 2), and an unknown result or a missing checker falls back to the heuristic's own
 * answer. The fixed heuristics fall back to a constant. The locale heuristic has no checker, so it
 * always answers from the default locale's layout direction. Checkers classify each char with
 * Character.getDirectionality through one of two mapping tables.
 */
package unnamed;

import android.text.TextDirectionHeuristic;
import android.text.TextUtils;
import android.view.View;

import java.nio.CharBuffer;
import java.util.Locale;

public final class BidiHeuristics {

    /**
     * BaseHeuristic maps any checker result other than LTR or RTL to its fallback, so UNKNOWN is
     * the catch-all.
     */
    private static final int STATE_RTL = 0;
    private static final int STATE_LTR = 1;
    private static final int STATE_UNKNOWN = 2;
    /**
     * With no checker these two never scan the text; once the span passes validation they always
     * return their fixed answer.
     */
    public static final TextDirectionHeuristic LTR = new FixedDirectionHeuristic(null, false);
    public static final TextDirectionHeuristic RTL = new FixedDirectionHeuristic(null, true);
    /**
     * These decide by the first strong character; for an all-neutral span such as "123 !",
     * FIRST_STRONG_LTR returns false and FIRST_STRONG_RTL returns true.
     */
    public static final TextDirectionHeuristic FIRST_STRONG_LTR = new FixedDirectionHeuristic(FirstStrongChecker.INSTANCE, false);
    public static final TextDirectionHeuristic FIRST_STRONG_RTL = new FixedDirectionHeuristic(FirstStrongChecker.INSTANCE, true);

    static {
        new FixedDirectionHeuristic(ForcedDirectionChecker.INSTANCE_RTL, false);
        LocaleDirectionHeuristic locale = LocaleDirectionHeuristic.INSTANCE;
    }

    private interface RtlChecker {
        int checkRtl(CharSequence str, int start, int count);
    }

    private abstract static class BaseHeuristic implements TextDirectionHeuristic {
        private final RtlChecker checker;

        @Override
        public boolean isRtl(char[] array, int start, int count) {
            // Wrapping lets char arrays reuse the CharSequence path, including its bounds check
            // and exception.
            return isRtl(CharBuffer.wrap(array), start, count);
        }

        protected abstract boolean isRtlFallback();

        BaseHeuristic(RtlChecker checker) {
            this.checker = checker;
        }

        @Override
        public boolean isRtl(CharSequence str, int start, int count) {
            // Written as length minus count rather than start plus count, so a huge count cannot
            // overflow; for length 5 and start 3, count 2 passes (5 - 2 >= 3) while count 3 fails
            // and throws.
            if (str != null && start >= 0 && count >= 0 && str.length() - count >= start) {
                return this.checker == null ? isRtlFallback() : doCheck(str, start, count);
            }
            throw new IllegalArgumentException();
        }

        private boolean doCheck(CharSequence str, int start, int count) {
            switch (this.checker.checkRtl(str, start, count)) {
                case STATE_LTR: {
                    return false;
                }
                case STATE_RTL: {
                    return true;
                }
                default: {
                    return isRtlFallback();
                }
            }
        }
    }

    /**
     * Strict table used by ForcedDirectionChecker: only L, R and AL count as strong, so embedding
     * and override marks stay unknown here, unlike in classifyFirstStrongDirection.
     */
    static int classifyDirection(int dir) {
        switch (dir) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT: {
                return STATE_LTR;
            }
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT: {
                return STATE_RTL;
            }
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC: {
                return STATE_RTL;
            }
            default: {
                return STATE_UNKNOWN;
            }
        }
    }

    private static class FixedDirectionHeuristic extends BaseHeuristic {
        private final boolean isRtlFixed;

        @Override
        protected boolean isRtlFallback() {
            return this.isRtlFixed;
        }

        FixedDirectionHeuristic(RtlChecker checker, boolean isRtlFixed) {
            super(checker);
            this.isRtlFixed = isRtlFixed;
        }
    }

    private static class ForcedDirectionChecker implements RtlChecker {
        static final ForcedDirectionChecker INSTANCE_RTL = new ForcedDirectionChecker(true);
        private final boolean lookForRtl;

        private ForcedDirectionChecker(boolean lookForRtl) {
            this.lookForRtl = lookForRtl;
        }

        // Returns the looked-for direction as soon as it appears; if only the other
        // strong direction was seen, returns that one instead.
        @Override
        public int checkRtl(CharSequence str, int start, int count) {
            // The whole span is scanned unless the looked-for direction turns up; looking for RTL
            // in "ab" sees only LTR chars, so it ends with otherDirectionSeen set and returns
            // STATE_LTR.
            int end = start + count;
            boolean otherDirectionSeen = false;
            for (int i = start; i < end; i++) {
                switch (BidiHeuristics.classifyDirection(Character.getDirectionality(str.charAt(i)))) {
                    case STATE_RTL: {
                        if (this.lookForRtl) {
                            return BidiHeuristics.STATE_RTL;
                        }
                        otherDirectionSeen = true;
                        break;
                    }
                    case STATE_LTR: {
                        if (!this.lookForRtl) {
                            return BidiHeuristics.STATE_LTR;
                        }
                        otherDirectionSeen = true;
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            if (otherDirectionSeen) {
                return this.lookForRtl ? BidiHeuristics.STATE_LTR : BidiHeuristics.STATE_RTL;
            }
            // Reached for an empty span or one holding only weak or neutral characters.
            return BidiHeuristics.STATE_UNKNOWN;
        }
    }

    private static class FirstStrongChecker implements RtlChecker {
        static final FirstStrongChecker INSTANCE = new FirstStrongChecker();

        FirstStrongChecker() { }

        @Override
        public int checkRtl(CharSequence str, int start, int count) {
            int firstState = BidiHeuristics.STATE_UNKNOWN;
            int end = start + count;
            // The loop stops at the first char that maps to a strong state; for "12a" the digits
            // stay unknown and 'a' ends the scan with STATE_LTR, while an empty span keeps
            // UNKNOWN.
            for (int i = start; i < end && firstState == BidiHeuristics.STATE_UNKNOWN; i++) {
                firstState = classifyFirstStrongDirection(Character.getDirectionality(str.charAt(i)));
            }
            return firstState;
        }
    }

    private static class LocaleDirectionHeuristic extends BaseHeuristic {
        static final LocaleDirectionHeuristic INSTANCE = new LocaleDirectionHeuristic();

        LocaleDirectionHeuristic() {
            // With no checker, BaseHeuristic calls isRtlFallback for every valid span, so the text
            // itself is never examined.
            super(null);
        }

        @Override
        protected boolean isRtlFallback() {
            // The default locale is read on each call, so a change to it shows up on the next
            // query.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                return true;
            }
            return false;
        }
    }

    private BidiHeuristics() { }

    /**
     * Also counts the explicit embedding and override marks (LRE, LRO, RLE, RLO) as strong, so a
     * leading RLE makes the first-strong scan answer RTL.
     */
    static int classifyFirstStrongDirection(int dir) {
        switch (dir) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT: {
                return STATE_LTR;
            }
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC: {
                return STATE_RTL;
            }
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING: {
                return STATE_LTR;
            }
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE: {
                return STATE_LTR;
            }
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT: {
                return STATE_RTL;
            }
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING: {
                return STATE_RTL;
            }
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE: {
                return STATE_RTL;
            }
            default: {
                return STATE_UNKNOWN;
            }
        }
    }
}
