package app.video.filter;

/**
 * Data for one filter row: a title, any tag object, and the icon resource that VideoFilterAdapter
 * shows.
 */
public class VideoFilterItem {

    public VideoFilterItem(String title, Object tag, int iconRes) {
        this.title = title;
        this.tag = tag;
        this.iconRes = iconRes;
    }

    public String title;

    public Object tag;

    public int iconRes;
}
