/*
 * Places a stationary plant enemy that plays a looping six-frame grow animation and, every 2.4
 * seconds, spawns a FlyingPlantRight projectile at its body centre. update drives everything: it
 * advances and prunes the live projectiles, picks the animation frame, fires when the timer has
 * run out, then pins the body in place and lines the sprite up with it. draw paints the plant and
 * then each projectile that is still live. The projectile list and the shot timer are per-instance
 * state shared by update, shot and draw.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

public class FlyingPlantShooterRight extends Enemy {

    public enum State {FIRST, SECOND};
    /**
     * Zero velocity written to the body on every update; together with the zero gravity scale this
     * keeps the plant fixed in place.
     */
    public Vector2 stopVelocity = new Vector2(0,0);

    public Animation<TextureRegion> growAnimation;
    public BodyDef bdef;
    public State currentState;
    public State previousState;
    public TextureRegion region;
    float stateTime;

    private long timeSinceShot;
    /**
     * Projectiles fired by this plant that are still alive: shot adds to it, update prunes it and
     * draw paints it.
     */
    private Array<FlyingPlantRight> flyingPlantRight;

    // constructor
    public FlyingPlantShooterRight(PlayScreen screen, float x, float y) {
        super(screen, x, y);

        Array<TextureRegion> frames = new Array<>();
        for (int i = 0; i < 1; i++) {
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/flyingPlant/growRight/real6.png"), 0, 0, 72, 57));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/flyingPlant/growRight/real1.png"), 0, 0, 72, 57));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/flyingPlant/growRight/real2.png"), 0, 0, 72, 57));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/flyingPlant/growRight/real3.png"), 0, 0, 72, 57));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/flyingPlant/growRight/real4.png"), 0, 0, 72, 57));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/flyingPlant/growRight/real5.png"), 0, 0, 72, 57));
        }
        // Six frames at 0.4 s each give a 2.4 s loop, the same length as the shot interval in
        // update.
        growAnimation = new Animation(0.4f, frames);
        frames.clear();

        currentState = previousState = State.FIRST;

        stateTime = 0;

        // The size is the 72x57 pixel frame divided by 100, giving 0.72 by 0.57 world units.
        setBounds(x, y, 0.72f, 0.57f);

        flyingPlantRight = new Array<>();
        // Because the timer starts at construction, the first shot comes about 2.4 s after the
        // plant is created rather than on its first update.
        timeSinceShot = TimeUtils.millis();
    }

    // picks the animation frame for the current state
    public TextureRegion getFrame(float dt) {
        // Both states play the same looping animation, so the state only decides when stateTime
        // restarts.
        switch (currentState) {
            case FIRST:
                region = growAnimation.getKeyFrame(stateTime, true);
                break;
            case SECOND:
                region = growAnimation.getKeyFrame(stateTime, true);
                break;
            default:
                break;
        }
        // The frame is picked before this reset, so after a state change the animation restarts
        // from its first frame one update later.
        stateTime = (currentState == previousState) ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    // flyingplant's stats
    @Override
    protected void defineEnemy() {
        // defineEnemy bdef, body, shape, width and height
        bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.17f, 0.17f);
        fdef.density = 100;
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;

        fdef.shape = shape;
        b2body.createFixture(fdef);
        shape.dispose();
    }

    @Override
    public void update(float dt) {
        // update the balls and drop destroyed ones
        for (FlyingPlantRight balls : flyingPlantRight) {
            balls.update(dt);
            if (balls.isDestroyed()) {
                flyingPlantRight.removeValue(balls, true);
            }
        }

        setRegion(getFrame(dt));
        // makes plant shoot every 2.4sec
        if (TimeUtils.timeSinceMillis(timeSinceShot) > 2400) {
            shot();
            // Flipping between FIRST and SECOND on every shot makes getFrame restart the grow
            // animation with each shot.
            if (currentState == State.FIRST) {
                currentState = State.SECOND;
            } else if (currentState == State.SECOND) {
                currentState = State.FIRST;
            } else {
                currentState = State.SECOND;
            }
            timeSinceShot = TimeUtils.millis();
        }
        // update
        b2body.setLinearVelocity(stopVelocity);
        // Box2D places the body by its centre while the sprite uses its lower-left corner, so half
        // the size is subtracted: a body at (3, 2) puts the sprite at (2.64, 1.715).
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }

    // shooting right bullet
    public void shot() {
        // The boolean passed to the projectile is whether velocity.x, inherited from Enemy, is
        // positive.
        flyingPlantRight.add(new FlyingPlantRight(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));
    }

    // draws the plant and its live balls
    @Override
    public void draw(Batch batch) {
        super.draw(batch);
        try {
            for (FlyingPlantRight balls : flyingPlantRight) {
                // Projectiles flagged setToDestroy but not yet destroyed stay in the list until
                // update sees them destroyed, so they are skipped here.
                if (!balls.setToDestroy && !balls.destroyed) {
                    balls.draw(batch);
                }
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * The plant reacts to no bullet, bang or baby bullet: all three hit callbacks are empty.
     */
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
