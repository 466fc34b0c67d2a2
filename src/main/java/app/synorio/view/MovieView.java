package app.synorio.view;

import com.valtaza.synorio.render.GLTextureView;

/**
 * PlayerPreparedListener calls these three callbacks on the UI thread, and only while the
 * presenter still holds a view.
 */
public interface MovieView {

    /**
     * Return again the GLTextureView implement
     */
    GLTextureView getGLTextureView();

    /**
     * When all the photos prepared
     */
    void onPreparedPhoto(int width, int height);

    /**
     * Preparing the photos
     */
    void onPreparingPhoto(float percent);

    /**
     * When preparing error happen
     */
    void onPreparedError();

}
