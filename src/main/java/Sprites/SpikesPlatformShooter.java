/*
 * An invisible, stationary spawner of SpikesPlatformBullet objects. Its sprite has zero size and
 * its fixture is in NOTHING_BIT. Each update first steps its bullets and prunes the destroyed
 * ones. If the static isTouched flag is raised, it then fires one bullet and lowers the flag.
 * Because the flag is shared, one raise is taken by whichever shooter updates first, and that
 * shooter clears it for the rest. draw renders the shooter and every live bullet it owns.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;

public class SpikesPlatformShooter extends Enemy {
    public TextureRegion region;
    public Vector2 stopVelocity = new Vector2(0, 0);
    /**
     * Static, so every shooter shares this flag, and each constructor resets it to false.
     */
    public static boolean isTouched;
    private Array<SpikesPlatformBullet> slimeBullet;
    public BodyDef bdef;

    public SpikesPlatformShooter(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        region = new TextureRegion(BreedingSeason.manager.get("images/objects/jelly/groundJelly/groundJelly3.png", Texture.class), 0, 0, 100, 94);

        // A width and height of 0 give the sprite no drawn size and make update's centring offset
        // zero.
        setBounds(x, y, 0, 0);
        slimeBullet = new Array<SpikesPlatformBullet>();
        isTouched = false;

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
        shape.setAsBox(0.17f, 0.17f);

        // Only the category is set, and the mask keeps the FixtureDef default.
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;

        fdef.shape = shape;
        // No user data is attached to this fixture, unlike the bullets.
        b2body.createFixture(fdef);


    }

    public void update(float dt) {
        // Bullets are stepped before the fire check, so a bullet created in this update first
        // moves on the next one.
        for (SpikesPlatformBullet balls : slimeBullet) {
            balls.update(dt);
            if (balls.isDestroyed())
                slimeBullet.removeValue(balls, true);
        }


        setRegion(region);
        if (isTouched) {
            shot();
            // Clearing the flag right after firing limits each raise to a single bullet.
            isTouched = false;
        }

        // Zero velocity on every frame keeps the body in place.
        b2body.setLinearVelocity(stopVelocity);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);


    }

    public void shot() {
        // The bullet starts at the body centre, and fireRight is velocity.x > 0.
        slimeBullet.add(new SpikesPlatformBullet(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));

    }

    public void draw(Batch batch) {
        super.draw(batch);
        try {
            for (SpikesPlatformBullet balls : slimeBullet)
                if (!balls.setToDestroy && !balls.destroyed)
                    balls.draw(batch);
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void hitByBullet() {

    }

    @Override
    public void getsBanged() {

    }

    @Override
    public void hitByBabyBullet() {

    }


}
