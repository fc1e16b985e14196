/*
 * Checks that Facts survives a Parcel round trip with all six fields intact. It also checks that
 * the natural ordering compares timestamps as text, with a null on either side counting as equal.
 * It runs under Robolectric because Parcel is an Android class.
 */
package com.pririlin.ssyguruvani;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FactsTest {

    private static Facts stamped(String timeStamp) {
        return new Facts(1, "saying", false, "one", "#000000", timeStamp);
    }

    @Test
    public void parcelKeepsEveryField() {
        Parcel parcel = Parcel.obtain();
        new Facts(7, "A saying", true, "seven", "#6A1B9A", "then").writeToParcel(parcel, 0);
        // Rewinds to position 0 before reading; otherwise createFromParcel would start reading at
        // the end of the written data.
        parcel.setDataPosition(0);
        Facts copy = Facts.CREATOR.createFromParcel(parcel);
        // Recycling is safe here because copy has already been built from the parcel.
        parcel.recycle();

        assertEquals(7, copy.getId());
        assertEquals("A saying", copy.getFact());
        assertEquals(true, copy.getIsFav());
        assertEquals("seven", copy.getimageName());
        assertEquals("#6A1B9A", copy.getcolor());
        assertEquals("then", copy.getTimeStamp());
    }

    @Test
    public void sortedByTimestampTextNullComparingEqual() {
        // The order is by characters, not numbers: "1" is a prefix of "10", and '1' < '2', so the
        // result is 1, 10, 2.
        List<Facts> facts = new ArrayList<>(Arrays.asList(stamped("2"), stamped("10"), stamped("1")));
        Collections.sort(facts);
        assertEquals("1", facts.get(0).getTimeStamp());
        assertEquals("10", facts.get(1).getTimeStamp());
        assertEquals("2", facts.get(2).getTimeStamp());

        // favourites are stamped in the device's date-time format, and sort by time
        String november = SimpleDateFormat.getDateTimeInstance().format(new Date(1700000000000L));
        // The second instant is later, and the test expects the earlier instant's formatted text
        // to sort first.
        String december = SimpleDateFormat.getDateTimeInstance().format(new Date(1701400000000L));
        facts = new ArrayList<>(Arrays.asList(stamped(december), stamped(november)));
        Collections.sort(facts);
        assertEquals(november, facts.get(0).getTimeStamp());

        // The comparison returns 0, rather than throwing, whichever side holds the null.
        assertEquals(0, stamped(null).compareTo(stamped("1")));
        assertEquals(0, stamped("1").compareTo(stamped(null)));
    }
}
