/*
 * Robolectric tests that run banner.ku on a set-up Activity and check what it shows: a long toast,
 * an alert dialog with two buttons and an image view, and what each button does. Each test calls
 * show, which reads the newest shadow dialog. click presses a button and then idles the main
 * looper before any assertion runs.
 */
package dk.ku;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class bannerTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private AlertDialog show(Context context) {
        banner.ku(context);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling runs the work the click queued on the main looper, so the dismissal or started
        // intent is visible to the assertions that follow.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsToastAndDialogWithImage() {
        AlertDialog dialog = show(activity);
        // A second call must build a new dialog and show another toast, so the count checked next
        // is 2.
        assertNotSame(dialog, show(activity));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("promo-site.example", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertTrue(dialog.isShowing());
        assertEquals("Kunjungi", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertEquals("Gak Makasih", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
        ImageView img = (ImageView) shadowOf(dialog).getView();
        assertEquals(300, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void visitOpensSite() {
        click(show(activity), AlertDialog.BUTTON_POSITIVE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://promo-site.example", intent.getDataString());
    }

    @Test
    public void noThanksOnlyCloses() {
        AlertDialog dialog = show(activity);
        click(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertFalse(dialog.isShowing());
        // A null result means the neutral button started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
