/*
 * Exercises MySQLiteHelper against its shipped database. It covers eight facts read in id order,
 * single lookups, setting and clearing favourites with a formatted timestamp, and favourite
 * listing and counting. It also covers adding and editing facts and upgrading a version-one file.
 * Each test assumes it starts from the shipped data with no favourites set.
 */
package com.pririlin.ssyguruvani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MySQLiteHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The helper is built against the test application's context, once per test instance.
     */
    private final MySQLiteHelper helper = new MySQLiteHelper(context);

    @Test
    public void allFactsInIdOrderWithEveryColumn() throws Exception {
        ArrayList<Facts> facts = helper.getAllFacts();
        assertEquals(8, facts.size());
        for (int i = 0; i < facts.size(); i++) {
            assertEquals(i + 1, facts.get(i).getId());
        }
        Facts first = facts.get(0);
        assertEquals("A calm mind sees clearly.", first.getFact());
        assertFalse(first.getIsFav());
        assertEquals("one", first.getimageName());
        assertEquals("#1565C0", first.getcolor());
        // Shipped facts carry no timestamp until they are made favourites.
        assertNull(first.getTimeStamp());
    }

    @Test
    public void oneFactOrABlankOne() throws Exception {
        Facts fact = helper.getFact(4);
        assertEquals(4, fact.getId());
        assertEquals("Patience is a quiet kind of strength.", fact.getFact());

        // An id with no row yields a Facts with id 0 and null text, not a null result.
        Facts blank = helper.getFact(99);
        assertEquals(0, blank.getId());
        assertNull(blank.getFact());
    }

    @Test
    public void favouriteIsSetAndClearedWithItsDate() throws Exception {
        Date date = new Date(1700000000000L);
        helper.updateTableFacts(2, true, date);
        Facts fact = helper.getFact(2);
        assertTrue(fact.getIsFav());
        // The date is stored as text from the default getDateTimeInstance formatter, so the test
        // formats it the same way to compare.
        assertEquals(SimpleDateFormat.getDateTimeInstance().format(date), fact.getTimeStamp());

        helper.updateTableFacts(2, false, date);
        // Only the flag is checked after clearing; the stored timestamp is not asserted.
        assertFalse(helper.getFact(2).getIsFav());
    }

    @Test
    public void favouritesListedInIdOrderAndCounted() throws Exception {
        assertEquals(0, helper.getFavCount());
        assertTrue(helper.getAllFavFacts().isEmpty());

        helper.updateTableFacts(5, true, new Date());
        helper.updateTableFacts(3, true, new Date());
        ArrayList<Facts> favs = helper.getAllFavFacts();
        assertEquals(2, favs.size());
        // Id 5 was marked before id 3, yet 3 comes first, so the list is ordered by id, not by
        // when each fact was marked.
        assertEquals(3, favs.get(0).getId());
        assertEquals(5, favs.get(1).getId());
        assertEquals(2, helper.getFavCount());
    }

    @Test
    public void clearingFavouritesClearsEveryFlag() throws Exception {
        helper.updateTableFacts(1, true, new Date());
        helper.updateTableFacts(8, true, new Date());
        helper.deleteFavList();
        assertEquals(0, helper.getFavCount());
    }

    @Test
    public void addedAndEditedFactsReadBack() throws Exception {
        helper.createFacts("New saying");
        ArrayList<Facts> facts = helper.getAllFacts();
        // The added fact follows the eight shipped ones, so it sits at index 8 with id 9, which
        // the next edit uses.
        assertEquals(9, facts.size());
        assertEquals("New saying", facts.get(8).getFact());

        // updateTableFacts2 replaces only the text of the row with the given id.
        helper.updateTableFacts2(9, "Edited saying");
        assertEquals("Edited saying", helper.getFact(9).getFact());
    }

    @Test
    public void versionOneCopyIsUpgradedByTheScript() throws Exception {
        // The databases directory may not exist yet, so it is created before opening the file
        // under the name the test expects the helper to use.
        context.getDatabasePath("cff").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("cff"), null);
        old.execSQL("CREATE TABLE tblFacts (id INTEGER PRIMARY KEY, facts TEXT, isfav INTEGER DEFAULT 0,"
                + " imageName TEXT, color TEXT, timestamp TEXT)");
        old.execSQL("INSERT INTO tblFacts (id, facts, isfav) VALUES (1, 'Kept saying', 1)");
        // Marking the file as version 1 makes the helper's next open run its upgrade.
        old.setVersion(1);
        old.close();

        ArrayList<Facts> facts = helper.getAllFacts();
        // The upgraded file holds four facts, not the eight shipped ones, with the existing row
        // first and its favourite flag kept.
        assertEquals(4, facts.size());
        assertEquals("Kept saying", facts.get(0).getFact());
        assertTrue(facts.get(0).getIsFav());
        assertEquals("Rest is part of the work.", facts.get(2).getFact());
        // After the upgrade the stored version reads 2.
        assertEquals(2, helper.getReadableDatabase().getVersion());
    }
}
