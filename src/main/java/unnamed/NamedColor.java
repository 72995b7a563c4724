/*
 * Adds a display name to a Color2 colour, built either from a resource id and label with a zero
 * ARGB value, or from an ARGB value and a name. Each of the red, green and blue setters replaces
 * the name with toString(), so a custom name is lost once the colour is edited.
 */
package unnamed;

public final class NamedColor extends Color2 {
    public String name;
    public int colorResId;
    public String label;

    /** A system colour given by its resource and named by [label], as the Material You list shows it. */
    public NamedColor(int colorResId, String label) {
        super(0L);
        this.colorResId = colorResId;
        this.label = label;
        this.name = label;
    }

    public NamedColor(long argb, String name) {
        super(argb);
        this.name = name;
    }

    @Override
    public final int getBlue() {
        return this.blue;
    }

    @Override
    public final int getArgb() {
        return (int) this.argb;
    }

    @Override
    public final int getGreen() {
        return this.green;
    }

    @Override
    public final int getRed() {
        return this.red;
    }

    @Override
    public final void setBlue(int blue) {
        // Rebuilds the colour through setComponents with the current red, green and alpha, then
        // renames it after the new value.
        setComponents(this.red, this.green, blue, this.alpha);
        this.name = toString();
    }

    @Override
    public final void setGreen(int green) {
        setComponents(this.red, green, this.blue, this.alpha);
        this.name = toString();
    }

    @Override
    public final void setRed(int red) {
        setComponents(red, this.green, this.blue, this.alpha);
        this.name = toString();
    }
}
