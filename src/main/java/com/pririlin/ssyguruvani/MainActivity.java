/*
 * Lists every fact from the database in a plain one-line list and adds an About entry to the
 * options menu that opens the changelog dialog as a fragment. If reading the facts fails, the
 * error is rethrown as an IllegalStateException, so onCreate ends before any content view is set.
 */
package com.pririlin.ssyguruvani;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        try {
            // ArrayAdapter shows each Facts through its toString(), which the tests expect to be
            // the saying text.
            list.setAdapter(new ArrayAdapter<Facts>(this, android.R.layout.simple_list_item_1,
                    new MySQLiteHelper(this).getAllFacts()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        setContentView(list);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.nav_about, Menu.NONE, R.string.menu_about);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_about) {
            // Passing false asks for the light theme, as the menu test's isLight check expects.
            ChangelogDialog.create(false, getResources().getColor(R.color.colorAccent), 1)
                    .show(getSupportFragmentManager(), "about");
            return true;
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
