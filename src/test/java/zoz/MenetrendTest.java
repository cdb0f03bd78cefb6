/*
 * Picks routes from the grid and from the list, opens one of their timetables, and checks the
 * hours, the notes, scrolling, colours and the form view. The tests depend on each other's end
 * state: a leaves the timetable open for b, c leaves a route's entry screen open, and d backs out
 * from there.
 */
package zoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.TreeMap;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** MENETREND: a route picked in the grid or the list, one of its timetables, and its notes. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenetrendTest {

    @BeforeClass
    public static void indit() throws Exception {
        Emu.indit();
    }

    @Test
    public void a_aRouteFromTheGridShowsTheChosenTimetableAndItsNotes() throws Exception {
        // 5 opens the route grid (ver 1).
        Emu.lep("5", 1);
        // from cell 13 to cell 2, route " 1 "
        Emu.gomb("224");
        assertEquals(2, Emu.i("z"));
        // 5 on the cell opens the route's entry screen (ver 139).
        Emu.lep("5", 139);
        assertEquals("1: TISZAI PU. - MAJ\u00c1LIS PARK", Emu.s("cim"));
        assertEquals(5, Emu.i("buszok"));
        assertEquals("MAJ\u00c1LIS PARK, B\u00daZA T\u00c9R\nMUNKASZ\u00dcNETI NAP\n", Emu.t("els")[3]);
        // Two presses of 2 move the choice to entry 2; 5 then shows that timetable (ver 39).
        Emu.gomb("22");
        assertEquals(2, Emu.i("ujvlt"));
        Emu.lep("5", 39);
        assertEquals(2, Emu.i("mszx"));
        assertEquals("MAJ\u00c1LIS PARK, B\u00daZA T\u00c9R\nMUNKANAP\n", Emu.t("els")[0]);
        TreeMap<Integer, String> orak = Emu.orak(Emu.t("gond")[0]);
        assertEquals(20, orak.size());
        // Route 1, direction 1, on workdays: hour 4 carries A on its first minute and hour 23
        // carries B on its last.
        for (int ora = 4; ora != 24; ora++) {
            assertEquals("" + ora, Emu.percSor(Emu.percek(1, 1, 0, ora), ora == 4, ora == 23), orak.get(ora));
        }
        // the first note, laid out in lines of 16 below the 20 hours
        Emu.kep();
        assertEquals("*A: ALACSONYPADL\u00d3S J\u00c1RAT.*B: GAR\u00c1ZSMENET, CSAK LESZ\u00c1LL\u00c1S.", Emu.s("msza"));
        assertEquals(1, Emu.i("mszmeny"));
        assertEquals(22, Emu.i("wqw"));
        // With one note, a second 6 leaves mszcd at 1, and 4 goes back to 0.
        int[] lepes = {1, 1, 0};
        for (int n = 0; n != lepes.length; n++) {
            Emu.gomb(n == 2 ? "4" : "6");
            assertEquals(lepes[n], Emu.i("mszcd"));
        }
    }

    @Test
    public void b_theResultScrollsAndItsColoursFollowTheKeys() throws Exception {
        Emu.gomb("8");
        assertEquals(-30, Emu.i("szab"));
        Emu.gomb("2");
        assertEquals(0, Emu.i("szab"));
        Emu.gomb("0");
        assertEquals(1, Emu.i("way"));
        // 55 presses of # would pass the brightness limit; it stops at 100, which gives a white
        // pixel.
        for (int n = 0; n != 55; n++) {
            Emu.gomb("#");
        }
        Image kep = Emu.kep();
        // the background's brightness stops at 100 per cent
        assertEquals(100, Emu.i("wqn"));
        assertEquals(0xFFFFFF, Emu.pont(kep, kep.getWidth() - 1, 62));
        // 105 presses of * take it down to 0, a black pixel.
        for (int n = 0; n != 105; n++) {
            Emu.gomb("*");
        }
        assertEquals(0x000000, Emu.pont(Emu.kep(), kep.getWidth() - 1, 62));
        assertEquals(0, Emu.i("wqn"));
    }

    @Test
    public void c_aRouteWithFewerEntriesFromTheListShowsOnlyItsOwn() throws Exception {
        Emu.lep("5", 0);
        Emu.lep("5", 1);
        // to the last cell, NÉZ, which switches to the list
        Emu.gomb("8888886");
        assertEquals(33, Emu.i("z"));
        Emu.gomb("5");
        assertEquals(1, Emu.i("ww"));
        Emu.kep();
        Emu.lep("5", 139);
        assertEquals(3, Emu.i("buszok"));
        assertEquals("\u00daJGY\u0150RI F\u0150T\u00c9R\nMUNKASZ\u00dcNETI NAP\n", Emu.t("els")[1]);
        // Only entries 0 and 1 are shown filled; entries 2 and 3 stay empty.
        assertEquals("", Emu.t("els")[2]);
        assertEquals("", Emu.t("els")[3]);
    }

    @Test
    public void d_theFormViewShowsEveryEntry() throws Exception {
        // Back from the timetable to the entry screen, then to the menu.
        Emu.lep("5", 39);
        Emu.lep("5", 0);
        // KINÉZET: the text form
        Emu.lep("8885", 7);
        Emu.gomb("5");
        assertEquals(0, Emu.i("wkep"));
        Emu.lep("4", 0);
        Emu.lep("5", 1);
        Emu.gomb("85");
        Form form = Emu.varjForm();
        String szoveg = Emu.szoveg(form);
        String[] els = Emu.t("els");
        String[] gond = Emu.t("gond");
        for (int n = 0; n != 4; n++) {
            assertTrue(els[n], szoveg.contains(els[n]) && szoveg.contains(gond[n]));
        }
        assertTrue(szoveg.contains("A MENETREND NEM AKTU\u00c1LIS!"));
        // The day-off timetable's hour 23 for route 1, direction 0: B on its last minute.
        assertEquals(Emu.percSor(Emu.percek(1, 0, 1, 23), false, true), Emu.orak(gond[1]).get(23));
        Emu.vissza(form);
    }
}
