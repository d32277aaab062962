/*
 * A map tile object that sets itself as its fixture's user data and files that fixture under
 * STONES_BIT. A head hit does nothing.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.math.Rectangle;

public class Stones extends InteractiveTileObject {
    public Stones(PlayScreen screen, Rectangle bounds) {
        super(screen, bounds);
        fixture.setUserData(this);
        setCategoryFilter(BreedingSeason.STONES_BIT);

    }

    @Override
    public void onHeadHit() {
    }
}
