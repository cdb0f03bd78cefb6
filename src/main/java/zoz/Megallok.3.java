package zoz;
import java.io.IOException;
import java.io.InputStream;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.midlet.MIDlet;

public class Megallok extends MIDlet implements CommandListener
{

    public static byte qab; //aktuális bájt
    public static String hos2 = "";
    public static int valsz;
    public static int negy;
    public static int hox; //a kitöltött szöveg 4 karakteres blokkjainak száma
    public static int cbda2;
    public static int hos; //a jar szöveg 4 karakteres blokkjainak száma
    public static int qbr;
    public static int dbh;
    public static int qc;
    public static int apo; //pozíció
    public static int apo3;
    public static int qaz;
    public static int qaz2; //végjelző
    public static int co;
    public static int ver = 99;
    public static int hu;
    public static int iro1;
    public static int iro2 = 4;
    public static int iro4;
    public static int kepe;
    public static int ko;
    public static String uma;
    public static String w2; //info szöveg
    public static char cbv;
    private static Megallok instance = null;
    public static int zoz_2;
    public static int dat1;
    public static int dat2;
    public static int datx;
    private char ab = '\0';
    public static byte[] jeah;
    public static byte[] jechC = new byte[12]; //a dátumfájl 12 bájtja
    public static String dats1 = "20";
    public static String dats2 = "20";
    public static int um = -1;
    public static int um2;
    public static int umsz = 0;
    public static int um4;
    /**
     * One 4-character block per row, filled by adat4.
     */
    public static String szu20[] = new String[300];
    public static int sza;
    public static int nb;
    public static String jar = "";
    public static String ve = "";
    public static String in1 = "";
    public static int a = 0;
    public static int num = 0;
    /**
     * Rows of the selected direction, 21 slots.
     */
    public static String vvv[] = new String[21];

    public static String els[] = new String[21];
    /**
     * While false, adat reparses every direction.
     */
    public static boolean elsoelemzes = false;

    /**
     * Per direction, filled by adat; a null slot marks the end of a direction's entries.
     */
    public static String jaratMenet[][] = new String[300][20];
    public static String jaratMenetNev[][] = new String[300][20];
    public static String jaratTeljesNev[] = new String[300];

    /**
     * Appends one 4-character block to jar, pads the block count to a multiple of 5, puts one
     * block per row in szu20 and picks valsz from the row count.
     */
    public void adat4()
    {
        um = -1;
        umsz = a;
        ab = 0;
        um4 = 0;
        um2 = 0;
        vvv[0] = "";
        vvv[1] = "";
        vvv[2] = "";
        vvv[3] = "";
        vvv[4] = "";
        vvv[5] = "";
        vvv[6] = "";
        vvv[7] = "";
        vvv[8] = "";
        vvv[9] = "";
        vvv[10] = "";
        cbv = 0;

        uma = "                 ";
        adatspec5();
        uma = uma.replace('@', '&');

        uma += "                                       ~";

        adatspec4();
        jar += "N\u00c9Z ";
        ve += "N\u00c9ZET%V\u00c1LT\u00c1S%";

        StringBuffer szoveg = new StringBuffer(jar);
        // Assumes jar's length is a multiple of 4; any remainder is dropped from the count.
        hos = szoveg.length() / 4;
        cbda2 = hos;
        hos2 = jar;

//megállók paddingolása: a blokkok számát 5 többszörösére egészíti ki
        while (cbda2 != 0)
        {
            // Subtracts 5 until a remainder of 1-4 is topped up to 5. For example, hos 7 leaves 2,
            // three blank blocks are added and hox becomes 10; a count already divisible by 5 gets
            // no padding.
            if (cbda2 == 4)
            {
                hos2 += "    ";
                cbda2 = 5;
            }
            if (cbda2 == 3)
            {
                hos2 += "    ";
                hos2 += "    ";
                cbda2 = 5;
            }
            if (cbda2 == 2)
            {
                hos2 += "    ";
                hos2 += "    ";
                hos2 += "    ";
                cbda2 = 5;
            }
            if (cbda2 == 1)
            {
                hos2 += "    ";
                hos2 += "    ";
                hos2 += "    ";
                hos2 += "    ";
                cbda2 = 5;
            }
            cbda2 -= 5;
        }
        szoveg = new StringBuffer(hos2);
        hox = szoveg.length() / 4;
        num = 0;
        while (num != 5)
        { //első 5 sor
            szu20[num] = "";
            num++;
        }

        int rowIdx = 0; //sor index
        int blockIdx = 0; //blokk index
        num = 0;
        // Each pass copies 5 blocks, one per row, so rowIdx ends equal to hox; the next row is
        // cleared ahead, so hox must stay below 300.
        while (blockIdx < hox)
        {
            while (num != 5)
            {
                cbda2 = 0;
                while (cbda2 != 4)
                { //egy 4 karakteres blokk átmásolása
                    szu20[rowIdx] = szu20[rowIdx] + szoveg.charAt( (num + blockIdx) * 4 + cbda2);
                    cbda2++;
                }
                rowIdx++;
                szu20[rowIdx] = "";
                num++;
            }
            blockIdx += 5;
            num = 0;
        }
        // negy is a multiple of 5; for example, 20 rows give valsz 4.
        negy = rowIdx;
        if (negy < 10)
            valsz = 3;
        else if (negy < 17)
            valsz = 3;
        else if (negy < 26)
            valsz = 4;
        else if (negy < 37)
            valsz = 5;
        else if (negy < 42)
            valsz = 6;
        else if (negy < 64)
            valsz = 7;
        else if (negy < 81)
            valsz = 8;
        else
            valsz = 9;
    }

    public void adatspec2()
    {
        dbh = 0;
        apo = 0;
        um = -1;
        ab = 0;
        um4 = 0;
        um2 = 0;
        for (int i = 0; i != 20; i++)
            els[i] = "";
        apo = 0;
        qaz = 0;
        qaz2 = 0;
        apo3 = 0;
        while (qaz2 == 0)
        {
            qc = jeah[apo];
            if (qc < 0)
                qc = qc + 128;
            else
                qc = qc - 128;
            // -9 after the flip marks a section end, and adatspec2 reads only the first section.
            if (qc == -9)
            { //végjelző
                qaz2++;
                qaz = 0;
            }

            if (qaz2 == 0)
            {
                qab = (byte) (qc - 128);
                int curVal = qab;
                curVal += 128;

                if (curVal == 13)
                {
                    curVal = 10;
                }
                // Each 250 opens the next direction; um starts at -1, so the first 250 gives index
                // 0.
                if (curVal == 250)
                {
                    um++; //következő menetirány
                }
                // Only bytes of direction umsz are collected, and the caller must set umsz, since
                // this method does not read a.
                if (um == umsz)
                { //a kiválasztott menetirány
                    // A 252 closes the current entry with a newline; els has 21 slots, so a
                    // direction may hold at most 20 entries.
                    if (curVal == 252)
                    { //minden 252 után új bejegyzés
                        els[um2] += "\n";
                        for (int ivsz = 0; ivsz != els[um2].length();
                             ivsz++)
                        {
                            els[um2].charAt(ivsz);
                        }
                        um2++;
                    }
                    cbv = 0;
                    qbr = 0;
                    // Counts cbv up to curVal, which amounts to cbv = (char) curVal.
                    while (qbr != curVal)
                    {
                        qbr++;
                        cbv++;
                    }
                    // Only the first % is taken, because dbh stays 1 until the method restarts:
                    // the text before it becomes in1 and the entry starts again empty.
                    if (curVal == 37 && dbh != 1)
                    { //az első % előtti szöveg a járat teljes neve
                        dbh = 1;
                        in1 = els[um2];
                        els[um2] = "";
                        curVal = 252;
                    }

                    // Codes 220-237 become accented letters, and curVal is then set to 252 so the
                    // filter below does not also append the raw code.
                    if (curVal == 220)
                    {
                        els[um2] += "\u00e1";
                        curVal = 252;
                    }
                    if (curVal == 221)
                    {
                        els[um2] += "\u00e9";
                        curVal = 252;
                    }
                    if (curVal == 222)
                    {
                        els[um2] += "\u00f3";
                        curVal = 252;
                    }
                    if (curVal == 223)
                    {
                        els[um2] += "\u00f6";
                        curVal = 252;
                    }
                    if (curVal == 224)
                    {
                        els[um2] += "\u0151";
                        curVal = 252;
                    }
                    if (curVal == 225)
                    {
                        els[um2] += "\u00fc";
                        curVal = 252;
                    }
                    if (curVal == 226)
                    {
                        els[um2] += "\u0171";
                        curVal = 252;
                    }
                    if (curVal == 227)
                    {
                        els[um2] += "\u00ed";
                        curVal = 252;
                    }
                    if (curVal == 228)
                    {
                        els[um2] += "\u00fa";
                        curVal = 252;
                    }
                    if (curVal == 229)
                    {
                        els[um2] += "\u00c1";
                        curVal = 252;
                    }
                    if (curVal == 230)
                    {
                        els[um2] += "\u00c9";
                        curVal = 252;
                    }
                    if (curVal == 231)
                    {
                        els[um2] += "\u00d3";
                        curVal = 252;
                    }
                    if (curVal == 232)
                    {
                        els[um2] += "\u00d6";
                        curVal = 252;
                    }
                    if (curVal == 233)
                    {
                        els[um2] += "\u0150";
                        curVal = 252;
                    }
                    if (curVal == 234)
                    {
                        els[um2] += "\u00dc";
                        curVal = 252;
                    }
                    if (curVal == 235)
                    {
                        els[um2] += "\u0170";
                        curVal = 252;
                    }
                    if (curVal == 236)
                    {
                        els[um2] += "\u00cd";
                        curVal = 252;
                    }
                    if (curVal == 237)
                    {
                        els[um2] += "\u00da";
                        curVal = 252;
                    }
                    if (curVal == 13)
                    {
                        curVal = 252;
                    }
                    // The control codes 250, 252 and 200 never reach the text.
                    if (curVal != 250 && curVal != 252 && curVal != 200)
                        els[um2] += cbv;
                    ab = 0;
                }
                // Once past the selected direction with more than 4 entries collected, scanning
                // stops; otherwise it runs on to the end marker.
                if (umsz != um)
                {
                    if (um2 > 4)
                    {
                        qaz2 = 1;
                    }
                }
            }
            apo++;
        }
    }

    /**
     * Decodes direction a from the second section of jeah, between the first and second -9, into
     * vvv, and unlike adatspec2 it sets umsz from a.
     */
    public void adatspec3()
    {
        um = -1;
        umsz = a;
        ab = 0;
        um4 = 0;
        um2 = 0;
        for (int i = 0; i != 20; i++)
            vvv[i] = "";
        apo = 0;
        qaz = 0;
        qaz2 = 0;
        apo3 = 0;
        while (qaz2 < 2)
        {
            qc = jeah[apo];
            if (qc < 0)
                qc = qc + 128;
            else
                qc = qc - 128;
            if (qc == -9)
            {
                qaz2++;
                qaz = 0;
            }
            // Bytes of the first section are skipped here.
            if (qaz2 == 1)
            {
                if (qab != 255)
                {
                    int curVal;
                    qab = (byte) (qc - 128);
                    curVal = qab;
                    curVal += 128;
                    if (curVal < 0)
                    {
                        curVal = 256 + jeah[apo];
                    }
                    if (curVal == 250)
                    {
                        um++;
                    } //következő menetirány
                    // Text goes to vvv[um2 - 1], so the selected direction must open with a 252
                    // before any other value, or the index is -1.
                    if (um == umsz)
                    {
                        if (curVal == 252)
                            um2++;
                        // 57 is remapped to 255 so it is written as '_' below instead of going
                        // through the digit branch.
                        if (curVal == 57)
                        {
                            curVal = 255;
                        }
                        // ab is 0 on entry, since it starts at 0 and is reset after each collected
                        // byte, so the two loops leave ab = curVal + 35. For example, 13 gives 48,
                        // the character '0'.
                        if (curVal < 60)
                        {
                            um4++;
                            int i = 0;
                            while (i != curVal)
                            {
                                i++;
                                ab++;
                            }
                            i = 0;
                            while (i != 35)
                            {
                                curVal++;
                                i++;
                                ab++;
                            }
                            if (vvv[um2 - 1] != null)
                                vvv[um2 - 1] += ab;
                            if (vvv[um2 - 1] == null)
                                vvv[um2 - 1] = "" + ab;
                            // curVal is zeroed after a value is written so no later branch fires
                            // for the same byte.
                            curVal = 0;
                        }
                        if (curVal == 255)
                        {
                            ab = 95;
                            vvv[um2 - 1] += ab;
                            um4++;
                            curVal = 0;
                        }
                        // Values 65-129 are shifted by 70, so 65 becomes char 135.
                        if (curVal > 64)
                        {
                            if (curVal < 130)
                            {
                                ab = 0;
                                um4++;
                                ab = (char) (curVal + 70);
                                vvv[um2 - 1] += ab;
                                curVal = 0;
                            }
                        }
                        // 252 and 253 restart the field count used by the um4 == 1 check.
                        if (curVal == 252 || curVal == 253)
                            um4 = 0;
                        if (curVal == 253)
                        {
                            ab = 247;
                            vvv[um2 - 1] += ab;
                        }
                        if (curVal == 131)
                        {
                            ab = 124;
                            vvv[um2 - 1] += ab;
                            um4++;
                        }
                        if (curVal == 132)
                        {
                            ab = 321;
                            vvv[um2 - 1] += ab;
                            um4++;
                        }
                        // While exactly one field has been written, char 215 is appended after it.
                        if (um4 == 1)
                        { //kezdő mező
                            ab = 215;
                            vvv[um2 - 1] += ab;
                        }
                        ab = 0;
                    }
                    // Leaving the selected direction with more than 4 entries ends the scan.
                    if (umsz != um)
                    {
                        if (um2 > 4)
                        {
                            qaz2++;
                        }
                    }
                    // A 128 (raw byte 0) ends the scan only outside the selected direction. Inside
                    // it, the 65-129 branch has already written char 198 and zeroed curVal.
                    if (curVal == 128)
                        qaz2++;
                }
            }
            apo++;
        }
    }

    public void adat_regi()
    {
        adatspec3();
        adatspec2();
    }

    /**
     * Parses every direction once and caches rows and names, then copies direction a into vvv, els
     * and in1.
     */
    public void adat()
    {
        int savedIndex = a;
        if (elsoelemzes == false)
        {
            // a drives adatspec3 and umsz drives adatspec2, so both are overwritten here and
            // restored from savedIndex afterwards.
            for (int i = 0; i != negy; i++)
            {
                a = i;
                adatspec3(); //megállók listájának generálása
                // um2 is the entry count adatspec3 left for this direction.
                for (int j = 0; j != um2; j++)
                {
                    jaratMenet[i][j] = vvv[j];
                }
            }

            for (int i = 0; i != negy; i++)
            {
                umsz = i;
                adatspec2(); //megálló nevek elemzése
                jaratTeljesNev[i] = in1;
                for (int j = 0; j != um2; j++)
                {
                    jaratMenetNev[i][j] = els[j];
                }
            }
            elsoelemzes = true;
        }

        a = savedIndex;
        umsz = savedIndex;
        um2 = 0;
        in1 = jaratTeljesNev[a];
        // Copying stops at the first null slot, so a cached direction may hold at most 19 entries,
        // which also keeps vvv[um2 + 2] within its 21 slots.
        while (jaratMenet[a][um2] != null)
        {
            vvv[um2 + 2] = "";
            vvv[um2] = jaratMenet[a][um2];
            els[um2] = jaratMenetNev[a][um2];
            um2++;
        }
    }

    /**
     * Reads 12 ASCII digits, YYMMDD twice, into dat1 and dat2 as numbers and into dats1 and dats2
     * as dotted text.
     */
    public void adat3()
    {
        InputStream myres = this.getClass().getResourceAsStream("/zoz/datum.txt");
        try
        {
            // A short read leaves the remaining bytes of jechC unchanged.
            myres.read(jechC, 0, 12);
        }
        catch (IOException ex)
        {
            notifyDestroyed();
        }

        apo = 0;
        cbv = 0;
        um4 = 0;
        um = 0;

        while (apo != 12)
        { //két dátum: YYMMDD YYMMDD
            // Digits "123456" give dat1 = 12*10000 + 34*100 + 56 = 123456 and dats1 "2012.34.56.";
            // every byte must be an ASCII digit.
            int b3 = jechC[apo];
            if (b3 < 0)
            {
                b3 = jechC[apo];
            }
            if (apo == 0)
            {
                datx = (b3 - 48) * 10;
            }
            if (apo == 1)
            {
                datx += b3 - 48;
                datx *= 10000;
                dat1 = datx;
            }
            if (apo == 2)
            {
                datx = (b3 - 48) * 10;
                um = 1;
            }
            if (apo == 3)
            {
                datx += b3 - 48;
                datx *= 100;
                dat1 += datx;
            }
            if (apo == 4)
            {
                datx = (b3 - 48) * 10;
                um = 1;
            }
            if (apo == 5)
            {
                datx += b3 - 48;
                dat1 += datx;
            }
            if (apo == 6)
            {
                datx = (b3 - 48) * 10;
                // um is set to 1 at index 6, so this pass adds the trailing dot of dats1, while
                // dats2 gets its trailing dot after the loop.
                um = 1;
            }
            if (apo == 7)
            {
                datx += b3 - 48;
                datx *= 10000;
                dat2 = datx;
            }
            if (apo == 8)
            {
                datx = (b3 - 48) * 10;
                um = 2;
            }
            if (apo == 9)
            {
                datx += b3 - 48;
                datx *= 100;
                dat2 += datx;
            }
            if (apo == 10)
            {
                datx = (b3 - 48) * 10;
                um = 2;
            }
            if (apo == 11)
            {
                datx += b3 - 48;
                dat2 += datx;
            }

            if (um == 1)
            {
                dats1 += ".";
            }
            if (um == 2)
            {
                dats2 += ".";
            }
            um = 0;
            // Counts cbv up to b3, which amounts to cbv = (char) b3, so b3 must not be negative
            // here.
            while (um4 != b3)
            {
                cbv++;
                um4++;
            }
            if (apo < 6)
            {
                dats1 += cbv;
            }
            if (apo >= 6)
            {
                dats2 += cbv;
            }
            cbv = 0;
            um4 = 0;
            apo++;
        }
        dats2 += ".";
        // The dates are spliced into the fixed info text held in w2.
        w2 = "   A PROGRAM A   " + dats1 +
                "  -  " + dats2 +
                "    TERJED\u0150 ID\u0150SZA- KOT TARTALMAZZA. B\u00c1RMILYEN HIBA   FELFEDEZ\u00c9SE      ESET\u00c9N AZ     !MAIL&X.EXAMPLE  C\u00cdMRE K\u00c9REK       \u00dcZENETET       FUNKCI\u00d3K /      !MENETREND /  A KIV\u00c1LASZTOTT  VISZONYLAT ME-  NETRENDJE (MUN-KANAP, MUNKASZ\u00dc-NETI NAP) \u00c9RHET\u0150      EL.         ! MEG\u00c1LL\u00d3K /   AUTOMATIKUSAN  AZ OTT MEG\u00c1LL\u00d3   BUSZOK, ADOTT  ID\u0150PONTNAK, NAP-NAK  MEGFELEL\u0150   MENETRENDJEIT     KAPJUK MEG.  !ID\u0150 BE\u00c1LL\u00cdT\u00c1SA/HA AZ ALKALMAZ\u00c1SHIB\u00c1SAN \u00cdRJA KI   AZ ID\u0150T, ITT   PONTOS\u00cdTHAT\u00d3.   EL\u00c9G EGYSZER     BE\u00c1LL\u00cdTANI.      !T\u00d6RDEL\u00c9S /   KIV\u00c1LASZTHAT\u00d3,  HOGY EGY SORBA MENNYI PERC KE- R\u00dcLJ\u00d6N KI\u00cdR\u00c1SRA.                   A MEG\u00c1LL\u00d3K      EREDM\u00c9NYEI    K\u00d6Z\u00d6TT NEM SZE-REPELNEK A 44-ES   ILL. CORA      VISZONYLATOK      ADATAI.                                                                                          K\u00c9SZ\u00dcLT     2006 - 2009.                                                         ";
    }

    /**
     * Resets the display counters and restarts through startApp on instance instead of ending the
     * MIDlet.
     */
    public void destroyApp(boolean unconditional)
    {
        co = 0;
        ko = 0;
        iro1 = 0;
        iro2 = 4;
        iro4 = 0;
        hu = 99;
        ver = 0;
        kepe = 0;
        instance.startApp();
    }

    public void pauseApp()
    {
    }

    protected void mallok()
    {
        sza = 3;
        nb = 3;
        zoz_2 = 66;
    }

}
