package studio.album.bean;

/**
 * A bundled music track (a raw resource) in the album's music row.
 */
public class MusicBean {
    /**
     * resId is a raw resource id. selected marks the track chosen in the row.
     */
    public int resId;
    public String name;
    public boolean selected;

    public MusicBean(int resId, String name, boolean selected) {
        this.resId = resId;
        this.name = name;
        this.selected = selected;
    }
}
