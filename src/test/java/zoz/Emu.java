package zoz;

import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.TreeMap;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator without a window, as the emulator loads it for a user (its own
 * class loader, record stores in files under a fresh home), and drives it through its keys. The
 * MIDlet's static state is read by name.
 */
final class Emu {
    private static Class<?> megallok;
    static DisplayAccess kijelzo;

    /** Starts the MIDlet; a second call after leaving starts it again on the same record store. */
    static void indit() throws Exception {
        if (megallok == null) {
            File home = Files.createTempDirectory("megallok").toFile();
            System.setProperty("user.home", home.getPath());
        }
        Headless.main(new String[] {"--rms", "file", "zoz.Megallok"});
        megallok = MIDletBridge.getMIDletAccess().midlet.getClass();
        kijelzo = MIDletBridge.getMIDletAccess().getDisplayAccess();
        varj("ver", 0);
        while (s("khg") == null) {
            Thread.sleep(20);
        }
    }

    static Object get(String nev) throws Exception {
        return megallok.getField(nev).get(null);
    }

    static int i(String nev) throws Exception {
        return ((Integer) get(nev)).intValue();
    }

    static String s(String nev) throws Exception {
        return (String) get(nev);
    }

    static String[] t(String nev) throws Exception {
        return (String[]) get(nev);
    }

    /** Releases the keys of a phone's pad, one a character: 0-9, * and #. */
    static void gomb(String billentyuk) throws Exception {
        for (int n = 0; n != billentyuk.length(); n++) {
            kijelzo.keyReleased(billentyuk.charAt(n));
            Thread.sleep(30);
        }
    }

    /** Releases the keys, then waits for the screen that they lead to. */
    static void lep(String billentyuk, int ver) throws Exception {
        gomb(billentyuk);
        varj("ver", ver);
    }

    static void varj(String nev, int ertek) throws Exception {
        for (int n = 0; n != 500; n++) {
            if (i(nev) == ertek) {
                return;
            }
            Thread.sleep(20);
        }
        fail(nev + " is " + i(nev) + ", not " + ertek);
    }

    static Form varjForm() throws Exception {
        for (int n = 0; n != 500; n++) {
            if (kijelzo.getCurrent() instanceof Form) {
                return (Form) kijelzo.getCurrent();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no form shown");
    }

    /** The form's Vissza: back to the main menu. */
    static void vissza(Form form) throws Exception {
        kijelzo.commandAction((Command) get("exitCommand"), form);
        varj("ver", 0);
    }

    /** The texts of a form's items, one after another. */
    static String szoveg(Form form) {
        String szoveg = "";
        for (int n = 0; n != form.size(); n++) {
            if (form.get(n) instanceof StringItem) {
                szoveg = szoveg + ((StringItem) form.get(n)).getText();
            }
        }
        return szoveg;
    }

    /** Paints the current screen into an image, as the device would. */
    static Image kep() throws Exception {
        Displayable d = kijelzo.getCurrent();
        Image kep = Image.createImage(d.getWidth(), d.getHeight());
        Graphics g = kep.getGraphics();
        kijelzo.paint(g);
        return kep;
    }

    static int pont(Image kep, int x, int y) {
        int[] rgb = new int[1];
        kep.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    /**
     * The sample timetable (README): minutes of route r, direction d, on workdays (nap 0) every
     * 10 from 4 h, on days off every 20 from 5 h, until 23 h.
     */
    static int[] percek(int r, int d, int nap, int ora) {
        int o = (3 + 4 * r + 7 * d) % 10;
        int lepes = nap == 0 ? 10 : 20;
        if (ora < (nap == 0 ? 4 : 5) || ora > 23) {
            return new int[0];
        }
        int[] p = new int[(59 - o) / lepes + 1];
        for (int n = 0; n != p.length; n++) {
            p[n] = o + n * lepes;
        }
        return p;
    }

    /** A timetable text's hours, each with its minutes as the text gives them ("A08 18 28"). */
    static TreeMap<Integer, String> orak(String szoveg) {
        TreeMap<Integer, String> orak = new TreeMap<Integer, String>();
        Integer ora = null;
        for (String sor : szoveg.split("\n")) {
            int jel = sor.indexOf('\u00bb');
            if (jel != -1) {
                ora = Integer.valueOf(sor.substring(0, jel).trim());
                orak.put(ora, "");
                sor = sor.substring(jel + 1);
            }
            if (ora != null && sor.trim().length() > 0 && !sor.trim().startsWith("...")) {
                orak.put(ora, (orak.get(ora) + " " + sor.trim().replaceAll("\\s+", " ")).trim());
            }
        }
        return orak;
    }

    /** The minutes of an hour as the timetable prints them, the day's first marked A, its last B. */
    static String percSor(int[] p, boolean elso, boolean utolso) {
        String sor = "";
        for (int n = 0; n != p.length; n++) {
            String jel = elso && n == 0 ? "A" : utolso && n == p.length - 1 ? "B" : "";
            sor = sor + " " + jel + (p[n] < 10 ? "0" : "") + p[n];
        }
        return sor.trim();
    }

    /** 0 on a working day, 1 on a day off, as the program counts today. */
    static int nap() throws Exception {
        int k = i("k");
        return k == 1 || k == 7 ? 1 : 0;
    }

    static int ma() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }
}
