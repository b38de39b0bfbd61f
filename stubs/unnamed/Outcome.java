// Stand-in for the Play services Task as FCM's broadcast processor continues from it, under the name Outcome:
// code() is the task's result (the result code of starting the messaging service). zf5 is one.
package unnamed;

public interface Outcome {
    /** Task.getResult(): the result code the finished task carries. */
    Object code();
}
