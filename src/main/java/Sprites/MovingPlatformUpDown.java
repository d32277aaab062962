package Sprites;

import Screens.PlayScreen;

import com.badlogic.gdx.math.Vector2;

/**
 * A MovingPlatformLeftRight moving up at one unit per second. A platform stopper turns it round,
 * since reverseVelocity flips y too.
 */
public class MovingPlatformUpDown extends MovingPlatformLeftRight {

    public MovingPlatformUpDown (PlayScreen screen, float x, float y){
        super(screen, x, y);
        velocity = new Vector2(0,1);
    }
}
