package zoz;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Megallok extends MIDlet implements CommandListener
{
    public static int [] TERvektorKar = new int [60];
    private Display display;
    private Megallok_INTRO_Canvas intro_canvas;
	
    public static int vil=1, ah;
    public static int[] vila = new int[30];
    public static int[] vilb = new int[30];
    public static int[] vil2a = new int[30];
    public static int[] vil2b = new int[30];
    public static int jarx,sza1,apo,apo3,qaz,qaz2,cw, um8, um9 = 8, um10, kap=0, ver=99,tes=6,dbc,it=0,er1,er2,er3;
    public static String khg;
    Calendar calendar;
    Calendar _tmp;
    public static int pro3 = 1, dy, zoz_2, ada5, ka9=0;
    public static int save, dat1,dat2,dat;
    public static byte[] jeah;
    public static byte[] jech = new byte[7];
    public static int z=0,ho,nap,evszak,sza;
    public static int jt = 100, nb, k=0,ujv;
     public static String boba="", cim="", gand[] = new String[15];
     public static int it2=0;
     public String naprend="";
     public static int plus=0,ell2=6,bal[] = {0,0,0};
      public static String str4;
        public static int sa1=  0,del=1,sa2=1;
 
      public void tordeles2(){

        bal[0]=1;   
        nb=2;
          boba="\n\n05» 00 05 07";
      if (tes==3) boba=boba+"\n   20 22 25\n   30 35 40\n   45 50 55";
      if (tes==4) boba=boba+" 20\n   22 25 30 35\n   40 45 50 55";
      if (tes==5) boba=boba+" 20 22\n   25 30 35 40 45\n   50 55";
      if (tes==6) boba=boba+" 20 22 25\n   30 35 40 45 50 55";
      if (tes==7) boba=boba+" 20 22 25 30\n   35 40 45 50 55";
      if (tes==8) boba=boba+" 20 22 25 30 35 40 45 50 55";
        boba=boba+"\n06» ..";
        cim="Tördelés";

     
    }
 protected void orabe()
					{pro3=it2;}
 protected void orabe2()
					{bal[0]=1;           //Óraeltérítés mutatás
                     save=pro3-it2;      //Óraeltérítési különbség kiszámítása
                     sa1=save+24;        //+24, hogy a tárolt érték ne legyen negatív
                     
                     sa2=ell2;
                     
                     save();             //Óraeltérítés mentése
                     nb=2;
                    }
    
    protected void menetrend(){
            sza=15;
            zoz_2=96;
            ver=0;
            startApp();
        }

protected void menu() 
{String s=null;
   sza=1;
   
   calendar = Calendar.getInstance();
   _tmp = calendar;

   it2=calendar.get(Calendar.HOUR_OF_DAY);
   jt=calendar.get(Calendar.MINUTE);
   k=calendar.get(Calendar.DAY_OF_WEEK);
   it=it2;
   open();
   if (str4!=null)
       {save = er1-24;
       ell2=er3;
       del=er2;
       }
  it=it+save;
  
     // Wraps a negative hour back into the previous day: it = -3 gives plus = 3 and hour 21, and
     // the weekday steps back, Sunday (1) wrapping to 7.
     if (it < 0)
    {plus=0;
        while (it!=0)
        {plus=plus+1;
       it++;}
      it=24-plus;
      k=k-1;
      if (k==0) {k=7;}
  }
// Wraps past midnight: it = 26 gives hour 2, and the weekday steps forward, 8 wrapping to 1.
if (it > 24)
    { plus=0;
          while (it!=24)
        {plus=plus+1;
       it--;}
      it=plus;
  
      k=k+1;
      if (k== 8) {k=1;}
  }
     // Midnight is shown as 24, not 0.
     if (it==0) it=24;
  
   ka9=0;
   // ho is the 0-based month. On these days k is forced to 7, so the day counts as non-working,
   // and ka9 makes the label M.SZ.NAP instead of the weekday name.
   if (ho==11 && nap>23) {k=7;ka9=1;}
   if (ho==0 && nap==1) {k=7;ka9=1;}
   if (ho==7 && nap==20) {k=7;ka9=1;}
   if (ho==10 && nap==1) {k=7;ka9=1;}	
   if (ho==2 && nap==15) {k=7;ka9=1;}
   if (ho==4 && nap==1) {k=7;ka9=1;}
   if (ho==9 && nap==23) {k=7;ka9=1;}
   
    naprend="\nMunkanap";
	if (k==1 || k==7) naprend = "\nMunkaszüneti nap.";
  // k follows Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday.
  if (k==1) khg="VASÁRNAP";
  if (k==7) khg="SZOMBAT";
  if (k==6) khg="PÉNTEK";
  if (k==5) khg="CSÜTÖRÖK";
  if (k==4) khg="SZERDA";
  if (k==3) khg="KEDD";
  if (k==2) khg="HÉTFŐ";
  if (ka9==1) khg="M.SZ.NAP";
  
}

// Copies the array into TERvektorKar and closes it with 99
protected void Terkephez(int[] TERintCl)
{int TREvlt;
    for (TREvlt=0;TREvlt!=TERintCl.length;TREvlt++)
	TERvektorKar[TREvlt]=TERintCl[TREvlt];
	// TERvektorKar has 60 slots, so the input may hold at most 59 values, leaving room for the
	// closing 99.
	TERvektorKar[TREvlt]=99;
}


protected void kilepes()
{um10=0;
 quit(true);
    }

    public void startApp() 
    {
        System.gc();
        dbc=0;
        um10=0;
        kap=0;
        um9=8;
        um8=0;
        
        ah=0;vil=0;vilb[0]=99;vila[0]=99;vil2b[0]=99;vil2a[0]=99;
        
        // ada5 makes the resource files be read and parsed only once. It is set to 1 after adat().
        if (ada5==0) {
                adat3();
        }
        sza=0;ujv=0;z=0;cw=0;dy=1;
   calendar = Calendar.getInstance();
   _tmp = calendar;

   ho=calendar.get(Calendar.MONTH);     // [0..11]
    nap=calendar.get(Calendar.DAY_OF_MONTH);
  // Packs the date as yymmdd (month made 1-based) so that plain integer comparison orders dates.
  dat=(calendar.get(Calendar.YEAR)-2000)*10000;
            dat=dat+ (calendar.get(Calendar.MONTH)+1)*100;
            dat=dat+ calendar.get(Calendar.DAY_OF_MONTH);
            // evszak is 1 only when today falls between dat1 and dat2, both ends included.
            if (dat > dat1-1 && dat < dat2+1) {evszak=1;} else {evszak=0;}
    
    dbc=0;
          um10=0;
        sza1=0;
	kap=0;
        um9=8;
        um8=0;
        jarx=100;

if (ada5==0){
					{cim="Adatok beolvasása/elemzés";
                     ind();
 					InputStream resFile2 = getClass().getResourceAsStream("/zoz/me.txt");
					int fajlh  = 0, resLength = 0;
					jeah=new byte[fajlh];
						try 
						{resLength = resFile2.read( jech, 0, 6);
						} 
						catch (IOException ex) 
						{notifyDestroyed();
						}

                     // me.txt holds the size of mester.mxet as decimal digits
                     int vlt3 = resLength - 1, vlt2 = 0, vlt1 = 0, vlt;
                     // Builds the number from the last digit back, with vlt2 as the place value:
                     // the bytes "1234" give 4 + 3·10 + 2·100 + 1·1000 = 1234. At most 6 digits
                     // are read into jech.
                     while (vlt3!=-1){
                            vlt=jech[vlt3]-48;
                        if(vlt2!=0){vlt1=vlt1+(vlt*vlt2);} else {vlt1=vlt;}
                        if (vlt2==0)vlt2=10;else{vlt2=vlt2*10;}
                        vlt3--;
                    }

                    InputStream resFile = this.getClass().getResourceAsStream("/zoz/mester.mxet");
					jeah=new byte[vlt1];
						try 
						{resLength = resFile.read( jeah, 0, vlt1);
						} 
						catch (IOException ex) 
						{notifyDestroyed();
						}
					apo=0;qaz=0;qaz2=0;apo3=0;
                    if(vlt1 < 100000)   cim="Adatok elemzése."; 
                    else {cim="Adatok elemzése.\nNagy adatmennyiség,\na beolvasás hosszabb\nideig is eltarthat!";}
					adat4();
                    ada5=1;gand[4]="";gand[5]="";adat();
                         
					}
}

      sza=0;ujv=0;z=0;cw=0;dy=1;
   calendar = Calendar.getInstance();
   _tmp = calendar;
   
   ho=calendar.get(Calendar.MONTH);     // [0..11]
    nap=calendar.get(Calendar.DAY_OF_MONTH);
		
        display.setCurrent( intro_canvas );
        }
}
