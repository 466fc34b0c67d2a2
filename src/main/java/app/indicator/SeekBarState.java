package app.indicator;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Mutable holder pairing an IndicatorSeekBar with progress, thumb colour and indicator values;
 * only the bar is set at construction.
 */
public class SeekBarState
{
    public int progress;
    public float progressFloat;
    public int thumbColor;
    public IndicatorSeekBar seekBar;
    public String indicatorText;
    public boolean showIndicator;
    
    public SeekBarState(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
