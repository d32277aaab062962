/*
 * A projectile fired by FlameThrowerRight: a kinematic Box2D box that sits beside its shooter,
 * loops a four-frame flame animation and removes its own body after 2.5 seconds. The owner calls
 * update each frame. update adds dt to stateTime, takes the frame from getFrame, moves the sprite
 * onto the body and destroys the body once it expires. The owner then drops the bullet when
 * isDestroyed returns true. The fixture carries this object as user data, so a contact can be
 * traced back to the bullet.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;

public class FlameThrowerRightBullet extends EnemyBullet {
    public State previousState;
    public State currentState;
    public TextureRegion enemyBullets;
    public Animation<TextureRegion> spitAnimation;
    float stateTime;
    boolean setToDestroy;
    boolean destroyed;
    boolean flipped;

    public FlameThrowerRightBullet(PlayScreen screen, float x, float y, boolean fireRight) {
        super(screen, x, y, fireRight);

        Array<TextureRegion> frames = new Array<TextureRegion>();
        int i;
        for (i = 0; i < 1; i++) {
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/dimetrodonbullet/1.png"), 0, 0, 189, 97));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/dimetrodonbullet/2.png"), 0, 0, 189, 97));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/dimetrodonbullet/3.png"), 0, 0, 189, 97));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/dimetrodonbullet/4.png"), 0, 0, 189, 97));

        }
        // Four frames at 0.15 s each give a 0.6 s loop. For example, stateTime 0.7 gives index
        // (int)(0.7/0.15) = 4, which wraps to the first frame.
        spitAnimation = new Animation(0.15f, frames);
        frames.clear();

        currentState = previousState = State.FLYING;
        stateTime = 0f;
        setBounds(x, y, 0.95f, 0.49f);
    }

    public TextureRegion getFrame(float dt) {
        switch (currentState) {
            case FLYING:
                enemyBullets = spitAnimation.getKeyFrame(stateTime, true);
                break;
        }
        // update has already added dt, so only a state change resets the clock here.
        stateTime = currentState == previousState ? stateTime : 0;
        previousState = currentState;
        return enemyBullets;
    }

    @Override
    public void defineBullet() {

        try {
            BodyDef bdef = new BodyDef();
            // Puts the box centre 0.75 right of and 0.16 above the sprite's lower-left corner.
            bdef.position.set(this.getX() + 0.75f, this.getY()+0.16f);
            // A kinematic body with zero velocity is not moved by gravity or by contacts, so the
            // flame stays fixed beside its shooter.
            bdef.type = BodyDef.BodyType.KinematicBody;
            bdef.gravityScale = 0;
            b2body = world.createBody(bdef);

            //create bullet Hitbox
            FixtureDef fdef = new FixtureDef();
            PolygonShape shape = new PolygonShape();
            //first is half of length
            shape.setAsBox(0.36f,0.18f );

            fdef.filter.categoryBits = BreedingSeason.ENEMYBULLET_BIT;
            // The fixture collides only with the hero category.
            fdef.filter.maskBits = BreedingSeason.HERO_BIT;
            fdef.shape = shape;
            fdef.friction = 0;
            b2body.createFixture(fdef).setUserData(this);
            b2body.setLinearVelocity(new Vector2(0, 0));
        } catch (NullPointerException ignored) {

        }

    }

    @Override
    public void update(float dt) {
        stateTime += dt;
        setRegion(getFrame(dt));
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        // Caps upward speed at 2 units per second.
        if (b2body.getLinearVelocity().y > 2f)
            b2body.setLinearVelocity(b2body.getLinearVelocity().x, 2f);
        // Velocity opposite to the firing direction triggers setToDestroy.
        if ((fireRight && b2body.getLinearVelocity().x < 0) || (!fireRight && b2body.getLinearVelocity().x > 0))
            setToDestroy();
        // The destroyed flag stops destroyBody from being called twice on the same body. Because
        // dt is summed each frame, the body is removed after about 2.5 s.
        if ((stateTime > 2.5f || setToDestroy) && !destroyed) {
            world.destroyBody(b2body);
            destroyed = true;
        }

    }

    @Override
    public void setToDestroy() {

    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public enum State {FLYING}
}
