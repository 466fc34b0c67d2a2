package app.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items chosen for sending while the send screens are open.
 */
public class TransferItemManager {
    /**
     * One shared instance, made at class load. Every send screen reads and changes the same list.
     */
    private static final TransferItemManager INSTANCE = new TransferItemManager();
    /**
     * A plain ArrayList with no locking, so change it from one thread only.
     */
    public final List<ResourceItem> resultList = new ArrayList<>();

    public static TransferItemManager getInstance() {
        return INSTANCE;
    }
}
