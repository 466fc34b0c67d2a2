package com.banshengyanyu.bottomtrackviewlib;

/**
 * Small replacement for the unserved bottom track view library: the track's edit modes.
 */
public class TrackModel {
    public enum ClipMode {
        CLIP, SELECT
    }
}
