/*
 * A colour value and its selected flag, both public and mutable.
 */
package app.bean;

public class ColorItem {
    public int color;
    public boolean selected;

    public ColorItem(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
