/*
 * Runs a stationary enemy on a repeating timed cycle. It sits in its neutral pose, and after 2000
 * ms it turns to one of four side poses picked by the shared randomnumber. It fires one
 * RotatingCannonBullet just after 3000 ms, and at 3300 ms it returns to neutral, draws a new
 * number and restarts its clock. update drives the whole cycle and also advances and prunes the
 * cannon's own bullets, which draw renders after the cannon. The chosen pose decides the bullet's
 * direction, because shot writes the pose's number into randomnumber for the new bullet to read.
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
import com.badlogic.gdx.utils.TimeUtils;

public class RotatingCannon extends Enemy {
    public enum State {
        NORMAL, LEFTOUTERSIDE, LEFTINNERSIDE, RIGHTOUTERSIDE, RIGHTINNERSIDE
    }
    /**
     * This is static, so every cannon shares it, and RotatingCannonBullet reads it to pick its
     * flight direction; shot() sets it from the firing cannon's pose. Math.random()*4 lies in
     * [0, 4), so adding 1 and truncating always gives 1 to 4.
     */
    public static int randomnumber;
    public BodyDef bdef;
    /**
     * Zero vector written to the body every update; with gravityScale 0 this keeps the cannon from
     * carrying any motion from one frame to the next.
     */
    public Vector2 stopVelocity = new Vector2(0,0);
    /**
     * All five pose images must already be loaded in BreedingSeason.manager when a cannon is
     * built, and each is cut to its top-left 150x150 pixels.
     */
    public TextureRegion normal = new TextureRegion(BreedingSeason.manager.get("images/objects/rotatingCannon/cannon/normal.png", Texture.class),
            0, 0, 150, 150);
    public TextureRegion leftouterside = new TextureRegion(BreedingSeason.manager.get("images/objects/rotatingCannon/cannon/leftouterside.png", Texture.class),
            0, 0, 150, 150);
    public TextureRegion leftinnerside = new TextureRegion(BreedingSeason.manager.get("images/objects/rotatingCannon/cannon/leftinnerside.png", Texture.class),
            0, 0, 150, 150);
    public TextureRegion rightouterside = new TextureRegion(BreedingSeason.manager.get("images/objects/rotatingCannon/cannon/rightouterside.png", Texture.class),
            0, 0, 150, 150);
    public TextureRegion rightinnerside = new TextureRegion(BreedingSeason.manager.get("images/objects/rotatingCannon/cannon/rightinnerside.png", Texture.class),
            0, 0, 150, 150);
    public State currentState, previousState;
    /**
     * Seconds spent in the current pose; getFrame drops it to 0 on the frame the pose changes.
     */
    float stateTime = 0;
    /**
     * Bullets fired by this cannon; update and draw reach each bullet only through this list.
     */
    private Array<RotatingCannonBullet> flyingPlantRight;
    /**
     * Start of the current cycle in milliseconds; every timing check in update measures from it.
     */
    private long timeSinceShot;
    /**
     * stateChange blocks a second pose pick and shootOnce a second shot within one cycle; the
     * reset at 3300 ms clears both.
     */
    public boolean stateChange, shootOnce;
    public RotatingCannon(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        currentState = previousState = State.NORMAL;
        setBounds(x, y, 1.2f, 1.2f);
        flyingPlantRight = new Array<RotatingCannonBullet>();
        timeSinceShot = TimeUtils.millis();
        randomnumber = (int) (Math.random()*4 + 1);
        stateChange = false;
        shootOnce = false;
    }

    public TextureRegion getFrame(float dt){
        TextureRegion region;

        // NORMAL and any state not listed fall through to the neutral image.
        switch (currentState){
            case LEFTOUTERSIDE:
                region = leftouterside;
                break;
            case LEFTINNERSIDE:
                region = leftinnerside;
                break;
            case RIGHTOUTERSIDE:
                region = rightouterside;
                break;
            case RIGHTINNERSIDE:
                region = rightinnerside;
                break;
            case NORMAL:
            default:
                region = normal;
                break;
        }

        stateTime = currentState == previousState ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    @Override
    protected void defineEnemy() {
        // Dynamic body with no gravity, a 0.34 by 0.34 box (setAsBox takes half sizes), density
        // 100 and category NOTHING_BIT.
        bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(.17f,.17f);

        fdef.density = 100;

        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;
        fdef.shape = shape;
        b2body.createFixture(fdef);
    }

    /**
     * This callback, getsBanged and hitByBabyBullet have empty bodies, so those calls leave the
     * cannon unchanged.
     */
    @Override
    public void hitByBullet() {

    }

    @Override
    public void getsBanged() {

    }

    @Override
    public void update(float dt) {
        // Advances each bullet and removes it from the list once it reports its body destroyed.
        for (RotatingCannonBullet balls : flyingPlantRight) {
            balls.update(dt);
            if (balls.isDestroyed()) {
                flyingPlantRight.removeValue(balls, true);
            }
        }

        setRegion(getFrame(dt));

        // Fires on the first update past 3000 ms; shootOnce then blocks further shots until the
        // cycle resets.
        if(TimeUtils.timeSinceMillis(timeSinceShot) > 3000 && !shootOnce){
            shot();
            shootOnce = true;
        }
        // The reset runs before the pose check, so right after it the elapsed time is near 0 and
        // no side pose is set in the same frame.
        if(TimeUtils.timeSinceMillis(timeSinceShot) > 3300){
            currentState = State.NORMAL;
            stateChange = false;
            randomnumber = (int) (Math.random()*4 + 1);
            timeSinceShot = TimeUtils.millis();
            shootOnce = false;
        }
        // Once past 2000 ms, randomnumber 1 to 4 picks the side pose whose ordinal equals it; for
        // example, 3 gives RIGHTOUTERSIDE. Any other value leaves the cannon NORMAL for the cycle,
        // and shot then passes ordinal 0 on to the bullet.
        if(!stateChange && TimeUtils.timeSinceMillis(timeSinceShot) > 1850){
            if(randomnumber == 1 && TimeUtils.timeSinceMillis(timeSinceShot) > 2000) {
                currentState = State.LEFTOUTERSIDE;
                stateChange = true;
            }else if (randomnumber == 2 && TimeUtils.timeSinceMillis(timeSinceShot) > 2000) {
                currentState = State.LEFTINNERSIDE;
                stateChange = true;
            } else if (randomnumber == 3 && TimeUtils.timeSinceMillis(timeSinceShot) > 2000) {
                currentState = State.RIGHTOUTERSIDE;
                stateChange = true;
            } else if (randomnumber == 4 && TimeUtils.timeSinceMillis(timeSinceShot) > 2000) {
                currentState = State.RIGHTINNERSIDE;
                stateChange = true;
            }
        }


        // Centers the sprite on the body: with the 1.2 wide sprite, a body at x=5 puts the
        // sprite's left edge at 4.4.
        b2body.setLinearVelocity(stopVelocity);
        setPosition(b2body.getPosition().x - getWidth() / 2,
                    b2body.getPosition().y - getHeight() / 2);
    }

    public void shot(){
        // The direction flag comes from the inherited velocity. The bullet's actual velocity is
        // set from randomnumber when its body is defined. Another cannon may have drawn a new
        // number since this one chose its pose, so the shown pose sets it again: the ordinals of
        // the four side poses are the numbers 1 to 4 that choose them.
        randomnumber = currentState.ordinal();
        flyingPlantRight.add(new RotatingCannonBullet(screen, b2body.getPosition().x,
                b2body.getPosition().y, velocity.x > 0));
    }


    @Override
    public void draw(Batch batch) {
            super.draw(batch);
        // Bullets that are flagged or already destroyed but still in the list are not drawn.
        try {
            for (RotatingCannonBullet balls : flyingPlantRight) {
                if (!balls.setToDestroy &&!balls.destroyed ){
                    balls.draw(batch);
                }
            }
        }catch (NullPointerException e){

        }

    }

    @Override
    public void hitByBabyBullet() {

    }
}
