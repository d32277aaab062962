/*
 * A spike-strip projectile with a 2.2 by 0.36 sprite over a thin zero-gravity body that rises at 1
 * unit per second. Once it has lived more than 8 seconds or has been flagged, its body is
 * destroyed. setToDestroy only raises a flag, while update performs the actual destroyBody, and
 * isDestroyed lets the owner drop the bullet afterwards. defineBullet places the body 0.45 below
 * the given y.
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

public class SpikesPlatformBullet extends EnemyBullet {
    public enum State {FLYING}

    public State currentState;
    public State previousState;
    boolean destroyed;
    boolean setToDestroy;
    int zufallszahl;
    float stateTime;
    public TextureRegion enemyBullets;

    public SpikesPlatformBullet(PlayScreen screen, float x, float y, boolean fireRight) {
        super(screen, x, y, fireRight);

        enemyBullets = new TextureRegion(BreedingSeason.manager.get("images/objects/wheel/trap/TrapSpikes1.png", Texture.class), 0, 0, 220, 36);
        currentState = previousState = State.FLYING;
        stateTime = 0;

        // The 2.2 by 0.36 size is the 220 by 36 pixel region scaled by one hundredth.
        setBounds(x, y, 2.2f, 0.36f);


    }


    public void defineBullet() {
        // A NullPointerException while building the body or fixture is caught and ignored, so
        // b2body keeps whatever value it had when the exception was thrown.
        try {
            BodyDef bdef = new BodyDef();
            bdef.position.set(getX(), getY() - 0.45f);
            bdef.type = BodyDef.BodyType.DynamicBody;
            bdef.gravityScale = 0;
            b2body = world.createBody(bdef);

            FixtureDef fdef = new FixtureDef();
            PolygonShape shape = new PolygonShape();
            // Half-extents of 1.0 by 0.13 give a 2.0 by 0.26 box, slightly inside the 2.2 by 0.36
            // sprite.
            shape.setAsBox(1.00f, 0.13f);
            // Bullet filter
            fdef.filter.categoryBits = BreedingSeason.ENEMYBULLET_BIT;
            // With the mask set to the hero bit, this fixture can only collide with fixtures in
            // the hero category.
            fdef.filter.maskBits = BreedingSeason.HERO_BIT;

            fdef.shape = shape;
            b2body.createFixture(fdef).setUserData(this);
            b2body.setLinearVelocity(new Vector2(0, 1));
        } catch (NullPointerException e) {
        }
    }

    public void update(float dt) {
        stateTime += dt;
        setRegion(enemyBullets);


        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);


        // At a dt of 1/60, stateTime passes 8 after about 480 updates and the body is removed. The
        // destroyed flag makes destroyBody run only once.
        if ((stateTime > 8 || setToDestroy) && !destroyed) {
            world.destroyBody(b2body);
            destroyed = true;
        }

        // Velocity is reapplied only while the body still exists, because a destroyed body must
        // not be used.
        if (!destroyed)
            b2body.setLinearVelocity(new Vector2(0, 1));


    }


    public void setToDestroy() {
        setToDestroy = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }


}
