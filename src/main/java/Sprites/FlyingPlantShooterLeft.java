/*
 * A stationary plant enemy that throws a FlyingPlantLeft projectile every 2.4 seconds while
 * looping a six-frame grow animation mirrored to face left. update first advances its projectiles
 * and removes the destroyed ones, then sets the current frame. When the wall-clock timer passes
 * 2400 ms, it fires and switches the state between FIRST and SECOND. Both states play the same
 * animation, so the switch only makes getFrame reset stateTime and restart the cycle. draw renders
 * the plant and then its live projectiles. The hit callbacks are empty.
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

public class FlyingPlantShooterLeft extends Enemy {

    public BodyDef bdef;
    public Vector2 stopVelocity = new Vector2(0f, 0f);
    public State previousState;
    public State currentState;
    public TextureRegion region;
    public Animation<TextureRegion> growAnimation;

    float stateTime;

    /**
     * Holds the FlyingPlantLeft projectiles this plant has fired. They are updated and drawn only
     * through this object.
     */
    private Array<FlyingPlantLeft> flyingPlantRight;
    private long timeSinceShot;

    public FlyingPlantShooterLeft(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        Array<TextureRegion> frames = new Array<TextureRegion>();
        int i;
        for (i = 0; i < 1; i++) {
            // The frame order starts with real6, followed by real1 to real5.
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/flyingPlant/growRight/real6.png"), 0, 0, 72, 57));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/flyingPlant/growRight/real1.png"), 0, 0, 72, 57));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/flyingPlant/growRight/real2.png"), 0, 0, 72, 57));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/flyingPlant/growRight/real3.png"), 0, 0, 72, 57));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/flyingPlant/growRight/real4.png"), 0, 0, 72, 57));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/flyingPlant/growRight/real5.png"), 0, 0, 72, 57));

        }
        // Six frames at 0.4 s each make a 2.4 s loop, the same length as the 2400 ms firing
        // interval.
        growAnimation = new Animation(0.4f, frames);
        frames.clear();

        currentState = previousState = State.FIRST;
        stateTime = 0f;
        setBounds(x, y, 0.72f, 0.57f);


        flyingPlantRight = new Array<>();
        timeSinceShot = TimeUtils.millis();

    }


    public TextureRegion getFrame(float dt) {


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
        // The frames are created per instance, so mirroring each one once to face left affects no
        // other plant.
        if (!region.isFlipX())
            region.flip(true, false);
        // Unlike in the bullets, the clock advances here, and the key frame above was chosen
        // before dt was added. After a shot switches FIRST to SECOND, the next call still picks
        // its frame from the old time and only then sets stateTime to 0. The frame after that
        // restarts the loop at real6.
        stateTime = currentState == previousState ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    @Override
    protected void defineEnemy() {
        bdef = new BodyDef();

        bdef.position.set(this.getX(), this.getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);
        //create Enemy Hitbox
        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        //first is half of length
        shape.setAsBox(0.17f, 0.17f);

        fdef.density = 100;
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;
        fdef.shape = shape;
        b2body.createFixture(fdef);
        // The fixture holds its own copy of the shape, so the native shape can be freed once
        // createFixture returns.
        shape.dispose();
    }

    @Override
    public void update(float dt) {
        for (FlyingPlantLeft balls : flyingPlantRight) {
            balls.update(dt);
            if (balls.isDestroyed()) {
                flyingPlantRight.removeValue(balls, true);
            }
        }
        this.setRegion(getFrame(dt));
        // A wall-clock timer; the first shot comes 2400 ms after construction.
        if (TimeUtils.timeSinceMillis(timeSinceShot) > 2400) {
            shot();
            // Switches between FIRST and SECOND; the else branch sends any other state to SECOND.
            if (currentState == State.FIRST) {
                currentState = State.SECOND;
            } else if (currentState == State.SECOND) {
                currentState = State.FIRST;
            } else {
                currentState = State.SECOND;
            }

            timeSinceShot = TimeUtils.millis();


        }
        // Setting the velocity to zero every frame, with zero gravity, keeps the plant fixed in
        // place.
        b2body.setLinearVelocity(stopVelocity);
        this.setPosition(b2body.getPosition().x - this.getWidth() / 2f, b2body.getPosition().y - this.getHeight() / 2f);
    }


    public void shot() {
        // The launch point is the body centre. FlyingPlantLeft uses the flag only for its start
        // offset; its impulse always points left.
        flyingPlantRight.add(new FlyingPlantLeft(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));
    }






    @Override
    public void draw(Batch batch) {
        super.draw(batch);
        try {
            for (FlyingPlantLeft balls : flyingPlantRight) {
                // Projectiles that are flagged or already destroyed are skipped here, although
                // they stay in the list until the next update removes them.
                if (!balls.setToDestroy && !balls.destroyed)
                    balls.draw(batch);
            }
        } catch (NullPointerException ignored) {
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

    public enum State {FIRST, SECOND}
}
