package zoz;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.midlet.MIDlet;

/**
 * The departure table lives in static fields, so only one stop direction is held at a time and
 * every reader sees the same shared state.
 */
public class Megallok extends MIDlet implements CommandListener{
public static int[] bus=new int[]{0,0,0,0,0,  0,0,0,0,0, 0};
public static int[] id=new int[]{0,0,0,0,0,  0,0,0,0,0, 0};
/**
 * Count of valid leading slots in jaratok, id and vegallNev. Slots at or past this index keep
 * whatever an earlier call wrote, so readers must stop here.
 */
public static int buszok=0;
public static String cim="";
/**
 * jaratok, id and vegallNev are parallel: slot i of each describes the same line, so all three are
 * written together at one index.
 */
public static String[] jaratok=new String[15];
public static String[] vegallNev=new String[15];
/**
 * Selects which block of mallok2 fills the table. pos holds one value, so at most one block runs
 * per call; a value matching no block leaves every field as the previous call set it.
 */
public static int pos=0;

public static int h23=0;


/**
 * Rebuilds the table for the current pos. Only the slots it uses are overwritten and nothing is
 * cleared, so callers should go by buszok and not by the array contents. For example, after pos 16
 * (7 entries) and then pos 2, buszok is 2 but slots 2 to 6 still hold the pos 16 lines.
 */
protected void mallok2(){
	int vlt=0;
	// buszok is set by hand here to match the two slots written, because vlt is not advanced after
	// the last entry.
	if (pos==2){
		buszok=2;
		cim="Búza tér»Diósgyőr felé";
		vlt=0;
		// Spaces inside jaratok values are part of the string, so " 1 " and "1A" entries are
		// stored exactly as written.
		jaratok[vlt]=" 1 "; id[vlt]=5; vegallNev[vlt]="Tiszai"; vlt++;
		jaratok[vlt]="1A"; id[vlt]=5; vegallNev[vlt]="TISZAI"; 
		
	}
	if (pos==4){
		buszok=2;
		cim="Diósgyőr»Tiszai felé";
		vlt=0;
		jaratok[vlt]=" 1 "; id[vlt]=7; vegallNev[vlt]="MAJÁLIS"; vlt++;
		jaratok[vlt]="1V"; id[vlt]=5; vegallNev[vlt]="FEL"; 
		
	}
	if (pos==0){ //Aba
		buszok=4;
		cim="Aba»Diósgyőr felé";
		vlt=0;
		jaratok[vlt]="1V"; id[vlt]=16; vegallNev[vlt]="TISZAI"; vlt++;
		jaratok[vlt]="2V"; id[vlt]=16; vegallNev[vlt]="TISZAI"; vlt++;
		jaratok[vlt]=" 1 "; id[vlt]=15; vegallNev[vlt]="TISZAI"; vlt++;
		jaratok[vlt]="1A"; id[vlt]=14; vegallNev[vlt]="TISZAI"; vlt++;
	}
	// Blocks that end with buszok=vlt take the count from the entries actually written, so adding
	// or removing a line keeps buszok in step.
	if (pos==16){ //Vasgyár
		cim="Vasgyár»Komlós,Avas felé";
		vlt=0;
		jaratok[vlt]=" 9 "; id[vlt]=3; vegallNev[vlt]="ÚJGYŐRI"; vlt++;
		jaratok[vlt]="19"; id[vlt]=3; vegallNev[vlt]="ÚJGYŐRI"; vlt++;
		jaratok[vlt]="21"; id[vlt]=24; vegallNev[vlt]="TISZAI"; vlt++;
		jaratok[vlt]="21B"; id[vlt]=24; vegallNev[vlt]="SZONDI"; vlt++;
		jaratok[vlt]="29"; id[vlt]=3; vegallNev[vlt]="ÚJGYŐRI"; vlt++;
		jaratok[vlt]="67"; id[vlt]=3; vegallNev[vlt]="ÚJGYŐRI"; vlt++;
		jaratok[vlt]="68"; id[vlt]=3; vegallNev[vlt]="ÚJGYŐRI"; vlt++;
		buszok=vlt;
	}
	if (pos==10){ //Villanyrendőr
		cim="Villanyrendőr»Avas,Egyetem,..felé";
		vlt=0;
		jaratok[vlt]="14 "; id[vlt]=11; vegallNev[vlt]="REPÜLŐ"; vlt++;
		jaratok[vlt]="14H"; id[vlt]=11; vegallNev[vlt]="REPÜLŐ"; vlt++;
		jaratok[vlt]="34"; id[vlt]=9; vegallNev[vlt]="BOD"; vlt++;
		jaratok[vlt]="35"; id[vlt]=5; vegallNev[vlt]="CENTRUM"; vlt++;
		jaratok[vlt]="35É"; id[vlt]=5; vegallNev[vlt]="CENTRUM"; vlt++;
		jaratok[vlt]="38"; id[vlt]=9; vegallNev[vlt]="BOD"; vlt++;
		jaratok[vlt]="44"; id[vlt]=4; vegallNev[vlt]="CENTRUM"; vlt++;
		buszok=vlt;
	}
	if (pos==9){ //Sályi u.
		cim="Sályi u.»Egyetem,Újgyőri,Gömöri felé";
		vlt=0;
		jaratok[vlt]="29"; id[vlt]=7; vegallNev[vlt]="AVAS"; vlt++;
		jaratok[vlt]="32"; id[vlt]=7; vegallNev[vlt]="AVAS"; vlt++;
		jaratok[vlt]="34"; id[vlt]=2; vegallNev[vlt]="AVAS"; vlt++;
		jaratok[vlt]="CORA"; id[vlt]=7; vegallNev[vlt]="AVAS"; vlt++;
		jaratok[vlt]="TESC"; id[vlt]=7; vegallNev[vlt]="AVAS"; vlt++;
		buszok=vlt;
	}
	if (pos==6){ //Ifjúság u.
		cim="Ifjúság u.»Belváros,Tiszai,Újgyőri felé";
		vlt=0;
		jaratok[vlt]="29"; id[vlt]=4; vegallNev[vlt]="AVAS"; vlt++;
		jaratok[vlt]="31"; id[vlt]=1; vegallNev[vlt]="AVAS"; vlt++;
		jaratok[vlt]="32"; id[vlt]=4; vegallNev[vlt]="AVAS"; vlt++;
		jaratok[vlt]="35 "; id[vlt]=4; vegallNev[vlt]="AVAS"; vlt++;
		jaratok[vlt]="35É"; id[vlt]=4; vegallNev[vlt]="AVAS"; vlt++;
		jaratok[vlt]="CORA"; id[vlt]=4; vegallNev[vlt]="AVAS"; vlt++;
		jaratok[vlt]="TESC"; id[vlt]=4; vegallNev[vlt]="AVAS"; vlt++;
		buszok=vlt;
	}
	if (pos==7){ //Petneházy u.
		// This early value is replaced by buszok=vlt at the end of the block, so the count that
		// holds is 9.
		buszok=6;
		cim="Petneházy u.»Belváros,Repülőtér..felé";
		vlt=0;
		jaratok[vlt]=" 2 "; id[vlt]=12; vegallNev[vlt]="TAPOLCA"; vlt++;
		jaratok[vlt]="12"; id[vlt]=10; vegallNev[vlt]="EGY"; vlt++;
		jaratok[vlt]="14 "; id[vlt]=9; vegallNev[vlt]="FARKAS"; vlt++;
		jaratok[vlt]="14H"; id[vlt]=9; vegallNev[vlt]="HEJ"; vlt++;
		jaratok[vlt]="20"; id[vlt]=15; vegallNev[vlt]="TAP"; vlt++;
		jaratok[vlt]="22"; id[vlt]=10; vegallNev[vlt]="EGYETEM"; vlt++;
		jaratok[vlt]="31"; id[vlt]=6; vegallNev[vlt]="AVAS"; vlt++;
		jaratok[vlt]="32"; id[vlt]=13; vegallNev[vlt]="AVAS"; vlt++;
		jaratok[vlt]="34"; id[vlt]=7; vegallNev[vlt]="AVAS"; vlt++;
		buszok=vlt;
	}
	if (pos==5){ //Erzsébet tér
		cim="Erzsébet tér»Diósgyőr,DIGÉP..felé";
		vlt=0;
		jaratok[vlt]="21 "; id[vlt]=12; vegallNev[vlt]="TISZ"; vlt++;
		jaratok[vlt]="21B"; id[vlt]=12; vegallNev[vlt]="SZOND"; vlt++;
		buszok=vlt;
	}
	if (pos==3){ //Centrum
		cim="Centrum»Reptér..felé";
		vlt=0;
		jaratok[vlt]=" 2 "; id[vlt]=19; vegallNev[vlt]="TAPOL"; vlt++;
		jaratok[vlt]=" 12 "; id[vlt]=17; vegallNev[vlt]="EGY"; vlt++;
		jaratok[vlt]="20"; id[vlt]=22; vegallNev[vlt]="TAP"; vlt++;
		// 00 is an octal literal equal to 0, so these entries get id 0 like any plain zero.
		jaratok[vlt]=" 22 "; id[vlt]=00; vegallNev[vlt]="CENTR"; vlt++;
		jaratok[vlt]="34"; id[vlt]=14; vegallNev[vlt]="AVAS"; vlt++;
		jaratok[vlt]=" 35 "; id[vlt]=00; vegallNev[vlt]="CENTR"; vlt++;
		jaratok[vlt]="35É"; id[vlt]=00; vegallNev[vlt]="CENTR"; vlt++;
		jaratok[vlt]="38"; id[vlt]=16; vegallNev[vlt]="ARANY"; vlt++;
		jaratok[vlt]=" 44 "; id[vlt]=00; vegallNev[vlt]="CENTR"; vlt++;
		buszok=vlt;
	}
	if (pos==13){ //Tapolcai elág.
		cim="Tapolcai elág.»Avas,Hejőcsaba,Tapolca...felé.";
		vlt=0;
		jaratok[vlt]=" 2 "; id[vlt]=12; vegallNev[vlt]="BÚZA"; vlt++;
		jaratok[vlt]=" 4 "; id[vlt]=9; vegallNev[vlt]="BÚZA"; vlt++;
		jaratok[vlt]="12"; id[vlt]=17; vegallNev[vlt]="REP"; vlt++;
		jaratok[vlt]="14 "; id[vlt]=18; vegallNev[vlt]="REP"; vlt++;
		jaratok[vlt]="14H"; id[vlt]=18; vegallNev[vlt]="REP"; vlt++;
		jaratok[vlt]="20"; id[vlt]=20; vegallNev[vlt]="REP"; vlt++;
		jaratok[vlt]="22"; id[vlt]=11; vegallNev[vlt]="CENTRUM"; vlt++;
		jaratok[vlt]="32"; id[vlt]=12; vegallNev[vlt]="GÖMÖRI"; vlt++;
		jaratok[vlt]="44"; id[vlt]=11; vegallNev[vlt]="CENTRUM"; vlt++;
		buszok=vlt;
	}
	if (pos==1){ //Aba u.
		cim="Aba u.»Belvárosi felé";
		vlt=0;
		jaratok[vlt]=" 1 "; id[vlt]=21; vegallNev[vlt]="MAJÁ"; vlt++;
		jaratok[vlt]="1A"; id[vlt]=11; vegallNev[vlt]="DI"; vlt++;
		jaratok[vlt]="1V"; id[vlt]=19; vegallNev[vlt]="FELS"; vlt++;
		jaratok[vlt]="2V"; id[vlt]=7; vegallNev[vlt]="VASG"; vlt++;
		buszok=vlt;
	}
	if (pos==15){ //Újgyőri ft.
		cim="Újgyőri ft.»Vá.-ról,belváros";
		vlt=0;
		jaratok[vlt]=" 1 "; id[vlt]=15; vegallNev[vlt]="BÚZA"; vlt++;
		jaratok[vlt]="1A"; id[vlt]=5; vegallNev[vlt]="DI"; vlt++;
		jaratok[vlt]="1V"; id[vlt]=15; vegallNev[vlt]="FELS"; vlt++;
		jaratok[vlt]="2V"; id[vlt]=3; vegallNev[vlt]="VASGY"; vlt++;
		jaratok[vlt]=" 6 "; id[vlt]=00; vegallNev[vlt]="ÚJGYŐRI"; vlt++;
		jaratok[vlt]=" 9 "; id[vlt]=00; vegallNev[vlt]="ÚJGYŐRI"; vlt++;
		jaratok[vlt]="16"; id[vlt]=00; vegallNev[vlt]="ÚJGYŐRI"; vlt++;
		jaratok[vlt]="19"; id[vlt]=00; vegallNev[vlt]="ÚJGYŐRI"; vlt++;
		jaratok[vlt]="21"; id[vlt]=10; vegallNev[vlt]="KAND"; vlt++;
		jaratok[vlt]="21B"; id[vlt]=10; vegallNev[vlt]="KAND"; vlt++;
		jaratok[vlt]="29"; id[vlt]=00; vegallNev[vlt]="CENTRUM"; vlt++;
		jaratok[vlt]="67"; id[vlt]=11; vegallNev[vlt]="ÚJGYŐRI"; vlt++;
		jaratok[vlt]="68"; id[vlt]=00; vegallNev[vlt]="ÚJGYŐRI"; vlt++;
		buszok=vlt;
	}
	if (pos==17){ //Szinvapark
		cim="Szinvapark»Diósgyőr felé";
		vlt=0;
		jaratok[vlt]="1V"; id[vlt]=21; vegallNev[vlt]="TISZA"; vlt++;
		jaratok[vlt]="2V"; id[vlt]=17; vegallNev[vlt]="TISZA"; vlt++;
		buszok=vlt;
	}
	if (pos==11){ //Szinvapark
		buszok=1;cim="Szinvapark»Avas felé";vlt=0;
		jaratok[vlt]="32"; id[vlt]=5; vegallNev[vlt]="GÖMÖRI"; vlt++;
		buszok=vlt;
	}
	if (pos==12){ //Szinvapark gömöri, búza
		cim="Szinvapark»Gömöri,Búza felé";
		vlt=0;
		jaratok[vlt]="3A"; id[vlt]=10; vegallNev[vlt]="BALATON"; vlt++;
		vlt=0;
		jaratok[vlt]="24"; id[vlt]=00; vegallNev[vlt]="SZINVA"; vlt++;
		vlt=0;
		jaratok[vlt]="32"; id[vlt]=18; vegallNev[vlt]="GÖMÖRI"; vlt++;
		buszok=vlt;
	}
	if (pos==8){ //Petőfi tér
		cim="Petőfi tér»Diósgyőr felé";
		vlt=0;
		jaratok[vlt]=" 1 "; id[vlt]=9; vegallNev[vlt]="TISZAI"; vlt++;
		vlt=0;
		jaratok[vlt]="1A"; id[vlt]=8; vegallNev[vlt]="TISZAI"; vlt++;
		buszok=vlt;
	}
	if (pos==14){ //Újgyőri ft. diósgyör
		buszok=4;cim="Újgyőri ft.»Diósgyőr felé";vlt=0;
		jaratok[vlt]=" 1 "; id[vlt]=19; vegallNev[vlt]="TISZAI"; vlt++;
		vlt=0;
		jaratok[vlt]="1A"; id[vlt]=18; vegallNev[vlt]="TISZAI"; vlt++;
		vlt=0;
		jaratok[vlt]="1V"; id[vlt]=20; vegallNev[vlt]="TISZAI"; vlt++;
		vlt=0;
		jaratok[vlt]="2V"; id[vlt]=20; vegallNev[vlt]="TISZAI"; vlt++;
		vlt=0;
		jaratok[vlt]="0V"; id[vlt]=00; vegallNev[vlt]="ÚJGY"; vlt++;
		buszok=vlt;
	}
	if (pos==18){ //Újgyőri ft. belváros
		cim="Újgyőri ft.»Belváros felé";vlt=0;
		jaratok[vlt]=" 1 "; id[vlt]=15; vegallNev[vlt]="BÚZA"; vlt++;
		jaratok[vlt]="1A"; id[vlt]=5; vegallNev[vlt]="DI"; vlt++;
		jaratok[vlt]="1V"; id[vlt]=11; vegallNev[vlt]="FELS"; vlt++;
		jaratok[vlt]="2V"; id[vlt]=3; vegallNev[vlt]="VASGY"; vlt++;
		buszok=vlt;
	}if (pos==19){
		cim="Tapolcai elág.»Belváros felé.";vlt=0;
		jaratok[vlt]=" 2 "; id[vlt]=11; vegallNev[vlt]="TAPOLCA"; vlt++;
		jaratok[vlt]=" 4 "; id[vlt]=12; vegallNev[vlt]="GÖRÖM"; vlt++;
		jaratok[vlt]="12"; id[vlt]=9; vegallNev[vlt]="EGYE"; vlt++;
		jaratok[vlt]="14 "; id[vlt]=8; vegallNev[vlt]="FARKAS"; vlt++;
		jaratok[vlt]="14H"; id[vlt]=8; vegallNev[vlt]="PARK"; vlt++;
		jaratok[vlt]="20"; id[vlt]=14; vegallNev[vlt]="TAPOLCA"; vlt++;
		jaratok[vlt]="22"; id[vlt]=9; vegallNev[vlt]="EGYETEM"; vlt++;
		jaratok[vlt]="32"; id[vlt]=11; vegallNev[vlt]="AVAS"; vlt++;
		jaratok[vlt]="34"; id[vlt]=6; vegallNev[vlt]="AVAS"; vlt++;
		jaratok[vlt]="44"; id[vlt]=10; vegallNev[vlt]="CORA"; vlt++;
		buszok=vlt;
	}if (pos==20){
		cim="Hejőcs.Gy.»Belváros felé.";vlt=0;
		jaratok[vlt]=" 4 "; id[vlt]=9; vegallNev[vlt]="GÖRÖM"; vlt++;
		jaratok[vlt]="14 "; id[vlt]=5; vegallNev[vlt]="FARKAS"; vlt++;
		jaratok[vlt]="14H"; id[vlt]=5; vegallNev[vlt]="HEJÖ"; vlt++;
		jaratok[vlt]="44"; id[vlt]=7; vegallNev[vlt]="CORA"; vlt++;
		buszok=vlt;
	}if (pos==21){
		cim="Hejőcs.Gy.»CORA";vlt=0;
		jaratok[vlt]=" 4 "; id[vlt]=12; vegallNev[vlt]="BÚZA"; vlt++;
		jaratok[vlt]="14 "; id[vlt]=21; vegallNev[vlt]="REP"; vlt++;
		jaratok[vlt]="14H"; id[vlt]=21; vegallNev[vlt]="REP"; vlt++;
		jaratok[vlt]="44"; id[vlt]=14; vegallNev[vlt]="CENTR"; vlt++;
		buszok=vlt;
	}
	// Unlike the other blocks, this one writes fixed slots 0 to 3 directly instead of counting
	// with vlt, and buszok is set to 4 to match.
	if (pos==30){
		buszok=4;
		cim="Villamosok»Tiszai-Diósgyőr";
		jaratok[0]="1V";
		jaratok[1]="2V";
		jaratok[2]="1V";
		jaratok[3]="2V";
		id[0]=0;
		id[1]=0;
		id[2]=0;
		id[3]=0;
		vegallNev[0]="Tiszai";
		vegallNev[1]="Tiszai";
		vegallNev[2]="FELS";
		vegallNev[3]="VASGYÁR";
	}


	int guba=buszok;
	while (guba!=buszok){
		// with h23 set, entries of line 23 become 22
		   if (h23==1 && bus[guba]==23) {bus[guba]=22;}
		
		guba++;
	}		
}
}
