package zoz;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Megallok
        extends MIDlet
        implements CommandListener {
    private Display display;

    private Megallok_INTRO_Canvas intro_canvas;
    private Command cmdOke;
    private Command cmdSetting;
    private Command cmdTova;

    RecordStore rs;
    public static int wqx = 30;
    public static int um11 = 0;
    public static int wtp = 0;
    public static int wqp = 30;
    public static int wqn = 50;
    public static int szab2 = 3;
    public static int szab7 = 3;
    public static int ww = 0;
    public static int co = 0;
    public static int um10 = 0;
    public static int ver = 99;
    public static int er1;
    public static int er2;
    public static int er3;
    public static int er4;
    public static int er5;
    public static int er6;
    public static int er7;
    public static int er8;
    public static int er9;
    public static int er10;
    public static int er11;
    public static int er12;
    public static int er13;
    public static int er14;
    public static int er15;
    public static int er16;
    public static int cxd;
    public static String w9;
    public static char op;
    public static char op2;
    public static char op3;
    public static char op4;
    public static char op5;
    public static char op6;
    public static char op7;
    public static char op8;
    public static char op9;
    public static char op10;
    public static char op11;
    public static char op12;
    public static char op13;
    public static char op14;
    public static char op15;
    public static char op16;

    private Command cmdExit;

    private Timer timer = new Timer();
    public static int zoz_2 = 0;
    public static Command exitCommand = new Command("Vissza", Command.EXIT, 0);
    public static Command exitCommand2 = new Command("Kilépés", Command.EXIT, 0);
    public static int save = 0;
    public static int m2x = 0;
    public static int m2y = 0;
    public static int way = 0;
    public static int wkep = 0;
    public static int ho = 0;
    public static int sza = 0;
    public static int nb;
    public static int ujv = 0;
    public static int ell2 = 6;
    public static String str4;
    public static int sa1 = 0;
    public static int del = 1;
    public static int sa2 = 1;

    /**
     * Sets str4 to "m" up front; only the first-run path below clears it to null.
     */
    public void open() {
        str4 = "m";
        try {
            // Record 1 of store "da" holds one UTF string of 16 chars, one char per setting, in
            // the order save() writes them.
            rs = RecordStore.openRecordStore("da", true);
            try {
                ByteArrayInputStream bais = new ByteArrayInputStream(rs.getRecord(1));
                DataInputStream is = new DataInputStream(bais);
                w9 = is.readUTF();
                // Char i of w9 becomes er(i+1). Position 3 and position 7 both hold sa2.
                er1 = w9.charAt(0);
                er2 = w9.charAt(1);
                er3 = w9.charAt(2);
                er4 = w9.charAt(3);
                er5 = w9.charAt(4);
                er6 = w9.charAt(5);
                er7 = w9.charAt(6);
                er8 = w9.charAt(7);
                er9 = w9.charAt(8);
                er10 = w9.charAt(9);
                er11 = w9.charAt(10);
                er12 = w9.charAt(11);
                er13 = w9.charAt(12);
                er14 = w9.charAt(13);
                er15 = w9.charAt(14);
                er16 = w9.charAt(15);
            } catch (Exception e) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream os = new DataOutputStream(baos);
                os.writeUTF("");
                wtp = 20;
                byte[] b = baos.toByteArray();
                // Adds a record so the setRecord(1, ...) in save() has a record to overwrite on a
                // new store. It only lands as record 1 if the store was empty.
                rs.addRecord(b, 0, b.length);
                wkep = 1;
                sa2 = ell2;
                ww = 0;
                // First-run defaults: sa1 24, sa2 from ell2 (6), wkep 1, ww 0. save() then writes
                // them over the empty string just added.
                sa1 = 24;
                save();
                str4 = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Each loop counts a char up to the matching int, so the char holds that int's value. For
     * example, sa1 = 24 gives op = 24, which open() reads back as er1 = 24. Values must lie in
     * 0..65535 to come back unchanged, because the char wraps past 65535.
     */
    public void save() {
        try {
            int cda;
            cda = 0;
            op = 0;
            while (cda != sa1) {
                cda++;
                op++;
            }

            cda = 0;
            op2 = 0;
            while (cda != del) {
                cda++;
                op2++;
            }

            cda = 0;
            op3 = 0;
            while (cda != sa2) {
                cda++;
                op3++;
            }

            cda = 0;
            op4 = 0;
            while (cda != cxd) {
                cda++;
                op4++;
            }

            cda = 0;
            op5 = 0;
            while (cda != ho) {
                cda++;
                op5++;
            }

            cda = 0;
            op6 = 0;
            while (cda != ww) {
                cda++;
                op6++;
            }

            cda = 0;
            op7 = 0;
            while (cda != sa2) {
                cda++;
                op7++;
            }

            cda = 0;
            op8 = 0;
            while (cda != way) {
                cda++;
                op8++;
            }

            cda = 0;
            op9 = 0;
            while (cda != wqn) {
                cda++;
                op9++;
            }

            cda = 0;
            op10 = 0;
            while (cda != szab2) {
                cda++;
                op10++;
            }

            cda = 0;
            op11 = 0;
            while (cda != wqp) {
                cda++;
                op11++;
            }

            cda = 0;
            op12 = 0;
            while (cda != wkep) {
                cda++;
                op12++;
            }

            cda = 0;
            op13 = 0;
            while (cda != m2x) {
                cda++;
                op13++;
            }

            cda = 0;
            op14 = 0;
            while (cda != m2y) {
                cda++;
                op14++;
            }

            cda = 0;
            op15 = 0;
            while (cda != wqx) {
                cda++;
                op15++;
            }

            cda = 0;
            op16 = 0;
            while (cda != szab7) {
                cda++;
                op16++;
            }

            // The order here fixes which erN each value returns as in open(). Changing it shifts
            // every later field.
            w9 = "" + op + op2 + op3 + op4 + op5 + op6 + op7 + op8 + op9 + op10 + op11 + op12 + op13 + op14 + op15 +
                    op16;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream os = new DataOutputStream(baos);
            // writeUTF encodes char 0 in two bytes and readUTF decodes it back, so zero-valued
            // settings survive the round trip.
            os.writeUTF(w9);

            byte[] b = baos.toByteArray();
            // Needs record 1 to exist. Errors, including a null rs, are swallowed.
            rs.setRecord(1, b, 0, b.length);
        } catch (Exception e) {

        }
    }

    /**
     * ujv is reset to 0 before each handler runs, so each request is served once.
     */
    public void vezerles() {
        if (ujv == 1) {
            ujv = 0;
            sza = 2;
            menetrend();
        }
        if (ujv == 2) {
            ujv = 0;
            mallok();
        }
        if (ujv == 3) {
            ujv = 0;
            sza = 4;
            orabe();
        }
        if (ujv == 33) {
            ujv = 0;
            sza = 4;
            orabe2();
            vegkiiras();
        }
        if (ujv == 21) {
            ujv = 0;
            mallok2();
            vegkiiras_uj_verzio();
        }
        if (ujv == 22) {
            ujv = 0;
            vegkiiras();
        }
    }

    public void commandAction(Command c, Displayable d) {
        if (c == cmdTova) {
            // ver == 20 returns to the intro canvas; any other value restarts or ends the MIDlet.
            if (ver == 20) {
                display.setCurrent(intro_canvas);
            }
            if (ver != 20) {
                zoz_2 = 1;
                startApp();
            }
        }

        if (c == cmdExit) {
            zoz_2 = 1;
            kilepes();
        }

        if (c == cmdSetting) {
            menu();
            // sza is set only after menu() returns.
            sza = 1;
        }

        if (c == exitCommand) {
            if (ver == 20) {
                um10 = 0;
                um11 = 0;
                display.setCurrent(intro_canvas);
            }
            if (ver != 20) {
                destroyApp(true);
            }
        }
        if (c == exitCommand2) {
            quit(true);
        }
        if (c == cmdOke) {
            nb = 8;
        }
        // This check runs after every command, not only cmdOke.
        if (sza == 4) {
            sza = 0;
            orabe2();
            vegkiiras();
        }
    }

    class Megallok_INTRO_Canvas
            extends Canvas {
        private Command Exit_gomb;
        private Command Tovabb_gomb;

        private Megallok midlet;
        private int keyText2;
        private Image i4;
        private Image i5;
        private Image i6;
        private Image i7;
        private Image image;
        private Image i1;
        private Image i2;
        private Image i3;
        private Image k1;
        private Image k2;
        private Image ima22;
        private Image ims;
        private Image ims2;
        private Image ims3;
        private Image ims4;
        private Image ima33;
        private Image bu1;
        private Image bu2;
        private Image bu3;
        private Image bu4;

        public Megallok_INTRO_Canvas(Megallok m) {
            keyText2 = 100;
            midlet = m;
            TimerTask counterTask;
            // the intro animation timer is started only once
            if (co == 0) {
                counterTask = new TimerTask() {
                    public void run() {
                        repaint();
                    }
                };
                // Repaints every 40 ms, about 25 frames a second, after a 1000 ms delay. The task
                // runs on the MIDlet's own Timer.
                m.timer.schedule(counterTask, 1000, 40);
                co = 1;
            }
        }

    }

}
