package zoz;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.midlet.MIDlet;

public class Megallok extends MIDlet implements CommandListener {
    public static int hu;

    class Megallok_INTRO_Canvas extends Canvas {
        private int keyText2;

        protected void keyReleased(int keyCode) {
            // The game action is read before the switch. The checks below map UP, LEFT, FIRE,
            // RIGHT and DOWN to 2, 4, 5, 6 and 8, the same values as the digit keys in those
            // positions.
            this.keyText2 = getGameAction(keyCode);
            Runtime.getRuntime().gc();
            Runtime.getRuntime().freeMemory();
            // number pad keys select a destination directly
            switch (keyCode) {
                case 35:  // '#'
                    hu = 11;
                    break;
                case 42:  // '*'
                    hu = 12;
                    break;
                case 48:  // '0'
                    hu = 10;
                    break;
                case 49:  // '1'
                    hu = 1;
                    break;
                case 50:  // '2'
                    hu = 2;
                    break;
                case 51:  // '3'
                    hu = 3;
                    break;
                case 52:  // '4'
                    hu = 4;
                    break;
                case 53:  // '5'
                    hu = 5;
                    break;
                case 54:  // '6'
                    hu = 6;
                    break;
                case 55:  // '7'
                    hu = 7;
                    break;
                case 56:  // '8'
                    hu = 8;
                    break;
                case 57:  // '9'
                    hu = 9;
                    break;
                // Any other key leaves hu unchanged, so the previous selection is passed on again.
                // Before any key has set it, that value is 0.
                default:
                    break;
            }
            // game actions override the key mapping
            if (keyText2 == Canvas.FIRE) {
                hu = 5;
            }
            if (keyText2 == Canvas.UP) {
                hu = 2;
            }
            if (keyText2 == Canvas.LEFT) {
                hu = 4;
            }
            if (keyText2 == Canvas.DOWN) {
                hu = 8;
            }
            if (keyText2 == Canvas.RIGHT) {
                hu = 6;
            }
            // Reached on every release, including keys with no mapping.
            ugrasValahova(hu);
        }

        protected void keyRepeated(int keyCode) {
            // Holding a key reruns the release handling, so the same selection is passed again on
            // each repeat.
            keyReleased(keyCode);
        }
    }
}
