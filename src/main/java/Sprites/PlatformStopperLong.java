/*
 * Keeps a gravity-free sensor body with no motion of its own: the body's velocity is reset to zero
 * on every update and the sprite is re-centred on it. Its fixture is a tall box in the
 * PLATFORM_STOPPER_BIT category. It ignores bullet and bang callbacks, so hits never change it.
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

public class PlatformStopperLong extends Enemy{
    public BodyDef bdef;
    public Vector2 stopVelocity;
    public TextureRegion region;



    public PlatformStopperLong(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        stopVelocity = new Vector2(0,0);
        region = new TextureRegion(BreedingSeason.manager.get("images/objects/platformStopper.png", Texture.class), 0, 0, 32, 32);
        // The drawn sprite is 0.32 by 0.32 while the sensor box is 0.32 by 2.56, so the region
        // that detects overlaps extends far above and below the drawn image.
        setBounds(getX(), getY(), 0.32f, 0.32f);
        // Activates the body so it takes part in the physics step.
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

        // Half-extents, so the box is 0.32 wide and 2.56 tall.
        shape.setAsBox(0.16f, 1.28f);

        fdef.filter.categoryBits = BreedingSeason.PLATFORM_STOPPER_BIT;
        fdef.filter.maskBits = 613;

        fdef.shape = shape;
        // A sensor reports overlaps but never pushes other bodies or gets pushed.
        fdef.isSensor = true;
        b2body.createFixture(fdef);
    }

    @Override
    public void update(float dt) {
        setRegion(region);
        // Zero velocity is reapplied every frame, so any impulse from the last step is cancelled
        // and the stopper stays put.
        b2body.setLinearVelocity(stopVelocity);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }

    @Override
    public void hitByBullet() {

    }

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
