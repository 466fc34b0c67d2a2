package com.valtaza.synorio;

/**
 * Stand-in for the photo-movie engine's factory: only the transition types are kept.
 */
public class SynoRioFactory {
    public enum SynoRioType {
        HORIZONTAL_TRANS, VERTICAL_TRANS, SCALE, GRADIENT, THAW, WINDOW, SCALE_TRANS
    }
}
