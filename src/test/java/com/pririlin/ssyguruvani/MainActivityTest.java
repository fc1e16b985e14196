/*
 * Drives MainActivity and the About dialog under Robolectric. The list must hold the eight shipped
 * facts, and the About menu item must open a light dialog. Asking for the dark theme must give a
 * dark dialog that loads the bundled about page into its WebView, and OK must close it. The
 * negative button must start the store link, or else the web page when the store link cannot be
 * resolved. After each show the main looper is idled so the pending dialog fragment transaction
 * runs.
 */
package com.pririlin.ssyguruvani;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own created, started and
     * resumed activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private MaterialDialog showAbout(boolean darkTheme) {
        ChangelogDialog.create(darkTheme, 0, 1).show(activity.getSupportFragmentManager(), "about");
        // DialogFragment.show commits a transaction that is posted to the main looper; idling runs
        // it so the dialog exists before it is fetched.
        shadowOf(getMainLooper()).idle();
        // The cast fails the test if the latest dialog is not a MaterialDialog.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private boolean isLight(MaterialDialog dialog) {
        // Reads isLightTheme from the dialog's themed context; the default of false makes a
        // context without the attribute count as dark.
        TypedArray a = dialog.getContext().obtainStyledAttributes(
                new int[]{android.support.v7.appcompat.R.attr.isLightTheme});
        boolean light = a.getBoolean(0, false);
        a.recycle();
        return light;
    }

    @Test
    public void startListsTheShippedFactsAndShowsAbout() {
        // setContentView(list) makes the ListView the first child of the content frame.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(8, list.getAdapter().getCount());
        assertEquals("A calm mind sees clearly.", list.getAdapter().getItem(0).toString());

        // The click goes through onOptionsItemSelected with the same id that onCreateOptionsMenu
        // added.
        shadowOf(activity).clickMenuItem(R.id.nav_about);
        shadowOf(getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(isLight(dialog));
    }

    @Test
    public void aboutLoadsThePageInTheAskedThemeAndOkCloses() {
        MaterialDialog dialog = showAbout(true);
        assertFalse(isLight(dialog));
        WebView webView = dialog.getCustomView().findViewById(R.id.webview);
        assertEquals("file:///android_asset/aboutapp.html", shadowOf(webView).getLastLoadedUrl());

        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateUsOpensTheStoreOrElseItsWebPage() {
        // Activity checking is off at this point, so any started intent is recorded even if
        // nothing resolves it.
        showAbout(false).getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(Uri.parse("market://details?id=com.pririlin.ssyguruvani"),
                shadowOf(activity).getNextStartedActivity().getData());

        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.pririlin.ssyguruvani");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With checking on, only the registered web intent can resolve, so the test expects the
        // dialog to fall back to it.
        shadowOf(activity.getApplication()).checkActivities(true);
        showAbout(false).getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }
}
