package dk.ku;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class banner {

    /**
     * Keeps the caller's context so the positive button can start the browser activity from it.
     */
    static class VisitSiteListener implements DialogInterface.OnClickListener {
        private final Context context;

        VisitSiteListener(final Context context) {
            this.context = context;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Starts an activity with an intent to launch a Web browser
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://promo-site.example")));
        }

    }

    static class NeutralClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // dismissing the dialog is all this button does
        }
    }

    /**
     * The context must be one that can host a dialog, such as an Activity. Each call builds and
     * shows a new toast and dialog.
     */
    public static void ku(final Context context) {
        Toast.makeText(context, "promo-site.example", Toast.LENGTH_LONG)
                .show();

        // build a view-able resource where's the image & get it there
        ImageView img = new ImageView(context);

        try (InputStream in = context.getAssets().open("HayLinkGame2.png")) {
            // An unreadable image yields a null drawable rather than an exception, leaving the
            // view empty.
            Drawable d = Drawable.createFromStream(in, null);
            img.setImageDrawable(d);
        } catch (IOException e) {
            e.printStackTrace();
            // if there would be any problem with file resource, the dialog
            // is shown without the image
        }
        // view-able content prepared already, let's set the view bound. here we set its bound to automatic.
        img.setAdjustViewBounds(true);
        // prepare alert dialog that would be popup to user
        // with its image (if exist).
        AlertDialog.Builder promo = new AlertDialog.Builder(context);
        // The image view is the dialog's only content; no title or message is set.
        promo.setView(img);
        promo.setNeutralButton("Gak Makasih",
                new NeutralClickListener()).setPositiveButton(
                "Kunjungi",
                new VisitSiteListener(context));
        promo.show();
    }

}
