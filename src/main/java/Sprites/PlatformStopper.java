/*
 * Stationary sensor box in PLATFORM_STOPPER_BIT that reports overlaps without pushing anything.
 * Each update zeroes its velocity to keep it in place and centres the 0.32-unit sprite on the
 * body.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public class PlatformStopper extends Enemy {
    public BodyDef bdef;
    public Vector2 stopVelocity= new Vector2(0,0);

    public TextureRegion region = new TextureRegion(BreedingSeason.manager.get("images/objects/platformStopper.png", Texture.class), 0,0,32,32);

    public PlatformStopper(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        setBounds(getX(), getY(), .32f, .32f);
        // The body already exists once the superclass constructor returns, so it can be activated
        // here.
        b2body.setActive(true);
    }

    @Override
    protected void defineEnemy() {
        bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Half extents of 0.17 give a 0.34 square, slightly larger than the 0.32 sprite.
        shape.setAsBox(.17f, .17f);
        fdef.filter.categoryBits = BreedingSeason.PLATFORM_STOPPER_BIT;
        fdef.filter.maskBits = 741;
        fdef.shape = shape;
        // As a sensor it raises contact events for the categories selected by its mask, but it
        // produces no collision response.
        fdef.isSensor = true;
        b2body.createFixture(fdef);

    }

    @Override
    public void update(float dt){
        setRegion(region);
        // Zeroing the velocity every frame holds the dynamic body where it was placed.
        b2body.setLinearVelocity(stopVelocity);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }

    @Override
    public void hitByBullet() {

    }

    /**
     * Sets the stored definition's gravity scale to zero, the same value defineEnemy used to
     * create the body.
     */
    public void gravityScaler(){
        bdef.gravityScale = 0;
    }


    @Override
    public void getsBanged() {

    }

    @Override
    public void hitByBabyBullet() {

    }
}
