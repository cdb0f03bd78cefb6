package zoz;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.midlet.MIDlet;

public class Megallok extends MIDlet implements CommandListener {
	public static int VillY=100,VillX=700,ErintX=0,ErintY=0,Erint=0,TERvaltX=0,TERvaltY=0,TERvaltXalap=0,TERvaltYalap=0,TERszorzo=1,vil=1;
	public static String megapxs;
	public static int mszcd,mszmeny;

	public static int megapx=0,ujvlt,valsz,hos,um11,va2=4;
	public static int va =3,wker,wqp=30,wqn=50,wqw,szab,szab2=3,cw,ww=0,um10,xy,yx,kap=0,ver=99,hu,tes=6,iro1,iro2=4,iro4;
	public static String[] sz12a=new String[16];
	public static int pos,pos2,pro3=1,proa1,prod,dy,zoz_2,save;
	public static int[] mli={1,0,4,18,14,15,16,0,0,0,2,3,5,8,10,11,12,17,0,0,6,7,9,13,19,20,21};
	public static int aaa,m2xa,m2x,m2y;
	public static int way,way2,z,wkep,hel1=1,hel2,hel3,nb;

	public static int ujv;
	public static int it2=0,ell2=6;

	public static int buszok=0;

	public static String[] gond=new String[20];
	public static String[] vvv=new String[21];
	public static String[] els=new String[21];

    public static int sa1=0,sa2=1;

	public static int[] cco=new int[4];

	class Megallok_INTRO_Canvas extends Canvas {

		// A gomb kódját az aktuális képernyő (ver) szerint dolgozza fel.
		public void ugrasValahova(int kulcs) {
			// The screen blocks below run one after another in the same call. A branch that
			// switches ver first sets hu to 99 so the block for the new screen ignores this key.
			hu=kulcs;
			if(ver==0){
				if(Erint!=0&&hu==1){
					if(Erint==1){Erint=2;}else{Erint=1;}
					ErintX=0;ErintY=0;repaint();}
				if(hu==4){kilepes();}
				// The menu index steps through 0, 1, 3, 4 and wraps, skipping 2 in both
				// directions.
				if(hu==8){kap++;if(kap==2){kap=3;}if(kap==5){kap=0;}
				um10=0;um11=0;repaint();}
				if(hu==2){kap--;if(kap==2){kap=1;}if(kap==-1){kap=4;}
				um10=0;um11=0;repaint();}
				if(hu==5){megapx=0;megapxs="";if(kap==0){hu=99;ver=1;repaint();}
				if(kap==1){hu=99;ver=2;repaint();}
				if(kap==3){hu=99;ver=77;kap=0;repaint();}
				if(kap==4){hu=99;ver=7;kap=0;repaint();}
				if(kap==2){cco[0]=0;cco[1]=0;cco[2]=0;cco[3]=0;

				pos=30;hel1=1;hel2=0;hel3=0;nb=3;vil=1;zoz_2=67;ver=4;repaint();}
				}
				if(hu==6){}
			}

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
					 hu=99;if(wkep==0){wkep=3;}
					 // 3 is a temporary marker, so 0 becomes 1 and 1 becomes 0 without the second
					 // test flipping the value back.
					 if(wkep==1){wkep=0;}if(wkep==3){wkep=1;}
					 repaint();}
					 if(kap==1){
					 hu=99;menu();pro3=it2;ver=25;
					 repaint();
				}
					 if(kap==2){
					 hu=99;kap=0;menu();tes=ell2;
					 if(tes==100){tes=8;}
					 ver=20;repaint();
				}
					 if(kap==3){
					 hu=99;ver=30;iro4=0;repaint();}
				}
			}
			if(ver==77){
				 if(hu==7&&TERszorzo>1){TERszorzo--;
				 // Zoom offset: with base 10, yx 200 and scale 2 this gives 10*2+100*1 = 120. The
				 // scale stays within 1..4.
				 TERvaltY=TERvaltYalap*TERszorzo+(yx/2)*(TERszorzo-1);
			 TERvaltX=TERvaltXalap*TERszorzo+(xy/2)*(TERszorzo-1);
				 repaint();}
				 if(hu==9&&TERszorzo<4){TERszorzo++;
				 TERvaltY=TERvaltYalap*TERszorzo+(yx/2)*(TERszorzo-1);
				 TERvaltX=TERvaltXalap*TERszorzo+(xy/2)*(TERszorzo-1);
				 repaint();}
				 // The base moves by 50 divided by the scale. Integer division drops the
				 // remainder, so at scale 3 it moves 16.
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
					 // tes cycles through 3..8. A value of 8 is stored in ell2 as 100 and mapped
					 // back to 8 when this screen is entered.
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

			if(ver==1){
				vvv[0]="";vvv[1]="";vvv[2]="";vvv[3]="";vvv[4]="";
				if(ww==1){
					if(hu==8){dy=1;cw++;if(cw==hos){cw=0;}
					repaint();}
					if(hu==2){dy=1;cw--;if(cw==-1){cw=hos-1;}
					repaint();}

					if(hu==6){dy=1;if(cw+10<hos){cw=cw+10;}
					repaint();}
					if(hu==4){dy=1;if(cw-10>-1){cw=cw-10;}
					repaint();}
					// Choosing the last entry switches to grid view (ww=0) instead of selecting
					// it.
					if(hu==5){z=cw;if(z==hos-1){hu=99;z=150;dy=1;ww=0;repaint();}

					dy=10;
				if(hu!=99){pos2=z;nb=4;zoz_2=89;ver=4;
				save();
				repaint();}
					}
				}
				if(ww==0){
					if(aaa==0&&m2xa!=0){hu=99;aaa=1;}
					// The grid cell number is 1-based: va2=4, valsz=5, va=3 gives z=13. Moves that
					// would push z past hos or below 1 are undone.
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
					if(hu==5){z=(va2-2)*valsz+va;if(z==hos){hu=99;z=150;dy=1;ww=1;repaint();}

					dy=10;
				// Converts the 1-based cell to the 0-based pos2.
				z--;
				if(hu!=99){pos2=z;nb=4;zoz_2=89;ver=4;
				save();
				repaint();}
					}
				}
			}

			if(ver==39){
			wker=0;
			if(hu==10&&vil!=1){way++;if(way==5){way=0;}way2=1;repaint();}
			 if(hu==3&&vil!=1){wqp=wqp+10;way2=2;szab=0;repaint();}
			 if(hu==1&&vil!=1){if(wqp>10){wqp=wqp-10;}
			 	way2=2;szab=0;repaint();}
			 if(hu==9&&vil!=1){szab2++;szab=0;way2=3;repaint();}
			 if(hu==7&&vil!=1){if(szab2>0){szab2--;}szab=0;way2=3;repaint();}
			 if(hu==2&&vil!=1){if(szab!=0){szab=szab+wqp;}repaint();}
			 if(hu==8&&vil!=1){if((8+(szab2*2))*(wqw)+szab-60>0){szab=szab-wqp;}repaint();}

			 if(hu==2&&vil==1&&VillY>-20){VillY=VillY-60;repaint();}
			 if(hu==8&&vil==1&&VillY<160){VillY=VillY+60;repaint();}
			 if(hu==5){if(nb==4){hu=99;mszcd=0;ver=0;way2=0;um10=0;um11=0;
			           save();menu();repaint();}else{hu=99;ver=0;save();menu();
			           startApp();}}

			 if(vil==1){
			   if(hu==4&&VillX>0){VillX=VillX-60;repaint();}
               if(hu==6&&VillX<1540){VillX=VillX+60;repaint();}
			 }else{
			  if(hu==4&&nb==4&&mszcd>0){mszcd--;szab=0;way2=0;repaint();}
              if(hu==6){if(nb==4){if(mszmeny>mszcd){mszcd++;szab=0;way2=0;repaint();}}else{
				wker=2;szab=0;repaint();
			  }
			}
		}
			if(hu==11){wqn++;way2=4;repaint();}
			if(hu==12){wqn--;way2=4;repaint();}
			}

			if(ver==2){
			 if(hu==6){dy=1;hel1++;hel2=0;if(hel1==3){hel1=2;}
				repaint();
			 }
			 if(hu==4){dy=1;hel1--;hel2=0;if(hel1==-1){hel1=0;}
				repaint();}
			 if(hu==2){dy=1;hel2--;if(hel2==-1){hel2=0;}
				repaint();}
			 // The mli index is hel1*10+hel2. hel2 is capped at 6, 7 and 6 per column, so the
			 // largest index is 26, the table's last slot.
			 if(hu==5){pos=mli[(hel1*10)+hel2];hel1=1;hel2=0;hel3=0;nb=3;zoz_2=67;ver=4;
				repaint();}
			 if(hu==8){dy=1;hel2++;
				if(hel1==0&&hel2==7){hel2=6;}if(hel1==1&&hel2==8){hel2=7;}if(hel1==2&&hel2==7){hel2=6;}
				repaint();}
			}

			if(ver==30){
				 if(hu==4){iro1=0;iro2=4;iro4=0;hu=99;	ver=0;startApp();}
				 if(hu==8){hu=5;}
				 if(hu==2){hu=5;}
				 // Pages step by 176 from 0 to 704. At 704 iro4 is set to -176, so the add below
				 // leaves it at 0.
				 if(hu==5){if(iro4==704){iro1=0;iro2=4;iro4=-176;hu=99;	ver=0;startApp();}
						      iro4+=176;iro1=0;iro2=4;
						      }
			}
			// Any key not consumed above leaves this message screen. hu=99, set when the screen is
			// entered, keeps that same press from closing it at once.
			if(ver==21&&hu!=99){ver=0;startApp();}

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
					 // pro3 wraps within 1..24.
					 hu=99;prod=1;pro3--;if(pro3==0||pro3==-1){pro3=24;}
					 proa1=2;
					 repaint(0,0,xy,280);}
					 if(kap==2){
					 hu=99;proa1=3;
					 ujv=33;
					 // Stores the difference from it2, the value pro3 had when ver 25 was entered.
					 save=pro3-it2;
					 sa1=save+24;sa2=ell2;
					 save();
					 sz12a[0]="!" + " IDŐ ELMENTVE.";
					 sz12a[1]="@" + " IDŐ ELMENTVE.";
				 	ver=21;repaint();}
				}
			}
			if(ver==139){
			if(hu==2&&ujvlt<buszok-2){ujvlt++;
				repaint();}
				// els[1] reads buszok before buszok is reset to 2 below.
				if(hu==5){hu=99;gond[0]=gond[ujvlt];els[0]=els[ujvlt];els[1]=els[buszok-1];
				gond[1]="";els[2]="";if(wkep==1){ver=39;ujvlt=0;repaint();}if(wkep==0){buszok=2;ujvlt=0;vég2();}}
			 if(hu==4&&ujvlt>0){ujvlt--;repaint();}
			 if(hu==8&&ujvlt>0){ujvlt--;repaint();}
			 if(hu==6&&ujvlt<buszok-2){ujvlt++;repaint();}
			}
		}
	}

}
