/*
 * Stand-in for ExpandableLayout (net.cachapa.expandablelayout), which no registry here serves: a
 * FrameLayout that shows or hides its content by animating its height. Starts collapsed unless
 * the layout sets el_expanded; el_duration sets the animation length in ms.
 */
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    private int duration = 300;
    private boolean expanded;
    /** Shown fraction of the content height: 0 collapsed, 1 expanded. */
    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                // Only el_expanded and el_duration are read; the library's el_parallax and
                // android:orientation are ignored, so this stub always expands vertically and has
                // no parallax.
                if (!"el_expanded".equals(name) && !"el_duration".equals(name)) continue;
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(i)});
                if ("el_expanded".equals(name)) expanded = a.getBoolean(0, false);
                else duration = a.getInt(0, duration);
                a.recycle();
            }
        }
        setExpansion(expanded ? 1 : 0);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void toggle(boolean animate) {
        setExpanded(!expanded, animate);
    }

    /**
     * This method is private here, whereas the library makes setExpanded and setExpansion public
     * and offers expansion update listeners.
     */
    private void setExpanded(boolean expand, boolean animate) {
        float target = expand ? 1 : 0;
        expanded = expand;
        if (animator != null) animator.cancel();
        if (!animate || expansion == target) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == animation) animator = null;
            }
        });
        animator.start();
    }

    private void setExpansion(float value) {
        expansion = value;
        setVisibility(value == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
