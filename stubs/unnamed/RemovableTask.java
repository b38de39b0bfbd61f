// Stand-in for the Runnable a handler dispatcher posts (and removes when cancelled), under its obfuscated name: java.lang.Runnable under this name.
package unnamed;

public interface RemovableTask extends Runnable {
}
