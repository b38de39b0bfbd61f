// Stand-in for the graphics ColorSpace base class: name, colour model and id, with the conversions each space provides.
package unnamed;

public abstract class ColorSpaceBase {
    public final String name;
    public final long model;
    public final int id;

    protected ColorSpaceBase(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    /** toXy: the first two XYZ components packed as floats. */
    public abstract long pack(float c0, float c1, float c2);

    /** toZ: the third XYZ component. */
    public abstract float toLinear(float c0, float c1, float c2);

    /** xyzaToColor: the colour in the destination space, packed. */
    public abstract long convert(float c0, float c1, float c2, float alpha, ColorSpaceBase destination);

    public abstract float maxValue(int component);

    public abstract float minValue(int component);

    @Override
    public String toString() {
        return name + " (id=" + id + ')';
    }
}
