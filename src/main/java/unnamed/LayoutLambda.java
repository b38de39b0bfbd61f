package unnamed;

/** Accessibility of a control button: its description, the subtitle read after it, and on or off when it toggles. */
public final class LayoutLambda implements Callback2 {
    public final String description;
    public final String subtitle;
    public final Boolean isOn;
    public final int kind;

    public LayoutLambda(String description, String subtitle, Boolean isOn, int kind) {
        this.description = description;
        this.subtitle = subtitle;
        this.isOn = isOn;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "contentDescription=" + description + (subtitle != null ? ", " + subtitle : "")
                + (isOn != null ? ", toggle=" + isOn : "");
    }
}
