/*
 * A named speed factor and its selected flag; all three fields are public and mutable.
 */
package app.bean;

public class VideoSpeedItem {
    public String name;
    public float speed;
    public boolean selected;

    public VideoSpeedItem(String name, float speed, boolean selected) {
        this.name = name;
        this.speed = speed;
        this.selected = selected;
    }
}
