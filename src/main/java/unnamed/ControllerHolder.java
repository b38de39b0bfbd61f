/*
 * Holds one Controller, which is created when the holder is constructed.
 */
package unnamed;

public final class ControllerHolder
{
    public final Controller controller;

    public ControllerHolder()
    {
        this.controller = new Controller();
    }
}
