/*
 * Drives HeadRecordActivity end to end on Robolectric. It plants one real PNG with a fixed
 * modification time in the MY_HEAD folder, launches the activity and reads the single row it
 * lists. It then taps that row's download and delete buttons in turn. The delete part covers both
 * the cancel and the confirm path of the dialog and ends with an empty, hidden list.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.fclfdm.qiushuo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import flc.ast.AppRun;

/** Saved avatars with their dates, saving one to the album, deleting after confirming. */
@RunWith(RobolectricTestRunner.class)
public class HeadRecordActivityTest {

    /**
     * Counts every row in the external images table with no filter, so the download is judged by
     * the table going from no rows to one.
     */
    private int albumRows(Application app) {
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void listSaveToAlbumAndDelete() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Utils.init comes first because PathUtils reaches its paths through the application that
        // utilcode holds.
        Utils.init(app);
        File dir = new File(PathUtils.getFilesPathExternalFirst() + "/MY_HEAD");
        dir.mkdirs();
        File png = new File(dir, "1.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // GregorianCalendar counts months from zero, so month 2 here is March. The row text
        // checked below is formatted from this modification time, not from the file name.
        png.setLastModified(new java.util.GregorianCalendar(2024, 2, 5, 12, 0).getTimeInMillis());

        HeadRecordActivity a = Robolectric.buildActivity(HeadRecordActivity.class).setup().get();
        AppRun.until(() -> true);
        RecyclerView list = a.mDataBinding.headList;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2024-03-05", ((TextView) row.findViewById(R.id.tvItemName)).getText().toString());

        // Media read permissions are granted just before the download tap, the first step here
        // that touches the album.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        row.findViewById(R.id.ivHeadDown).performClick();
        assertTrue(AppRun.until(() -> albumRows(app) == 1));

        row.findViewById(R.id.ivHeadDel).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.ivDelCancel).performClick();
        assertFalse(d.isShowing());
        assertTrue(png.exists());
        // The confirm tap below reuses d, so the test expects the activity to show the same dialog
        // instance again rather than a new one.
        row.findViewById(R.id.ivHeadDel).performClick();
        d.findViewById(R.id.ivDelConfirm).performClick();
        assertFalse(png.exists());
        // With its only file deleted, the list is hidden rather than shown empty.
        assertEquals(View.GONE, list.getVisibility());
    }
}
