package Sprites;

import Screens.PlayScreen;

/**
 * A Curtain drawn at half alpha, so what it covers stays visible through it.
 */
public class CurtainHalfTransparent extends Curtain {

    public CurtainHalfTransparent(PlayScreen screen, float x, float y){
        super(screen, x, y);
        // The alpha is kept in the sprite's colour, which setRegion in update does not touch.
        setAlpha(0.5f);
    }
}
