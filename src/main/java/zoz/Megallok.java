/*
 * Reads a packed bus and tram timetable from the JAR resources into static tables, then shows it
 * either on one custom Canvas or on Forms. On first start startApp reads mester.mxet, using the
 * size given in me.txt. adat4 then splits the route names into 4-character cells, and adat parses
 * every direction's coded departure rows and headings into jaratMenet, jaratMenetNev and
 * jaratTeljesNev. A key press changes ver, the screen number, and may leave a request in zoz_2;
 * the next paint calls ert, which runs mallok2 with vegkiiras_uj_verzio for a stop or vegkiiras
 * for a route, and both use mszam to turn coded rows into hour lines. Settings such as the hour
 * offset and the line width are packed one character per value into record 1 of the record store
 * "da" by save, and read back by open.
 */
package zoz;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * The timetable MIDlet. All decoding and display state is kept in public static fields shared by
 * its methods, so their call order matters, and only one stop direction is held at a time.
 */
public class Megallok extends MIDlet implements CommandListener{
  
  /**
   * Keeps this object in the static instance field so destroyApp can call startApp on it, then
   * builds the canvas once. The canvas constructor schedules its task on this MIDlet's timer; that
   * field's initialiser has already run before this body, so timer is set by then.
   */
  public Megallok(){
    
    instance = this;
    display = Display.getDisplay(this);
    intro_canvas = new Megallok_INTRO_Canvas(this, this);
  }
 
/**
 * Vertical offset for the tram view. On screen 39, keys 2 and 8 move it by 60 only while it is
 * above -20 or below 160, so from 100 it can reach 40, -20 or 160.
 */
public static int VillY =100;//+y lefele
                  /**
                   * Horizontal offset for the tram view. Keys 4 and 6 move it by 60 while it is
                   * above 0 or below 1540, so from 700 it ranges from -20 up to 1540.
                   */
                  public static int VillX =700;//+x jobbra
                  
              public static int[] TKadat=new int[]{1260,0,1020,0,780,0,540,0,300,0,60,0,1,0};

                             
                  /**
                   * Filled by Terkephez with map coordinates followed by a closing 99. The 60
                   * slots hold at most 59 values plus the terminator.
                   */
                  public static int[] TERvektorKar=new int[60];
                /**
                 * The x,y pairs of the line drawn on screen 77: 46 values, so 23 points joined by
                 * 22 segments. paint scales each value by TERszorzo and subtracts the pan offsets.
                 */
                public static int[] VilKTadat = new int[]{1465,128,1435,65,1316,64,1236,61,
                                               1191,68,1119,62,1000,34,930,31,867,40,798,49,714,62,
                                                631,73,549,88,492,96,501,195,535,192, 418,93,354,106,
                                                  298,109, 226,114, 172,117, 144, 116, 65, 79
                                                      
                                          };
               
                public static int ErintX=0;//Érintés érzékelés pozicionálása sorszámmal!!
                public static int ErintY=0;
                /**
                 * Key 1 on the menu flips Erint between 1 and 2, but only once it is non-zero, and
                 * each flip zeroes ErintX and ErintY.
                 */
                public static int Erint=0;
                
                /**
                 * Pan of the map in screen pixels after zooming. TERvaltXalap and TERvaltYalap
                 * hold the same pan at zoom 1, and a zoom change rebuilds these two values from
                 * them.
                 */
                public static int TERvaltX=0;//Véktor térnél pontok közti mozgás
                public static int TERvaltY=0;//Véktor térnél pontok közti mozgás
                					// hogy hol tart a véktor...
                                    
                public static int TERvaltXalap=0;//Véktor térnél pontok közti mozgás
                   public static int TERvaltYalap=0;//Véktor térnél pontok közti mozgás
                                    // hogy hol tart a véktor..
                public static int TERszorzo=1;//Gyorsulás változó
                
                
                /**
                 * Window in minutes. It is 30 for the '*' hour check; in the departure scan it
                 * sets how long a past departure stays listed, which is 32, 26, 32 or 24 by ah.
                 */
                public static int idov;//idö mutató
                /**
                 * Current time as minutes since midnight, it*60+jt, set before each departure
                 * scan.
                 */
                public static int alid;//idö mutató
                public static int szid;//idö mutató
                
                /**
                 * 1 selects the tram view. It moves the hour window back one hour and makes the
                 * departure scan fill vila to vil2b. startApp resets it to 0.
                 */
                public static int vil=1;//Hanyadik várnal vagy éppen
               
                //hátérkirajzoláshoz
                public static int hur=0;//kezdőpoz
                /**
                 * Count of minute values collected in vilax during a scan; the second loop counts
                 * it back down to 0.
                 */
                public static int hurp;//iranya
                /**
                 * Which of the four departure arrays the next scan fills. Each scanned stop entry
                 * increments it, and startApp resets it to 0.
                 */
                public static int ah=0; //fenékig észlelés
              
                /**
                 * Minutes until the first departure after alid, for ah 0. tiszai2, diosgy and
                 * vasgy hold the same value for ah 1, 2 and 3.
                 */
                public static int tiszai1=0;
                public static int tiszai2=0;
                
                public static int diosgy=0;
                public static int vasgy=0;
                
                /**
                 * Set by mszam to the first departure later than the current minute, as minutes
                 * since midnight with the offset added. 2000 means none was found.
                 */
                public static int kovInd=2000;
               
                /**
                 * vila and vilb have 30 slots each; vilax has twice as many, 60, the same as
                 * TERvektorKar.
                 * These arrays hold elapsed minutes since recent departures, one array per ah from 0 to 3.
                 * Each value is followed by 99 as a terminator.
                 */
                public static int[] vila=new int[30];
				 /**
				  * Departures of the stop being scanned, as minutes since midnight, with hurp of
				  * them valid; every scan reuses it from slot 0.
				  */
				 public static int[] vilax=new int[60];
				   public static int[] vilb=new int[30];
				   
                 public static int[] vil2a=new int[30];
				   public static int[] vil2b=new int[30];
                 
				   
				   public static int[] vilia=new int[]{0,0,1,1,2,2,2,3,4,4,5,5,6,7,7,8,9,
					    10,10,11,12,12,13,16,16,17,17,18,19,20,21,21,22,};//infók indexe tömbje(sorrendben riad)
				   
                 public static int[] vilib= new int[]{0,0,1,1,2,2,2,3,4,4,5,5,6,7,7,8,9,
                          10,10,11,12,12,13,13,14,15};//infók indexe tömbje(sorrendben riad)
               
                 public static int[] vilia2=new int[]{22,22,21,20,19,18,18,17,16,13,13,12,11,11,10,9,9,8,7,6,6,5,5,4,4,4,3,3,2,2,1,1};//infók indexe tömbje(sorrendben riad)
				   
                 public static int[] vilib2= new int[]{15,15,15,12,11,11,10,9,9,8,7,6,6,5,5,4,4,4,3,3,2,2,1,1,0};//infók indexe tömbje(sorrendben riad)
                               
               
              /**
               * Opened by open and written by save, so save relies on open having run first.
               */
              RecordStore rs;
	       /**
	        * The current byte after the 128 shift, cast back to byte.
	        */
	       public static byte qab; //aktuális bájt
	  /**
	   * megaszam sets this to 1 when there is no menu text to show; paint then leaves out the msza
	   * field.
	   */
	  public static byte mszb;
	  /**
	   * Decoded text of the megkezd..megveg span, cached after the first megaszam call. megapx set
	   * to 1 marks the cache valid, and any choice on the main menu resets both.
	   */
	  public static String megapxs;
	   public static String megallok="Đ";
      static	public String hos2="";
		/**
		 * Index of the '*'-separated field of msza shown on screen 39. Keys 4 and 6 keep it
		 * between 0 and mszmeny.
		 */
		static public int mszcd;
		/**
		 * Number of '*' marks in msza minus one, which is the highest field index mszcd may take.
		 */
		static public int mszmeny;
		public static int megapx=0;
		/**
		 * Direction row chosen on screen 139. mszam formats vvv[mszx] when nb is not 3, and
		 * megaszam uses it to pick an entry of szmbr.
		 */
		static public int mszx;
		/**
		 * Cursor on screen 139, kept between 0 and buszok-2.
		 */
		static public int ujvlt;
		/**
		 * Number of columns in the route grid on screen 1, chosen by adat4 from the cell count.
		 */
		static public int valsz;
		/**
		 * Number of grid cells after padding. adat also uses it as the number of directions to
		 * parse.
		 */
		static public int negy;
		static public int hox; //a kitöltött szöveg 4 karakteres blokkjainak száma
		/**
		 * Scratch counter of adat4's padding and copy loops.
		 */
		static public int cbda2;
		static public int hos; //a jar szöveg 4 karakteres blokkjainak száma
		/**
		 * Positions in jeah found by adatspec5; they bound the span that megaszam decodes.
		 */
		static public int megkezd=0;
		static public int megveg=0;
		
		/**
		 * Characters copied into the current 4-character name in jar. startApp sets it to 100, so
		 * the first opening mark adds no padding.
		 */
		static public int jarx;
		static public int sza1;
		static public int qbr;
		/**
		 * Set to 1 once adatspec2 has taken the direction's first '%'-ended text as in1.
		 */
		static public int dbh;
		static public int qc;
		static public int apo; //pozíció
		static public int apo2;
		static public int apo3;
		static public int qaz;
		static public int qaz2; //végjelző
		static public int wqx=30;
		static public int um33;
		static public int um11;
		static public int ty;
		static public int va2=4;
		static public int ta2=10;
		static public int ta=20;
		static public int va=3;
		static public int cr;
		static public int wker;
		static public int wtp=0;
		/**
		 * Scroll step in pixels on screen 39. Keys 1 and 3 change it by 10, and key 1 lowers it
		 * only while it is above 10.
		 */
		static public int wqp=30;
		/**
		 * Background brightness of screen 39 in percent. paint clamps it to 0..100 and maps it to
		 * a grey level, so 50 gives 127.
		 */
		static public int wqn=50;
		/**
		 * Number of body lines the last paint of screen 39 drew; key 8 uses it to stop scrolling
		 * past the end.
		 */
		static public int wqw;
		/**
		 * Scroll offset of the body on screen 39, in pixels added to its top edge of 60. 0 is the
		 * top, and key 2 moves it back only while it is non-zero.
		 */
		static public int szab;
		/**
		 * Line spacing setting: a body line is 8+2*szab2 pixels tall, so the default of 3 gives
		 * 14.
		 */
		static public int szab2=3;
		static public int szab7=3;
		
		static public int cw;
		/**
		 * 0 shows the route grid on screen 1 and 1 shows the list view; choosing the last cell or
		 * entry switches between them.
		 */
		static public int ww=0;
		static public int chr;
		static public int g1;
		static public int g2;
		static public int g3;
		static public int g4;
		static public int g5;
		static public int g6;
		static public int g7;
		static public int g8;
		static public int g9;
		static public int g10;
		static public int g11;
		static public int g12;
		
		static public int co;
		static public int um8;
		static public int um9=8;
		static public int umc;
		static public int um10;
		/**
		 * Canvas width, with the height in yx. Both are refreshed at the start of every paint, and
		 * the map keys read them to keep the centre fixed while zooming.
		 */
		static public int xy;
		static public int yx;					   
		static public int xy1;
		static public int yx1;
		static public int kap=0;
		/**
		 * Number of the screen shown. paint and the key handler branch on it, and paint turns 99
		 * into 0, the menu.
		 */
		static public int ver=99;
		/**
		 * Last key as a code: 1..9 for the digits, 10 for 0, 11 for #, 12 for *, and 99 once an
		 * action has used it.
		 */
		static public int hu;
		/**
		 * Minutes per printed line in mszam, cycled through 3..8 on screen 20. 8 is saved as 100,
		 * and mszam treats 8 as 100, which gives a break width of 304 characters, longer than any
		 * hour line.
		 */
		static public int tes=6;
		static public int iro1;
		static public int iro2=4;
		static public int iro3;
		static public int iro4;
		static public int iro5;
		static public int kepe;
		static public int ful;
		static public int ker;
		static public int dbc;
		
		/**
		 * Values that open reads from the saved string, in the order save writes them: er1 is sa1
		 * (the hour offset plus 24), er2 is del, er3 and er7 are sa2 (the line setting), and er12
		 * is wkep.
		 */
		static public int er1;
		static public int er2;
		static public int er3;
		static public int er4;
		static public int er5;
		static public int er6;
		static public int er7;
		static public int er8;
		static public int er9;
		static public int er10;
		static public int er11;
		static public int er12;
		static public int er13;
		static public int er14;
		static public int er15;
		static public int er16;
		static public int cxd;
		static public int ko;
		
		static public int[] ga=new int[16];
		/**
		 * Hour blocks collected for the stop view. They are passed to mszam while nb is 3 and
		 * cleared after each call.
		 */
		static public String alapStr="";
	        /**
	         * The alg entry chosen by megaszam; screen 39 shows its '*'-separated fields one at a
	         * time.
	         */
	        static public String msza;
	        /**
	         * Day label drawn on the menu; menu sets it from k, and ka9 overrides it.
	         */
	        static public String khg;
		static public String apx;
		static public String ew;
		static public String dw;
		static public String fw;
		static public String[] sz12a = new String[16]; 
		static public String uma;
		static public String umb;
		static public String w9;
		
		/**
		 * Text shown while results are being built; paint cuts it into lines of 16 characters.
		 */
		public static String w4  ="  !KIS T\u00DCRELMET,!    DOLGOZOM.  WAP/MOBI.EXAMPLE WEB/SITE.EXAMPLE                  ";
		/**
		 * adat3 builds this text around the validity dates, and screen 30 pages through it 176
		 * characters at a time.
		 */
		static public String w2; //info szöveg
		static public char uzx;
		static public char op;
		static public char op2;
		static public char op3;
		static public char op4;
		
		static public char op5;
		static public char op6;
		static public char op7;
		static public char op8;
		static public char op9;
		static public char op10;
		static public char op11;
		static public char op12;
		static public char op13;
		static public char op14;
		static public char op15;
		static public char op16;
		/**
		 * A character built by counting up from 0, so it ends equal to the code being decoded.
		 */
		static public char cbv;
		
		private Command cmdExit;
     
      Calendar calendar;
      /**
       * Shared with the canvas, which schedules its task on it; quit cancels it.
       */
      private Timer timer = new Timer();
      
      Image papa;
	   Image bu5;
			
		static public int it;
		/**
		 * Stop chosen on screen 2 through mli, or 30 for the tram view; mallok2 fills the line
		 * tables from it.
		 */
		static public int pos;
		/**
		 * Route cell chosen on screen 1. The builders use it as the direction index when nb is 4,
		 * and megaszam counts separators up to it.
		 */
		static public int pos2;
		static public int pro;
		static public int pro2;
		/**
		 * The hour being set on screen 25, kept within 1..24.
		 */
		static public int pro3=1;
		static public int proa1;
		static public int prod;//lépés....
		static public int dy;
		static public int se=1;
		/**
		 * A request that ert reads on the next paint: 89 builds a route view and 67 a stop view.
		 * ert first changes it to 90 or 68, so each request runs once.
		 */
		public static int zoz_2;
		/**
		 * Set to 1 once the data file has been read and parsed, so later startApp calls skip the
		 * slow load.
		 */
		static public int ada5;
	
		/**
		 * Added to every result Form. It returns to the canvas when ver is 20; otherwise it
		 * restarts through destroyApp.
		 */
		static public Command exitCommand =
		new Command("Vissza", Command.STOP, 0);
		static public Command exitCommand2 =
			new Command("Kil\u00E9p\u00E9s", Command.STOP, 0);
	
				static public int d;
	  static public int a1;
	    static public int c3;
	    static public int c4;
		static public int a3=-45;
		static public int a2=1;
		static public int ka9 =0;
		/**
		 * Hour offset between the clock the user set and the phone's hour; it is stored with 24
		 * added.
		 */
		static public int save;
		/**
		 * First and last day of the timetable's validity as YYMMDD numbers from adat3; startApp
		 * compares dat against them.
		 */
		static public int dat1;
		static public int dat2;
		static public int dat;
		static public int datx;
		static public int h23;

		/**
		 * Output character for adatspec3 and the route formatter. Its counting loops make it equal
		 * to the target code, and char arithmetic wraps it.
		 */
		private char ab=0;
  /**
   * Stop numbers laid out as three columns of ten. The picker reads mli[hel1*10+hel2], so hel1 1
   * and hel2 3 give 8; the highest index used, 26, is the last slot.
   */
  static public int[] mli   	={1,0,4 ,18,14,15,16,0, 0, 0,2,3,5,8,10,11,12,17, 0,0,6,7,9,13,19,20,21};				 
  
					/**
					 * The whole contents of mester.mxet. The parsers walk it by apo and split it
					 * at separator values.
					 */
					static public byte[] jeah;
					static public byte[] jechC=new byte[12]; //a dátumfájl 12 bájtja
					/**
					 * Up to six ASCII digits read from me.txt, which give the size of the data
					 * file.
					 */
					static public byte[] jech=new byte[7];
					 
					 /**
					  * Prefix to which adat3 appends the digits and dots of the printable validity
					  * dates.
					  */
					 static public String dats1="20";
					 static public String dats2="20";
				
				    static  private final String[] sz14=new String[]{ "KISFALUDY","MEN\u00DC","KIN\u00C9ZETE","SZINVAPARK"};
					
					static public int aaa;
					static public int m2xa;
					static public int m2ya;
				 
				    static public int szin;
	static public int m2x;
	static public int m2y;

	static public int wko;
   	 static public int wko2;
   /**
    * Index 0..4 of the text colour in betu on screen 39; key 0 cycles it.
    */
   static public int way;
   /**
    * Which setting the status line of screen 39 shows: 1 colour, 2 step, 3 spacing, 4 background,
    * 0 none.
    */
   static public int way2;
   static public int waq;
   
   /**
    * The selected cell on screen 1, counted from 1 in the grid; 150 marks a switch of view.
    */
   static public int z=0;
   static public int z1;
    static public int z5;
   static public int z3 = 28;
    static public int z4 = 48;
   static public int c2;
    static public int az2;
   /**
    * Direction counter of adatspec2 and adatspec3. It starts at -1 and rises on each 250, so the
    * first direction is 0.
    */
   static public int um =-1;
   /**
    * Rows found for the selected direction. After adat it is the number of rows copied into vvv.
    */
   static public int um2;
   /**
    * The direction that adatspec2 and adatspec3 extract.
    */
   static public int umsz = 0;   
   static public int um4;

   /**
    * Column headers of the stop picker, two per column. nev drops the first character of each
    * string before it is drawn.
    */
   static public String[] hel = { "QDI\u00D3SGY\u0150R -","QGY\u00D6RI KAPU", "QBELV\u00C1ROS","","QAVAS -","QHEJ\u0150CSABA"} ;
   /**
    * Rows of the picker columns, two strings per row: held is column 0, helb column 1 and hela
    * column 2. Their lengths of 14, 16 and 14 match the hel2 limits of 6, 7 and 6.
    */
   static public String[] held = { "QABA U.(L\u00C9ZERP.)","QBELV\u00C1ROS", "QABA U.(L\u00C9ZERP.)","QDI\u00D3SGY\u0150R" 
	                   ,"QDI\u00D3SGY\u0150R","QBELV\u00C1ROS","Q\u00DAJGY\u0150RI F\u0150T\u00C9R","QBELV\u00C1ROS"
	                   ,"Q\u00DAJGY\u0150RI F\u0150T\u00C9R","QDI\u00D3SGY\u0150R","Q\u00DAJGY\u0150RI F\u0150T\u00C9R",
			   			"QV\u00C9G\u00C1LL.R\u00D3L KI","QVASGY\u00C1R","QAVAS,KOML\u00D3STET\u0150"};
			public static String[] helb = { "QB\u00DAZA T\u00C9R","QDI\u00D3SGY\u0150R","QCENTRUM","QREP\u00DCL\u0150T\u00C9R",
								"QERZS\u00C9BET T\u00C9R","QDI\u00D3SGY\u0150R","QPET\u0150FI T\u00C9R","QDI\u00D3SGY\u0150R",
								"QSZ\u00C9CHENYI U.","QAVAS,EGYETEM","QSZINVAPARK","QAVAS,HEJ\u0150CSABA","QSZINVAPARK",
									 "QREPT\u00C9R,G\u00D6M\u00D6RI","QSZINVAPARK","QDI\u00D3SGY\u0150R"};
			public static	String[] hela = {"QIFJ\u00DAS\u00C1G U.","QBELV\u00C1ROS","QPETNEH\u00C1ZI U.","QBELV\u00C1ROS"
									,"QS\u00C1LYI U.","QBELV\u00C1ROS,DI\u00D3SGY\u0150R","QTAPOLCAI EL\u00C1G.","QAVAS,M.TAPOLCA"
									,"QTAPOLCAI EL\u00C1G.","QBELV\u00C1ROS","QHEJ\u0150CS.GY\u00D3GY.","QBELV\u00C1ROS"
									,"QHEJ\u0150CS.GY\u00D3GY.","QCORA"} ;	
	    static public String sz18[]={ "", "", "", "", "", "", "", "", "", "" };
	    /**
	     * One 4-character route name per cell, filled by adat4. The slot after the last cell is
	     * empty and later slots stay null, which vegkiiras_uj_verzio treats as the end.
	     */
	    static public String szu20[]=new	String[300];
							/**
						 * Its code 187 is the hour marker that the parsing loops test for, the
						 * marker that closes an hour value.
						 */
						static public char kny = '\u00BB';
                     /**
                      * 1 sends results to the canvas, 0 to a Form built by vég2; open takes it
                      * from er12.
                      */
                     public static int wkep;
                     /**
                      * Month from Calendar, counted from 0; nap holds the day of the month.
                      */
                     public static int ho;
                     public static int nap;
					 /**
					  * 1 when today falls within dat1..dat2. With 0, the results carry a warning
					  * line.
					  */
					 public static int evszak;
					
					 public static int pos3;
					 public static int sza;
					 public static int po1;
					 public static int po2;
					 public static int po3;
					 public static int po4;
					 public static int po5;
					 public static int po6;
					 public static int po7;
					 public static int po8;
					 public static int po9;
					 public static int po10;
					 
					 /**
					  * Picker column 0..2 on screen 2, with the row in hel2.
					  */
					 public static int hel1=1;
					 public static int hel2;
					 public static int hel3;
					 public static int hel4;
					 public static int hel5;
					 public static int hel6;
											  /**
											   * Current minute, which menu sets together with the
											   * hour it2 and the weekday k.
											   */
											  public static int jt=100;
											  /**
											   * Mode of the result builders: 3 for a stop, 4 for a
											   * route, 2 after a preview or a saved clock.
											   */
											  public static int nb;
											  /**
											   * Day of week from Calendar, 1 for Sunday to 7 for
											   * Saturday. It is shifted when the hour offset
											   * crosses midnight and forced to 7 on certain days.
											   */
											  public static int k;
											
				static //ideiglenes típuskészlet: Karakterkészlet:fekv széles ékezetes
				public int[] ca = 
			   {0,0x38,0x3C,0x66,0x6E,0x6E,0x60,0x62,0x3C,0,
				0x38,0x7C,0xEE,0xFE,0xEE,0xEE,0xEE,0,//A
				0xFC,0xEE,0xEE,0xFC,0xEE,0xEE,0xFC,0,//B
				0x7C,0xEE,0xE0,0xE0,0xE0,0xEE,0x7C,0,
				
				0xFC,0xEE,0xEE,0xEE,0xEE,0xEE,0xFC,0,
				0xFE,0xEE,0xE0,0xF8,0xE0,0xEE,0xFE,0,
				0xFE,0xEE,0xE0,0xF8,0xE0,0xE0,0xE0,0,
				0x7C,0xEE,0xE0,0xEE,0xE6,0xE6,0x7C,0,	
				
				0xEE,0xEE,0xEE,0xFE,0xEE,0xEE,0xEE,0,
				0xFE,0x38,0x38,0x38,0x38,0x38,0xFE,0,
				0x7E,0x1C,0x1C,0x1C,0x1C,0xDC,0xFC,0,
				
				0xE6,0xEE,0xFC,0xF8,0xFC,0xEE,0xE6,0,
				0xE0,0xE0,0xE0,0xE0,0xE0,0xEE,0xFE,0,
				
					0xC6,0xEE,0xFE,0xFE,0xEE,0xEE,0xEE,0,//M
					0xCE,0xEE,0xFE,0xFE,0xFE,0xEE,0xE6,0,//N
					0x7C,0xEE,0xEE,0xEE,0xEE,0xEE,0x7C,0,
					0xFC,0xEE,0xEE,0xFC,0xE0,0xE0,0xE0,0,
					0x7C,0xEE,0xEE,0xEE,0xEE,0x7C,0x0E,0,
					0xFC,0xEE,0xEE,0xFE,0xFC,0xEE,0xEE,0,
					0x7C,0xEE,0xE0,0x7C,0x0E,0xEE,0x7C,0,
					0xFE,0x38,0x38,0x38,0x38,0x38,0x38,0,
					0xEE,0xEE,0xEE,0xEE,0xEE,0xFE,0x7C,0,
					0xEE,0xEE,0xEE,0xEE,0xEE,0x7C,0x38,0,
					0xEE,0xEE,0xEE,0xEE,0xFE,0xEE,0xC6,0,
					0xEE,0xEE,0x7C,0x38,0x7C,0xEE,0xEE,0,
					0xEE,0xEE,0xEE,0x7C,0x38,0x38,0x38,0,
					0xFE,0x0E,0x1C,0x38,0x70,0xE0,0xFE,
					
					0x38,0x38,0x54,0xEE,0xFE,0xEE,0xEE,0xEE,
					0x38,0x38,0xEE,0xEE,0xEE,0xEE,0xEE,0x7C,
					0x38,0xBA,0xCE,0xE0,0xF8,0xE0,0xEE,0xFE,
					0x38,0x38,0xFE,0x38,0x38,0x38,0x38,0xFE,
					0xEE,0xEE,0xFE,0xEE,0xEE,0xEE,0xEE,0x7C,
					
					0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,
					0x00,0x18,0x18,0x18,0x18,0x00,0x00,0x18,
					0x00,0x66,0x66,0x66,0x00,0x00,0x00,0x00,
					0x38,0xBA,0x82,0xEE,0xEE,0xEE,0xFE,0x7C,
					0xEE,0xEE,0x00,0xEE,0xEE,0xEE,0xFE,0x7C,
					0xC0,0xF0,0xFC,0xFF,0xFF,0xFC,0xF0,0xC0,
					
					0,0x1F,0x33,0x37,0x6E,0x60,0xC4,0x78,
					0,0x06,0x0C,0x18,0,0,0,0,
					0,0x06,0x1C,0x30,0x60,0xC0,0xC0,0x60,
					0,0x0C,0x06,0x06,0x0C,0x18,0x70,0xC0,
					0x03,0x0F,0x3F,0xFF,0xFF,0x3F,0x0F,0x03,
					0,0,0x06,0x0C,0x7E,0x30,0x60,0,
					0,0,0,0,0,0,0x0C,0x38,
					0,0,0,0,0x7E,0,0,0,
					0,0,0,0,0,0,0,0xC0,
					0,0,0x18,0x18,0,0x30,0x30,0,
					
					0,0x7C,0xFE,0xEE,0xEE,0xEE,0xFE,0x7C,
					0,0x1C,0x3C,0x7C,0x1C,0x1C,0x7E,0x7E,
					0,0x7C,0xEE,0x0E,0x1C,0x38,0xFE,0xFE,
					0,0x7C,0xEE,0x0E,0x1C,0x0E,0xEE,0x7C,
					0,0xE0,0xE0,0xE0,0xE0,0xEC,0xFE,0x0C,
					0,0xFE,0xFE,0xE0,0xFC,0x0E,0xFE,0xFC,
					0,0x7C,0xEE,0xE0,0xFC,0xEE,0xFE,0x7C,
					0,0xFE,0xEE,0x0E,0x1C,0x38,0x38,0x38,
					0,0x7C,0xEE,0xEE,0x7C,0xEE,0xEE,0x7C,
					0,0x7C,0xEE,0xEE,0x7E,0x0E,0xEE,0x7C};	//---------------vége-----------------				
										
static public int pos4;
/**
 * Action code that vezerles dispatches and then clears.
 */
public static int ujv=0;
public static int droid1=100;// a terület nem függőleges
/**
 * Route names as consecutive 4-character blocks, built by adatspec4.
 */
public static String jar="";
/**
 * The '%'-separated text outside the names; the list view shows its fields 2i+1 and 2i+2 for cell
 * i.
 */
public static String ve="";
/**
 * Heading text: adatspec2 puts the first '%'-ended text here, and adat copies in the stored text
 * for direction a.
 */
public static String in1="";
public static String bla ;
public static String els1="";
/**
 * Header text of the results: the day type and the time for a stop, or the sample layout from
 * tordeles2.
 */
public static String boba ="";
public static String els2 ="";
public static String st1="";
public static String st2="";
public static String st3="";
public static String st4="";
/**
 * Direction index that adat loads into vvv and els; adat restores it after its first full parse.
 */
public static int a=0;//0 ut 1 megalloban
/**
 * The phone's hour before the saved offset is added.
 */
public static int it2=0;
public String naprend="";
/**
 * Working output of the formatters, later moved into ad1..ad4 or gond.
 */
public String menetSzoveg="";
/**
 * The row being formatted; mszam rewrites it in place.
 */
public static String 	tár ="";
public static String ffv;
public static String ffv2;

public static int num=0;
public static int num2=0;
public static int plus=0;
/**
 * Minutes on the current line of the route formatter; the line breaks when this reaches ell2.
 */
public static int ell=0;
/**
 * mszam's output. vegkiiras keeps the four formatted rows in ad1..ad4.
 */
public static String ad1="";
/**
 * Minutes per line in the route view, stored as 100 when the setting is 8.
 */
public static int ell2=6;
public static String ad2="";
public static String ad3="";
public static String sz1;
public static String sz2;
public static String uja;
public static String ad4="";

/**
 * bus, id, vá, stad and tabla all have 15 slots, as jaratok has, and are treated as parallel by position.
 * These are indexed by ic, the bus position.
 */
public static int  [] bus=new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
/**
 * bal[0] set to 1 marks a preview: the builders skip their loops, and vég2 shows only boba.
 */
public static int  [] bal=new int[]{0,0,0};
public static int  [] id=new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};//idő
public static int  [] vá=new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};//váró
/**
 * Number of entries in the parallel line tables, and so the number of timetables shown.
 */
public static int  buszok=0;
/**
 * Also the Form title and the loading message.
 */
public static String cim="";//belv cimsor
public static String []stad=new String[]{"","","","","","","","","","","","","","",""};
public static String  []tabla=new String[]{"","","","","","","","","","","","","","",""};

/**
 * vvv and els have 21 slots; gond has 20. vvv holds the rows of the selected direction.
 */
public static  String []gond=new String[20];
public static String []vvv=new String[21];
public static String []els=new String[21];//élsőhöz
/**
 * Heading of each timetable in a stop view; in a route view slots 0..3 hold st1..st4.
 */
public static String []gand=new String[15];
public static String str;
public static String str3=" ";
public static String str4;

/**
 * The hour offset plus 24, as save writes it.
 */
public static int sa1=0;
public static int del=1;
public static int sa2 = 1;//vtic fogva eltárolja a számot 
public static int se1=0;//utazo
public static int []bali=new int[4];
/**
 * Set to 1 for scan slot ah when the current time falls in an hour that contains '*', within that
 * hour plus idov-1 minutes.
 */
public static int []cco=new int[4];
public static int num10=4;
static final String REC_STORE = "test_db";

/**
 * jaratok, vegallNev and menetrendNevJelolo are kept at the same length, 15.
 * jaratok, id and vegallNev are parallel: slot i of each describes the same line, so all three are
 * written together at one index.
 */
public static String []jaratok=new String[15];//Ezekre ekkor lesz szükseg amikor a jaratElemzes fuggveny fog hivatkozni rajuk
public static String []vegallNev=new String[15];
public static String []menetrendNevJelolo=new String[15];
/**
 * false until adat has parsed every direction; later calls reuse the cached tables.
 */
public static boolean elsoelemzes = false;

/**
 * Both tables allocate all 300 inner arrays up front, 6000 reference slots each. They share their
 * 300 rows with jaratTeljesNev and szu20.
 * Per direction, filled by adat; a null slot marks the end of a direction's entries.
 * Rows run parallel to szu20: the name rows for entry i are at jaratMenetNev[i].
 */
public static String[][] jaratMenet = new String[300][20];
public static String[][] jaratMenetNev = new String[300][20];
public static String[] jaratTeljesNev = new String[300];
public static byte    terk  = 0;

private  static Megallok              instance = null;
private Megallok_INTRO_Canvas intro_canvas;
		private Display display;
		
		private Command cmdOke;
		private Command cmdSetting;
		private Command cmdTova;
		
		private Image[]  TK = new Image[7];//Logó
		
		private Image KT ;
		private Image e1J;
		private Image e1B;
		private Image KTB;
		
		private Image ujj;
		private Image u2;
		private Image u1;
		private Image u0;
		private Image u3;
		private Image u4;
		private Image u5;
		private Image u6;
		private Image u7;
		private Image u8;
		private Image u9;
		private Image ujj2;
		

	/**
	 * Turns a coded row into hour lines. The first loop rebuilds tár so that each '÷' is followed
	 * by its hour code, inserting an empty hour when hours jump. The second loop reads the hour
	 * after each '÷' into oval and each minute (0..59 after subtracting 35) into tome as
	 * oval*60+szam+minute. Sign codes 78..164 are collected into elem, to be printed before the
	 * next minute. Times of 1440 or more are printed first, under their hour after midnight. Runs
	 * of empty hours are shortened, and the text goes to ad1.
	 */
	public void mszam(int szam){
		// Reset so the loop below records the first departure later than it:jt.
		kovInd=2000;
		// nb 3 formats the hour blocks collected for a stop; any other mode formats the chosen
		// direction row.
		if (nb==3) tár=alapStr;
		else tár=vvv[mszx];
		int er=0;
		int th=tes;
		int ta=0;
		int pha=99,e=0;
		if (tes==8) th=100;
		// ds is the line length at which a break is inserted: 4 for the "HH »" prefix plus 3 per
		// minute, so tes 6 gives 22.
		int ds=4+th*3;
		int sor=0;
		int cs=4;
		String szo="";
		while (er!=tár.length()) {
			int t=0;
			char tar=tár.charAt(er);
			int tarb=tár.charAt(er);
			// A leading '÷' is skipped, so the first real character becomes the starting hour
			// code.
			if (tarb==247 && er==0){er++;tar=tár.charAt(er);tarb=tár.charAt(er);}
			if (tarb==247||pha==99){
				er++;
				// On the first character er is stepped back, so that character is read as the hour
				// code and not copied as text (t is 1).
				if (pha==99) {er--;t=1;}
				ta=tár.charAt(er);
				// If the new hour code is not one more than the previous one, a '÷' with the next
				// hour and a '×' is inserted first: previous 49 and new 52 insert 50.
				if (pha!=99&&pha!=ta-1)
				szo=szo+"÷"+(char)(pha+1)+"×";
				pha=ta;
				szo=szo+"÷"+(char)ta;
			}
			if (tarb!=247&&t==0) szo=szo+tar;
			er++;if (er>tár.length()) er=tár.length();
		}
		tár=szo;
		menetSzoveg="";
		// id[0] and id[1] are overwritten here, which is why both callers save and restore them
		// around the call.
		id[0]=szam;
		id[1]=4;
		er=it;
		if (jt>10) er++;
		StringBuffer tarBuf=new StringBuffer(tár);
		int oval=0,olyank=0,ka=0;
		String jelek=" ";
		int []tome=new int[tarBuf.length()];
		String []elem=new String[tarBuf.length()];
		int i=0;
		while (i!=tarBuf.length()) {
			// Each stored character is a value plus 35. 60 becomes 57, the value that adatspec3
			// writes as character 95.
			num=tarBuf.charAt(i);
			num=num-35;
			if (num==60) num=57;
			// '÷' (212 after the shift) means the next value is an hour.
			if (num==212) olyank=1;
			else {
				if (olyank==2) {
					// Values 78..164 are signs: minus 35 they become a character added before the
					// next minute, and '6' is shown as '*'.
					if (num>'M' && num<'¥'){
						char jel=(char)(num-35);
						if (jel=='6') jel='*';
						jelek=jelek+jel;
					}
					// Values 0..59 are minutes; each one takes the signs collected so far.
					if (num>-1&&'<'>num){
						// minutes since midnight
						tome[ka]=oval*60+id[e]+num;
						// Example: it 14 and jt 20 give 859, so the first departure kept is the
						// first one at 860 or later.
						if (kovInd==2000&&(it*60+jt-1)<tome[ka]) kovInd=tome[ka];
						elem[ka]=jelek;
						jelek=" ";
						ka+=1;
					}
				}
				// After '÷', a value of 0..24 becomes the hour for the minutes that follow.
				if (olyank==1) {if (num>-1 && 25>num){
					oval=num;
					olyank=2;}}
			}
			i+=1;
		}
		int dd=ka;
		String tarb2[]=new String[24];
		for(i=0;i!=24;i++){
			// Each hour starts as "HH »", 4 characters; a length of 4 later marks the hour as
			// empty.
			if (i>9) tarb2[i]=i+" "+kny;
			else tarb2[i]="0"+i+" "+kny;
		}

		// times past midnight come first
		for(i=0;i!=dd;i++){
			int ft=0;
			num=tome[i];
			// A time of 1440 or more wraps to the next day: 1445 becomes hour 0, minute 5, written
			// "05".
			if (num>1439) {
				num=num-1440;
				ft=num/60;
				if (num-ft*60>9){
					// sor is the length at which this hour line breaks next. A fresh hour resets
					// it to ds; after a break it moves ds-cs further, because the 5-space indent
					// takes the place of the 4-character prefix, which keeps tes minutes per line.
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

		for(i=0;i!=dd;i++){
			int ft=0;
			num=tome[i];
			// Same placement for times before midnight; this pass runs after the wrapped times, so
			// those print first in their hour.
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
		// sda stays -1 through leading empty hours, which are dropped; after a non-empty hour it
		// counts the empty hours that follow.
		int sda=-1;
		ad1="";
		String pot="   ....\n";
		// runs of empty hours are shortened to "...."
		while (i!=24){
			if (tarb2[i].length()==4) {if (sda!=-1)
				sda++;}else sda=0;
			if (sda!=-1){
				// The first empty hour after a busy one is printed, the second becomes the "...."
				// line, and later ones are left out. With hours 5 and 6 busy and 7..23 empty, hour
				// 7 is printed and then "....".
				if (sda<2)ad1=ad1+tarb2[i]+"\n";
				if (sda==2)ad1=ad1+pot;
			}i++;}
		// When the day ends in such a run, the trailing "...." line is removed again.
		if (sda>1) ad1=ad1.substring(0,ad1.length()-pot.length());
		// Only when nb is not 3 does the result go straight into the display tables; the stop view
		// copies it there itself.
		if (nb!=3) {tabla[e]=in1;stad[e]=ad1;gond[0]=ad1;}
		e+=1;
	}

	/**
	 * Decodes the megkezd..megveg span of jeah once into megapxs, keeping only the part after pos2
	 * '-85' separators, and splits it at '€' into alg entries. The characters after the last '€'
	 * are read as entry numbers, one per line, and the one for line mszx selects msza. mszmeny
	 * becomes the count of '*' in msza minus one; mszb 1 means there is nothing to show.
	 */
	protected void megaszam(){
		apo=megkezd;
		qaz=0;qaz2=0;apo3=0;
		String apx="";
		apx=megapxs;
		// The decoded text is cached: megapx stays 1 until the main menu resets it, so later
		// paints skip this loop.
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
				// qc of -85 counts separators. Only bytes after exactly pos2 separators are kept,
				// and separators, 0 and -9 are dropped.
				if (qc==-85) qaz2++;
				if (qaz2==pos2&&qc!=-85&&qc!=0&&qc!=-9){
					char c=(char)qc;
					// Adding 256 moves negative codes into the 128..255 range that the tests below
					// check.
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
		// alg[i] is the text between the previous '€' and the i-th one; the text after the last
		// '€' is not an entry.
		int cv=cvkx;String[]alg=new String[cv];cvk=0;cvkx=0;db=0;
		while (db!=cv){
			char t=apx.charAt(cvk);
			if (t=='\u20ac') {if (cvkx!=0) cvkx+=1;
				alg[db]=apx.substring(cvkx,cvk);
				db+=1;	cvkx=cvk;
			}	cvk+=1;
		}
		// One entry number per line, defaulting to 100 for lines without a character.
		int szmbr[]=new int[buszok];
		for(db=0;db!=buszok;db+=1){szmbr[db]=100;}
		// cvk now stands one past the last '€', and this step skips one more character before the
		// numbers start.
		db=0;cvk+=1;mszb=0;
		if(apx.length()==0) mszb=1;
		if (mszb!=1){
			while (cvk!=apx.length()){
				int curCh=apx.charAt(cvk);
				// Each character minus 64 is an index into alg, so 'A' selects entry 1.
				curCh=curCh-64;
				szmbr[db]=curCh;
				cvk+=1;
				db+=1;
				if (db==buszok) cvk=apx.length();
			}
			// msza is set only when line mszx has a code other than -19 that indexes alg;
			// otherwise mszb becomes 1.
			if (szmbr.length>mszx) if (szmbr[mszx]!=-19) if (alg.length<=szmbr[mszx]) mszb=1;
			else msza=alg[szmbr[mszx]];else mszb=1;else mszb=1;
		}
		if (msza==null) mszb=1;

		if (mszb!=1){
			cvk=0;cvkx=0;
			for(;cvk!=msza.length();cvk+=1){
				char dsip=msza.charAt(cvk);
				if (dsip=='*')cvkx+=1;
			}
		}
		// For "x*a*b" this gives 1: fields 1 and 2, "a" and "b", are shown for mszcd 0 and 1.
		mszmeny=cvkx-1;
	}


	/**
	 * Shows the loading message from cim on a plain Form; any failure is ignored and loading goes
	 * on.
	 */
	protected void ind(){ try {
		Form awX=new Form("MrendX");
		awX.append(cim);
		Display.getDisplay(this).setCurrent(awX);
		} catch (Exception e) {}	
	}
	/**
	 * Returns the byte as an unsigned value 0..255, so -1 gives 255.
	 */
	static int ByteAlaka(byte v){int vx=v;
	if (vx<0) vx=256+vx;return vx;}

	/**
	 * Reads the part of jeah after the second -9 separator, up to the third. A '%' that brings
	 * markNum to 2 opens a route name, which is copied into jar cut or padded to 4 characters; the
	 * next '%' closes it and resets the count. Characters outside names go to ve, except CR, LF
	 * and '-'.
	 */
	public void adatspec4(){
		int curCh=0;
		int markNum=1;
		int textbe=0;
		apo=0;
		qaz=0;qaz2=0;apo3=0;
		while (qaz2<3) {
			qc=jeah[apo];
			// The same 128 shift as in the other parsers: a stored byte of 5 gives -123, and one
			// of -5 gives 123.
			if (qc<0) qc+=128;
			else qc=-128+qc;
			if (qc==-9) {qaz2++;qaz=0;}
			if (qaz2==2){
				qab=(byte)qc;
				if (qab!=0&&qab!=-9){
					um4=0;
					curCh=qab;
					cbv=0;
					// These four codes become code points 369, 337, 336 and 368, letters outside
					// the one-byte range.
					if (curCh==-5) curCh=369;
					if (curCh==-11) curCh=337;
					if (curCh==-43) curCh=336;
					if (curCh==-37) curCh=368;
					// The counting loop leaves cbv equal to curCh, so 65 gives 'A'.
					if (curCh>-1){
						while (um4!=curCh){
							cbv++;
							um4++;
						}
					}
					// Negative codes count as 128..255 once 256 is added.
					if (curCh<0){
						curCh=256+curCh;
						while (um4!=curCh){
							cbv++;
							um4++;}
					}
					if (curCh!=0){
						if(textbe==0){
							// CR, LF and '-' are not copied into ve.
							if (curCh!=13&&curCh!=45&&curCh!=10) ve=ve+cbv;
						}
						if (curCh!=37&&curCh!=13&&curCh!=10&&textbe==1){
							// A '-' inside a name is written as a space.
							if (curCh==45) {textbe=1;cbv=' ';}
							// Only the first four characters of a name are kept.
							jarx+=1;if (jarx<5)jar=jar+cbv;
						}
					}
					if (curCh==37){
						markNum+=1;
						// Before the next name starts, the previous one is padded to 4 characters:
						// "1A", with jarx 2, gets two spaces. jarx of 100 on the first name adds
						// nothing.
						if (markNum==2){
							// pad to a fixed width
							textbe=1;cbv=' ';  if (jarx==3)		jar=jar+cbv;
							if (jarx==2)	{		jar=jar+cbv;jar=jar+cbv;}
							if (jarx==1){jar=jar+cbv;		jar=jar+cbv;jar=jar+cbv;}
							if (jarx==0){jar=jar+cbv;	jar=jar+cbv;jar=jar+cbv;jar=jar+cbv;}
							jarx=0;
						}
						// The third mark ends the name and resets the count to 0, so two more
						// marks are needed before the next name opens.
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

	/**
	 * Walks the whole of jeah. Bytes after the third -9 separator, up to the fourth, are
	 * upper-cased into uma, the text that scrolls on the menu. megkezd is set at the fourth
	 * separator, and megveg follows the last position seen while the count is 5. megallok is
	 * cleared at the end.
	 */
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
			// megkezd is the index of the fourth separator itself, so megaszam starts on it.
			if (qc==-9) {qaz2++;qaz=0;if (qaz2==4) {
				megkezd=apo;
			}}

			// megveg keeps moving while the count is 5, so it ends at the last byte before the
			// sixth separator or at the end of jeah.
			if (qaz2==5) {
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
					if (curCh>96&&curCh<123) curCh=curCh-32;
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
					// uma starts as the padding set by adat4, and each character is appended after
					// it.
					if (curCh!=0)uma=uma+cbv;
				}
			}
			apo+=1;
		} megallok=ss;
	}

    /**
     * Builds the route grid. adatspec5 fills uma and adatspec4 fills jar and ve, and a last "NÉZ "
     * cell is added; choosing it on screen 1 switches view. The name blocks are padded with blank
     * cells to a multiple of five. Each 4-character block becomes one szu20 row, and valsz picks
     * the grid width from the number of rows.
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

        // 17 spaces lead the ticker so it starts blank; the '~' added after 39 more spaces marks
        // where paint wraps it.
        uma = "                 ";
        adatspec5();
        // An '@' in the text is shown as '&'.
        uma = uma.replace('@', '&');

        uma += "                                       ~";

        adatspec4();
        jar += "N\u00c9Z ";
        ve += "N\u00c9ZET%V\u00c1LT\u00c1S%";

        StringBuffer szoveg = new StringBuffer(jar);
        // hos counts whole 4-character blocks of jar, including the added cell.
        hos = szoveg.length() / 4;
        cbda2 = hos;
        hos2 = jar;

//megállók paddingolása: a blokkok számát 5 többszörösére egészíti ki
        while (cbda2 != 0)
        {
            // cbda2 drops by 5 until it lands on 1..4, and that value decides how many blank
            // blocks reach the next multiple. 12 goes 12, 7, 2, then three blocks are added, so
            // hox is 15; 10 needs none.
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

        // Each block goes to its own row, five per pass, so szu20[i] is block i and rowIdx ends
        // equal to hox.
        int rowIdx = 0; //sor index
        int blockIdx = 0; //blokk index
        num = 0;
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
        // negy counts cells including the blank padding; adat later treats it as the number of
        // directions.
        negy = rowIdx;
        // Under 17 cells give 3 columns and under 26 give 4, rising to 9 for 81 or more, so 20
        // cells give 4 columns.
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

    /**
     * Extracts the stop names of direction umsz from the part of jeah before the first -9
     * separator. Each 250 starts the next direction. Inside the chosen one, each 252 starts a new
     * els entry ending in a newline, the text before the first '%' becomes in1, and codes 220..237
     * become accented letters. Reading stops at the separator, or once a later direction is
     * reached after the chosen one had more than four entries.
     */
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
            if (qc == -9)
            { //végjelző
                qaz2++;
                qaz = 0;
            }

            if (qaz2 == 0)
            {
                // This recovers the stored byte as unsigned with its top bit flipped: a byte of 5
                // gives 133, and -123 gives 5.
                qab = (byte) (qc - 128);
                int curVal = qab;
                curVal += 128;

                // CR becomes LF, so it is kept in the text as a line break.
                if (curVal == 13)
                {
                    curVal = 10;
                }
                if (curVal == 250)
                {
                    um++; //következő menetirány
                }
                if (um == umsz)
                { //a kiválasztott menetirány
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
                    // cbv ends equal to curVal.
                    cbv = 0;
                    qbr = 0;
                    while (qbr != curVal)
                    {
                        qbr++;
                        cbv++;
                    }
                    // The text before the first '%' moves to in1 and the entry restarts empty;
                    // setting curVal to 252 keeps the '%' itself out.
                    if (curVal == 37 && dbh != 1)
                    { //az első % előtti szöveg a járat teljes neve
                        dbh = 1;
                        in1 = els[um2];
                        els[um2] = "";
                        curVal = 252;
                    }

                    // Each accented code adds its letter and sets curVal to 252, so the raw code
                    // is not appended as well.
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
                    // 250, 252 and 200 are structure codes and never reach the text.
                    if (curVal != 250 && curVal != 252 && curVal != 200)
                        els[um2] += cbv;
                    ab = 0;
                }
                if (umsz != um)
                {
                    // Once a later direction is reached and the chosen one had more than four
                    // entries, the scan ends early.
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
     * Extracts the coded departure rows of direction a into vvv, one row per 252, from the part of
     * jeah between the first and second -9 separators. Values below 60 are written as value+35 (57
     * as character 95) and 65..129 as value+70. 253 is written as '÷' (247), 131 as '|' and 132 as
     * character 321. The first value after a row start or a '÷' is followed by '×' (215). A value
     * of 128, or the next direction after more than four rows, ends the scan.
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
                    if (um == umsz)
                    {
                        // Each 252 opens the next row, so the first row is vvv[0], opened by the
                        // first 252.
                        if (curVal == 252)
                            um2++;
                        // 57 is diverted so that it is written as character 95; mszam reads 95-35,
                        // which is 60, back as 57.
                        if (curVal == 57)
                        {
                            curVal = 255;
                        }
                        // Values 0..59 are written as value+35, so a minute of 7 becomes character
                        // 42; the two counting loops add curVal and then 35 to ab.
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
                            curVal = 0;
                        }
                        if (curVal == 255)
                        {
                            ab = 95;
                            vvv[um2 - 1] += ab;
                            um4++;
                            curVal = 0;
                        }
                        // Values 65..129 are written as value+70: 100 becomes character 170, which
                        // mszam reads as the sign 'd'.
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
                        // A row start or an hour mark restarts the field count, so the next value
                        // gets a '×' after it.
                        if (curVal == 252 || curVal == 253)
                            um4 = 0;
                        // 253 marks an hour: '÷' is written, and the next value is the hour.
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
                        if (um4 == 1)
                        { //kezdő mező
                            ab = 215;
                            vvv[um2 - 1] += ab;
                        }
                        ab = 0;
                    }
                    if (umsz != um)
                    {
                        if (um2 > 4)
                        {
                            qaz2++;
                        }
                    }
                    // A value of 128 ends the scan of this section.
                    if (curVal == 128)
                        qaz2++;
                }
            }
            apo++;
        }
    }

    /**
     * Parses a single direction without caching. adatspec3 sets umsz to a, so adatspec2 then reads
     * the names of the same direction.
     */
    public void adat_regi()
    {
        adatspec3();
        adatspec2();
    }

    /**
     * Loads direction a into vvv and els. The first call parses all negy directions, rows into
     * jaratMenet and names into jaratMenetNev and jaratTeljesNev, which takes time; later calls
     * only copy from those tables. a and umsz are restored afterwards, because the loops change
     * them.
     */
    public void adat()
    {
        int savedIndex = a;
        if (elsoelemzes == false)
        {
            for (int i = 0; i != negy; i++)
            {
                a = i;
                // adatspec3 reads a, so each direction is parsed by setting a first.
                adatspec3(); //megállók listájának generálása
                // um2 is the row count that adatspec3 left; slots not filled stay null and mark
                // the end.
                for (int j = 0; j != um2; j++)
                {
                    jaratMenet[i][j] = vvv[j];
                }
            }

            for (int i = 0; i != negy; i++)
            {
                // adatspec2 reads umsz directly, so umsz is set here rather than a.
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
        for (int i = 0; i != 20; i++)
        {
            vvv[i] = "";
            els[i] = "";
        }
        // Copies rows until the first null slot; vvv and els keep "" beyond it, which the route
        // view tests.
        while (jaratMenet[a][um2] != null)
        {
            vvv[um2 + 2] = "";
            vvv[um2] = jaratMenet[a][um2];
            els[um2] = jaratMenetNev[a][um2];
            um2++;
        }
    }

    /**
     * Reads two dates of six ASCII digits each from datum.txt into dat1 and dat2 and into the
     * printable dats1 and dats2, then builds the info text w2 around them.
     */
    public void adat3()
    {
        InputStream myres = this.getClass().getResourceAsStream("/zoz/datum.txt");
        try
        {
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
            int b3 = jechC[apo];
            if (b3 < 0)
            {
                b3 = jechC[apo];
            }
            // Each pair of digits forms a number: the first digit minus 48, times 10, plus the
            // next. Digits 1,2,3,4,5,6 give dat1 = 12*10000 + 34*100 + 56 = 123456.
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

            // um 1 or 2 puts a dot before the third and fifth digit of its date, after the "20"
            // prefix.
            if (um == 1)
            {
                dats1 += ".";
            }
            if (um == 2)
            {
                dats2 += ".";
            }
            um = 0;
            // cbv counts up to the byte value, so it becomes the digit character itself.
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
        w2 = "   A PROGRAM A   " + dats1 +
                "  -  " + dats2 +
                "    TERJED\u0150 ID\u0150SZA- KOT TARTALMAZZA. B\u00c1RMILYEN HIBA   FELFEDEZ\u00c9SE      ESET\u00c9N AZ     !MAIL&X.EXAMPLE  C\u00cdMRE K\u00c9REK       \u00dcZENETET       FUNKCI\u00d3K /      !MENETREND /  A KIV\u00c1LASZTOTT  VISZONYLAT ME-  NETRENDJE (MUN-KANAP, MUNKASZ\u00dc-NETI NAP) \u00c9RHET\u0150      EL.         ! MEG\u00c1LL\u00d3K /   AUTOMATIKUSAN  AZ OTT MEG\u00c1LL\u00d3   BUSZOK, ADOTT  ID\u0150PONTNAK, NAP-NAK  MEGFELEL\u0150   MENETRENDJEIT     KAPJUK MEG.  !ID\u0150 BE\u00c1LL\u00cdT\u00c1SA/HA AZ ALKALMAZ\u00c1SHIB\u00c1SAN \u00cdRJA KI   AZ ID\u0150T, ITT   PONTOS\u00cdTHAT\u00d3.   EL\u00c9G EGYSZER     BE\u00c1LL\u00cdTANI.      !T\u00d6RDEL\u00c9S /   KIV\u00c1LASZTHAT\u00d3,  HOGY EGY SORBA MENNYI PERC KE- R\u00dcLJ\u00d6N KI\u00cdR\u00c1SRA.                   A MEG\u00c1LL\u00d3K      EREDM\u00c9NYEI    K\u00d6Z\u00d6TT NEM SZE-REPELNEK A 44-ES   ILL. CORA      VISZONYLATOK      ADATAI.                                                                                          K\u00c9SZ\u00dcLT     2006 - 2009.                                                         ";
    }

    /**
     * Acts as the Back action: it resets the menu and info state and starts the menu again through
     * startApp on the stored instance.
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

    /**
     * Sets the values for the stop mode: sza 3, nb 3 and zoz_2 66.
     */
    protected void mallok()
    {
        sza = 3;
        nb = 3;
        zoz_2 = 66;
    }


/**
 * Fills jaratok, id and vegallNev for the stop chosen by pos, and sets buszok and the title cim.
 * id is a per-line minute offset that mszam adds to every departure. vegallNev is searched
 * case-insensitively in the direction headings. pos 30 is the tram view with four entries.
 */
protected void mallok2(){
	int vlt=0;
	if (pos==2){
		buszok=2;
		cim="Búza tér»Diósgyőr felé";
		vlt=0;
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
		jaratok[vlt]="14H"; id[vlt]=5; vegallNev[vlt]="HEJŐ"; vlt++;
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

      /**
       * Builds a sample hour line with the current tes to preview line breaks, and sets bal[0] so
       * that the next vegkiiras shows only boba. With tes 4 the first line holds four minutes, and
       * each following line holds four more.
       */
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
 /**
  * Starts the clock screen from the phone's current hour.
  */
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
    
    /**
     * Requests the route screen: it sets sza and zoz_2, resets ver to 0 and restarts through
     * startApp.
     */
    protected void menetrend(){
            sza=15;
            zoz_2=96;
            ver=0;
            startApp();
        }

/**
 * Reads the phone's hour, minute and weekday, adds the saved hour offset and wraps the hour into
 * 1..24, moving k along with it. It then forces k to 7 on certain month/day pairs and sets naprend
 * and khg from k; ka9 marks such forced days.
 */
protected void menu() 
{String s=null;
   sza=1;
   
   calendar = Calendar.getInstance();

   it2=calendar.get(Calendar.HOUR_OF_DAY);
   jt=calendar.get(Calendar.MINUTE);
   k=calendar.get(Calendar.DAY_OF_WEEK);
   it=it2;
   // open refills er1..er16; str4 stays non-null only when a saved record was read.
   open();
   // er1 holds the offset plus 24, so a stored 22 gives -2.
   if (str4!=null)
       {save = er1-24;
       ell2=er3;
       del=er2;
       sa1=er1;sa2=er3;    //a következő save() a betöltött értékeket írja vissza
       }
  it=it+save;
  
     // A negative hour wraps back one day: it -2 counts plus up to 2 and gives 22, and k steps
     // back, with 1 wrapping to 7.
     if (it < 0)
    {plus=0;
        while (it!=0)
        {plus=plus+1;
       it++;}
      it=24-plus;
      k=k-1;
      if (k==0) {k=7;}
  }
// Wraps past midnight: it = 26 gives hour 2, it = 24 gives midnight, and the weekday steps
// forward, 8 wrapping to 1.
if (it >= 24)
    { plus=0;
          while (it!=24)
        {plus=plus+1;
       it--;}
      it=plus;
  
      k=k+1;
      if (k== 8) {k=1;}
  }
     // Midnight is kept as 24 in it, not as 0.
     if (it==0) it=24;
  
   ka9=0;
   // ho counts from 0, so each pair is tested with the month one lower than on a calendar. A match
   // forces k to 7, which selects the non-working-day timetable.
   if (ho==11 && nap>23) {k=7;ka9=1;}
   if (ho==0 && nap==1) {k=7;ka9=1;}
   if (ho==7 && nap==20) {k=7;ka9=1;}
   if (ho==10 && nap==1) {k=7;ka9=1;}	
   if (ho==2 && nap==15) {k=7;ka9=1;}
   if (ho==4 && nap==1) {k=7;ka9=1;}
   if (ho==9 && nap==23) {k=7;ka9=1;}
   
    naprend="\nMunkanap";
	if (k==1 || k==7) naprend = "\nMunkaszüneti nap.";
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
    // TREvlt ends at the source length, so the 99 lands right after the copied values; the source
    // may hold at most 59 values.
    for (TREvlt=0;TREvlt!=TERintCl.length;TREvlt++)
	TERvektorKar[TREvlt]=TERintCl[TREvlt];
	TERvektorKar[TREvlt]=99;
}


/**
 * Ends the MIDlet through quit, which also cancels the timer.
 */
protected void kilepes()
{um10=0;
 quit(true);
    }

    /**
     * Runs at launch and again whenever a screen returns to the menu. It resets the menu state and
     * the four departure arrays, and computes today's YYMMDD in dat to set evszak against
     * dat1..dat2. Only on the first run (ada5 0) does it read datum.txt, me.txt and then
     * mester.mxet, parse them with adat4 and adat, and apply the saved look and line setting. It
     * ends by showing the canvas.
     */
    public void startApp() 
    {
        System.gc();
        dbc=0;
        um10=0;
        kap=0;
        um9=8;
        um8=0;
        
        // 99 in slot 0 marks each departure array as empty before a new scan.
        ah=0;vil=0;vilb[0]=99;vila[0]=99;vil2b[0]=99;vil2a[0]=99;
        
        if (ada5==0) {
                adat3();
        }
        sza=0;ujv=0;z=0;cw=0;dy=1;
   calendar = Calendar.getInstance();

   ho=calendar.get(Calendar.MONTH);     // [0..11]
    nap=calendar.get(Calendar.DAY_OF_MONTH);
  // dat uses the same YYMMDD form as dat1 and dat2, with the month made 1-based, so a plain
  // integer comparison decides the range, and both ends count as inside.
  dat=(calendar.get(Calendar.YEAR)-2000)*10000;
            dat=dat+ (calendar.get(Calendar.MONTH)+1)*100;
            dat=dat+ calendar.get(Calendar.DAY_OF_MONTH);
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
						{resLength = resFile2.read( jech, 0, 6);resFile2.close();
						} 
						catch (IOException ex) 
						{notifyDestroyed();
						}

                     // me.txt holds the size of mester.mxet as decimal digits
                     int vlt3 = resLength - 1, vlt2 = 0, vlt1 = 0, vlt;
                     // Digits are read from the last one back, each multiplied by a rising power
                     // of ten: '1','2','3' give 3 + 20 + 100 = 123.
                     while (vlt3!=-1){
                            vlt=jech[vlt3]-48;
                        if(vlt2!=0){vlt1=vlt1+(vlt*vlt2);} else {vlt1=vlt;}
                        if (vlt2==0)vlt2=10;else{vlt2=vlt2*10;}
                        vlt3--;
                    }

                    InputStream resFile = this.getClass().getResourceAsStream("/zoz/mester.mxet");
					jeah=new byte[vlt1];
						// readFully reads exactly vlt1 bytes; if the file is shorter it throws,
						// and the MIDlet ends.
						try 
						{new DataInputStream(resFile).readFully( jeah, 0, vlt1);resFile.close();
						} 
						catch (IOException ex) 
						{notifyDestroyed();
						}
					apo=0;qaz=0;qaz2=0;apo3=0;
                    if(vlt1 < 100000)   cim="Adatok elemzése."; 
                    else {cim="Adatok elemzése.\nNagy adatmennyiség,\na beolvasás hosszabb\nideig is eltarthat!";}
					adat4();
                    // adat4 must run before adat, because it sets negy, the number of directions
                    // adat parses.
                    ada5=1;gand[4]="";gand[5]="";adat();
                    // tes saved as 100 becomes 8 here, the value the screens cycle through.
                    open();if (str4!=null) {wkep=er12;tes=er3;if(tes==100){tes=8;}}   //a mentett KINÉZET és TÖRDELÉS
                         
					}
}

      sza=0;ujv=0;z=0;cw=0;dy=1;
   calendar = Calendar.getInstance();
   
   ho=calendar.get(Calendar.MONTH);     // [0..11]
    nap=calendar.get(Calendar.DAY_OF_MONTH);
		
        display.setCurrent( intro_canvas );
        }

    /**
     * Builds the timetables for the stop chosen in mallok2 (nb 3) or for one route (nb 4). For
     * each line entry it finds the first szu20 cell that contains the line name and stores it in
     * bus. It then stores in vá, counted from 1, the first heading of that route holding vegallNev
     * and a day keyword that fits k. nb 3 keeps three hours around now and formats them through
     * mszam into stad and gond; the tram view also fills the departure arrays. nb 4 formats every
     * row of the route.
     */
    protected void vegkiiras_uj_verzio() {
        // Az adott menetrendfájl tartalmának
        // értelmezése a megállótáblázat
        // számára
        int uj_vlt = 0;
        int uj_vlt_uj = 0;

        // Kezdeti pozíció
        int uj_vlt2 = 0;

        // buszok must not exceed 15, the length of bus, vá, stad and tabla.
        while (uj_vlt2 != buszok) {
            boolean hiba = false;
            while (uj_vlt != szu20.length) {
                // A null cell lies past the last route name: the search stops and reports no
                // match, and bus then gets 0.
                if (szu20[uj_vlt] == null) {
                    uj_vlt = szu20.length - 1;
                    hiba = true;
                } else {
                    // indexOf is a substring test, so the spaces in a name such as " 1 " keep it
                    // from matching inside "21  " or "1A  ".
                    int vltac = szu20[uj_vlt].indexOf(jaratok[uj_vlt2]);
                    if (vltac != -1) {
                        uj_vlt_uj = uj_vlt;
                        // Moving the index to the last slot ends the search after the increment
                        // below, so the first match is kept.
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

            for (int uj_vlt_nev = 0; jaratMenetNev[uj_vlt_uj].length != uj_vlt_nev; uj_vlt_nev++) {

                if (jaratMenetNev[uj_vlt_uj][uj_vlt_nev] == null) {
                    uj_vlt_nev = jaratMenetNev[uj_vlt_uj].length - 1;
                    hiba = true;
                } else {
                    // Both sides are upper-cased, so "Tiszai" finds a heading that contains
                    // "TISZAI".
                    int vltac = jaratMenetNev[uj_vlt_uj][uj_vlt_nev].toUpperCase().indexOf(vegallNev[uj_vlt2].toUpperCase());
                    // For weekday k, the first heading that holds vegallNev and one of that day's
                    // keywords wins. Within one heading the keywords are tried in the order
                    // written, so an earlier heading with a broad keyword beats a later one with
                    // the day's own name.
                    if (vltac != -1) {

// Dinamikus_korallapot
                        if (k == 2) {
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

            if (hiba == true) {
                System.out.println("Nincs találat menetrend névre: " + vegallNev[uj_vlt2]);
            }

            // vá counts from 1: the heading at index 2 gives 3, and a route with no match gets 1.
            uj_vlt_nev_uj++;
            vá[uj_vlt2] = uj_vlt_nev_uj;
            uj_vlt_uj = 0;
            hiba = false;

            uj_vlt2++;
        }

        int ic = 0;

        se = 6;
        // els1 and els2 are put in front of these labels for each entry below; the route view then
        // puts them into gand[0..3].
        st4 = "\nMUNKASZÜNETI:\n";
        st1 = "\nMUNKANAP:\n";
        st2 = "\nMUNKASZÜNETI:\n";
        st3 = "\nMUNKANAP:\n";
        
        if (nb == 4) {
            buszok = 1;
        }

        // in1 starts as the title, but adat below replaces it with each route's full name, which
        // becomes tabla[ic].
        in1 = cim;

        // bal[0] set to 1 is the layout preview, which skips the build and shows only boba.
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
                    int kivido[] = {19, 20, 21};
                    int cbd = 1;
                    int kontroll = 0;
                    int cbd2 = 1;
                    // The hours kept are id2, id2+1 and id2+2, with id2 = it - 1, plus 1 after
                    // minute 10, and minus 1 more in the tram view. it 14 at jt 20 keeps 14, 15
                    // and 16; at jt 5 it keeps 13, 14 and 15.
                    int id2 = it;
                    if (vil == 1) {
                        id2--;
                    }

                    if (jt > 10) {
                        id2++;
                    }
                    id2--;
                    kivido[0] = id2;
                    kivido[1] = id2 + 1;
                    kivido[2] = id2 + 2;
                    // Near midnight the window wraps: id2 22 keeps 22, 23 and 0, and id2 23 keeps
                    // 23, 0 and 1.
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

                    // vá[ic]-1 turns the 1-based heading index into a row of vvv.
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
                            // cbd 1 means this character follows a '÷', so it is the hour; when
                            // that hour is in the window, the block is marked to be kept.
                            if (cbd == 1) {
                                vltAszam = num;
                                if (num == kivido[0] || num == kivido[1] || num == kivido[2]) {
                                    vltddr = 1;
                                }

                                // From the second block on, vltms5 is cut down to the '÷' and the
                                // hour just read, so it holds only the current block.
                                if (vltcbd == 1) {
                                    vltms5 = vltms5.substring(vltms5.length() - 2, vltms5.length());
                                }

                                if (num != 212) {
                                    cbd = 0;
                                }
                            }

                            // At the next '÷', a block marked to be kept is added to alapStr
                            // without that trailing '÷'.
                            if (kontroll == 0 && num == 212) {

                                if (vltddr == 1) {

                                    if (vltms5.charAt(0) != '÷') {
                                        vltms5 = "÷" + vltms5;
                                    }
                                    alapStr = alapStr + vltms5.substring(0, vltms5.length() - 1);

                                    vltddr = 0;
                                }

                                menetSzoveg = menetSzoveg + "\n";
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

                    // The last block has no closing '÷', so it is added here when its hour is in
                    // the window.
                    if (vltAszam == kivido[0] || vltAszam == kivido[1] || vltAszam == kivido[2]) {
                        alapStr = alapStr + vltms5;
                    }

                    // id[ic] is the route's minute offset from mallok2, added to each departure.
                    mszam(id[ic]);

                    ic = vltic;
                    id[0] = vlt2c;
                    id[1] = vlt3c;
                    // mszam left its text in ad1; the text is moved to menetSzoveg, and ad1 gets
                    // its old value back.
                    menetSzoveg = ad1;
                    ad1 = ad1c;

                    alapStr = "";
                    vltcbd = 0;
                    vltms5 = "";
                    vltddr = 0;
                    ad2 = menetSzoveg;
                    menetSzoveg = "";
                    cbd = 1;
                    kontroll = 0;
                    cbd2 = 1;

                    num2 = 0;

                    tabla[ic] = in1;
                    stad[ic] = ad2;

                    // Effektív rácsmegjelenítés

                    gond[ic] = stad[ic];
                    gand[ic] = tabla[ic];

                    // Tram view: the formatted text is parsed back into minutes, since mszam has
                    // already applied the offset and the midnight wrap.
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

                                // At '»', the digits just read were the hour, not a minute. Two
                                // digits already stored as a minute are taken back with hurp--,
                                // and a single pending digit is used as the hour.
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
                                // For '*', cco[ah] is set when the current minute lies after the
                                // hour's start and before hur*60+60+idov-1; hour 14 with idov 30
                                // covers 841..928.
                                if (num == 42) {
                                    int rec = hur * 60 + 60 + idov - 1;
                                    if ((alid > hur * 60) && (rec > alid)) {
                                        cco[ah] = 1;
                                    }
                                }

                                // Digit pairs become minutes as hur*60+cbd2. cbd goes 0, then 2,
                                // then 1 within the first digit's pass, so the cbd 1 test waits
                                // for the second digit.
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

                        byte vlt090706 = 0;
                        byte vlt090706b = 0;
                        byte vlt090706c = 0;
                        byte vlt090706d = 0;
                        // Each collected departure is checked. The first one after alid gives the
                        // wait for slot ah; those up to idov minutes past give elapsed minutes,
                        // closed by 99. alid 860 with 845, 852 and 865 and idov 32 gives 15, 8, 99
                        // and a wait of 5.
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

                            // idov is 32 for ah 0 and 2, 26 for ah 1 and 24 for ah 3.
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

                        ah++;
                    }

                    // The same scan for a single array: the next wait goes to tiszai1, recent
                    // departures go to vila, and ah advances again.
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

                // Route view: rows 0..18 of vvv are written out as text into gond, with a new line
                // at each '÷'.
                if (nb == 4) {
                    int vlt2 = 0;
                    plus = 1;
                    while (plus != 20) {

                        tár = vvv[plus - 1];
                        StringBuffer vlt1 = new StringBuffer(tár);

                        for (int i = 0; i < vlt1.length(); i++) {
                            if (vlt1.charAt(i) != '€') {
                                num = vlt1.charAt(i);
                                num = num - 35;

                                if (num == 60) {
                                    num = 57;
                                }

                                // '÷' starts a new line, and '×' (180 after the shift) writes '»'.
                                if (num == 212) {
                                    menetSzoveg = menetSzoveg + "\n";
                                    num2 = 1;
                                    ell = 0;
                                }
                                if (num == 180) {
                                    menetSzoveg = menetSzoveg + kny + " ";
                                    vlt2 = 0;
                                    num2 = 1;
                                    ell = 0;
                                }
                                // A line breaks after ell2 minutes; with the stored 100 it never
                                // breaks within an hour.
                                if (ell == ell2) {
                                    menetSzoveg = menetSzoveg + "\n" + "   ";
                                    ell = 0;
                                }
                                // Values under 10 get a leading zero, so 7 prints as "07".
                                if (num < 10) {
                                    vlt2 = 1;

                                    menetSzoveg = menetSzoveg + "0" + num + " ";
                                    ell++;
                                    num2 = 1;
                                }
                                // Values 100..164 print as the character value-35, so 135 prints
                                // 'd'.
                                if (num > 99 && num < 165) {
                                    ab = 0;
                                    int um3 = 0;
                                    while (um3 != num - 35) {
                                        um3++;
                                        ab++;
                                    }
                                    if (vlt2 == 0) {
                                        menetSzoveg = menetSzoveg + " " + ab;
                                    } else {
                                        menetSzoveg = menetSzoveg + ab;
                                    }
                                    num2 = 1;
                                }
                                if (num == 89) {
                                    menetSzoveg = menetSzoveg + " " + "*";
                                    num2 = 1;
                                }
                                if (num == 286) {
                                    menetSzoveg = menetSzoveg + " " + "!";
                                    num2 = 1;
                                }
                                // Any value not handled above prints as its number.
                                if (num2 == 0) {
                                    menetSzoveg = menetSzoveg + num + " ";
                                    vlt2 = 1;
                                    ell++;
                                }

                                num2 = 0;
                            }
                        }

                        gond[plus - 1] = menetSzoveg;
                        menetSzoveg = "";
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
            // buszok becomes the index of the last non-empty row among 1..19, plus 2: with rows
            // 0..4 filled it is 6.
            while (vlt != 19) {
                    if (vvv[vlt+1].equals("") == false) {
                        buszok = vlt+3;
                    }

                vlt++;
            }

        }

        if (nb == 3) {
            // The stop view's header gives the day type and the time used for the window.
            boba = naprend + "\nIdő:" + it + ":" + jt;
        }

        // ver 38 stops paint from calling ert again for this request.
        ver = 38;

        szab = 0;

        // The graphic look and the tram view show the canvas; otherwise vég2 builds a Form.
        if (wkep == 1) {
            display.setCurrent(intro_canvas);
        }

        if (vil == 1) {
            display.setCurrent(intro_canvas);
        }
        
        if ((vil != 1) && (wkep == 0)) {
            vég2();
        }

    }

    /**
     * Builds results the same way as vegkiiras_uj_verzio, but for each entry it formats the first
     * four rows into ad1..ad4 and shows the one vá picks. It serves the route view (nb 4) and the
     * previews. It first forces k to 7 on certain month/day pairs, and when k is 1 or 7 it raises
     * vá[0..8] by one.
     */
    protected void vegkiiras() {
        vvv[0] = "";
        vvv[1] = "";
        vvv[2] = "";
        vvv[3] = "";
        vvv[4] = "";
        vvv[5] = "";
        vvv[6] = "";
        vvv[7] = "";
        // ho counts from 0 here as well.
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
                    // The four rows are formatted in turn, each cut to the same hour window before
                    // mszam.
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
                        StringBuffer szoveg = new StringBuffer(tár); // SB ETALO SZOVEG

                        for (int i = 0; i < szoveg.length(); i++) {
                            if (szoveg.charAt(i) != 8364) {
                                num = szoveg.charAt(i);
                                vltms5 = vltms5 + (char) num;
                                num = num - 35; // kimixelés miatt
                                if (num == 60) {
                                    num = 57;
                                } // felmixel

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
                                        // 247 is '÷'; a kept block that does not start with one
                                        // gets it in front.
                                        if (vltms5.charAt(0) != 247) {
                                            vltms5 = "÷" + vltms5;
                                        }
                                        alapStr = alapStr + vltms5.substring(0, vltms5.length() - 1);
                                        vltddr = 0;
                                    }
                                    menetSzoveg = menetSzoveg + ("\n");
                                    num2 = 1;
                                    ell = 0;

                                    cbd = 1;
                                    vltcbd = 1;
                                    cbd2 = 1;
                                }
                            }
                        } // for "C" vége

                        // ic, id[0], id[1] and ad1 are saved before mszam and put back after it.
                        // menetSzoveg receives what mszam left in ad1, and the loop keeps its own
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
                        menetSzoveg = ad1;
                        ad1 = ad1Clone;
                        alapStr = "";
                        vltcbd = 0;
                        vltms5 = "";
                        vltddr = 0;

                        if (plus == 1) {
                            ad1 = menetSzoveg;
                        }
                        if (plus == 2) {
                            ad2 = menetSzoveg;
                        }
                        if (plus == 3) {
                            ad3 = menetSzoveg;
                        }
                        if (plus == 4) {
                            ad4 = menetSzoveg;
                        }

                        menetSzoveg = "";

                        cbd = 1;
                        kontroll = 0;
                        cbd2 = 1;
                        num2 = 0;

                        plus = plus + 1;

                    } // plus ciklus vége

                    tabla[ic] = in1;
                    // vá[ic] picks which of ad1..ad4 is shown. On days with k of 1 or 7, vá[0..8]
                    // was raised by one above, so an entry of 1 then selects ad2.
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

                    // The same parse and departure scan as in vegkiiras_uj_verzio, filling the
                    // array for slot ah.
                    if (vil == 1) {
                        alid = it * 60 + jt;
                        cbd = 0;
                        cbd2 = 0;
                        hur = 100;
                        hurp = 0;
                        StringBuffer szoveg = new StringBuffer(stad[ic]);
                        for (int i = 0; i < szoveg.length(); i++) {
                            if (szoveg.charAt(i) != 8364) {
                                num = szoveg.charAt(i);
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
                                    int rec = hur * 60 + 60 + idov - 1;
                                    if (alid > hur * 60 && rec > alid) {
                                        cco[ah] = 1;
                                    }
                                }
                                // This reads two-digit minutes. The first digit stores tens in
                                // cbd2 and sets cbd to 2, and the cbd == 2 check below turns it
                                // into 1 in the same pass. The next digit then adds the units and
                                // appends hur*60+cbd2 to vilax. For example, "0","7" with hur=14
                                // gives 847.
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
                    // The same row formatter as the route view of vegkiiras_uj_verzio.
                    while (plus != 20) {

                        tár = vvv[plus - 1]; // SB TASKA
                        StringBuffer szoveg = new StringBuffer(tár); // SB ETALO SZOVEG

                        for (int i = 0; i < szoveg.length(); i++) {

                            if (szoveg.charAt(i) != 8364) {

                                num = szoveg.charAt(i);
                                num = num - 35; // kimixelés miatt
                                if (num == 60) {
                                    num = 57;
                                } // felmixelés
                                if (num == 212) {
                                    menetSzoveg = menetSzoveg + ("\n");
                                    num2 = 1;
                                    ell = 0;

                                }
                                if (num == 180) {
                                    menetSzoveg = menetSzoveg + (kny + " ");
                                    vlt2 = 0;
                                    num2 = 1;
                                    ell = 0;
                                }
                                if (ell == ell2) {
                                    menetSzoveg = menetSzoveg + ("\n   ");
                                    ell = 0;
                                }
                                if (num < 10) {
                                    vlt2 = 1;
                                    menetSzoveg = menetSzoveg + "0" + num + " ";
                                    ell = ell + 1;
                                    num2 = 1;
                                }
                                if (num > 99 && num < 165) {
                                    ab = 0;
                                    int um3 = 0;
                                    while (um3 != num - 35) {
                                        um3 = um3 + 1;
                                        ab = (char) (ab + 1);
                                    }
                                    if (vlt2 == 0) {
                                        menetSzoveg = menetSzoveg + " " + ab;
                                    } else {
                                        menetSzoveg = menetSzoveg + ab;
                                    }
                                    num2 = 1;
                                }
                                if (num == 89) {
                                    menetSzoveg = menetSzoveg + " *"; // sajátos (rejtett) jel
                                    num2 = 1;
                                }
                                if (num == 286) {
                                    menetSzoveg = menetSzoveg + " !"; // sajátos (rejtett) jel
                                    num2 = 1;
                                }
                                if (num2 == 0) {
                                    menetSzoveg = menetSzoveg + num + " ";
                                    vlt2 = 1;
                                    ell = ell + 1;
                                }
                                num2 = 0;
                            }
                        } // for "B" vége
                        gond[plus - 1] = menetSzoveg;
                        menetSzoveg = "";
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
     * the next call. It lists els (for a stop, gand: the routes' names) and gond for indices 0 to
     * buszok-1. Any exception, including a failed image load, leaves the current screen in place.
     */
    protected void vég2() {
        try {
            Form awY = new Form("" + cim + "");
            if (bal[0] != 1) {
                // The image is appended after each entry; if loading it fails, the exception
                // leaves the current screen in place.
                Image papaX = Image.createImage("/zoz/11.png");
                awY.append(cim);
                if (evszak == 0) {
                    awY.append("\nA MENETREND NEM AKTUÁLIS!\nTöltse le a legújabb verziót innen:\nWAP:mobil.example\nWEB:menetrend.example");
                }
                if (nb != 4) {
                    awY.append(boba);
                }
                awY.append(new ImageItem("", papaX, ImageItem.LAYOUT_LEFT, "-------------"));
                int ixx = 0;
                for (ixx = 0; ixx != buszok; ixx++) {
                    // A stop shows each route's name from gand, a route shows its stop names from
                    // els, and gond follows with the times.
                    awY.append("\n" + (nb == 3 ? gand[ixx] : els[ixx]) + "\n");
                    awY.append("" + gond[ixx]);
                    awY.append(papaX);
                }
            }
            if (bal[0] == 1) {
                awY.append("" + boba);
            }
            // bal[0] is cleared so that the next build is a full one.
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
        int pn = 1;
        while (pn != 3) {

            InputStream resFile = getClass().getResourceAsStream("/zoz/" + pn + ".png");
            byte[] resByteArray = new byte[200];
            int resLength = 0;
            try {
                // Only the first 200 bytes are read; a shorter read leaves zeros in the array, so
                // the sampled byte is then 0.
                resLength = resFile.read(resByteArray, 0, 200);
            } catch (IOException ex) {
                this.notifyDestroyed();
            }
            bla = bla + resByteArray[160] + ",";
            pn++;
            ko = ko + resByteArray[160];
        }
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
        // ko has added up the sampled bytes of all twelve files.
        if (ko != -543) {
            quit(true);
        }
    }

    /**
     * Runs the request that a key press left in zoz_2; paint calls it on screens 4 and 6. It first
     * moves zoz_2 on so the next paint does not repeat the request, refreshes the time through
     * menu, and lets vezerles build: 89 leads to vegkiiras, 67 to mallok2 and vegkiiras_uj_verzio.
     */
    public void ert() {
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

    /**
     * Cancels the timer the canvas runs on, then ends the MIDlet.
     */
    public void quit(boolean unconditional) {
        timer.cancel();
        this.notifyDestroyed();
    }

    /**
     * Loads record 1 of store "da" and splits its UTF string into er1..er16, one value per
     * character code. If the record is missing or shorter than 16 characters, it adds a record and
     * sets defaults: the graphic look (wkep 1), no hour offset (sa1 24) and the current line
     * setting. It saves them and sets str4 to null, so callers skip the saved values.
     */
    public void open() {
        str4 = "m";
        try {
            rs = RecordStore.openRecordStore("da", true);
            try {
                ByteArrayInputStream bais = new ByteArrayInputStream(rs.getRecord(1));
                DataInputStream is = new DataInputStream(bais);
                w9 = is.readUTF();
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
                rs.addRecord(b, 0, b.length);
                wkep = 1;
                sa2 = ell2;
                ww = 0;
                sa1 = 24;
                save();
                str4 = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Packs sixteen settings into one string, one character per value. Each character is made by
     * counting up from 0, so its code equals the value: 26 becomes character 26. Negative values
     * cannot be written this way, which is why callers pass the hour offset plus 24. open reads
     * the values back in the same order.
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

            // The order here fixes the er index open assigns: sa1 is first, so it comes back as
            // er1, and wkep is twelfth, so it comes back as er12.
            w9 = "" + op + op2 + op3 + op4 + op5 + op6 + op7 + op8 + op9 + op10 + op11 + op12 + op13 + op14 + op15 +
                    op16;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream os = new DataOutputStream(baos);
            os.writeUTF(w9);

            byte[] b = baos.toByteArray();
            // Record 1 must already exist; open adds it on the first run.
            rs.setRecord(1, b, 0, b.length);
        } catch (Exception e) {

        }
    }

    /**
     * Dispatches the action in ujv and clears it. 21 and 22 build the stop and route results, and
     * 33 saves the clock offset and then rebuilds.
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

    /**
     * Handles the Form commands. exitCommand returns to the canvas when ver is 20 and otherwise
     * restarts through destroyApp, and exitCommand2 quits. After any command, sza 4, set by
     * vezerles for the clock actions, saves the offset and rebuilds.
     */
    public void commandAction(Command c, Displayable d) {
        if (c == cmdTova) {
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
        if (sza == 4) {
            sza = 0;
            orabe2();
            vegkiiras();
        }
    }

    /**
     * The one canvas for every screen that is not a Form: paint draws the screen named by ver, and
     * key presses go through ugrasValahova, which changes ver and the shared fields and repaints.
     */
    class Megallok_INTRO_Canvas
            extends Canvas {
        private Command Exit_gomb;
        private Command Tovabb_gomb;

        private Megallok midlet;
        private int gameAction;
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


        /**
         * Both parameters receive the MIDlet: m is kept for calls back, and megallok is passed to
         * the timer task.
         */
        public Megallok_INTRO_Canvas(Megallok m, Megallok megallok) {
            gameAction = 100;
            midlet = m;
            TimerTask counterTask;
            // the intro animation timer is started only once
            if (co == 0) {
                counterTask = new MegallokMegallokINTROCanvasClosure(this, megallok);
                // Steps the screens every 40 ms, about 25 frames a second, after a 1000 ms delay.
                // The task runs on the MIDlet's own Timer.
                m.timer.schedule(counterTask, 1000, 40);
                co = 1;
            }
        }

		// A gomb kódját az aktuális képernyő (ver) szerint dolgozza fel.
		public void ugrasValahova(int kulcs) {
			// hu keeps the key; a handler sets it to 99 after acting, so the checks that follow in
			// this method skip it.
			hu=kulcs;
			// Main menu: 8 and 2 move kap over items 0, 1, 3 and 4, skipping the empty item 2 and
			// wrapping, and 5 opens the chosen screen.
			if(ver==0){
				if(Erint!=0&&hu==1){
					if(Erint==1){Erint=2;}else{Erint=1;}
					ErintX=0;ErintY=0;repaint();}
				if(hu==4){kilepes();}
				if(hu==8){kap++;if(kap==2){kap=3;}if(kap==5){kap=0;}
				um10=0;um11=0;repaint();}
				if(hu==2){kap--;if(kap==2){kap=1;}if(kap==-1){kap=4;}
				um10=0;um11=0;repaint();}
				// Any choice clears the cached megaszam text, so it is decoded again for the next
				// route.
				if(hu==5){megapx=0;megapxs="";if(kap==0){hu=99;ver=1;repaint();}
				if(kap==1){hu=99;ver=2;repaint();}
				if(kap==3){hu=99;ver=77;kap=0;repaint();}
				if(kap==4){hu=99;ver=7;kap=0;repaint();}
				// kap 2 starts the tram view: pos 30, vil 1 and zoz_2 67, with the four cco flags
				// cleared, and ver 4 makes paint call ert.
				if(kap==2){cco[0]=0;cco[1]=0;cco[2]=0;cco[3]=0;

				pos=30;hel1=1;hel2=0;hel3=0;nb=3;vil=1;zoz_2=67;ver=4;repaint();}
				}
				if(hu==6){}
			}

			// Settings: 8 and 2 move kap over four items, and 4 saves and returns to the menu.
			if(ver==7){
				 if(hu==8){kap++;if(kap==4){kap=0;}
				 um10=2;
				 repaint();}
				 if(hu==2){kap--;if(kap==-1){kap=3;}
				 um10=2;
				 repaint();}
				 if(hu==4){hu=99;save();ver=0;
				startApp();}
				 if(hu==5){
					 if(kap==0){
					 // Flips wkep between 0 and 1, using 3 as an in-between value: 0 goes to 3 and
					 // then to 1, while 1 goes to 0 and stays there.
					 hu=99;if(wkep==0){wkep=3;}
					 if(wkep==1){wkep=0;}if(wkep==3){wkep=1;}
					 repaint();}
					 if(kap==1){
					 // The clock screen starts from the phone's own hour it2, not from the offset
					 // one.
					 hu=99;menu();pro3=it2;ver=25;
					 repaint();
				}
					 if(kap==2){
					 // The line screen starts from the saved ell2, with 100 shown as 8.
					 hu=99;kap=0;menu();tes=ell2;
					 if(tes==100){tes=8;}
					 ver=20;repaint();
				}
					 if(kap==3){
					 hu=99;ver=30;iro4=0;repaint();}
				}
			}
			// Map: 7 and 9 zoom between 1 and 4 with the screen centre fixed, since pan =
			// base*zoom + half size*(zoom-1); base 0, height 320 and zoom 2 give 160. 8, 2, 4 and
			// 6 pan by 50 pixels, which is 50/zoom in base units.
			if(ver==77){
				 if(hu==7&&TERszorzo>1){TERszorzo--;
				 TERvaltY=TERvaltYalap*TERszorzo+(yx/2)*(TERszorzo-1);
			 TERvaltX=TERvaltXalap*TERszorzo+(xy/2)*(TERszorzo-1);
				 repaint();}
				 if(hu==9&&TERszorzo<4){TERszorzo++;
				 TERvaltY=TERvaltYalap*TERszorzo+(yx/2)*(TERszorzo-1);
				 TERvaltX=TERvaltXalap*TERszorzo+(xy/2)*(TERszorzo-1);
				 repaint();}
				 if(hu==8){TERvaltYalap+=50/TERszorzo;
				 TERvaltY+=50;repaint();}
				 if(hu==2){TERvaltYalap-=50/TERszorzo;
				 TERvaltY-=50;repaint();}
				 if(hu==5){hu=99;
					 ver=0;
					 startApp();}
				 if(hu==4){TERvaltXalap+=50/TERszorzo;
				 TERvaltX+=50;repaint();}
				 if(hu==6){TERvaltXalap-=50/TERszorzo;
				 TERvaltX-=50;repaint();}
			}
			// Line setting: 5 on item 0 cycles tes through 3..8. Item 1 previews it unless the
			// graphic look is on. Item 2 saves it, 8 as 100, together with the current offset, and
			// shows the confirmation on screen 21.
			if(ver==20){
				 if(hu==4){hu=99;
					 ver=0;
					 startApp();}
				 if(hu==8){kap++;if(kap==3){kap=0;}
				 um10=2;
				 repaint();}
				 if(hu==2){kap--;if(kap==-1){kap=2;}
				 um10=2;
				 repaint();}
				 if(hu==5){
					 if(kap==0){
					 hu=99;tes++;if(tes>8){tes=3;}
					 repaint();}
					 if(kap==1&&wkep!=1){hu=99;ell2=tes;tordeles2();vegkiiras();}
					 if(kap==2){hu=99;ell2=tes;if(ell2==8){ell2=100;}
					 sa1=save+24;sa2=ell2;
					 save();
					 sz12a[0]="!" + "TÖRDELÉS MENTVE.";
					 sz12a[1]="@" + "TÖRDELÉS MENTVE.";
					ver=21;repaint();}
				}
			}

			// Route picker; the first five vvv rows are cleared on every key.
			if(ver==1){
				vvv[0]="";vvv[1]="";vvv[2]="";vvv[3]="";vvv[4]="";
				// List view: cw runs from 0 to hos-1 with wrap, and 6 and 4 jump ten. Choosing the
				// last entry returns to the grid; any other entry asks for that route with pos2
				// cw, nb 4 and zoz_2 89.
				if(ww==1){
					if(hu==8){dy=1;cw++;if(cw==hos){cw=0;}
					repaint();}
					if(hu==2){dy=1;cw--;if(cw==-1){cw=hos-1;}
					repaint();}

					if(hu==6){dy=1;if(cw+10<hos){cw=cw+10;}
					repaint();}
					if(hu==4){dy=1;if(cw-10>-1){cw=cw-10;}
					repaint();}
					if(hu==5){z=cw;if(z==hos-1){hu=99;z=150;dy=1;ww=0;repaint();}

					dy=10;
				if(hu!=99){pos2=z;nb=4;zoz_2=89;ver=4;
				save();
				repaint();}
					}
				}
				// Grid view: va is the column 1..valsz and va2 the row counted from 2, so z =
				// (va2-2)*valsz+va; with valsz 4, va2 3 and va 2, z is 6. A move that would take z
				// past hos or below 1 is undone.
				if(ww==0){
					if(aaa==0&&m2xa!=0){hu=99;aaa=1;}
					if(hu==4){dy=1;if(va!=1){va--;z=(va2-2)*valsz+va;
                  repaint();}}
				  if(hu==1){dy=1;m2x--;
				  repaint();}
				  if(hu==7){dy=1;m2y--;
				  repaint();}
				  if(hu==9){dy=1;m2y++;
				  repaint();}
				  if(hu==3){dy=1;m2x++;
				  repaint();}
					if(hu==6){dy=1;if(va!=valsz){va++;z=(va2-2)*valsz+va;if(z>hos){va--;z=(va2-2)*valsz+va;}
                  repaint();}}
					if(hu==8){dy=1;va2++;z=(va2-2)*valsz+va;if(z>hos){va2--;z=(va2-2)*valsz+va;}
                  repaint();}
					if(hu==2){dy=1;va2--;z=(va2-2)*valsz+va;if(z<1){va2++;z=(va2-2)*valsz+va;}
                  repaint();}
					// The last cell, where z equals hos, switches to the list view; any other cell
					// asks for route z-1, since z counts from 1.
					if(hu==5){z=(va2-2)*valsz+va;if(z==hos){hu=99;z=150;dy=1;ww=1;repaint();}

					dy=10;
				z--;
				if(hu!=99){pos2=z;nb=4;zoz_2=89;ver=4;
				save();
				repaint();}
					}
				}
			}

			// Result screen: outside the tram view, keys 0, 1, 3, 7 and 9 change the colour, the
			// scroll step and the line spacing. 2 and 8 scroll, # and * change the background, and
			// 5 returns.
			if(ver==39){
			wker=0;
			if(hu==10&&vil!=1){way++;if(way==5){way=0;}way2=1;repaint();}
			 if(hu==3&&vil!=1){wqp=wqp+10;way2=2;szab=0;repaint();}
			 if(hu==1&&vil!=1){if(wqp>10){wqp=wqp-10;}
			 	way2=2;szab=0;repaint();}
			 if(hu==9&&vil!=1){szab2++;szab=0;way2=3;repaint();}
			 if(hu==7&&vil!=1){if(szab2>0){szab2--;}szab=0;way2=3;repaint();}
			 if(hu==2&&vil!=1){if(szab!=0){szab=szab+wqp;}repaint();}
			 // 8 scrolls down only while the body, wqw lines of 8+2*szab2 pixels shifted by szab,
			 // still extends past the top 60 pixels.
			 if(hu==8&&vil!=1){if((8+(szab2*2))*(wqw)+szab-60>0){szab=szab-wqp;}repaint();}

			 if(hu==2&&vil==1&&VillY>-20){VillY=VillY-60;repaint();}
			 if(hu==8&&vil==1&&VillY<160){VillY=VillY+60;repaint();}
			 // 5 returns to the menu: for a route it only redraws, for a stop it restarts through
			 // startApp.
			 if(hu==5){if(nb==4){hu=99;mszcd=0;ver=0;way2=0;um10=0;um11=0;
			           save();menu();repaint();}else{hu=99;ver=0;save();menu();
			           startApp();}}

			 if(vil==1){
			   if(hu==4&&VillX>0){VillX=VillX-60;repaint();}
               if(hu==6&&VillX<1540){VillX=VillX+60;repaint();}
			 }else{
			  // For a route, 4 and 6 step mszcd through the fields of msza, from 0 to mszmeny.
			  if(hu==4&&nb==4&&mszcd>0){mszcd--;szab=0;way2=0;repaint();}
              if(hu==6){if(nb==4){if(mszmeny>mszcd){mszcd++;szab=0;way2=0;repaint();}}else{
				wker=2;szab=0;repaint();
			  }
			}
		}
			if(hu==11){wqn++;way2=4;repaint();}
			if(hu==12){wqn--;way2=4;repaint();}
			}

			// Stop picker: 4 and 6 move across three columns, and 2 and 8 along the rows, limited
			// to 6, 7 and 6 by column. 5 maps the cell to a stop through mli and requests the stop
			// view.
			if(ver==2){
			 if(hu==6){dy=1;hel1++;hel2=0;if(hel1==3){hel1=2;}
				repaint();
			 }
			 if(hu==4){dy=1;hel1--;hel2=0;if(hel1==-1){hel1=0;}
				repaint();}
			 if(hu==2){dy=1;hel2--;if(hel2==-1){hel2=0;}
				repaint();}
			 if(hu==5){pos=mli[(hel1*10)+hel2];hel1=1;hel2=0;hel3=0;nb=3;zoz_2=67;ver=4;
				repaint();}
			 if(hu==8){dy=1;hel2++;
				if(hel1==0&&hel2==7){hel2=6;}if(hel1==1&&hel2==8){hel2=7;}if(hel1==2&&hel2==7){hel2=6;}
				repaint();}
			}

			// Info pages: each 5 (8 and 2 act the same) moves 176 characters on. After the page at
			// 704 it returns to the menu, and the -176 makes iro4 0 once the add below runs.
			if(ver==30){
				 if(hu==4){iro1=0;iro2=4;iro4=0;hu=99;	ver=0;startApp();}
				 if(hu==8){hu=5;}
				 if(hu==2){hu=5;}
				 if(hu==5){if(iro4==704){iro1=0;iro2=4;iro4=-176;hu=99;	ver=0;startApp();}
						      iro4+=176;iro1=0;iro2=4;
						      }
			}
			// Any key leaves the confirmation screen.
			if(ver==21&&hu!=99){ver=0;startApp();}

			// Clock: 5 on items 0 and 1 moves pro3 up or down through 1..24 with wrap. Item 2
			// stores save = pro3 - it2 and writes it plus 24: phone hour 13 set to 15 gives 2,
			// stored as 26.
			if(ver==25){
				 if(hu==4){hu=99;	ver=0;startApp();}
				 if(hu==8){kap++;if(kap==3){kap=0;}
				 um10=2;
				 repaint(0,0,xy,280);}
				 if(hu==2){kap--;if(kap==-1){kap=2;}
				 um10=2;
				 repaint(0,0,xy,280);}
				 if(hu==5){
					 if(kap==0){
					 hu=99;prod=1;pro3++;if(pro3==25){pro3=1;}
					 proa1=1;
					 repaint(0,0,xy,280);}
					 if(kap==1){
					 hu=99;prod=1;pro3--;if(pro3==0||pro3==-1){pro3=24;}
					 proa1=2;
					 repaint(0,0,xy,280);}
					 if(kap==2){
					 hu=99;proa1=3;
					 ujv=33;
					 save=pro3-it2;
					 sa1=save+24;sa2=ell2;
					 save();
					 sz12a[0]="!" + " IDŐ ELMENTVE.";
					 sz12a[1]="@" + " IDŐ ELMENTVE.";
				 	ver=21;repaint();}
				}
			}
			// Direction picker over buszok-1 rows. A choice copies that row and the last name into
			// slots 0 and 1, then shows them on screen 39 in the graphic look, or on a Form with
			// two entries.
			if(ver==139){
			if(hu==2&&ujvlt<buszok-2){ujvlt++;
				repaint();}
				if(hu==5){hu=99;mszx=ujvlt;gond[0]=gond[ujvlt];els[0]=els[ujvlt];els[1]=els[buszok-1];
				gond[1]="";els[2]="";if(wkep==1){ver=39;ujvlt=0;repaint();}if(wkep==0){buszok=2;ujvlt=0;vég2();}}
			 if(hu==4&&ujvlt>0){ujvlt--;repaint();}
			 if(hu==8&&ujvlt>0){ujvlt--;repaint();}
			 if(hu==6&&ujvlt<buszok-2){ujvlt++;repaint();}
			}
		}

        /**
         * Maps the key to a hu code and hands it to ugrasValahova. Acting on release gives one
         * action per press, and keyRepeated calls this as well.
         */
        protected void keyReleased(int keyCode) {
            this.gameAction = getGameAction(keyCode);
            Runtime.getRuntime().gc();
            Runtime.getRuntime().freeMemory();
            // number pad keys select a destination directly
            switch (keyCode) {
                case Canvas.KEY_POUND:
                    hu = 11;
                    break;
                case Canvas.KEY_STAR:
                    hu = 12;
                    break;
                case Canvas.KEY_NUM0:
                    hu = 10;
                    break;
                case Canvas.KEY_NUM1:
                    hu = 1;
                    break;
                case Canvas.KEY_NUM2:
                    hu = 2;
                    break;
                case Canvas.KEY_NUM3:
                    hu = 3;
                    break;
                case Canvas.KEY_NUM4:
                    hu = 4;
                    break;
                case Canvas.KEY_NUM5:
                    hu = 5;
                    break;
                case Canvas.KEY_NUM6:
                    hu = 6;
                    break;
                case Canvas.KEY_NUM7:
                    hu = 7;
                    break;
                case Canvas.KEY_NUM8:
                    hu = 8;
                    break;
                case Canvas.KEY_NUM9:
                    hu = 9;
                    break;
                default:
                    break;
            }
            // game actions override the key mapping
            if (gameAction == Canvas.FIRE) {
                hu = 5;
            }
            if (gameAction == Canvas.UP) {
                hu = 2;
            }
            if (gameAction == Canvas.LEFT) {
                hu = 4;
            }
            if (gameAction == Canvas.DOWN) {
                hu = 8;
            }
            if (gameAction == Canvas.RIGHT) {
                hu = 6;
            }
            ugrasValahova(hu);
        }

        /**
         * Holding a key repeats its action.
         */
        protected void keyRepeated(int keyCode) {
            keyReleased(keyCode);
        }

        /**
         * Draws the screen named by ver from the static state that the keys and the timer set.
         */
        public void paint(Graphics g) {
            xy = getWidth();
            yx = getHeight();
            int fh = g.getFont().getHeight();
            int y = 0;
            // 99 is a passing value and means the menu.
            if (ver == 99) {
                ver = 0;
            }
            g.setColor(0xFFFFFF);
            g.fillRect(0, 0, xy, yx);
            g.setColor(0);
            if (ver == 0) {
                if (khg != null) {
                    // Day label and time, with the minute padded: 14 and 5 give "14:05".
                    irj(g, khg + "\n" + it + ":" + (jt < 10 ? "0" : "") + jt, 2, fh, -1);
                }
                String[] pont = {"MENETREND", "MEG\u00c1LL\u00d3K", "", "T\u00c9RK\u00c9P", "BE\u00c1LL\u00cdT\u00c1SOK"};
                y = 64;
                for (int i = 0; i != 5; i++) {
                    // The item at kap is drawn on a bar of colour szin, and irj draws its text in
                    // white.
                    y = irj(g, pont[i], y, fh + 4, i == kap ? szin : -1);
                }
                // the news scrolls one character a paint, and starts again at the ~
                if (uma != null) {
                    int veg = uma.indexOf('~');
                    // um8 advances one character per paint and wraps at '~', showing at most 16
                    // characters: with '~' at 60, um8 58 shows two.
                    if (um8 >= veg) {
                        um8 = 0;
                    }
                    irj(g, uma.substring(um8, Math.min(um8 + 16, veg)), yx - fh, fh, -1);
                    um8++;
                }
            }
            if (ver == 1 && ww == 0) {
                // cella is z-1, the cursor's cell counted from 0. Cells run row by row, valsz to a
                // row, each xy/valsz wide.
                int cella = (va2 - 2) * valsz + va - 1;
                int sz = xy / valsz;
                for (int i = 0; i != hos; i++) {
                    irjXY(g, szu20[i], (i % valsz) * sz, (i / valsz) * (fh + 2), sz, fh + 2, i == cella);
                }
                g.setColor(szin, szin, 0);
                g.fillRect(m2xa, m2ya, 8, 8);
            }
            if (ver == 1 && ww == 1) {
                // Each entry takes two lines of fh, so starting yx/(4*fh) entries above cw keeps
                // the cursor about half way down.
                int i = cw - yx / (4 * fh);
                if (i < 0) {
                    i = 0;
                }
                for (; i != hos && y < yx; i++) {
                    // Each entry shows the cell name, then fields 2i+1 and 2i+2 of ve.
                    y = irj(g, szu20[i] + " " + mezo(ve, '%', 2 * i + 1) + "\n     " + mezo(ve, '%', 2 * i + 2), y, fh, i == cw ? 0 : -1);
                }
            }
            if (ver == 2) {
                String[] oszlop = hela;
                if (hel1 == 0) {
                    oszlop = held;
                }
                if (hel1 == 1) {
                    oszlop = helb;
                }
                // Headers come in pairs from hel and rows in pairs from the column's array.
                y = irj(g, nev(hel[2 * hel1]) + "\n" + nev(hel[2 * hel1 + 1]), 0, fh, -1) + 4;
                // The first row drawn is chosen so that the cursor row is the last one that fits.
                int r = hel2 - (yx - y) / (2 * fh) + 1;
                if (r < 0) {
                    r = 0;
                }
                for (; r < oszlop.length / 2 && y < yx; r++) {
                    y = irj(g, nev(oszlop[2 * r]) + "\n  " + nev(oszlop[2 * r + 1]), y, fh, r == hel2 ? 0 : -1);
                }
            }
            if (ver == 4 || ver == 6 || ver == 38) {
                // While ver is 4 or 6 every paint calls ert; ert clears zoz_2 first, so the build
                // runs once and then sets ver to 38.
                irj(g, tizenhat(w4), 0, fh, -1);
                if (ver != 38) {
                    midlet.ert();
                }
            }
            if (ver == 139) {
                y = irj(g, cim, 0, fh, -1) + 4;
                for (int i = 0; i < buszok - 1; i++) {
                    y = irj(g, els[i], y, fh, i == ujvlt ? 0 : -1);
                }
            }
            if (ver == 39) {
                if (wqn > 100) {
                    wqn = 100;
                }
                if (wqn < 0) {
                    wqn = 0;
                }
                // wqn 0..100 maps to a grey level 0..255, so 50 gives 127.
                int hatter = wqn * 255 / 100;
                int[] betu = {0x000000, 0x0000A0, 0xA00000, 0x006000, 0xFFFFFF};
                int lh = 8 + 2 * szab2;
                String torzs = "";
                if (nb == 3) {
                    for (int ic = 0; ic < buszok; ic++) {
                        // For a stop, each entry shows its name, the chosen day label and its
                        // times.
                        torzs = torzs + gand[ic] + "\n" + menetrendNevJelolo[ic] + "\n" + gond[ic] + "\n";
                    }
                }
                if (nb == 4) {
                    torzs = gond[0] + "\n";
                    // megaszam runs on every paint but decodes only once, then splits the cached
                    // text.
                    midlet.megaszam();
                    if (mszb != 1) {
                        // Shows the field after the (mszcd+1)-th '*', with a '*' in front.
                        torzs = torzs + tizenhat("*" + mezo(msza, '*', mszcd + 1));
                    }
                }
                g.setColor(hatter, hatter, hatter);
                g.fillRect(0, 0, xy, yx);
                g.setColor(betu[way]);
                // the body scrolls under the 60 pixel header
                wqw = (irj(g, torzs, 60 + szab, lh, -1) - 60 - szab) / lh;
                if (way2 != 0) {
                    String[] beallitas = {"", "SZ\u00cdN: " + way, "L\u00c9P\u00c9S: " + wqp, "SORK\u00d6Z: " + szab2, "H\u00c1TT\u00c9R: " + wqn + "%"};
                    // The status line is drawn in the inverse of the text colour.
                    irj(g, beallitas[way2], yx - fh, fh, betu[way] ^ 0xFFFFFF);
                }
                // The header is repainted over the top 60 pixels of the body and clipped to that
                // area.
                g.setColor(hatter, hatter, hatter);
                g.fillRect(0, 0, xy, 60);
                g.setColor(betu[way]);
                g.clipRect(0, 0, xy, 60);
                String fej = cim + "\n" + (nb == 3 ? boba : els[0]);
                if (evszak == 0) {
                    fej = fej + "\nA MENETREND NEM AKTU\u00c1LIS!";
                }
                irj(g, fej, 0, fh, -1);
            }
            if (ver == 7) {
                String[] pont = {"KIN\u00c9ZET: " + (wkep == 1 ? "GRAFIKUS" : "SZ\u00d6VEGES"), "ID\u0150 BE\u00c1LL\u00cdT\u00c1SA", "T\u00d6RDEL\u00c9S", "INF\u00d3"};
                pontok(g, pont, y, fh);
            }
            if (ver == 20) {
                String[] pont = {"T\u00d6RDEL\u00c9S: " + tes, "MINTA", "MENT\u00c9S"};
                pontok(g, pont, y, fh);
            }
            if (ver == 21) {
                irj(g, sz12a[0].substring(1), fh, fh, -1);
            }
            if (ver == 25) {
                String[] pont = {"\u00d3RA +", "\u00d3RA -", "MENT\u00c9S"};
                // The hour shown is pro3, the one being set, with the current minute.
                y = irj(g, pro3 + ":" + (jt < 10 ? "0" : "") + jt, 0, fh, -1);
                pontok(g, pont, y, fh);
            }
            if (ver == 30) {
                // One info page of 176 characters, eleven lines of 16, clamped to the end of the
                // text.
                irj(g, tizenhat(w2.substring(Math.min(iro4, w2.length()), Math.min(iro4 + 176, w2.length()))), 0, fh, -1);
            }
            if (ver == 77) {
                // The map is rebuilt from VilKTadat on every paint, then drawn segment by segment
                // until the next x value is 99.
                midlet.Terkephez(VilKTadat);
                g.setColor(0x0000FF);
                for (int i = 0; TERvektorKar[i + 2] != 99; i += 2) {
                    // Each point is scaled by TERszorzo and shifted by the pan: x 1465 at zoom 2
                    // with TERvaltX 100 lands at 2830.
                    g.drawLine(TERvektorKar[i] * TERszorzo - TERvaltX, TERvektorKar[i + 1] * TERszorzo - TERvaltY,
                            TERvektorKar[i + 2] * TERszorzo - TERvaltX, TERvektorKar[i + 3] * TERszorzo - TERvaltY);
                }
            }
        }

        // Draws s one line per \n from y, lh pixels a line, leaving out empty lines; a line with a
        // hatter colour (not -1) is drawn white on it. Returns the y below the last line.
        private int irj(Graphics g, String s, int y, int lh, int hatter) {
            int szin0 = g.getColor();
            int i = 0;
            while (i < s.length()) {
                int v = s.indexOf('\n', i);
                if (v == -1) {
                    v = s.length();
                }
                // Empty lines are left out, so "a\n\nb" draws two lines.
                if (v > i) {
                    if (hatter != -1) {
                        g.setColor(hatter);
                    }
                    // Each line gets the full width xy; with a hatter colour it is drawn white on
                    // a bar of that colour.
                    irjXY(g, s.substring(i, v), 0, y, xy, lh, hatter != -1);
                    g.setColor(szin0);
                    y += lh;
                }
                i = v + 1;
            }
            return y;
        }

        // A settings screen's items from y, the one at kap selected.
        private void pontok(Graphics g, String[] pont, int y, int fh) {
            for (int i = 0; i != pont.length; i++) {
                // Items are spaced 4 pixels apart, and the one at kap gets a black bar.
                y = irj(g, pont[i], y + 4, fh, i == kap ? 0 : -1);
            }
        }

        // One cell of text; a selected one is drawn white on the current colour.
        private void irjXY(Graphics g, String s, int x, int y, int w, int h, boolean kiemel) {
            int szin0 = g.getColor();
            if (kiemel) {
                g.fillRect(x, y, w, h);
                g.setColor(0xFFFFFF);
            }
            g.drawString(s, x + 2, y, Graphics.TOP | Graphics.LEFT);
            g.setColor(szin0);
        }

        // Lays a long fixed text out in lines of 16 characters.
        private String tizenhat(String s) {
            String t = "";
            // A text of 40 characters gives lines of 16, 16 and 8, each ending in a newline.
            for (int i = 0; i < s.length(); i += 16) {
                t = t + s.substring(i, Math.min(i + 16, s.length())) + "\n";
            }
            return t;
        }

        // The n-th field of s split at c, 0 being the text before the first c.
        private String mezo(String s, char c, int n) {
            int i = 0;
            // Skips n separators: with "x*a*b" and '*', n 1 gives "a", n 2 gives "b" and n 3 gives
            // "".
            for (; n != 0 && i != -1; n--) {
                i = s.indexOf(c, i);
                if (i != -1) {
                    i++;
                }
            }
            if (i == -1) {
                return "";
            }
            int v = s.indexOf(c, i);
            return v == -1 ? s.substring(i) : s.substring(i, v);
        }

        // A stop or direction name without its leading marker.
        private String nev(String s) {
            // Drops the first character, so "Qabc" gives "abc"; an empty string stays empty.
            return s.length() == 0 ? s : s.substring(1);
        }
    }

}//klass vége
