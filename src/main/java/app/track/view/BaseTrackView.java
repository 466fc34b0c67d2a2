/*
 * Base View for timeline tracks. Its constructor measures the screen, sets the per-track height
 * and the per-second pixel scale, and then fills in FrameTrackView's drawing state. The
 * constructor casts this to FrameTrackView, so constructing any other subclass throws
 * ClassCastException. Sizes come from dp values run through AppContextProvider.dp2px. The rects
 * are allocated once here, and the two handle icons are decoded from Drawables ids.
 */
package app.track.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import common.utils.AppContextProvider;

import app.track.Drawables;
import app.track.model.FrameTrackView;
import app.track.util.ScaleUtils;

import java.util.ArrayList;

public abstract class BaseTrackView extends View {

    public Paint paint;
    /**
     * getClass returns the runtime class, so each subclass logs under its own name; FrameExtractor
     * logs through this tag.
     */
    public final String logTag = getClass().getName();
    public int screenWidth;

    /**
     * 总时长
     */
    public long totalDuration;
    public int trackOffset;
    /**
     * 单个轨道高度
     */
    public int trackHeight;
    /**
     * 指定轨道1s宽度
     */
    public float oneSecondPx = 0;

    public Context context;

    public BaseTrackView(Context context) {
        super(context, null, 0);
        this.context = context;
        // The alpha byte is zero, so the view's own background is fully transparent.
        setBackgroundColor(Color.parseColor("#00000000"));
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        // getSize fills the point with the display's width and height in pixels; only the width is
        // kept.
        defaultDisplay.getSize(point);
        screenWidth = point.x;
        trackHeight = AppContextProvider.dp2px(this.context, 54.0f);
        // If dp2px returns 162 for 54dp, the value handed to ScaleUtils.normalize is 162 / 2000 =
        // 0.081.
        oneSecondPx = ScaleUtils.normalize(AppContextProvider.dp2px(this.context, 54.0f) / 2000f);
        this.paint = new Paint();
        paint.setAntiAlias(true);
        // 初始化帧轨道视图的尺寸、图标与绘制区域
        FrameTrackView frameTrackView = (FrameTrackView) this;
        frameTrackView.clipList = new ArrayList<>();
        frameTrackView.clipHeight = AppContextProvider.dp2px(frameTrackView.getContext(), 41.0f);
        // Multiplying by 2000 reverses the division above, so frameWidth follows the normalized
        // 54dp value. The int cast truncates, so 161.9 becomes 161.
        frameTrackView.frameWidth = (int) (frameTrackView.oneSecondPx * 2000.0f);
        frameTrackView.cornerRadius = AppContextProvider.dp2px(frameTrackView.getContext(), 5.0f);
        frameTrackView.handleWidth = AppContextProvider.dp2px(frameTrackView.getContext(), 20.0f);
        frameTrackView.leftHandleBitmap = BitmapFactory.decodeResource(frameTrackView.getResources(), Drawables.aa_icon_slide_left);
        frameTrackView.rightHandleBitmap = BitmapFactory.decodeResource(frameTrackView.getResources(), Drawables.aa_icon_right_sliding);
        frameTrackView.frameSrcRect = new Rect();
        frameTrackView.clipRect = new RectF();
        frameTrackView.leftHandleRect = new RectF();
        frameTrackView.rightHandleRect = new RectF();
        frameTrackView.topBorderRect = new RectF();
        frameTrackView.bottomBorderRect = new RectF();
        frameTrackView.leftMaskRect = new RectF();
        frameTrackView.rightMaskRect = new RectF();
        frameTrackView.selectedRect = new RectF();
        frameTrackView.durationTextRect = new RectF();
        frameTrackView.speedTextRect = new RectF();
        frameTrackView.volumeTextRect = new RectF();
        frameTrackView.muteIconRect = new RectF();
        frameTrackView.deleteIconRect = new RectF();
        frameTrackView.transitionRect = new RectF();
        // Black with alpha 0x80, roughly half opacity.
        frameTrackView.maskColor = Color.parseColor("#80000000");
        frameTrackView.textSize = AppContextProvider.dp2px(frameTrackView.context, 9.0f);
        frameTrackView.clipMode = TrackModel.ClipMode.CLIP;
        frameTrackView.labelPadding = AppContextProvider.dp2px(frameTrackView.context, 12.0f);
        frameTrackView.transitionSize = AppContextProvider.dp2px(frameTrackView.context, 32.0f);
    }

    /**
     * Reads the public field, so any later assignment to oneSecondPx is returned here as well.
     */
    public float getOneSecondsPx() {
        return oneSecondPx;
    }



}
