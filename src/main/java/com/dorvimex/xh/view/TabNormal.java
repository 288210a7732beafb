/*
 * Provides a bottom-navigation tab item with an icon, a title and a message badge, all inflated
 * from one layout by the four-argument constructor, which the other two delegate to. The percent
 * argument scales the icon and the title text together. initialize loads both icons and the title,
 * but an icon only appears once setChecked picks the selected or default drawable and the matching
 * title color. The drawable setters redraw the icon only when it matches the current checked
 * state, while the color setters take effect at the next setChecked call.
 */
package com.dorvimex.xh.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvimex.xh.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import androidx.core.content.ContextCompat;
import unnamed.DensityUtils;

public class TabNormal extends BaseTabItem {
    private Drawable defaultDrawable;
    private Drawable selectedDrawable;
    private boolean checked;
    private final RoundMessageView messageView;
    /**
     * ARGB black with alpha 0x56 (86 of 255); the checked color starts equal, so the title keeps
     * one color until a setter gives the two different values.
     */
    private int defaultTextColor = 0x56000000;
    private int checkedTextColor = 0x56000000;

    private final TextView titleView;
    private ImageView iconView;

    public TabNormal(Context context,float percent) {
        this(context, null,percent);
    }

    @Override
    public String getTitle() {
        return titleView.getText().toString();
    }

    public void initialize(int img_default, int img_checked, String title) {
        // Only stores the drawables; nothing is displayed until setChecked runs.
        defaultDrawable = ContextCompat.getDrawable(getContext(), img_default);
        selectedDrawable = ContextCompat.getDrawable(getContext(), img_checked);

        titleView.setText(title);
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            iconView.setImageDrawable(this.selectedDrawable);
            titleView.setTextColor(checkedTextColor);
        } else {
            iconView.setImageDrawable(this.defaultDrawable);
            titleView.setTextColor(defaultTextColor);
        }
        // Kept so the drawable setters know which of the two icons is on screen.
        this.checked = checked;
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        this.defaultDrawable = drawable;
        if (!checked) {
            iconView.setImageDrawable(drawable);
        }
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        messageView.setHasMessage(hasMessage);
    }

    @Override
    public void setMessageNumber(int number) {
        messageView.setMessageNumber(number);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes to child 0 rather than to the tab itself; with no child it is dropped.
        View view = getChildAt(0);
        if (view != null) {
            view.setOnClickListener(l);
        }
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        this.selectedDrawable = drawable;
        if (checked) {
            iconView.setImageDrawable(drawable);
        }
    }


    public void setTextCheckedColor(int textCheckedColor) {
        // Not applied to the title right away; the next setChecked call uses it.
        checkedTextColor = textCheckedColor;
    }

    public void setTextDefaultColor(int textDefaultColor) {
        defaultTextColor = textDefaultColor;
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public TabNormal(Context context, AttributeSet attrs,float percent) {
        this(context, attrs, 0,percent);
    }

    public TabNormal(Context context, AttributeSet attrs, int defStyleAttr,float percent) {
        super(context, attrs, defStyleAttr);

        //添加布局
        LayoutInflater.from(context)
                .inflate(R.layout.tab_normal, this, true);

        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.msg);
        // Icon side is 21 dp times percent, e.g. percent 1.2 gives 25.2 dp, converted to pixels
        // and truncated to int.
        float showWidth = 21f * percent;
        int size_icon = (int) DensityUtils.dp2px(context,showWidth);
        ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
        layoutParams.width = size_icon;
        layoutParams.height = size_icon;
        iconView.setLayoutParams(layoutParams);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Title size is 11 dp times percent (13.2 dp for percent 1.2); passing the dp2px result
        // with COMPLEX_UNIT_PX makes it count as pixels, not sp.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,DensityUtils.dp2px(context,percent *11));
    }
}
