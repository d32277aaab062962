package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Base class for tile objects read from a map rectangle. The constructor builds one static box
 * with the rectangle's size and position; subclasses set the user data and the category.
 */
public abstract class InteractiveTileObject {
    protected Fixture fixture;

    public InteractiveTileObject(PlayScreen screen, Rectangle bounds){
        World world = screen.getWorld();
        BodyDef bdef = new BodyDef();
        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();

        // Same conversion as the static layers in B2WorldCreator: the body sits at the rectangle's
        // centre, 100 map pixels to one world unit, and setAsBox takes half extents.
        bdef.type = BodyDef.BodyType.StaticBody;
        bdef.position.set((bounds.getX() + bounds.getWidth() / 2) / BreedingSeason.PPM, (bounds.getY() + bounds.getHeight() / 2) / BreedingSeason.PPM);
        shape.setAsBox(bounds.getWidth() / 2 / BreedingSeason.PPM, bounds.getHeight() / 2 / BreedingSeason.PPM);
        fdef.shape = shape;
        fixture = world.createBody(bdef).createFixture(fdef);
    }

    public abstract void onHeadHit();

    /**
     * A new Filter replaces the whole filter data, so the mask goes back to the default (all
     * bits) and only the category is set.
     */
    public void setCategoryFilter(short filterBit){
        Filter filter = new Filter();
        filter.categoryBits = filterBit;
        fixture.setFilterData(filter);
    }
}
