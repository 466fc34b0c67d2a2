package app.video.merge;

/**
 * Video row that adds a path, used to load the thumbnail and to match in selectByPath.
 */
public class VideoMergeItem extends MergeItem {

    public String path;

    public VideoMergeItem(ItemType type, String path) {
        super(type);
        this.path = path;
    }
}
