package zoz;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * All state is kept in static fields shared by these methods, so their call order matters.
 */
public class Megallok extends MIDlet  implements CommandListener {
	
	public static int kovInd=2000;
	public static byte qab,mszb;
	public static String megapxs,megallok="Đ";
	public static int mszmeny,megapx=0,mszx,megkezd=0,megveg=0,jarx,qc,apo,apo3,qaz,qaz2,tes=6;
	public static String alapStr="",msza,uma;
	public static char cbv;
	public static int it,pos2;
	public static byte[] jeah;
	public static int um4;
	public static char kny=187;
	public static int jt=100,nb;
	public static String jar="",ve="",in1="";
	public String madame="";
	public static String tár="";
	public static int num=0;
	public static String ad1="";
	public static int[] id={0,0,0,0,0,0,0,0,0,0,0};
	public static int buszok=0;
	public static String cim="";
	public static String[] stad={"","","","","","","","","","",""};
	public static String[] tabla={"","","","","","","","","","",""};
	public static String[] gond=new String[20];
	public static String[] vvv=new String[21];

	public void mszam(int szam){
		kovInd=2000;
		if (nb==3) tár=alapStr;
		else tár=vvv[mszx];
		int er=0;
		int th=tes;
		int ta=0;
		int pha=99,e=0;
		// tes 8 raises the line width so far that rows hardly wrap.
		if (tes==8) th=100;
		int ds=4+th*3;
		int sor=0;
		int cs=4;
		String szo="";
		while (er!=tár.length()) {
			int t=0;
			char tar=tár.charAt(er);
			int tarb=tár.charAt(er);
			if (tarb==247 && er==0){er++;tar=tár.charAt(er);tarb=tár.charAt(er);}
			// The first value (after a leading ÷) is read as a group number, and t=1 stops it also
			// being copied as text. When the next group number is not one more than the previous
			// one, a single "÷n×" entry for the previous number plus one is inserted first.
			if (tarb==247||pha==99){
				er++;
				if (pha==99) {er--;t=1;}
				ta=tár.charAt(er);
				if (pha!=99&&pha!=ta-1)
				szo=szo+"÷"+(char)(pha+1)+"×";
				pha=ta;
				szo=szo+"÷"+(char)ta;
			}
			if (tarb!=247&&t==0) szo=szo+tar;
			er++;if (er>tár.length()) er=tár.length();
		}
		tár=szo;
		madame="";
		id[0]=szam;
		id[1]=4;
		er=it;
		if (jt>10) er++;
		StringBuffer tsuru=new StringBuffer(tár);
		int oval=0,olyank=0,ka=0;
		String tsur1=" ";
		int []tome=new int[tsuru.length()];
		String []elem=new String[tsuru.length()];
		int i=0;
		while (i!=tsuru.length()) {
			num=tsuru.charAt(i);
			num=num-35;
			if (num==60) num=57;
			if (num==212) olyank=1;
			else {
				if (olyank==2) {
					if (num>(int)'M' && num<(int)'¥'){
						char tsuru1=(char)(num-35);
						if (tsuru1==(char)54) tsuru1=(char)42;
						tsur1=tsur1+tsuru1;
					}
					// Example: hour 23, szam 15 and minute 50 give 1445, which is then listed
					// under hour 00 as minute 05.
					if (num>-1&&(int)'<'>num){
						// minutes since midnight
						tome[ka]=oval*60+id[e]+num;
						// Only the first time in input order that is later than it*60+jt-1 is
						// kept, not the smallest. 2000 is above any reachable time and means none
						// was found.
						if (kovInd==2000&&(it*60+jt-1)<tome[ka]) kovInd=tome[ka];
						elem[ka]=tsur1;
						tsur1=" ";
						ka+=1;
					}
				}
				if (olyank==1) {if (num>-1 && 25>num){
					oval=num;
					olyank=2;}}
			}
			i+=1;
		}
		int dd=ka;
		// Each row starts as a two-digit hour, a space and kny, four characters, so a length of 4
		// later means an empty hour.
		String tarb2[]=new String[24];
		for(i=0;i!=24;i++){
			if (i>9) tarb2[i]=i+" "+kny;
			else tarb2[i]="0"+i+" "+kny;
		}

		// times past midnight come first
		for(i=0;i!=dd;i++){
			int ft=0;
			num=tome[i];
			if (num>1439) {
				num=num-1440;
				ft=num/60;
				if (num-ft*60>9){
					if (tarb2[ft].length()<ds) sor=ds;
					// When a row reaches sor, "\n     " starts a new line and the limit moves th*3
					// characters past it, since ds-cs equals th*3. With tes 6 the first line ends
					// at 22 characters.
					if (tarb2[ft].length()==sor||tarb2[ft].length()>sor) {tarb2[ft]=tarb2[ft]+"\n     ";sor=tarb2[ft].length()+ds-cs;}
					tarb2[ft]=tarb2[ft]+elem[i]+(num-ft*60);
				}else{
					if (tarb2[ft].length()<ds) sor=ds;
					if (tarb2[ft].length()==sor||tarb2[ft].length()>sor) {tarb2[ft]=tarb2[ft]+"\n     ";sor=tarb2[ft].length()+ds-cs;}
					tarb2[ft]=tarb2[ft]+elem[i]+"0"+(num-ft*60);
				}
			}
		}

		for(i=0;i!=dd;i++){
			int ft=0;
			num=tome[i];
			if (num<1440) {
				ft=num/60;
				if (num-ft*60>9){
					if (tarb2[ft].length()<ds) sor=ds;
					if (tarb2[ft].length()==sor||tarb2[ft].length()>sor) {tarb2[ft]=tarb2[ft]+"\n     ";sor=tarb2[ft].length()+ds-cs;}
					tarb2[ft]=tarb2[ft]+elem[i]+(num-ft*60);
				}else{
					if (tarb2[ft].length()<ds) sor=ds;
					if (tarb2[ft].length()==sor||tarb2[ft].length()>sor) {tarb2[ft]=tarb2[ft]+"\n     ";sor=tarb2[ft].length()+ds-cs;}
					tarb2[ft]=tarb2[ft]+elem[i]+"0"+(num-ft*60);
				}
			}
		}
		i=0;
		int sda=-1;
		ad1="";
		String pot="   ....\n";
		// runs of empty hours are shortened to "...."
		while (i!=24){
			if (tarb2[i].length()==4) {if (sda!=-1)
				sda++;}else sda=0;
			if (sda!=-1){
				if (sda<2)ad1=ad1+tarb2[i]+"\n";
				if (sda==2)ad1=ad1+pot;
			}i++;}
		// A trailing run of empty hours keeps its first hour line but loses the "...." line.
		if (sda>1) ad1=ad1.substring(0,ad1.length()-pot.length());
		if (nb!=3) {tabla[e]=in1;stad[e]=ad1;gond[0]=ad1;}
		e+=1;
	}

	protected void megaszam(){
		// megkezd and megveg are set by adatspec5, which must run first.
		apo=megkezd;
		qaz=0;qaz2=0;apo3=0;
		String apx="";
		apx=megapxs;
		// The text is decoded once and cached in megapxs, and megapx=1 skips decoding on later
		// calls.
		if (megapx==0){
			while(apo!=megveg){
				qc=jeah[apo];
				// stored bytes are shifted by 128
				if (qc<0){
					qc=128+jeah[apo];
				}
				else{
					qc=-128+jeah[apo];
				}
				// -85 separates sections, and only characters of section pos2 are kept.
				if (qc==-85) qaz2++;
				if (qaz2==pos2&&qc!=-85&&qc!=0&&qc!=-9){
					char c=(char)qc;
					qc+=256;
					if (qc==171) c=(char)272;
					if (qc==169) c='\u20ac';
					if (qc==167) c=(char)164;
					if (qc>219) {
						if (qc==220) c=(char)225;//á
						if (qc==221) c=(char)233;//é
						if (qc==222) c=(char)243;//ó
						if (qc==223) c=(char)246;//ö
						if (qc==224) c=(char)337;//ő
						if (qc==225) c=(char)252;//ü
						if (qc==226) c=(char)369;//ű
						if (qc==227) c=(char)237;//í
						if (qc==228) c=(char)250;//ú
						if (qc==229) c=(char)193;//Á
						if (qc==230) c=(char)201;//É
						if (qc==231) c=(char)211;//Ó
						if (qc==232) c=(char)214;//Ö
						if (qc==233) c=(char)336;//Ő
						if (qc==234) c=(char)220;//Ü
						if (qc==235) c=(char)368;//Ű
						if (qc==236) c=(char)205;//Í
						if (qc==237) c=(char)218;//Ú
					}
					apx=apx+c;}
				apo+=1;}
			megapxs=apx;megapx=1;}

		int cvk=0,cvkx=0,db=0;
		for(;cvk!=apx.length();cvk+=1){
			char t=apx.charAt(cvk);
			if (t=='\u20ac') cvkx+=1;
		}
		int cv=cvkx;String[]alg=new String[cv];cvk=0;cvkx=0;db=0;
		while (db!=cv){
			char t=apx.charAt(cvk);
			if (t=='\u20ac') {if (cvkx!=0) cvkx+=1;
				alg[db]=apx.substring(cvkx,cvk);
				db+=1;	cvkx=cvk;
			}	cvk+=1;
		}
		int szmbr[]=new int[buszok];
		for(db=0;db!=buszok;db+=1){szmbr[db]=100;}
		db=0;cvk+=1;mszb=0;
		if(apx.length()==0) mszb=1;
		if (mszb!=1){
			while (cvk!=apx.length()){
				int curCh=apx.charAt(cvk);
				// Each character after the segments is an index into alg, with 'A' giving 1.
				// Entries not filled stay 100.
				curCh=curCh-64;
				szmbr[db]=curCh;
				cvk+=1;
				db+=1;
				if (db==buszok) cvk=apx.length();
			}
			// mszb=1 marks no result: mszx is outside the table, its entry is -19 ('-'), or the
			// index is past the last segment.
			if (szmbr.length>mszx) if (szmbr[mszx]!=-19) if (alg.length<=szmbr[mszx]) mszb=1;
			else msza=alg[szmbr[mszx]];else mszb=1;
		}
		// msza is static, so a value from an earlier call survives when this call sets none.
		if (msza==null) mszb=1;

		if (mszb!=1){
			cvk=0;cvkx=0;
			for(;cvk!=msza.length();cvk+=1){
				char dsip=msza.charAt(cvk);
				if (dsip=='*')cvkx+=1;
			}
		}
		mszmeny=cvkx-1;
	}


	protected void ind(){ try {
		Form awX=new Form("MrendX");
		awX.append(cim);
		Display.getDisplay(this).setCurrent(awX);
		} catch (Exception e) {}	
	}
	/**
	 * Example: -1 gives 255.
	 */
	static int ByteAlaka(byte v){int vx=(int)v;
	if (vx<0) vx=256+vx;return vx;}

	public void adatspec4(){
		int curCh=0;
		int markNum=1;
		int textbe=0;
		apo=0;
		qaz=0;qaz2=0;apo3=0;
		// jeah must hold at least three -9 markers, or the scan runs past its end.
		while (qaz2<3) {
			qc=jeah[apo];
			if (qc<0) qc+=128;
			else qc=-128+qc;
			if (qc==-9) {qaz2++;qaz=0;}
			if (qaz2==2){
				qab=(byte)qc;
				if (qab!=0&&qab!=-9){
					um4=0;
					curCh=qab;
					cbv=0;
					if (curCh==-5) curCh=369;
					if (curCh==-11) curCh=337;
					if (curCh==-43) curCh=336;
					if (curCh==-37) curCh=368;
					if (curCh>-1){
						// The loop leaves cbv equal to curCh. Negative codes are first taken as
						// unsigned, e.g. -20 becomes 236.
						while (um4!=curCh){
							cbv++;
							um4++;
						}
					}
					if (curCh<0){
						curCh=256+curCh;
						while (um4!=curCh){
							cbv++;
							um4++;}
					}
					if (curCh!=0){
						if(textbe==0){
							if (curCh!=13&&curCh!=45&&curCh!=10) ve=ve+cbv;
						}
						if (curCh!=37&&curCh!=13&&curCh!=10&&textbe==1){
							if (curCh==45) {textbe=1;cbv=' ';}
							// Only the first four characters of a field go into jar.
							jarx+=1;if (jarx<5)jar=jar+cbv;
						}
					}
					if (curCh==37){
						// Padding applies to the field read before this '%', so each field takes
						// four characters in jar. Two read characters get two spaces.
						markNum+=1;
						if (markNum==2){
							// pad to a fixed width
							textbe=1;cbv=' ';  if (jarx==3)		jar=jar+cbv;
							if (jarx==2)	{		jar=jar+cbv;jar=jar+cbv;}
							if (jarx==1){jar=jar+cbv;		jar=jar+cbv;jar=jar+cbv;}
							if (jarx==0){jar=jar+cbv;	jar=jar+cbv;jar=jar+cbv;jar=jar+cbv;}
							jarx=0;
						}
						if (markNum==3) {
							textbe=0;markNum=0;
						}	
					}
					if (textbe==0&&curCh==45){
						cbv=' ';
					}
				}
			}
			apo+=1;}
	}

	public void adatspec5(){
		apo=0;
		qaz=0;qaz2=0;apo3=0;
		String ss="";
		while (apo!=jeah.length) {
			qc=jeah[apo];
			if (qc<0){
				qc=128+jeah[apo];
			}
			else{
				qc=-128+jeah[apo];
			}   
			if (qc==-9) {qaz2++;qaz=0;if (qaz2==4) {
				megkezd=apo;
			}}

			if (qaz2==5) {
				// megveg ends as the last index before the sixth marker, or the last index of jeah
				// if there is none.
				megveg=apo;
			}

			if (qaz2==3){
				qab=(byte)qc;
				if (qab!=0&&qab!=-9){
					um4=0;
					int curCh=qab;
					cbv=0;
					if (curCh==-5) curCh=369;
					if (curCh==-11) curCh=337;
					if (curCh==-43) curCh=336;
					if (curCh==-37) curCh=368;
					// lower case to upper case
					if (curCh>96&&curCh<124) curCh=curCh-32;
					if (curCh>-1){
						while (um4!=curCh){
							cbv++;
							um4++;
						}
					}
					if (curCh<0){
						curCh=256+curCh;
						while (um4!=curCh){
							cbv++;
							um4++;}
					}
					if (curCh!=0)uma=uma+cbv;
				}
			}
			apo+=1;
		} megallok=ss;
	}
}
