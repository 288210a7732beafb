/*
 * Drives FeedbackActivity through its views by child index: 1 is the content field, 2 holds the
 * counter, 3 is the contact field and 4 is submit. Each test opens the page with a fixed
 * ANDROID_ID so the sent device id can be checked. Stored feedback is read back over HTTP from the
 * base URL the app uses, and tests compare either counts or the last entry. Failure is forced by
 * overwriting feedback.json in the stub.data directory, which is restored afterwards.
 */
package com.dorvimex.xh;

import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvimex.xh.ui.mine.feedback.FeedbackActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import unnamed.DeviceInfo;
import unnamed.XhRepository;

import static com.dorvimex.xh.ProductTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback page against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private FeedbackActivity activity;
    private ViewGroup root;

    private void open() {
        // A device has an ANDROID_ID; Robolectric's settings hold none until one is put.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        // Runs after the id is put, so the captured device data carries it, as the full-feedback
        // test checks through deviceId.
        DeviceInfo.initDeviceData();
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The layout root is the content frame's first child. Every helper indexes into it, so
        // reordering the layout's children breaks them.
        root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private void submit(String content, String contact) {
        ((EditText) root.getChildAt(1)).setText(content);
        ((EditText) root.getChildAt(3)).setText(contact);
        root.getChildAt(4).performClick();
    }

    private String counter() {
        // Idling first runs any posted UI work, so the counter label is current when read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> stored() throws Exception {
        // A GET on the same path as the POST returns a body whose data field is the list of stored
        // entries. Gson parses it untyped into lists of maps.
        try (InputStream in = new URL(XhRepository.getBaseUrl() + "api/feedback").openStream()) {
            Map<String, Object> response = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
            return (List<Map<String, Object>>) response.get("data");
        }
    }

    @Test
    public void blankFieldsAreRefusedAndContentIsCutTo500() throws Exception {
        open();
        // The count is taken first because the server may already hold entries from other tests,
        // so the check is relative.
        int before = stored().size();
        // A lone space is refused like empty input, so validation trims before checking.
        submit(" ", "13800000000");
        assertEquals("请输入留言", ShadowToast.getTextOfLatestToast());
        submit("很好用", "  ");
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        // The sleep plus idle give any wrongly sent request time to reach the server before counts
        // are compared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, stored().size());
        assertFalse(activity.isFinishing());

        EditText content = (EditText) root.getChildAt(1);
        content.setText("a".repeat(499));
        assertEquals("499", counter());
        // 499 plus 3 characters would be 502, but only one more fits. The field keeps "b", drops
        // "cd", and the counter stops at 500.
        content.append("bcd");
        assertEquals("a".repeat(499) + "b", content.getText().toString());
        assertEquals("500", counter());
    }

    @Test
    public void fullFeedbackReachesServerAndCloses() throws Exception {
        open();
        submit("希望增加更多产品", "13800000000");
        // Submission completes asynchronously, so the success toast is polled for rather than
        // asserted at once.
        waitFor(() -> "提交成功，感谢您的意见反馈！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        List<Map<String, Object>> all = stored();
        // The newest entry is last, so the check holds even if the list already had older entries.
        Map<String, Object> last = all.get(all.size() - 1);
        assertEquals("xh", last.get("app"));
        assertEquals("希望增加更多产品", last.get("content"));
        assertEquals("13800000000", last.get("contact"));
        assertEquals("a1b2c3d4", last.get("deviceId"));
        assertEquals(DeviceInfo.getString(), last.get("deviceInfo"));
    }

    @Test
    public void failureShowsServerMessageAndStays() throws Exception {
        // stub.data must name the server's data directory. If the file was absent, original stays
        // null and the file is deleted again afterwards.
        Path file = new File(System.getProperty("stub.data"), "feedback.json").toPath();
        byte[] original = Files.exists(file) ? Files.readAllBytes(file) : null;
        try {
            // A body that is not valid JSON leads to the server-error path asserted below.
            Files.write(file, "{broken".getBytes());
            open();
            submit("希望增加更多产品", "13800000000");
            waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("服务器错误"));
            assertFalse(activity.isFinishing());
        } finally {
            // Restoring in finally keeps later tests from reading the broken file even when an
            // assertion fails.
            if (original == null) Files.delete(file); else Files.write(file, original);
        }
    }
}
