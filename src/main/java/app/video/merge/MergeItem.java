package app.video.merge;

/**
 * Row model for MergeAdapter. Its type picks the row's layout and tap behaviour.
 */
public class MergeItem {

    public enum ItemType{
        SWAP, ADD, VIDEO
    }

    public ItemType type;

    public MergeItem(ItemType type) {
        this.type = type;
    }
}
