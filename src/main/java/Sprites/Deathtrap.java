/*
 * Map rectangle that becomes a deathtrap fixture, tagged with this object and DEATHTRAP_BIT for
 * collision handling.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.math.Rectangle;

public class Deathtrap extends InteractiveTileObject {
    public Deathtrap(PlayScreen screen, Rectangle bounds){
        super(screen, bounds);
        fixture.setUserData(this);
        setCategoryFilter(BreedingSeason.DEATHTRAP_BIT);
    }
    @Override
    public void onHeadHit() {
        }
}
