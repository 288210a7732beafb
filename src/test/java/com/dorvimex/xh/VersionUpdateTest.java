package com.dorvimex.xh;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvimex.xh.ui.main.MainActivity;
import com.dorvimex.xh.ui.mine.sysset.SyssetActivity;
import com.king.app.updater.service.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import unnamed.LoadingDialog;

import static com.dorvimex.xh.ProductTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Version check (main screen and 系统设置), the update download and the loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {

    private Path file;
    private byte[] original;

    @Before
    public void saveVersions() throws Exception {
        file = new File(System.getProperty("stub.data"), "version.json").toPath();
        original = Files.readAllBytes(file);
    }

    @After
    public void restoreVersions() throws Exception {
        Files.write(file, original);
    }

    /** The xh entry of version.json; an "other" app with a higher code is always listed too. */
    private void version(int code, boolean force, String address) throws Exception {
        String xh = "{\"app\":\"xh\",\"versionCode\":" + code + ",\"versionName\":\"v" + code + "\",\"versionContent\":\"新版本" + code
                + "\",\"forceUpdate\":" + force + ",\"packageSize\":\"32KB\",\"downloadAddress\":\"" + address + "\"}";
        String other = "{\"app\":\"other\",\"versionCode\":9,\"versionContent\":\"别的应用\",\"forceUpdate\":false,\"downloadAddress\":\"x.apk\"}";
        Files.write(file, ("[" + xh + "," + other + "]").getBytes(StandardCharsets.UTF_8));
    }

    private static Dialog popup() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.appUpdaterPopupContent) != null) return d;
        }
        return null;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Opens 系统设置 and taps 检查更新; AppUpdater's DownloadService is bound as a device would. */
    private static void checkInSysset() {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.setupService(DownloadService.class).onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), binder);
        Activity activity = Robolectric.buildActivity(SyssetActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
    }

    @Test
    public void mainOpensPopupOnlyForNewerVersion() throws Exception {
        version(1, false, "xh-1.1.0.apk");
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertNull(popup());

        version(3, true, "xh-1.1.0.apk");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> popup() != null);
        assertEquals("新版本3", text(popup(), R.id.appUpdaterPopupContent));
        assertEquals(View.GONE, popup().findViewById(R.id.appUpdaterPopupClose).getVisibility());
    }

    @Test
    public void syssetEqualVersionSaysLatest() throws Exception {
        version(1, false, "xh-1.1.0.apk");
        checkInSysset();
        waitFor(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(popup());
    }

    @Test
    public void syssetNewerVersionDownloadsUpdate() throws Exception {
        checkInSysset();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> popup() != null);
        assertFalse(loading.isShowing());
        Dialog dialog = popup();
        assertEquals("1. 新增产品详情页\n2. 修复已知问题", text(dialog, R.id.appUpdaterPopupContent));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.appUpdaterPopupClose).getVisibility());

        dialog.findViewById(R.id.appUpdaterPopupDownload).performClick();
        waitFor(() -> "文件下载完成！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, dialog.findViewById(R.id.appUpdaterPopupDownload).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.appUpdaterPopupProgressLayout).getVisibility());
        assertEquals("100", text(dialog, R.id.appUpdaterPopupProgress));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void secondLoadingCancelsFirstAndOutlivesItsTimer() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog loading = new LoadingDialog();
        loading.showLoading(host, 200);
        Dialog first = ShadowDialog.getLatestDialog();
        loading.showLoading(host, 10000);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());
        assertTrue(loading.isShowing());
        loading.cancel();
    }

    @Test
    public void missingUpdateFileToastsFailure() throws Exception {
        version(2, false, "missing.apk");
        checkInSysset();
        waitFor(() -> popup() != null);
        Dialog dialog = popup();
        dialog.findViewById(R.id.appUpdaterPopupDownload).performClick();
        waitFor(() -> "文件下载失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
    }
}
