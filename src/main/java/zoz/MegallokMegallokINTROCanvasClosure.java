/*
 * Runs as a repeating timer task that drives an intro and clock screen through the static fields
 * of Megallok, branching on the state number ver. Each branch either steps an animation value or
 * moves ver on, then asks the canvas to repaint. Branches are tested in order within one tick, so
 * state 38, on moving to 39, runs the 39 branch at once.
 */
package zoz;

import java.util.Calendar;
import java.util.TimerTask;

class MegallokMegallokINTROCanvasClosure extends TimerTask {

    private final Megallok.Megallok_INTRO_Canvas canvas;
    private final Megallok midlet;

    MegallokMegallokINTROCanvasClosure(Megallok.Megallok_INTRO_Canvas canvas, Megallok megallok) {
        this.canvas = canvas;
        this.midlet = megallok;
    }

    @Override
    public void run() {
        if (Megallok.ver == 1) {
            if (Megallok.ww == 0) {
                // The pulse below only starts a tick after the logo settles, because aaa becomes 1
                // in the later branch.
                if (Megallok.aaa == 1) {
                    //logo villogása 
                    if (Megallok.ty == 0) {
                        // szin moves by 8 per tick. At an end the step is undone and ty flips, and
                        // the ty == 1 test that follows reverses in the same tick: 5 with ty 0
                        // goes to -3, back to 5, then to 13.
                        Megallok.szin = Megallok.szin - 8;
                        if (Megallok.szin < 2) {
                            Megallok.szin = Megallok.szin + 8;
                            Megallok.ty = 1;
                        }
                    }
                    if (Megallok.ty == 1) {
                        Megallok.szin = Megallok.szin + 8;
                        // At the top, 250 gives 258, is put back to 250, and the next tick goes
                        // down to 242.
                        if (Megallok.szin > 255) {
                            Megallok.szin = Megallok.szin - 8;
                            Megallok.ty = 0;
                        }
                    }
                    canvas.repaint();
                }
                if (Megallok.aaa == 0) {
                    //logo állító
                    if (Megallok.m2xa != Megallok.m2x) {
                        // Each coordinate adds one per tick until it equals its target.
                        Megallok.m2xa = Megallok.m2xa + 1;
                    }
                    if (Megallok.m2ya != Megallok.m2y) {
                        Megallok.m2ya = Megallok.m2ya + 1;
                    }
                    // The pulse stays off while m2x is 0, even when both positions match.
                    if (Megallok.m2x == Megallok.m2xa && Megallok.m2ya == Megallok.m2y && Megallok.m2x != 0) {
                        Megallok.aaa = 1;
                    }
                    canvas.repaint();
                }
            }
        }
        if (Megallok.ver == 38) {
            // Both wkep cases make the same change: nb 4 picks state 139, any other nb picks 39,
            // and wko2 restarts from 0.
            if (Megallok.wkep == 1) {
                if (Megallok.nb == 4) {
                    Megallok.ver = 139;
                } else {
                    Megallok.ver = 39;
                }
                Megallok.wko2 = 0;
                Megallok.wko = 2;
                canvas.repaint();
            }
            if (Megallok.wkep == 0) {
                if (Megallok.nb == 4) {
                    Megallok.ver = 139;
                } else {
                    Megallok.ver = 39;
                }
                Megallok.wko2 = 0;
                Megallok.wko = 2;
                canvas.repaint();
            }
        }
        //időzítő 
        if (Megallok.ver == 39) {
            midlet.calendar = Calendar.getInstance();
            // Acts once whenever the current minute differs from jt; midlet.menu() is called first,
            // and the reset below only runs while vil == 1.
            if (midlet.calendar.get(Calendar.MINUTE) != Megallok.jt) {
                midlet.menu();
                if (Megallok.vil == 1) {
                    // In one tick this clears cco, sets the positions and flags, sets nb to 3 and
                    // moves to state 6.
                    Megallok.cco[0] = 0;
                    Megallok.cco[1] = 0;
                    Megallok.cco[2] = 0;
                    Megallok.cco[3] = 0;
                    Megallok.pos = 30;
                    Megallok.hel1 = 1;
                    Megallok.hel2 = 0;
                    Megallok.hel3 = 0;
                    Megallok.nb = 3;
                    Megallok.vil = 1;
                    Megallok.ah = 0;
                    Megallok.vilb[0] = 99;
                    Megallok.vila[0] = 99;
                    Megallok.vil2b[0] = 99;
                    Megallok.vil2a[0] = 99;
                    Megallok.zoz_2 = 67;
                    Megallok.ver = 6;
                    canvas.repaint();
                }
                if (Megallok.vil != 1) {
                    canvas.repaint();
                }
            }
            // wko2 counts ticks spent here since state 38 zeroed it.
            if (Megallok.wko == 2) {
                Megallok.wko2 = Megallok.wko2 + 1;
            }
        }

        // These states each advance ver by one; none of their targets has a branch here.
        if (Megallok.ver == 10) {
            Megallok.ver = 11;
            canvas.repaint();
        }
        if (Megallok.ver == 3) {
            Megallok.ver = 4;
            canvas.repaint();
        }
        if (Megallok.ver == 5) {
            Megallok.ver = 6;
            canvas.repaint();
        }
        if (Megallok.ver == 0) {
            if (Megallok.dbc == 1) {
                if (Megallok.ty == 0) {
                    Megallok.szin = Megallok.szin - 8;
                    if (Megallok.szin < 2) {
                        Megallok.szin = Megallok.szin + 8;
                        Megallok.ty = 1;
                    }
                }
                if (Megallok.ty == 1) {
                    Megallok.szin = Megallok.szin + 8;
                    if (Megallok.szin > 255) {
                        Megallok.szin = Megallok.szin - 8;
                        Megallok.ty = 0;
                    }
                }
                midlet.calendar = Calendar.getInstance();
                if (midlet.calendar.get(Calendar.MINUTE) != Megallok.jt) {
                    midlet.menu();

                    // Because um11 is now 0, the full repaint below also runs in this tick.
                    Megallok.um10 = 2;
                    Megallok.um11 = 0;
                    canvas.repaint();
                }
                if (Megallok.um11 == 0) {
                    canvas.repaint();
                }
                if (Megallok.um11 != 0) {
                    // Otherwise only the top strip, xy wide and 64 high, is redrawn.
                    canvas.repaint(0, 0, Megallok.xy, 64);
                }
            }
            if (Megallok.dbc == 0) {
                // dbc is set after its dbc == 1 test, so the pulse starts on the next tick.
                Megallok.dbc = 1;
                canvas.repaint();
            }
        }
        // State 30 repaints every tick without changing any field.
        if (Megallok.ver == 30) {
            canvas.repaint();
        }
    }
}
