package zoz;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;
import org.junit.Test;

/** TÉRKÉP: the line map, panned and zoomed with the keys. */
public class TerkepTest {

    /** Where the map's point (x, y) lands on the screen now. */
    static int[] hova(int x, int y) throws Exception {
        return new int[] {x * Emu.i("TERszorzo") - Emu.i("TERvaltX"), y * Emu.i("TERszorzo") - Emu.i("TERvaltY")};
    }

    static void vonalon(int x, int y) throws Exception {
        Image kep = Emu.kep();
        int[] p = hova(x, y);
        assertEquals(p[0] + "," + p[1], 0x0000FF, Emu.pont(kep, p[0], p[1]));
    }

    @Test
    public void theMapFollowsThePanAndZoomKeys() throws Exception {
        Emu.indit();
        Emu.lep("885", 77);
        // two of the line's points, 144,116 and 65,79, and a place beside it
        vonalon(144, 116);
        vonalon(65, 79);
        assertEquals(0xFFFFFF, Emu.pont(Emu.kep(), 10, 10));
        Emu.gomb("48");
        assertEquals(50, Emu.i("TERvaltX"));
        assertEquals(50, Emu.i("TERvaltY"));
        vonalon(144, 116);
        // zoom 2 about the screen's middle
        Emu.gomb("9");
        assertEquals(2, Emu.i("TERszorzo"));
        assertEquals(2 * 50 + Emu.i("xy") / 2, Emu.i("TERvaltX"));
        assertEquals(2 * 50 + Emu.i("yx") / 2, Emu.i("TERvaltY"));
        vonalon(144, 116);
        // panning at zoom 2 moves the base by half as much
        Emu.gomb("6");
        assertEquals(25, Emu.i("TERvaltXalap"));
        vonalon(144, 116);
        Emu.gomb("99999");
        assertEquals(4, Emu.i("TERszorzo"));
        Emu.gomb("7777");
        assertEquals(1, Emu.i("TERszorzo"));
        assertEquals(25, Emu.i("TERvaltX"));
        vonalon(144, 116);
        Emu.lep("5", 0);
    }
}
