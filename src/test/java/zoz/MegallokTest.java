/*
 * Drives the emulated MIDlet to the stop search and checks what it stores for the chosen stop
 * against departures worked out from the sample timetable. megallo moves from the main menu to a
 * stop by keys. indulasok builds the expected hours from the time shown in boba and the day from
 * Emu.nap. kiirt reads the hours back from the text the MIDlet wrote. The tests share one emulator
 * started once per class and run in name order, and each one returns to the main menu (ver 0)
 * before the next begins.
 */
package zoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.TreeMap;
import javax.microedition.lcdui.Form;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** MEGÁLLÓK: the next departures at a stop, for the day and the hours around now. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MegallokTest {

    @BeforeClass
    public static void indit() throws Exception {
        Emu.indit();
    }

    /** Picks the stop in column oszlop (0-2), row sor, with the keys, from the main menu. */
    static void megallo(int oszlop, int sor) throws Exception {
        // "85" opens the stop grid (ver 2); the cursor then starts in column 1, so that column
        // needs no sideways key.
        Emu.lep("85", 2);
        Emu.gomb(oszlop == 0 ? "4" : oszlop == 2 ? "6" : "");
        // Each 8 moves one row down; 5 then picks the stop.
        for (int n = 0; n != sor; n++) {
            Emu.gomb("8");
        }
        Emu.gomb("5");
    }

    /**
     * The departures that route r, direction d, shows at a stop id minutes from its terminal, for
     * the hours around the time the result names: hour to minutes.
     */
    static TreeMap<Integer, String> indulasok(int r, int d, int id) throws Exception {
        // The 4 skips the four characters of the "Idő:" label, so ido starts at the hour.
        String ido = Emu.s("boba").substring(Emu.s("boba").indexOf("Id\u0151:") + 4);
        int it = Integer.parseInt(ido.substring(0, ido.indexOf(':')));
        int jt = Integer.parseInt(ido.substring(ido.indexOf(':') + 1));
        // The first hour shown is the hour before now, or the current hour once more than 10
        // minutes have passed: 14:05 gives 13, 14 and 15, and 14:25 gives 14, 15 and 16.
        int elso = it + (jt > 10 ? 1 : 0) - 1;
        int[] orak = {elso, elso + 1, elso + 2};
        // Near midnight the three hours wrap: 22 gives 22, 23 and 0, and 23 gives 23, 0 and 1.
        if (elso == 22 || elso == 23) {
            orak = new int[] {0, elso == 22 ? 22 : 1, 23};
        }
        int nap = Emu.nap();
        TreeMap<Integer, String> vart = new TreeMap<Integer, String>();
        for (int ora : orak) {
            int[] p = Emu.percek(r, d, nap, ora);
            for (int n = 0; n != p.length; n++) {
                // Adds the minutes from the terminal and wraps at 1440, so a 23:55 departure with
                // id 5 lands at minute 0 of hour 0, keyed by the hour it arrives in.
                int t = (ora * 60 + p[n] + id) % 1440;
                // A marks the day's first departure (hour 4 on workdays, 5 on days off) and B the
                // last one of hour 23.
                String jel = ora == (nap == 0 ? 4 : 5) && n == 0 ? "A" : ora == 23 && n == p.length - 1 ? "B" : "";
                String eddig = vart.containsKey(t / 60) ? vart.get(t / 60) + " " : "";
                vart.put(t / 60, eddig + jel + (t % 60 < 10 ? "0" : "") + t % 60);
            }
        }
        return vart;
    }

    /**
     * Hours of the ic-th route's shown timetable, as text per hour.
     */
    static TreeMap<Integer, String> kiirt(int ic) throws Exception {
        TreeMap<Integer, String> orak = Emu.orak(Emu.t("gond")[ic]);
        // Collection.remove drops one hour whose minutes are empty, the lowest such key, because a
        // TreeMap's values follow key order.
        orak.values().remove("");
        return orak;
    }

    @Test
    public void a_aStopListsItsRoutesWithTheDayAndTheDepartures() throws Exception {
        // BELVÁROS, Búza tér towards Diósgyőr: routes 1 and 1A, 5 minutes from Tiszai pu.
        megallo(1, 0);
        // ver 39 is the result screen with the routes found.
        Emu.varj("ver", 39);
        assertEquals(2, Emu.i("buszok"));
        assertEquals("1: TISZAI PU. - MAJ\u00c1LIS PARK", Emu.t("gand")[0]);
        assertEquals("1A: TISZAI PU. - DIG\u00c9P", Emu.t("gand")[1]);
        String nap = Emu.nap() == 0 ? "Munkanap" : "Munkasz\u00fcneti nap";
        assertEquals(nap, ((String[]) Emu.get("menetrendNevJelolo"))[0]);
        assertEquals(indulasok(1, 0, 5), kiirt(0));
        assertEquals(indulasok(2, 0, 5), kiirt(1));
        Emu.kep();
        assertTrue(Emu.i("wqw") >= 6);
        Emu.lep("5", 0);
    }

    @Test
    public void b_theOtherDirectionTakesItsOwnEntry() throws Exception {
        // DIÓSGYŐR, Aba u. towards the centre: the routes' second direction
        megallo(0, 0);
        Emu.varj("ver", 39);
        assertEquals(4, Emu.i("buszok"));
        int[] va = (int[]) Emu.get("v\u00e1");
        for (int ic = 0; ic != 4; ic++) {
            assertEquals(3 + Emu.nap(), va[ic]);
        }
        assertEquals(indulasok(1, 1, 21), kiirt(0));
        assertEquals(indulasok(5, 1, 7), kiirt(3));
        Emu.lep("5", 0);
    }

    @Test
    public void c_everyStopFindsEveryRouteAndDay() throws Exception {
        // Output is captured so the search's printing can be checked for "Nincs" afterwards; the
        // finally block restores it even when an assertion fails.
        PrintStream ki = System.out;
        ByteArrayOutputStream kiirva = new ByteArrayOutputStream();
        System.setOut(new PrintStream(kiirva, true));
        try {
            // Stops per column of the grid: 7, 8 and 7.
            int[] sorok = {7, 8, 7};
            for (int oszlop = 0; oszlop != 3; oszlop++) {
                for (int sor = 0; sor != sorok[oszlop]; sor++) {
                    megallo(oszlop, sor);
                    Emu.varj("ver", 39);
                    String[][] nevek = (String[][]) Emu.get("jaratMenetNev");
                    int[] bus = (int[]) Emu.get("bus");
                    int[] va = (int[]) Emu.get("v\u00e1");
                    String[] vegall = Emu.t("vegallNev");
                    assertTrue(Emu.i("buszok") > 0);
                    for (int ic = 0; ic != Emu.i("buszok"); ic++) {
                        // The run's name is looked up by route index and by direction minus one,
                        // and must hold both the terminal and the day type.
                        String nev = nevek[bus[ic]][va[ic] - 1].toUpperCase();
                        String hol = "stop " + Emu.i("pos") + ", " + Emu.t("jaratok")[ic];
                        assertTrue(hol, nev.contains(vegall[ic].toUpperCase()));
                        assertTrue(hol, nev.contains(Emu.nap() == 0 ? "MUNKANAP" : "MUNKASZ\u00dcNETI"));
                    }
                    Emu.lep("5", 0);
                }
            }
        } finally {
            System.setOut(ki);
        }
        assertFalse(kiirva.toString(), kiirva.toString().contains("Nincs"));
    }

    @Test
    public void d_theFormViewHeadsEachRouteWithItsName() throws Exception {
        // "8885" opens the settings (ver 7), 5 switches to the form view (wkep 0), and 4 leaves to
        // the menu.
        Emu.lep("8885", 7);
        Emu.lep("54", 0);
        assertEquals(0, Emu.i("wkep"));
        megallo(1, 0);
        Form form = Emu.varjForm();
        String szoveg = Emu.szoveg(form);
        assertTrue(szoveg, szoveg.contains("\n1: TISZAI PU. - MAJ\u00c1LIS PARK\n" + Emu.t("gond")[0]));
        assertTrue(szoveg.contains("\n1A: TISZAI PU. - DIG\u00c9P\n" + Emu.t("gond")[1]));
        Emu.vissza(form);
    }
}
