package stark.common.basic.adaptermutil;

/**
 * Draws a null item as a blank cell one span wide, with no height.
 */
public class StkSingleSpanProvider<T> extends StkEmptyProvider<T> {
    public StkSingleSpanProvider() {
        // Both dimensions are 0 dp.
        super(0, 0);
    }
}
