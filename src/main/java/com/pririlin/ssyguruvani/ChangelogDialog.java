/*
 * Shows an HTML page from the app's assets in a WebView, wrapped in a MaterialDialog with an OK
 * button and a "Rate Us!" button. The static factory stores the theme, accent colour and page
 * index in the fragment's arguments, and onCreateDialog reads them back to build the dialog. The
 * Rate button opens the app's store listing through the market scheme, falling back to the Play
 * Store web address.
 */
package com.pririlin.ssyguruvani;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ChangelogDialog extends DialogFragment {

    /**
     * Options go into the arguments Bundle rather than fields, so a recreated fragment still sees
     * them.
     */
    public static ChangelogDialog create(boolean darkTheme, @ColorInt int accentColor, int loadfile) {
        ChangelogDialog cd = new ChangelogDialog();
        Bundle args = new Bundle();
        args.putBoolean("dark_theme", darkTheme);
        args.putInt("accent_color", accentColor);
        args.putInt("loadfile_index", loadfile);
        cd.setArguments(args);
        return cd;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = null;
        try {
            // No parent is passed because the dialog supplies the container through customView.
            view = LayoutInflater.from(getActivity()).inflate(R.layout.aboutus, null);
        } catch (InflateException e) {
            // A failed inflation is rethrown as an unchecked exception, so the dialog is never
            // built without its view.
            throw new IllegalStateException("This device does not support Web Views.");
        }


        MaterialDialog d = null;
        String url ="";
        // Only index 1 builds a dialog; any other index yields no dialog
        switch (getArguments().getInt("loadfile_index") ){
            case 1:
                url = "aboutapp.html";
                d = new MaterialDialog.Builder(getActivity())
                        .theme(getArguments().getBoolean("dark_theme") ? Theme.DARK : Theme.LIGHT)
                        .customView(view, false)
                        .positiveText(android.R.string.ok)
                        .positiveColor(getResources().getColor(android.R.color.black))
                        .negativeText("Rate Us!")
                        .negativeColor(getResources().getColor(android.R.color.black))
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull final  MaterialDialog  dialog, @NonNull DialogAction which) {
                                try {
                                    // The market scheme is tried first; if no installed app
                                    // handles it, startActivity throws ActivityNotFoundException
                                    // and the catch opens the web listing instead.
                                    Uri uri = Uri.parse( "market://details?id=" +
                                            getActivity().getPackageName());
                                    Intent viewIntent =
                                            new Intent(Intent.ACTION_VIEW,uri);
                                    startActivity(viewIntent);
                                }
                                catch(ActivityNotFoundException e) {
                                    Uri uri = Uri.parse( "https://play.google.com/store/apps/" +
                                            "details?id=" +
                                            getActivity().getPackageName());
                                    Intent viewIntent =
                                            new Intent(Intent.ACTION_VIEW,uri);
                                    startActivity(viewIntent);
                                }
                            }
                        }).build();
                break;
            default:
                url = "";
                break;


        }

        // The layout must contain a WebView with this id, or the calls below fail.
        WebView changelogView = view.findViewById(R.id.webview);
        // The asset is opened and read to the end before anything is loaded, so a missing or
        // unreadable file throws here and the catch below shows an error page.
        try {
            InputStream inStream = getActivity().getAssets().open("aboutapp.html");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "UTF-8"));
            while (reader.readLine() != null) ;
            reader.close();

            getArguments().getInt("accent_color");

            changelogView.loadUrl("file:///android_asset/" + url);
            changelogView.getSettings().setJavaScriptEnabled(true);
            changelogView.getSettings().setBuiltInZoomControls(true);
            changelogView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            changelogView.getSettings().setDisplayZoomControls(false);

        } catch (Throwable t) {
            // Any failure in the block, not only I/O errors, is reported inside the WebView as a
            // small HTML page that includes the exception message.
            changelogView.loadData("<h1>Unable to load</h1><p>" + t.getLocalizedMessage() + "</p>", "text/html", "UTF-8");
        }

        return d;

    }

    /**
     * Drops the first two hex digits, which are the alpha byte of an opaque colour, so 0xFF3366CC
     * gives "3366cc".
     */
    private String colorToHex(int color) {
        return Integer.toHexString(color).substring(2);
    }

    /**
     * Scales the HSV value (brightness) component by 1.1 to lighten or 0.9 to darken; for example,
     * a value of 0.5 becomes 0.55 or 0.45.
     */
    private int shiftColor(int color, boolean up) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= up ? 1.1f : 0.9f;
        return Color.HSVToColor(hsv);
    }
}
