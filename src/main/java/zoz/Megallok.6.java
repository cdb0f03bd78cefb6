package zoz;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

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
    public static int vila[] = new int[30];
    public static int vilax[] = new int[60];
    public static int vilb[] = new int[30];
    public static int vil2a[] = new int[30];
    public static int vil2b[] = new int[30];
    public static int szab;
    public static int ver = 99;
    public static String alapStr = "";
    public static int it;
    public static int pos2;
    public static int se = 1;
    private char ab = (char) 0;
    public static String szu20[] = new String[300];
    /**
     * Its code 187 is the hour marker that the parsing loops test for.
     */
    public static char kny = '»';
    public static int wkep;
    public static int jt = 100;
    public static int nb;
    public static int k;
    public static String in1 = "";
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
    public static int bus[] = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static int bal[] = {0, 0, 0};
    public static int id[] = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static int vá[] = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static int buszok = 0;
    public static String cim = "";
    public static String stad[] = {"", "", "", "", "", "", "", "", "", "", ""};
    public static String tabla[] = {"", "", "", "", "", "", "", "", "", "", ""};
    public static String gond[] = new String[20];
    public static String vvv[] = new String[21];
    public static String gand[] = new String[15];
    public static int cco[] = new int[4];
    public static String jaratok[] = new String[15];
    public static String vegallNev[] = new String[15];
    public static String menetrendNevJelolo[] = new String[15];
    /**
     * Rows run parallel to szu20: the name rows for entry i are at jaratMenetNev[i].
     */
    public static String jaratMenetNev[][] = new String[300][20];
    public static byte terk = 0;


    /**
     * For each route, finds its schedule entry (bus) and its day-matching name row (vá). It then
     * builds the display strings, the waiting times and the recent-departure lists, and finally
     * switches the screen.
     */
    protected void vegkiiras_uj_verzio() {
        // Az adott menetrendfájl tartalmának
        // értelmezése a megállótáblázat
        // számára
        int uj_vlt = 0;
        int uj_vlt_uj = 0;

        // Kezdeti pozíció
        int uj_vlt2 = 0;

        // buszok must not exceed 11, the length of bus, vá, stad and tabla.
        while (uj_vlt2 != buszok) {
            boolean hiba = false;
            // Scans szu20 for the first entry containing the route name. A null entry ends the
            // scan and is the only case that sets hiba. A route name that matches nothing leaves
            // bus at 0, the first entry. jaratok entries up to buszok must be non-null for
            // indexOf.
            while (uj_vlt != szu20.length) {
                if (szu20[uj_vlt] == null) {
                    uj_vlt = szu20.length - 1;
                    hiba = true;
                } else {
                    int vltac = szu20[uj_vlt].indexOf(jaratok[uj_vlt2]);
                    if (vltac != -1) {
                        uj_vlt_uj = uj_vlt;
                        uj_vlt = szu20.length - 1;
                    }
                }
                uj_vlt++;
            }
            uj_vlt = 0;
            if (hiba == true) {
                System.out.println("Nincs találat: " + jaratok[uj_vlt2]);
            }

            bus[uj_vlt2] = uj_vlt_uj;

            int uj_vlt_nev_uj = 0;
            hiba = false;

            // Values of k pick the keywords: 1 tests VASÁRNAP, 2 to 6 test a weekday name, then
            // MUNKANAP, 7 tests SZOMBAT, and 1 and 7 fall back to MUNKASZÜNETI. This is the
            // numbering of Calendar.DAY_OF_WEEK. Setting the index to length - 1 ends the loop
            // after the increment.
            for (int uj_vlt_nev = 0; jaratMenetNev[uj_vlt_uj].length != uj_vlt_nev; uj_vlt_nev++) {

                if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev] == null) {
                    uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                    hiba = true;
                } else {
                    int vltac = jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf(vegallNev[uj_vlt2].toUpperCase());
                    if (vltac != -1) {

// Dinamikus_korallapot
                        if (k == 2) {
                            // Only the first name row that contains both the endpoint and one of
                            // the day keywords is taken, so row order matters more than keyword
                            // order: an earlier MINDEN NAP row wins over a later HÉTFŐ row. HÉTFŐ
                            // also matches rows such as HÉTFŐ-CSÜTÖRTÖK, which are then labelled
                            // Hétfő.
                            if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("HÉTFŐ") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Hétfő";
                            } else
                                if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("VASÁRNAP-CSÜTÖRTÖK") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Vasárnaptól csütörtökig";
                            } else
                                    if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("MUNKANAP") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Munkanap";
                            } else
                                        if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("MINDEN NAP") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Minden nap";
                            }
                        }
                        if (k == 3) {
                            if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("KEDD") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Kedd";
                            } else
                                if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("VASÁRNAP-CSÜTÖRTÖK") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Vasárnaptól csütörtökig";
                            } else
                                    if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("HÉTFŐ-CSÜTÖRTÖK") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Hétfőtől csütörtökig";
                            } else
                                        if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("MUNKANAP") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Munkanap";
                            } else
                                            if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("MINDEN NAP") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Minden nap";
                            }
                        }
                        if (k == 4) {
                            if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("SZERDA") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Szerda";
                            } else
                                if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("VASÁRNAP-CSÜTÖRTÖK") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Vasárnaptól csütörtökig";
                            } else
                                    if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("HÉTFŐ-CSÜTÖRTÖK") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Hétfőtől csütörtökig";
                            } else
                                        if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("MUNKANAP") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Munkanap";
                            } else
                                            if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("MINDEN NAP") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Minden nap";
                            }
                        }
                        if (k == 5) {
                            if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("CSÜTÖRTÖK") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Csütörtök";
                            } else
                                if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("MUNKANAP") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Munkanap";
                            } else
                                    if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("MINDEN NAP") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Minden nap";
                            }
                        }
                        if (k == 6) {
                            if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("PÉNTEK") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Péntek";
                            } else
                                if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("MUNKANAP") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Munkanap";
                            } else
                                    if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("MINDEN NAP") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Minden nap";
                            }
                        }
                        if (k == 7) {
                            if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("SZOMBAT") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Szombat";
                            } else
                                if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("MUNKASZÜNETI") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Munkaszüneti nap";
                            } else
                                    if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("MINDEN NAP") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Minden nap";
                            }
                        }
                        if (k == 1) {
                            if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("VASÁRNAP") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Vasárnap";
                            } else
                                if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("MUNKASZÜNETI") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Munkaszüneti nap";
                            } else
                                    if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf("MINDEN NAP") != -1) {
                                uj_vlt_nev_uj = uj_vlt_nev;
                                uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                                menetrendNevJelolo[uj_vlt2] = "Minden nap";
                            }
                        }

// Dinamikus_korallapot

                    }

                }
            }

            // Reported only when the scan reached an empty slot. A full row without a match stays
            // silent.
            if (hiba == true) {
                System.out.println("Nincs találat menetrend névre: " + vegallNev[uj_vlt2]);
            }

            // Stored 1-based. When no row matched, this is still 0 + 1, which selects the first
            // row.
            uj_vlt_nev_uj++;
            vá[uj_vlt2] = uj_vlt_nev_uj;
            uj_vlt_uj = 0;
            hiba = false;

            uj_vlt2++;
        }

        int ic = 0;

        se = 6;
        st4 = "\nMUNKASZÜNETI:\n";
        st1 = "\nMUNKANAP:\n";
        st2 = "\nMUNKASZÜNETI:\n";
        st3 = "\nMUNKANAP:\n";
        
        if (nb == 4) {
            buszok = 1;
        }

        in1 = cim;

        if (bal[0] != 1) {
            while (ic < buszok) {

                // In nb 4 mode, pos2 replaces the bus index, and buszok was forced to 1 above, so
                // only one pass runs.
                a = bus[ic];
                if (nb == 4) {
                    a = pos2;
                }
                
                adat();

                // Each route's prefix is prepended, so the last route comes first. Example: els1
                // "A" then "B" gives "BA\nMUNKANAP:\n".
                st1 = els1 + st1;
                st2 = els1 + st2;
                st3 = els2 + st3;
                st4 = els2 + st4;

                if (nb == 3) {

                    String vltms5 = "";
                    int vltcbd = 0;
                    int vltAszam = 100;
                    int vltddr = 100;
                    int kivido[] = {19, 20, 21};
                    int cbd = 1;
                    int kontroll = 0;
                    int cbd2 = 1;
                    int id2 = it;
                    if (vil == 1) {
                        id2--;
                    }

                    if (jt > 10) {
                        id2++;
                    }
                    // Three-hour window of first values. Example: it 14, jt 20, vil 1 gives id2 13
                    // and the window 13, 14, 15. Only 22 and 23 wrap past midnight; other values
                    // are used as they are.
                    id2--;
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

                    // Undoes the +1 stored in vá, so a route whose name row was not found reads
                    // vvv[0].
                    tár = vvv[vá[ic] - 1];
                    StringBuffer vlt1 = new StringBuffer(tár);

                    for (int i = 0; i < vlt1.length(); i++) {
                        if (vlt1.charAt(i) != '€') {
                            num = vlt1.charAt(i);
                            vltms5 = vltms5 + (char) num;

                            num = num - 35;

                            // Tizes óraváltás átalakítása, feltételezi,
                            // hogy nem követ kettes órakezdést
                            if (num == 60) {
                                num = 57;
                            }
                            if (cbd == 1) {
                                vltAszam = num;
                                if (num == kivido[0] || num == kivido[1] || num == kivido[2]) {
                                    vltddr = 1;
                                }

                                if (vltcbd == 1) {
                                    // After a separator, only the last two raw characters are
                                    // kept: the closing '÷' (code 247, which is 212 after the
                                    // shift) and this line's first character. This way each kept
                                    // segment starts with '÷'.
                                    vltms5 = vltms5.substring(vltms5.length() - 2, vltms5.length());
                                }

                                // A separator leaves the line-start state set, so back-to-back
                                // separators are all treated as line starts.
                                if (num != 212) {
                                    cbd = 0;
                                }
                            }

                            if (kontroll == 0 && num == 212) {

                                if (vltddr == 1) {

                                    if (vltms5.charAt(0) != '÷') {
                                        vltms5 = "÷" + vltms5;
                                    }
                                    // The final character is the separator just read, so it is
                                    // left out.
                                    alapStr = alapStr + vltms5.substring(0, vltms5.length() - 1);

                                    vltddr = 0;
                                }

                                madame = madame + "\n";
                                num2 = 1;
                                ell = 0;
                                cbd = 1;

                                vltcbd = 1;
                                cbd2 = 1;
                            }
                        }
                    }

                    // Az mszam() által felülírt értékek mentése
                    int vltic = ic;
                    int vlt2c = id[0];
                    int vlt3c = id[1];
                    String ad1c = ad1;

                    // The last line has no closing separator, so it is added here when its first
                    // value falls in the window.
                    if (vltAszam == kivido[0] || vltAszam == kivido[1] || vltAszam == kivido[2]) {
                        alapStr = alapStr + vltms5;
                    }

                    mszam(id[ic]);

                    // mszam() may overwrite ic, id[0], id[1] and ad1. Its result is taken from ad1
                    // before ad1 is restored.
                    ic = vltic;
                    id[0] = vlt2c;
                    id[1] = vlt3c;
                    madame = ad1;
                    ad1 = ad1c;

                    // Cleared so that the next route starts from an empty alapStr.
                    alapStr = "";
                    vltcbd = 0;
                    vltms5 = "";
                    vltddr = 0;
                    ad2 = madame;
                    madame = "";
                    cbd = 1;
                    kontroll = 0;
                    cbd2 = 1;

                    num2 = 0;

                    tabla[ic] = in1;
                    stad[ic] = ad2;

                    // Effektív rácsmegjelenítés

                    gond[ic] = stad[ic];
                    gand[ic] = tabla[ic];

                    if (vil == 1) {
                        // Aktuális idő percekben
                        alid = it * 60 + jt;
                        cbd = 0;
                        cbd2 = 0;

                        hur = 100;
                        hurp = 0;

                        vlt1 = new StringBuffer(stad[ic]);

                        for (int i = 0; i < vlt1.length(); i++) {
                            if (vlt1.charAt(i) != '€') {
                                num = vlt1.charAt(i);

                                // 187 is the code of '»', the kny marker. A pending single digit
                                // (cbd == 1) is an hour held as tens, so cbd2 / 10 recovers it. A
                                // complete pair (cbd == 0) was already stored as a minute, so it
                                // becomes the hour and hurp steps back over it. Each '»' must
                                // follow at least one digit, or hurp drops below zero.
                                if (num == 187) {
                                    if (cbd == 1) {
                                        hur = cbd2 / 10;
                                    }
                                    if (cbd == 0) {
                                        hur = cbd2;
                                        hurp--;
                                    }
                                    cbd = 0;
                                }

                                if (ah == 0) {
                                    idov = 30;
                                }
                                if (num == 42) {
                                    // A '*' marks the current hour when the time falls inside it
                                    // plus idov - 1 minutes. Example: with hur 14 and idov 30, it
                                    // holds for 840 < alid < 929. For ah above 0, idov is whatever
                                    // value the previous route left.
                                    int rec = hur * 60 + 60 + idov - 1;
                                    if ((alid > hur * 60) && (rec > alid)) {
                                        cco[ah] = 1;
                                    }
                                }

                                // The state goes through 2 so that the same digit cannot also fall
                                // into the cbd == 1 branch in this pass. A pair is complete only
                                // on its second digit. Example: "14»20" first stores 14 as a
                                // minute of hour 100; then '»' makes it hour 14 and drops that
                                // entry; then "20" stores 14 * 60 + 20 = 860.
                                if (num > 47 && num < 58) {
                                    if (cbd == 0) {
                                        cbd2 = (num - 48) * 10;
                                        cbd = 2;
                                    }
                                    if (cbd == 1) {
                                        cbd2 = cbd2 + num - 48;
                                        cbd = 0;

                                        // vilax holds 60 entries, and vila, vilb, vil2a and vil2b
                                        // hold 30, including the 99 end mark.
                                        vilax[hurp] = hur * 60 + cbd2;

                                        hurp++;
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

                        byte vlt090706 = 0;
                        byte vlt090706b = 0;
                        byte vlt090706c = 0;
                        byte vlt090706d = 0;
                        // Reads the hurp parsed departures in order. The first one after alid
                        // gives the minutes to wait for this route's slot. Each one at or before
                        // alid, and less than idov minutes old, adds its age to the slot's array,
                        // followed by 99 as an end mark. Example: alid 860 with departures 845 and
                        // 875 gives a wait of 15 and a list of 15, 99.
                        while (hurp != 0) {
                            if (ah == 0 && vilax[cbd] > alid && vlt090706 == 0) {
                                tiszai1 = vilax[cbd] - alid;
                                vlt090706++;
                            }
                            if (ah == 1 && vilax[cbd] > alid && vlt090706b == 0) {
                                tiszai2 = vilax[cbd] - alid;
                                vlt090706b++;
                            }
                            if (ah == 2 && vilax[cbd] > alid && vlt090706c == 0) {
                                diosgy = vilax[cbd] - alid;
                                vlt090706c++;
                            }
                            if (ah == 3 && vilax[cbd] > alid && vlt090706d == 0) {
                                vasgy = vilax[cbd] - alid;
                                vlt090706d++;
                            }

                            // These ages per slot (26, 32, 24) apply only to past departures. Slot
                            // 0 keeps the 32 set above.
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
                                        vila[cbd2] = alid - vilax[cbd];
                                        vila[cbd2 + 1] = 99;
                                    }
                                    if (ah == 1) {
                                        vilb[cbd2] = alid - vilax[cbd];
                                        vilb[cbd2 + 1] = 99;
                                    }

                                    if (ah == 2) {
                                        vil2a[cbd2] = alid - vilax[cbd];
                                        vil2a[cbd2 + 1] = 99;
                                    }

                                    if (ah == 3) {
                                        vil2b[cbd2] = alid - vilax[cbd];
                                        vil2b[cbd2 + 1] = 99;
                                    }

                                    cbd2++;
                                }
                            }
                            hurp--;
                            cbd++;
                        }

                        // ah advances once per route in this block and once more in the terk
                        // block, so a route running both uses two slots. cco and the four wait
                        // fields limit ah to 0–3 while flags are set.
                        ah++;
                    }

                    // Same parse as above, but it fills only tiszai1 and vila, with a fixed
                    // 30-minute '*' window.
                    if (terk == 0) {
                        alid = it * 60 + jt;
                        cbd = 0;
                        cbd2 = 0;

                        hur = 100;
                        hurp = 0;

                        vlt1 = new StringBuffer(stad[ic]);

                        for (int i = 0; i < vlt1.length(); i++) {
                            if (vlt1.charAt(i) != '€') {
                                num = vlt1.charAt(i);

                                if (num == 187) {
                                    if (cbd == 1) {
                                        hur = cbd2 / 10;
                                    }
                                    if (cbd == 0) {
                                        hur = cbd2;
                                        hurp--;
                                    }
                                    cbd = 0;
                                }

                                idov = 30;
                                if (num == 42) {
                                    int rec = hur * 60 + 60 + idov - 1;
                                    if ((alid > hur * 60) && (rec > alid)) {
                                        cco[ah] = 1;
                                    }
                                }

                                if (num > 47 && num < 58) {
                                    if (cbd == 0) {
                                        cbd2 = (num - 48) * 10;
                                        cbd = 2;
                                    }
                                    if (cbd == 1) {
                                        cbd2 = cbd2 + num - 48;
                                        cbd = 0;

                                        vilax[hurp] = hur * 60 + cbd2;

                                        hurp++;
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

                        byte vlt0710 = 0;
                        while (hurp != 0) {

                            if (vilax[cbd] > alid && vlt0710 == 0) {
                                tiszai1 = vilax[cbd] - alid;
                                vlt0710++;
                            }

                            if (vilax[cbd] <= alid && vilax[cbd] + idov > alid) {
                                vila[cbd2] = alid - vilax[cbd];
                                vila[cbd2 + 1] = 99;
                                cbd2++;
                            }

                            hurp--;
                            cbd++;
                        }

                        ah++;
                    }

                    ic++;
                }

                if (nb == 4) {
                    int vlt2 = 0;
                    plus = 1;
                    // Decodes vvv[0] to vvv[18] into gond[0] to gond[18]. After the shift by 35,
                    // 212 starts a line and 180 puts the kny marker. Values below 10 are
                    // zero-padded ("05 "), and 100 to 164 become the character num - 35 (100 gives
                    // 'A'). Values not handled otherwise are printed as they are.
                    while (plus != 20) {

                        tár = vvv[plus - 1];
                        int cbd = 1;
                        StringBuffer vlt1 = new StringBuffer(tár);

                        for (int i = 0; i < vlt1.length(); i++) {
                            if (vlt1.charAt(i) != '€') {
                                num = vlt1.charAt(i);
                                num = num - 35;

                                if (num == 60) {
                                    num = 57;
                                }

                                if (num == 212) {
                                    madame = madame + "\n";
                                    num2 = 1;
                                    ell = 0;
                                    cbd = 1;
                                }
                                if (num == 180) {
                                    madame = madame + kny + " ";
                                    vlt2 = 0;
                                    num2 = 1;
                                    ell = 0;
                                }
                                // Wraps after ell2 numbers on a line, indenting the continuation
                                // by three spaces.
                                if (ell == ell2) {
                                    madame = madame + "\n" + "   ";
                                    ell = 0;
                                }
                                if (num < 10) {
                                    vlt2 = 1;

                                    if (cbd == 0) {
                                        madame = "" + madame;
                                    }

                                    madame = madame + "0" + num + " ";
                                    ell++;
                                    num2 = 1;
                                    cbd = 0;
                                }
                                if (num > 99 && num < 165) {
                                    ab = 0;
                                    int um3 = 0;
                                    while (um3 != num - 35) {
                                        um3++;
                                        ab++;
                                    }
                                    // A letter directly after a number is attached to it;
                                    // otherwise it gets a leading space.
                                    if (vlt2 == 0) {
                                        madame = madame + " " + ab;
                                    } else {
                                        madame = madame + "" + ab;
                                    }
                                    num2 = 1;
                                }
                                if (num == 89) {
                                    madame = madame + " " + "*";
                                    num2 = 1;
                                }
                                if (num == 286) {
                                    madame = madame + " " + "!";
                                    num2 = 1;
                                }
                                if (num2 == 0) {
                                    if (cbd == 0) {
                                        madame = "" + madame;
                                    }

                                    madame = madame + "" + num + " ";
                                    vlt2 = 1;
                                    ell++;
                                    cbd = 0;
                                }

                                num2 = 0;
                            }
                        }

                        gond[plus - 1] = madame;
                        madame = "";
                        ell = 0;
                        plus++;
                    }
                    ic++;
                }
            }
        }


        if (nb == 4) {
            gand[0] = st1;
            gand[1] = st2;
            gand[2] = st3;
            gand[3] = st4;

            buszok = 2;
            cim = in1;

            int vlt = 0;
            // Reads vvv[1] to vvv[19], which must all be non-null. buszok becomes the index of the
            // last non-empty one plus 2. Example: last non-empty vvv[5] gives 7. If none are
            // non-empty, it stays 2.
            while (vlt != 19) {
                    if (vvv[vlt+1].equals("") == false) {
                        buszok = vlt+3;
                    }

                vlt++;
            }

        }

        if (nb == 3) {
            // Minutes are not padded: it 9 and jt 5 give "Idő:9:5".
            boba = naprend + "\nIdő:" + it + ":" + jt;
        }

        ver = 38;

        szab = 0;

        if (wkep == 1) {
            display.setCurrent(intro_canvas);
        }

        if (vil == 1) {
            display.setCurrent(intro_canvas);
        }
        
        // vég2() runs only when neither branch above chose the intro canvas. Any wkep value other
        // than 0 or 1, with vil not 1, leaves the screen as it is.
        if ((vil != 1) && (wkep == 0)) {
            vég2();
        }

    }
}
