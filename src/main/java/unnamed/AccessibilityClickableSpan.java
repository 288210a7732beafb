/*
 * A clickable text span that, when clicked, has the given accessibility node perform a stored
 * action id, passing this span's id in a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {

    private final int spanId;

    private final AccessibilityNodeInfoCompat actionHandler;

    private final int actionId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat actionHandler,
                                      int responsibleAction) {
        this.spanId = spanId;
        this.actionHandler = actionHandler;
        actionId = responsibleAction;
    }

    @Override
    public void onClick(View widget) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        // The clicked widget is ignored; the handler node alone decides what the action does.
        actionHandler.performAction(actionId, arguments);
    }
}
