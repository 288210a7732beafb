// Stand-in for the ShadowLayout library (com.lihang.ShadowLayout), which no registry serves; written from its callers in this project.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The code here only holds it as a frame around other views (ProductDetailBinding), so it is a
 * plain FrameLayout; layouts give it a background and elevation where a shadow is wanted.
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
