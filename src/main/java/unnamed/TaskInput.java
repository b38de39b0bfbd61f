package unnamed;

/** The input of a task handed to an executor owner's executor; the task reads the value. */
public final class TaskInput {
    public final Object value;

    public TaskInput(Object value) {
        this.value = value;
    }
}
