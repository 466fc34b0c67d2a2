package studio.album.bean;

import com.valtaza.synorio.SynoRioFactory;

/**
 * A transition in the album's transition row, with its icon for each selection state.
 */
public class TransitionBean {
    /**
     * imgRes shows while the entry is unselected, and selectedImgRes while it is selected.
     */
    public int imgRes;
    public int selectedImgRes;
    public String name;
    /**
     * The transition type this entry applies.
     */
    public SynoRioFactory.SynoRioType movieType;
    public boolean selected;

    public TransitionBean(int imgRes, int selectedImgRes, String name, SynoRioFactory.SynoRioType movieType, boolean selected) {
        this.imgRes = imgRes;
        this.selectedImgRes = selectedImgRes;
        this.name = name;
        this.movieType = movieType;
        this.selected = selected;
    }
}
