/*
 * A filter choice for a list, with an icon, a name, a type and a selected flag the item keeps
 * itself; initFilter turns the type into a color matrix for a MovieFilter.
 */
package com.valtaza.pmu.bean;

import android.graphics.ColorMatrix;

import com.valtaza.synorio.filter.MovieFilter;

/**
 * A movie filter in the filter lists, with its icon and name.
 */
public class FilterItem {
    public int imgRes;
    public String name;
    public FilterType type;
    private boolean selected;

    public FilterItem(int imgRes, String name, FilterType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The renderer's filter for this type; null for NONE, which shows the photos as they are. */
    public MovieFilter initFilter() {
        ColorMatrix matrix = new ColorMatrix();
        // Every FilterType constant has a case, so only NONE skips the filter; each other case
        // changes the matrix and falls through to the return below.
        switch (type) {
            case NONE:
                return null;
            case GRAY:
                matrix.setSaturation(0f);
                break;
            case SNOW:
                // setScale multiplies each channel, so a red of 200 becomes 220 and a blue of 200
                // becomes 250.
                matrix.setScale(1.1f, 1.15f, 1.25f, 1f);
                break;
            case KUWAHARA:
                matrix.setSaturation(1.6f);
                break;
            case LUT1:
                matrix.set(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
                break;
            case LUT2:
                matrix.setSaturation(0.4f);
                break;
            case CAMEO:
                // Each output row weighs the same sum of red, green and blue, so an input of 90,
                // 90, 90 gives about 89, 89, 54.
                matrix.set(new float[]{0.33f, 0.33f, 0.33f, 0, 0, 0.33f, 0.33f, 0.33f, 0, 0, 0.2f, 0.2f, 0.2f, 0, 0, 0, 0, 0, 1, 0});
                break;
            case LUT3:
                matrix.setScale(1.2f, 1f, 0.85f, 1f);
                break;
            case LUT5:
                matrix.setScale(0.95f, 1f, 1.05f, 1f);
                break;
            case LUT4:
                matrix.setScale(0.8f, 0.8f, 0.8f, 1f);
                break;
        }
        return new MovieFilter(matrix);
    }
}
