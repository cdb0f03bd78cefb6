package zoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import javax.microedition.lcdui.Form;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** BEÁLLÍTÁSOK: the view, the clock correction, the line width and the info, kept over a restart. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BeallitasokTest {
    private static int eltolas;

    @BeforeClass
    public static void indit() throws Exception {
        Emu.indit();
    }

    /** The hour that the stop search names, 0 to 23. */
    static int keresettOra() throws Exception {
        MegallokTest.megallo(1, 0);
        Emu.varj("ver", 39);
        String ido = Emu.s("boba").substring(Emu.s("boba").indexOf("Id\u0151:") + 4);
        assertEquals(MegallokTest.indulasok(1, 0, 5), MegallokTest.kiirt(0));
        // the departures wrap at the saved width, ell2
        for (String sor : Emu.t("gond")[0].split("\n")) {
            String percek = sor.substring(sor.indexOf('\u00bb') + 1).trim();
            assertTrue(sor, percek.length() == 0 || percek.split("\\s+").length <= Emu.i("ell2"));
        }
        if (Emu.i("wkep") == 0) {
            Emu.vissza(Emu.varjForm());
        } else {
            Emu.lep("5", 0);
        }
        return Integer.parseInt(ido.substring(0, ido.indexOf(':'))) % 24;
    }

    static int ora() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    @Test
    public void a_theClockCorrectionMovesTheStopSearch() throws Exception {
        Emu.lep("8885", 7);
        Emu.lep("85", 25);
        int ora = Emu.i("it2");
        assertEquals(ora, Emu.i("pro3"));
        // ÓRA + twice, ÓRA - once, ÓRA + once: two hours on
        Emu.gomb("255");
        Emu.gomb("85");
        Emu.gomb("25");
        assertEquals((ora + 2 + 23) % 24 + 1, Emu.i("pro3"));
        Emu.lep("885", 21);
        assertEquals("! ID\u0150 ELMENTVE.", Emu.t("sz12a")[0]);
        Emu.kep();
        Emu.lep("0", 0);
        eltolas = Emu.i("save");
        assertEquals((ora + 2) % 24, (Emu.i("it2") + eltolas + 24) % 24);
        assertEquals((ora() + 2) % 24, keresettOra());
    }

    @Test
    public void b_theLineWidthWrapsTimetablesAndShowsTheSample() throws Exception {
        // KINÉZET: the form, for MINTA
        Emu.lep("8885", 7);
        Emu.gomb("5");
        assertEquals(0, Emu.i("wkep"));
        Emu.lep("885", 20);
        assertEquals(6, Emu.i("tes"));
        Emu.gomb("5555");
        assertEquals(4, Emu.i("tes"));
        Emu.gomb("85");
        Form minta = Emu.varjForm();
        assertTrue(Emu.szoveg(minta), Emu.szoveg(minta).contains("05\u00bb 00 05 07 20\n   22 25 30 35\n   40 45 50 55"));
        Emu.vissza(minta);
        Emu.lep("8885", 7);
        Emu.lep("885", 20);
        assertEquals(6, Emu.i("tes"));
        Emu.lep("5555885", 21);
        assertEquals(4, Emu.i("ell2"));
        Emu.lep("0", 0);
        // a route's timetable now wraps after four minutes
        Emu.gomb("55");
        Form form = Emu.varjForm();
        String[] sorok = Emu.t("gond")[0].split("\n");
        assertEquals("05 \u00bb 01 11 21 31 ", sorok[2]);
        assertEquals("   41 51 ", sorok[3]);
        Emu.vissza(form);
    }

    @Test
    public void c_theInfoShowsFivePagesThenTheMenu() throws Exception {
        Emu.lep("8885", 7);
        Emu.lep("8885", 30);
        assertTrue(Emu.s("w2").contains("2008.09.01.  -  2009.08.31."));
        for (int oldal = 0; oldal != 5; oldal++) {
            assertEquals(oldal * 176, Emu.i("iro4"));
            Emu.kep();
            Emu.gomb("5");
        }
        Emu.varj("ver", 0);
    }

    /** Leaves, and starts the MIDlet again on the same record store. */
    static void ujraindit(int kinezet) throws Exception {
        Emu.gomb("4");
        Thread.sleep(300);
        Emu.indit();
        assertEquals(kinezet, Emu.i("wkep"));
        assertEquals(4, Emu.i("ell2"));
        assertEquals(4, Emu.i("tes"));
        assertEquals(eltolas, Emu.i("save"));
        assertEquals((ora() + 2) % 24, keresettOra());
    }

    @Test
    public void d_whatWasSavedIsThereAfterARestart() throws Exception {
        ujraindit(0);
        // KINÉZET back to the canvas, saved on leaving the settings
        Emu.lep("8885", 7);
        Emu.lep("54", 0);
        // a route's choice saves the settings again: the others stay as they were
        Emu.lep("55", 139);
        Emu.lep("5", 39);
        Emu.lep("5", 0);
        ujraindit(1);
    }
}
