/*
 * Pairs a checked flag given at construction with a visible flag that the constructor sets to
 * true; both fields are public and mutable.
 */
package app.model;

public class FlagHolder {

    public boolean visible;
    public boolean checked;

    public FlagHolder(boolean checked) {
        this.visible = true;
        this.checked = checked;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isChecked() {
        return checked;
    }
}
