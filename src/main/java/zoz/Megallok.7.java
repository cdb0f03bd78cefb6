package zoz;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.midlet.MIDlet;

/**
 * The timetable MIDlet keeps all decoding and display state in static fields shared across its
 * methods.
 */
public class Megallok extends MIDlet implements CommandListener {
    private Display display;
    private Megallok_INTRO_Canvas intro_canvas;
    public static int idov;
    public static int alid;
    public static int vil = 1;
    public static int hur;
    public static int hurp;
    public static int ah;
    public static int tiszai1 = 0;
    public static int tiszai2 = 0;
    public static int diosgy = 0;
    public static int vasgy = 0;
    /**
     * These arrays hold elapsed minutes since recent departures, one array per ah from 0 to 3.
     * Each value is followed by 99 as a terminator.
     */
    public static int[] vila = new int[30];
    public static int[] vilax = new int[60];
    public static int[] vilb = new int[30];
    public static int[] vil2a = new int[30];
    public static int[] vil2b = new int[30];
    public static int szab;
    public static int ver = 99;
    public static int ko;
    public static String alapStr = "";
    private Timer timer = new Timer();
    public static int it;
    public static int pos2;
    public static int se = 1;
    public static int zoz_2;
    public static Command exitCommand = new Command("Vissza", Command.EXIT, 0);
    public static Command exitCommand2 = new Command("Kilépés", Command.EXIT, 0);
    private char ab = 0;
    /**
     * This value matches the 187 marker that closes an hour value in the parse at 305.
     */
    public static char kny = 187;
    public static int wkep;
    public static int ho;
    public static int nap;
    public static int evszak;
    public static int jt = 100;
    public static int nb;
    public static int k;
    public static int ujv;
    public static int droid1 = 100;
    public static String in1 = "";
    public static String bla;
    public static String els1 = "";
    public static String boba = "";
    public static String els2 = "";
    public static String st1 = "";
    public static String st2 = "";
    public static String st3 = "";
    public static String st4 = "";
    public static int a = 0;
    public String naprend = "";
    public String madame = "";
    public static String tár = "";
    public static int num = 0;
    public static int num2 = 0;
    public static int plus = 0;
    public static int ell = 0;
    public static String ad1 = "";
    public static int ell2 = 6;
    public static String ad2 = "";
    public static String ad3 = "";
    public static String ad4 = "";
    /**
     * These are indexed by ic, the bus position, with 11 slots each.
     */
    public static int[] bus = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static int[] bal = {0, 0, 0};
    public static int[] id = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static int[] vá = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static int buszok = 0;
    public static String cim = "";
    public static String[] stad = {"", "", "", "", "", "", "", "", "", "", ""};
    public static String[] tabla = {"", "", "", "", "", "", "", "", "", "", ""};
    public static String[] gond = new String[20];
    public static String[] vvv = new String[21];
    public static String[] els = new String[21];
    public static String[] gand = new String[15];
    public static int[] cco = new int[4];

    protected void vegkiiras() {
        vvv[0] = "";
        vvv[1] = "";
        vvv[2] = "";
        vvv[3] = "";
        vvv[4] = "";
        vvv[5] = "";
        vvv[6] = "";
        vvv[7] = "";
        // ho is zero-based, as the trailing comments show: ho 0 is January and ho 10 is November.
        // Each listed date forces k to 7.
        if (ho == 0 && nap == 1) {
            k = 7;
        }// január 1.
        if (ho == 10 && nap == 1) {
            k = 7;
        }// november 1.
        if (ho == 2 && nap == 15) {
            k = 7;
        }// március 15.
        if (ho == 3 && nap == 9) {
            k = 7;
        }// április 9.
        if (ho == 4 && nap == 1) {
            k = 7;
        }// május 1.
        if (ho == 4 && nap == 28) {
            k = 7;
        }// május 28.
        naprend = "\nMunkanap";
        if (k == 1 || k == 7) {
            naprend = "\nMunkaszüneti nap.";
        }
        int ic = 1;
        // Only indices 0 to 8 of vá are raised here.
        if (k == 1 || k == 7) {
            for (ic = 0; ic != 9; ic++) {
                vá[ic] = vá[ic] + 1;
            }
        }
        ic = 0;
        se = 6;
        st4 = "\nMUNKASZÜNETI:\n";
        st1 = "\nMUNKANAP:\n";
        st2 = "\nMUNKASZÜNETI:\n";
        st3 = "\nMUNKANAP:\n";
        // In mode 4 the outer loop runs exactly once, and it uses pos2 instead of bus[0].
        if (nb == 4) {
            buszok = 1;
        }
        in1 = cim;
        if (bal[0] != 1) {
            while (ic < buszok) {

                a = bus[ic];
                if (nb == 4) {
                    a = pos2;
                }
                adat();

                st1 = els1 + st1;
                st2 = els1 + st2;
                st3 = els2 + st3;
                st4 = els2 + st4;
                if (nb == 3) {
                    String vltms5 = "";
                    int vltcbd = 0;
                    int vltAszam = 100;
                    int vltddr = 100;
                    int[] kivido = {19, 20, 21};
                    int cbd = 1;
                    int kontroll = 0;
                    int cbd2 = 1;
                    int id2 = it;
                    if (vil == 1) {
                        id2 = id2 - 1;
                    }
                    if (jt > 10) {
                        id2 = id2 + 1;
                    }
                    // kivido holds three consecutive hour values derived from it. For example,
                    // it=14, vil=1 and jt=35 give id2=13 and {13,14,15}. The cases 22 and 23 wrap
                    // so every value stays within 0..23: 23 gives {0,1,23}.
                    id2 = id2 - 1;
                    kivido[0] = id2;
                    kivido[1] = id2 + 1;
                    kivido[2] = id2 + 2;
                    if (id2 == 22) {
                        kivido[0] = 0;
                        kivido[1] = 22;
                        kivido[2] = 23;
                    }
                    if (id2 == 23) {
                        kivido[0] = 0;
                        kivido[1] = 1;
                        kivido[2] = 23;
                    }
                    plus = 1;
                    while (plus != 5) {
                        if (plus == 1) {
                            tár = vvv[0];
                        }
                        if (plus == 2) {
                            tár = vvv[1];
                        }
                        if (plus == 3) {
                            tár = vvv[2];
                        }
                        if (plus == 4) {
                            tár = vvv[3];
                        }
                        // Characters with code 8364 are skipped and do not affect any state.
                        StringBuffer szoveg = new StringBuffer(tár); // SB ETALO SZOVEG

                        for (int i = 0; i < szoveg.length(); i++) {
                            if (szoveg.charAt(i) != 8364) {
                                num = szoveg.charAt(i);
                                vltms5 = vltms5 + (char) num;
                                // Every comparison below uses the shifted value, not the raw
                                // character code.
                                num = num - 35; // kimixelés miatt
                                if (num == 60) {
                                    num = 57;
                                } // felmixel

                                // The first value after a line break (cbd==1) is the line's hour.
                                // If it is one of kivido, the line is marked for alapStr when its
                                // 212 terminator arrives. From the second line on, vltms5 is cut
                                // to the last two characters read.
                                if (cbd == 1) {
                                    vltAszam = num;
                                    if (num == kivido[0] || num == kivido[1] || num == kivido[2]) {
                                        vltddr = 1;
                                    }
                                    if (vltcbd == 1) {
                                        int izi = vltms5.length();
                                        vltms5 = vltms5.substring(izi - 2, izi);
                                    }
                                    if (num != 212) {
                                        cbd = 0;
                                    }
                                }
                                if (kontroll == 0 && num == 212) {
                                    if (vltddr == 1) {
                                        if (vltms5.charAt(0) != 247) {
                                            vltms5 = "÷" + vltms5;
                                        }
                                        alapStr = alapStr + vltms5.substring(0, vltms5.length() - 1);
                                        vltddr = 0;
                                    }
                                    madame = madame + ("\n");
                                    num2 = 1;
                                    ell = 0;

                                    cbd = 1;
                                    vltcbd = 1;
                                    cbd2 = 1;
                                }
                            }
                        } // for "C" vége

                        // ic, id[0], id[1] and ad1 are saved before mszam and put back after it.
                        // madame receives what mszam left in ad1, and the loop keeps its own
                        // state.
                        int icIdeig = ic;
                        int icIdeig2 = id[0];
                        int icIdeig3 = id[1];
                        String ad1Clone = ad1;
                        if (vltAszam == kivido[0] || vltAszam == kivido[1] || vltAszam == kivido[2]) {
                            alapStr = alapStr + vltms5;
                        }
                        mszam(id[ic]);
                        ic = icIdeig;
                        id[0] = icIdeig2;
                        id[1] = icIdeig3;
                        madame = ad1;
                        ad1 = ad1Clone;
                        alapStr = "";
                        vltcbd = 0;
                        vltms5 = "";
                        vltddr = 0;

                        if (plus == 1) {
                            ad1 = madame;
                        }
                        if (plus == 2) {
                            ad2 = madame;
                        }
                        if (plus == 3) {
                            ad3 = madame;
                        }
                        if (plus == 4) {
                            ad4 = madame;
                        }

                        madame = "";

                        cbd = 1;
                        kontroll = 0;
                        cbd2 = 1;
                        num2 = 0;

                        plus = plus + 1;

                    } // plus ciklus vége

                    tabla[ic] = in1;
                    // vá[ic] picks which of ad1..ad4 is shown. On days with k of 1 or 7, vá[0..8]
                    // was raised by one at 124, so an entry of 1 then selects ad2.
                    if (vá[ic] == 1) {
                        stad[ic] = ad1;
                    }
                    if (vá[ic] == 2) {
                        stad[ic] = ad2;
                    }
                    if (vá[ic] == 3) {
                        stad[ic] = ad3;
                    }
                    if (vá[ic] == 4) {
                        stad[ic] = ad4;
                    }
                    gond[ic] = stad[ic];
                    gand[ic] = tabla[ic];

                    if (vil == 1) {
                        // alid is the current time in minutes since midnight. For example, it=14
                        // and jt=35 give 875.
                        alid = it * 60 + jt;
                        cbd = 0;
                        cbd2 = 0;
                        hur = 100;
                        hurp = 0;
                        StringBuffer szoveg = new StringBuffer(stad[ic]);
                        for (int i = 0; i < szoveg.length(); i++) {
                            if (szoveg.charAt(i) != 8364) {
                                num = szoveg.charAt(i);
                                // The character 187 (the kny marker) closes an hour value. With
                                // one digit pending (cbd==1), cbd2 holds tens, so /10 gives the
                                // digit: "7»" gives hur=7. With two digits, the pair was already
                                // stored as a minute entry, so hur takes it and hurp steps back to
                                // drop that entry: "14»" gives hur=14.
                                if (num == 187) {
                                    if (cbd == 1) {
                                        hur = cbd2 / 10;
                                    }
                                    if (cbd == 0) {
                                        hur = cbd2;
                                        hurp = hurp - 1;
                                    }
                                    cbd = 0;
                                }
                                if (ah == 0) {
                                    idov = 30;
                                }
                                if (num == 42) {
                                    // A departure in hour hur is flagged in cco[ah] while alid is
                                    // after the start of that hour and before hur*60+60+idov-1.
                                    // For example, hur=14 and idov=30 give rec=929, so any alid
                                    // from 841 to 928 sets the flag.
                                    int rec = hur * 60 + 60 + idov - 1;
                                    if (alid > hur * 60 && rec > alid) {
                                        cco[ah] = 1;
                                    }
                                }
                                // This reads two-digit minutes. The first digit stores tens in
                                // cbd2 and sets cbd to 2, and the check at 335 turns it into 1 in
                                // the same pass. The next digit then adds the units and appends
                                // hur*60+cbd2 to vilax. For example, "0","7" with hur=14 gives
                                // 847.
                                if (num > 47 && num < 58) {
                                    if (cbd == 0) {
                                        cbd2 = ((num - 48) * 10);
                                        cbd = 2;
                                    }
                                    if (cbd == 1) {
                                        cbd2 = (cbd2 + num) - 48;
                                        cbd = 0;
                                        vilax[hurp] = hur * 60 + cbd2;
                                        hurp = hurp + 1;
                                    }
                                    if (cbd == 2) {
                                        cbd = 1;
                                    }
                                }
                            }
                        }
                        cbd = 0;
                        cbd2 = 0;
                        idov = 32;
                        int vlt090706 = 0;
                        int vlt090706b = 0;
                        int vlt090706c = 0;
                        int vlt090706d = 0;
                        // Entries are read in the order they were stored. The first one after alid
                        // gives the wait in minutes for this ah. Entries already past but still
                        // within idov minutes record elapsed minutes, each followed by a 99
                        // terminator in the array for ah.
                        while (hurp != 0) {
                            if (ah == 0 && vilax[cbd] > alid && vlt090706 == 0) {
                                tiszai1 = (vilax[cbd] - alid);
                                vlt090706++;
                            }
                            if (ah == 1 && vilax[cbd] > alid && vlt090706b == 0) {
                                tiszai2 = (vilax[cbd] - alid);
                                vlt090706b++;
                            }
                            if (ah == 2 && vilax[cbd] > alid && vlt090706c == 0) {
                                diosgy = (vilax[cbd] - alid);
                                vlt090706c++;
                            }
                            if (ah == 3 && vilax[cbd] > alid && vlt090706d == 0) {
                                vasgy = (vilax[cbd] - alid);
                                vlt090706d++;
                            }
                            if (vilax[cbd] <= alid) {
                                if (ah == 1) {
                                    idov = 26;
                                }
                                if (ah == 2) {
                                    idov = 32;
                                }
                                if (ah == 3) {
                                    idov = 24;
                                }
                                if (vilax[cbd] + idov > alid) {
                                    if (ah == 0) {
                                        vila[cbd2] = (alid - vilax[cbd]);
                                        vila[cbd2 + 1] = 99;
                                    }
                                    if (ah == 1) {
                                        vilb[cbd2] = (alid - vilax[cbd]);
                                        vilb[cbd2 + 1] = 99;
                                    }
                                    if (ah == 2) {
                                        vil2a[cbd2] = (alid - vilax[cbd]);
                                        vil2a[cbd2 + 1] = 99;
                                    }
                                    if (ah == 3) {
                                        vil2b[cbd2] = (alid - vilax[cbd]);
                                        vil2b[cbd2 + 1] = 99;
                                    }
                                    cbd2 = cbd2 + 1;
                                }
                            }
                            hurp = hurp - 1;
                            cbd = cbd + 1;
                        }
                        ah = ah + 1;
                    }
                    ic = ic + 1;
                }

                // HOVA MENJEK ?
                if (nb == 4) {
                    int vlt2 = 0;
                    plus = 1;
                    // In mode 4 this formats vvv[0..18] into gond[0..18], one entry per plus from
                    // 1 to 19.
                    while (plus != 20) {

                        tár = vvv[plus - 1]; // SB TASKA
                        int cbd = 1;
                        StringBuffer szoveg = new StringBuffer(tár); // SB ETALO SZOVEG

                        for (int i = 0; i < szoveg.length(); i++) {

                            if (szoveg.charAt(i) != 8364) {

                                num = szoveg.charAt(i);
                                num = num - 35; // kimixelés miatt
                                if (num == 60) {
                                    num = 57;
                                } // felmixelés
                                if (num == 212) {
                                    madame = madame + ("\n");
                                    num2 = 1;
                                    ell = 0;

                                    cbd = 1;
                                }
                                if (num == 180) {
                                    madame = madame + (kny + " ");
                                    vlt2 = 0;
                                    num2 = 1;
                                    ell = 0;
                                }
                                // ell counts the numbers on the current output line. After ell2 of
                                // them (6 by default) a new indented line starts.
                                if (ell == ell2) {
                                    madame = madame + ("\n   ");
                                    ell = 0;
                                }
                                // Values below 10 are zero-padded, so 7 becomes "07 ".
                                if (num < 10) {
                                    vlt2 = 1;
                                    if (cbd == 0) {
                                        madame = "" + madame;
                                    }
                                    madame = madame + "0" + num + " ";
                                    ell = ell + 1;
                                    num2 = 1;
                                    cbd = 0;
                                }
                                // The counting loop leaves ab equal to (char)(num-35). For
                                // example, num 100 gives char 65, 'A'. After a number (vlt2==1)
                                // the letter is appended with no space.
                                if (num > 99 && num < 165) {
                                    ab = 0;
                                    int um3 = 0;
                                    while (um3 != num - 35) {
                                        um3 = um3 + 1;
                                        ab = (char) (ab + 1);
                                    }
                                    if (vlt2 == 0) {
                                        madame = madame + " " + ab;
                                    } else {
                                        madame = madame + "" + ab;
                                    }
                                    num2 = 1;
                                }
                                if (num == 89) {
                                    madame = madame + " *"; // sajátos (rejtett) jel
                                    num2 = 1;
                                }
                                if (num == 286) {
                                    madame = madame + " !"; // sajátos (rejtett) jel
                                    num2 = 1;
                                }
                                // Any value that no branch above claimed, with num2 still 0, is
                                // printed as a plain number.
                                if (num2 == 0) {
                                    if (cbd == 0) {
                                        madame = "" + madame;
                                    }
                                    madame = madame + "" + num + " ";
                                    vlt2 = 1;
                                    ell = ell + 1;
                                    cbd = 0;
                                }
                                num2 = 0;
                            }
                        } // for "B" vége
                        gond[plus - 1] = madame;
                        madame = "";
                        ell = 0;
                        plus = plus + 1;
                    } // plus ciklus vége
                    ic = ic + 1;
                } // if nb4 vége
            }
        }
        if (nb == 4) {
            gand[0] = st1;
            gand[1] = st2;
            gand[2] = st3;
            gand[3] = st4;
            buszok = 2;
            cim = in1;

            // buszok ends at the last non-empty vvv index plus 2. For example, if vvv[4] is the
            // last non-empty one, vlt=3 and buszok=6. This requires vvv[1..19] to be non-null.
            for (int vlt = 0; vlt != 19; vlt++) {
                if (!vvv[vlt + 1].equals("")) {
                    buszok = vlt + 3;
                }
            }
        }
        if (nb == 3) {
            boba = naprend + "\nIdő:" + it + ":" + jt;
        }
        ver = 38;
        szab = 0;
        // wkep==1 or vil==1 shows the intro canvas. vég2 builds the form only when neither is set.
        if (wkep == 1) {
            display.setCurrent(intro_canvas);
        }
        if (vil == 1) {
            display.setCurrent(intro_canvas);
        }
        if (vil != 1 && wkep == 0) {
            vég2();
        }
    }

    /**
     * This builds the result form. When bal[0] is 1, only boba is shown, and bal[0] is cleared for
     * the next call. It lists els and gond for indices 0 to buszok-1. Any exception, including a
     * failed image load, leaves the current screen in place.
     */
    protected void vég2() {
        try {
            Form awY = new Form("" + cim + "");
            if (bal[0] != 1) {
                Image papaX = Image.createImage("/zoz/11.png");
                awY.append(cim);
                if (evszak == 0) {
                    awY.append("\nA MENETREND NEM AKTUÁLIS!\nTöltse le a legújabb verziót innen:\nWAP:mobil.example\nWEB:menetrend.example");
                }
                // In mode 4 the time header in boba is left out.
                if (nb != 4) {
                    awY.append(boba);
                }
                awY.append(new ImageItem("", papaX, ImageItem.LAYOUT_LEFT, "-------------"));
                int ixx = 0;
                for (ixx = 0; ixx != buszok; ixx++) {
                    awY.append("\n" + els[ixx] + "\n");
                    awY.append("" + gond[ixx]);
                    awY.append(papaX);
                }
            }
            if (bal[0] == 1) {
                awY.append("" + boba);
            }
            bal[0] = 0;
            droid1 = 100;
            awY.setCommandListener(this);
            awY.addCommand(exitCommand);
            awY.addCommand(exitCommand2);
            Display.getDisplay(this).setCurrent(awY);
        } catch (Exception e) {
        }
    }

    // Az erőforrásfájlok egy-egy bájtjának összegét ellenőrzi; eltérés esetén kilép.
    public void startAppg() {
        // Java bytes are signed (-128..127), so the sum of the sampled bytes can be negative. The
        // byte at 160 of 1.png and 2.png is sampled, and the byte at 352 of v0..v6.png and
        // fk1..fk3.jpg. The total must be -543. A short read leaves zeros in the buffer, which
        // then count toward the sum.
        int pn = 1;
        while (pn != 3) {

            InputStream resFile = getClass().getResourceAsStream("/zoz/" + pn + ".png");
            byte[] resByteArray = new byte[200];
            int resLength = 0;
            try {
                resLength = resFile.read(resByteArray, 0, 200);
            } catch (IOException ex) {
                this.notifyDestroyed();
            }
            bla = bla + resByteArray[160] + ",";
            pn++;
            ko = ko + resByteArray[160];
        }
        // bla is cleared before each group, so it only ever holds the bytes of the last group.
        pn = 0;
        bla = "";
        while (pn != 7) {

            InputStream resFile = getClass().getResourceAsStream("/zoz/v" + pn + ".png");
            byte[] resByteArray = new byte[353];
            int resLength = 0;
            try {
                resLength = resFile.read(resByteArray, 0, 353);
            } catch (IOException ex) {
                this.notifyDestroyed();
            }
            bla = bla + resByteArray[352] + ",";
            pn++;
            ko = ko + resByteArray[352];
        }
        pn = 1;
        bla = "";
        while (pn != 4) {

            InputStream resFile = getClass().getResourceAsStream("/zoz/fk" + pn + ".jpg");
            byte[] resByteArray = new byte[353];
            int resLength = 0;
            try {
                resLength = resFile.read(resByteArray, 0, 353);
            } catch (IOException ex) {
                this.notifyDestroyed();
            }
            bla = bla + resByteArray[352] + ",";
            pn++;
            ko = ko + resByteArray[352];
        }
        if (ko != -543) {
            quit(true);
        }
    }

    public void ert() {
        // zoz_2 is moved off its trigger value (89 to 90, 67 to 68) before menu() and vezerles()
        // run. ujv is set first for them to use.
        if (zoz_2 == 89) {
            zoz_2 = 1;
            ujv = 22;
            zoz_2 = 90;
            menu();
            vezerles();
        }
        if (zoz_2 == 67) {
            zoz_2 = 1;
            ujv = 21;
            zoz_2 = 68;
            menu();
            vezerles();
        }
    }

    public void quit(boolean unconditional) {
        // The timer is cancelled before the MIDlet is destroyed, so no scheduled task runs during
        // shutdown. The argument is not read.
        timer.cancel();
        this.notifyDestroyed();
    }
}
