package app.track.util;

public class ScaleUtils {
    /** Rounds a pixels-per-millisecond scale to three decimals, so track lengths stay stable. */
    public static float normalize(float value) {
        // 0.12345 becomes 0.123; 0.12351 becomes 0.124.
        return Math.round(value * 1000f) / 1000f;
    }
}
