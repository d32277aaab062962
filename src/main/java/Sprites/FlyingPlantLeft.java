/*
 * An arcing projectile thrown to the left by FlyingPlantShooterLeft. defineBullet builds a small
 * dynamic circle with half gravity and launches it up and to the left with a single impulse, after
 * which Box2D moves it. update only animates the sprite, keeps it on the body, and removes the
 * body after 3.85 seconds or once setToDestroy has been called. The owner polls isDestroyed to
 * remove the bullet from its list.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.utils.Array;

public class FlyingPlantLeft extends EnemyBullet {
    public State previousState;
    public State currentState;
    public TextureRegion enemyBullets;
    public Animation<TextureRegion> spitAnimation;
    float stateTime;
    boolean setToDestroy;
    boolean destroyed;

    public FlyingPlantLeft(PlayScreen screen, float x, float y, boolean fireRight) {
        super(screen, x, y, fireRight);

        Array<TextureRegion> frames = new Array<TextureRegion>();
        int i;
        for (i = 0; i < 1; i++) {
            // The images come from the right-facing folder; getFrame mirrors them for leftward
            // flight.
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/flyingPlant/flyRight/1.png"), 0, 0, 75, 65));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/flyingPlant/flyRight/2.png"), 0, 0, 75, 65));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/flyingPlant/flyRight/3.png"), 0, 0, 75, 65));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/flyingPlant/flyRight/4.png"), 0, 0, 75, 65));

        }
        // Four frames at 0.1 s each loop every 0.4 s.
        spitAnimation = new Animation(0.1f, frames);
        frames.clear();

        currentState = previousState = State.FLYING;
        stateTime = 0f;
        setBounds(x, y, 0.75f, 0.65f);
    }

    public TextureRegion getFrame(float dt) {
        switch (currentState) {
            case FLYING:
                enemyBullets = spitAnimation.getKeyFrame(stateTime, true);
                break;
        }
        // Each TextureRegion is created per instance, so flipping changes only this bullet's
        // frames. The isFlipX check makes each frame flip once, the first time it is shown,
        // instead of toggling on every call.
        if (!enemyBullets.isFlipX())
            enemyBullets.flip(true, false);
        // update has already added dt, so only a state change resets the clock here.
        stateTime = currentState == previousState ? stateTime : 0;
        previousState = currentState;
        return enemyBullets;
    }

    @Override
    public void defineBullet() {
        BodyDef bdef = new BodyDef();
        // The start point is 0.05 ahead in the firing direction and 0.1 above the given point.
        bdef.position.set(fireRight ? this.getX() + 0.05f : this.getX() - 0.05f, this.getY() + 0.1f);
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0.5f;
        // Box2D does not allow bodies to be created while the world is stepping, hence the lock
        // check.
        if (!world.isLocked())
            b2body = world.createBody(bdef);

        //create bullet Hitbox
        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(0.25f);

        fdef.filter.categoryBits = BreedingSeason.ENEMYBULLET_BIT;
        fdef.filter.maskBits = BreedingSeason.HERO_BIT;
        fdef.shape = shape;
        fdef.friction = 0;
        b2body.createFixture(fdef).setUserData(this);
        // One impulse of (-4, 4.7) sets the launch, and half gravity then bends the path into a
        // leftward arc. The direction is fixed and does not depend on fireRight.
        b2body.applyLinearImpulse(new Vector2(-4f, 4.7f), b2body.getWorldCenter(), true);
    }

    @Override
    public void update(float dt) {
        stateTime += dt;
        setRegion(getFrame(dt));
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        // The 3.85 s lifetime is the sum of dt across updates. The destroyed flag prevents a
        // second destroyBody on the same body.
        if ((stateTime > 3.85f || setToDestroy) && !destroyed) {
            world.destroyBody(b2body);
            destroyed = true;
        }

    }

    @Override
    public void setToDestroy() {
        // Only raises the flag. The body is actually removed on the next update.
        setToDestroy = true;

    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public enum State {FLYING}
}
