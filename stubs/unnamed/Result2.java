// Stand-in for the boxed form of a kotlinx.coroutines.channels.ChannelResult under the name Result2: holds the raw result.
package unnamed;

// What a suspended receiveCatching resumes its caller with; the library's own box cannot be made from Java.
public final class Result2 {
    public final Object holder;

    public Result2(Object holder) {
        this.holder = holder;
    }

    @Override
    public String toString() {
        return String.valueOf(holder);
    }
}
