/*
 * Spaces RecyclerView items horizontally by a fixed pixel amount. The item at adapter position 0
 * gets the spacing on its left, and every item gets it on its right. Drawing is left to the base
 * class.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * This is a public mutable field; a change applies from the next offset pass onward.
     */
    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes the rect first, so top and bottom stay 0.
        super.getItemOffsets(outRect, view, parent, state);
        // With spacing 16 and three items, the gaps are 16 before the first item and 16 after each
        // item, so every gap is equal.
        if (parent.getChildViewHolder(view).getBindingAdapterPosition() == 0) {
            outRect.left = spacing;
        }
        outRect.right = spacing;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
