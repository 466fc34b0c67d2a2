/*
 * Receives scroll changes as two callbacks, one for each direction, left or right.
 */
package app.track.listener;

public interface OnCustomScrollChangeListener {
    void onScrollLeft(int l, int oldl);

    void onScrollRight(int l, int oldl);
}
