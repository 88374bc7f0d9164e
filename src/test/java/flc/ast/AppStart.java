/*
 * Resolves the activity the manifest marks as launcher for this package, starts the content
 * server, and builds that activity under Robolectric. It waits until the visible lists have items,
 * then prints the text of every visible TextView to standard error. The only assertion is that a
 * launcher activity resolves; the printed screen is the test's output.
 */
package flc.ast;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): starts the manifest's launcher activity under Robolectric with the content
 * server stand-in running, and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        AppRun.server();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Restricting the intent to the app's own package keeps resolution from matching any other
        // launcher entry.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertNotNull(launcher);
        // The resolved name is loaded reflectively, which is why the unchecked cast is needed.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        // The result of until is ignored: after ten seconds the screen is printed as it stands.
        AppRun.until(() -> loaded(activity.getWindow().getDecorView()));
        StringBuilder out = new StringBuilder("== " + cls.getName() + " ==\n");
        print(activity.getWindow().getDecorView(), out);
        System.err.println(out);
    }

    /** True once every visible list holds items. */
    private static boolean loaded(View view) {
        // A hidden view counts as loaded, so hidden lists never hold up the wait. A RecyclerView
        // is judged by its adapter alone without descending, and an empty group passes.
        if (view.getVisibility() != View.VISIBLE) return true;
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            // A list without an adapter, or with zero items, is not yet loaded.
            return adapter != null && adapter.getItemCount() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!loaded(((ViewGroup) view).getChildAt(i))) return false;
            }
        }
        return true;
    }

    private static void print(View view, StringBuilder out) {
        // Hidden subtrees are skipped. Output is depth-first in child order, one line per
        // non-empty text.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
