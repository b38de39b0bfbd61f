package unnamed;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * The diagnostic log under another name, together with the throw helpers that iterators and
 * parsers share. An instance is the completion step attached to work that was handed on after a
 * 402 answer: it reports 403 whatever the work's outcome.
 */
public final class Logger2 implements Function1<Object, Object> {
    public final int variant;

    public Logger2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object outcome) {
        return 403;
    }

    public static void log(LogLevel level, String tag, String text, boolean valueUnchanged) {
        AppLogger.log(level, tag, text, valueUnchanged);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    // Called by next() when the iterator is exhausted.
    public static void fail() {
        throw new NoSuchElementException();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
