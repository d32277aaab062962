/*
 * Places a trampoline-like jelly that shows a bounced image for a moment after setToBounce is
 * called, and a normal image otherwise. Its body carries a solid fixture and a sensor fixture,
 * both tagged "jelly", each with its own collision mask. Because currentState and timeSinceBounce
 * are static, one setToBounce call switches every GroundJelly to BOUNCING at once, and any
 * instance's update returns the shared state to STANDING after 400 ms.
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
import com.badlogic.gdx.utils.TimeUtils;

public class GroundJelly extends Enemy {

    public enum State {BOUNCING, STANDING};
    /**
     * Static and so shared by all jellies; constructing any new jelly also resets it to STANDING.
     */
    public static State currentState;
    public State previousState;
    public TextureRegion bounced, normal;
    public Vector2 platformVelocity;
    private float stateTime;
    private static long timeSinceBounce;

    // constructor
    public GroundJelly(PlayScreen screen, float x, float y) {
        super(screen, x, y);

        bounced = new TextureRegion(BreedingSeason.manager.get("images/objects/jelly/groundJelly/groundJelly1.png", Texture.class), 0, 0, 100, 94);
        normal = new TextureRegion(BreedingSeason.manager.get("images/objects/jelly/groundJelly/groundJelly2.png", Texture.class), 0, 0, 100, 94);

        // The 100x94 pixel image divided by 100 gives 1 by 0.94 world units.
        setBounds(getX(), getY(), 1, 0.94f);

        currentState = previousState = State.STANDING;
        stateTime = 0;

        timeSinceBounce = 0;
    }

    // picks the bounced or normal frame
    public TextureRegion getFrame(float dt) {
        TextureRegion region;
        switch (currentState) {
            case BOUNCING:
                region = bounced;
                break;
            default:
                region = normal;
                break;
        }
        // stateTime is tracked here, but neither frame choice depends on it.
        stateTime = (currentState == previousState) ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    // jelly's stats
    @Override
    protected void defineEnemy() {
        // defineEnemy bdef, body, shape, width and height
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // Multiplies the world's gravity by 100 for this body only.
        bdef.gravityScale = 100f;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.5f, 0f);
        fdef.filter.categoryBits = BreedingSeason.TRAMPOLIN_BIT;
        fdef.filter.maskBits = 129;

        fdef.shape = shape;
        // The "jelly" user data lets contact handling tell this fixture apart from others.
        b2body.createFixture(fdef).setUserData("jelly");

        // sensor for the hero
        PolygonShape heroCollideShape = new PolygonShape();
        heroCollideShape.setAsBox(0.5f, 0f);
        fdef.filter.categoryBits = BreedingSeason.TRAMPOLIN_BIT;
        fdef.filter.maskBits = 8194;
        fdef.shape = heroCollideShape;
        fdef.isSensor = true;
        b2body.createFixture(fdef).setUserData("jelly");
    }

    // method to set to bounce
    public static void setToBounce() {
        currentState = State.BOUNCING;
        timeSinceBounce  = TimeUtils.millis();
    }

    @Override
    public void update(float dt) {
        // A bounce at time t shows the bounced image until the first update after t plus 400 ms.
        if (currentState == State.BOUNCING && TimeUtils.timeSinceMillis(timeSinceBounce) > 400) {
            currentState = State.STANDING;
        }

        //part of update always required
        setRegion(getFrame(dt));
        // Moves the sprite's corner to the body centre less half the size: a body at (5, 2) gives
        // a sprite at (4.5, 1.53).
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }

    /**
     * The jelly ignores bullets, bangs and baby bullets: all three hit callbacks are empty.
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
