/*
 * Holds a name and an int index, both set in the constructor and readable through getters or the
 * public fields.
 */
package app.model;

public class NamedIndex {

    public String name;
    public int index;

    public NamedIndex(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
