/*
 * Starts the MIDlet and checks the main menu: the route codes, grid size, day and hour parsed at
 * start, how keys move the selection, the scrolling news, and leaving with key 4. All tests share
 * one emulator, and d ends the MIDlet, so name order must keep it last.
 */
package zoz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** The start, the main menu and leaving. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest {

    @BeforeClass
    public static void indit() throws Exception {
        Emu.indit();
    }

    @Test
    public void a_menuShowsWithTheDataParsed() throws Exception {
        String[] kodok = {"0V  ", " 1  ", "1A  ", "1V  ", " 2  ", "2V  ", "3A  ", " 4  ", " 6  ", " 9  ",
            " 12 ", " 14 ", " 14H", " 16 ", " 19 ", " 20 ", " 21 ", " 21B", " 22 ", " 24 ", " 29 ", " 31 ",
            " 32 ", " 34 ", " 35 ", " 35\u00c9", " 38 ", " 44 ", " 67 ", " 68 ", "CORA", "TESC", "N\u00c9Z "};
        String[] szu20 = new String[kodok.length];
        // Only the first 33 codes are compared; szu20 may hold more slots.
        System.arraycopy(Emu.t("szu20"), 0, szu20, 0, kodok.length);
        assertArrayEquals(kodok, szu20);
        assertEquals(33, Emu.i("hos"));
        // 33 blocks padded to 35 rows give 5 cells a row
        assertEquals(35, Emu.i("negy"));
        assertEquals(5, Emu.i("valsz"));
        String[] napok = {"VAS\u00c1RNAP", "H\u00c9TF\u0150", "KEDD", "SZERDA", "CS\u00dcT\u00d6R\u00d6K",
            "P\u00c9NTEK", "SZOMBAT"};
        String khg = Emu.s("khg");
        // The day shown is today's weekday name, or M.SZ.NAP.
        assertTrue(khg, khg.equals(napok[Emu.ma() - 1]) || khg.equals("M.SZ.NAP"));
        assertEquals(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) % 24, Emu.i("it") % 24);
        // the route names from the data's section 2, in ISO 8859-2
        assertTrue(Emu.s("ve"), Emu.s("ve").startsWith("%Di\u00f3sgy\u0151r%\u00dajgy\u0151ri f\u0151t\u00e9r%Tiszai pu.%"));
        assertTrue(Emu.s("ve").endsWith("%N\u00c9ZET%V\u00c1LT\u00c1S%"));
    }

    @Test
    public void b_keysMoveTheSelectionSkippingItem2() throws Exception {
        // Going down from item 0 visits 1, 3 and 4, then wraps to 0; going up visits the same
        // items in reverse.
        int[] le = {1, 3, 4, 0};
        for (int n = 0; n != le.length; n++) {
            Emu.gomb("8");
            assertEquals(le[n], Emu.i("kap"));
        }
        int[] fel = {4, 3, 1, 0};
        for (int n = 0; n != fel.length; n++) {
            Emu.gomb("2");
            assertEquals(fel[n], Emu.i("kap"));
        }
        // the selected item is drawn on a band across the screen
        Image kep = Emu.kep();
        // Near the right edge on this row the pixel is not white while item 0 is selected, and
        // turns white once 8 moves the selection away; 2 then restores item 0.
        int sor = 64 + 4;
        assertNotEquals(0xFFFFFF, Emu.pont(kep, kep.getWidth() - 3, sor));
        Emu.gomb("8");
        assertEquals(0xFFFFFF, Emu.pont(Emu.kep(), kep.getWidth() - 3, sor));
        Emu.gomb("2");
    }

    @Test
    public void c_theNewsScrollsAndStartsAgain() throws Exception {
        String uma = Emu.s("uma");
        assertTrue(uma, uma.contains("EZ A MENETREND MINTAADAT, NEM A VAL\u00d3S MENETREND."));
        // The news text ends with "~".
        assertTrue(uma.endsWith("~"));
        int elozo = Emu.i("um8");
        boolean elore = false;
        boolean ujra = false;
        // Polls for up to about 30 seconds (1500 × 20 ms) until um8 has first grown and then
        // dropped, which shows the news restarting.
        for (int n = 0; n != 1500 && !ujra; n++) {
            Thread.sleep(20);
            int um8 = Emu.i("um8");
            elore |= um8 > elozo;
            ujra = elore && um8 < elozo;
            elozo = um8;
        }
        assertTrue(elore && ujra);
    }

    @Test
    public void d_key4Leaves() throws Exception {
        Emu.gomb("4");
        // the emulator shows its launcher once the MIDlet has ended
        for (int n = 0; n != 100 && !(MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent() instanceof List); n++) {
            Thread.sleep(20);
        }
        // Fails if no launcher List appeared within about 2 seconds.
        assertTrue(MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent() instanceof List);
    }
}
