/*
 * Wraps the platform horizontal scroller so touch scrolling can be switched off, and reports each
 * scroll change to two optional listeners. The direction-based custom listener is called first,
 * then the raw ScrollChangedListener with all four coordinates. The canScroll flag, set through
 * the field or setCanScroll, gates touch input only. Programmatic scrolls such as scrollTo still
 * move the view and still reach both listeners.
 */
package app.track;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.track.listener.OnCustomScrollChangeListener;

public class ControlledScrollView extends HorizontalScrollView {
    /**
     * Starts true in both constructors. While false, onTouchEvent swallows every touch without
     * scrolling.
     */
    public boolean canScroll;
    public OnCustomScrollChangeListener customScrollListener;
    public ScrollChangedListener scrollChangedListener;

    /**
     * This two-argument form is the one used when the view is inflated from XML. It passes 0, so
     * no default style attribute is applied.
     */
    public ControlledScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        canScroll = true;
        // No edge glow is shown.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public ControlledScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        canScroll = true;
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        OnCustomScrollChangeListener listener = null;
        // An unchanged l counts as rightward. For example, l 120 from oldl 100 calls
        // onScrollRight, while l 80 from oldl 100 calls onScrollLeft.
        if (l >= oldl) {
            listener = this.customScrollListener;
            if (listener != null) {
                listener.onScrollRight(l, oldl);
            }
        } else {
            listener = this.customScrollListener;
            if (listener != null) {
                listener.onScrollLeft(l, oldl);
            }
        }
        if(scrollChangedListener != null) {
            scrollChangedListener.onScrolled(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning true while disabled marks the event as consumed, so it is not handed back up
        // to parent views either.
        return this.canScroll ? super.onTouchEvent(motionEvent) : true;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener customScrollListener) {
        this.customScrollListener = customScrollListener;
    }
    public void setOnScrollChangedListener(ScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    public interface ScrollChangedListener {
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
