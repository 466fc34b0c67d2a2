package app.main.bean;

import java.io.Serializable;

/**
 * One item that can be sent: a photo (type 1), a video (type 2) or a contact (type 3).
 */
public class ResourceItem implements Serializable {
    /**
     * Serializable, so every field must stay serializable for the item to be written out whole.
     */
    public String uri;
    public String name;
    /** A video's length as text; empty for the other types. */
    public String time;
    /**
     * Used by contacts. The other types leave it unused.
     */
    public String phone;
    /**
     * 1 is a photo, 2 a video, 3 a contact.
     */
    public int type;
    public long size;
    public boolean selected;

    public ResourceItem(String uri, String name, String time, String phone, int type, long size, boolean selected) {
        this.uri = uri;
        this.name = name;
        this.time = time;
        this.phone = phone;
        this.type = type;
        this.size = size;
        this.selected = selected;
    }
}
