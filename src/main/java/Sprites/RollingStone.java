/*
 * A physics-driven rolling stone that is never steered by its own code. Its circular body moves
 * only under gravity and contacts, and update copies the body position to the sprite. getFrame
 * derives the state from the body's horizontal speed, loops the rolling frames while it moves and
 * flips them to face the direction of travel. The hit callbacks are empty, so bullets and banging
 * have no effect on it.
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

public class RollingStone extends Enemy {
    public Vector2 platformVelocity;
    public TextureRegion region;
    private Array<TextureRegion> frames = new Array<TextureRegion>();
    private Animation<TextureRegion> walkAnimation;
    public TextureRegion nonWalking;


    public enum State {WALKING, NONWALKING}

    public State previousState;
    public State currentState;
    private float stateTime;
    /**
     * Remembers the last facing, so the stone keeps it while its horizontal velocity is 0.
     */
    private boolean runningRight;

    public RollingStone(PlayScreen screen, float x, float y) {
        super(screen, x, y);

        //walkin standard animation
        for (int i = 0; i < 1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rollingStone/rollingStone1.png", Texture.class), 0, 0, 120, 120));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rollingStone/rollingStone2.png", Texture.class), 0, 0, 120, 120));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rollingStone/rollingStone3.png", Texture.class), 0, 0, 120, 120));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rollingStone/rollingStone4.png", Texture.class), 0, 0, 120, 120));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rollingStone/rollingStone5.png", Texture.class), 0, 0, 120, 120));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rollingStone/rollingStone6.png", Texture.class), 0, 0, 120, 120));
        }
        // Six 120x120 frames at 0.1 s give a 0.6 s rolling loop.
        walkAnimation = new Animation(0.1f, frames);
        frames.clear();

        //standing rolling stone still
        nonWalking = new TextureRegion(BreedingSeason.manager.get("images/objects/rollingStone/rollingStone1.png", Texture.class), 0, 0, 120, 120);

        currentState = previousState = State.WALKING;
        stateTime = 0;
        runningRight = true;
        // The 1.2 by 1.2 sprite is slightly larger than the 1.1-wide circle, and update centres it
        // on the body.
        setBounds(getX(), getY(), 1.2f, 1.2f);
    }

    public TextureRegion getFrame(float dt) {
        currentState = getState();
        switch (currentState) {
            case WALKING:
                region = walkAnimation.getKeyFrame(stateTime, true);
                break;
            default:
                region = nonWalking;
                break;
        }

        // Negative speed or a left facing flips a region that is not yet flipped and records a
        // left facing. The second branch flips back only a region that is already flipped, when
        // speed is positive or the facing is right. At zero speed, the facing stays as it was.
        if ((b2body.getLinearVelocity().x < 0 || !runningRight) && !region.isFlipX()) {
            region.flip(true, false);
            runningRight = false;
        } else if ((b2body.getLinearVelocity().x > 0 || runningRight) && region.isFlipX()) {
            region.flip(true, false);
            runningRight = true;
        }

        stateTime = currentState == previousState ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    /**
     * Any nonzero horizontal speed counts as rolling, however small.
     */
    public State getState() {
        if (b2body.getLinearVelocity().x != 0)
            return State.WALKING;
        else
            return State.NONWALKING;
    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // The stone feels only 80% of world gravity.
        bdef.gravityScale = 0.8f;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();

        // No user data is set on this fixture, so nothing links it back to this object.
        CircleShape shape = new CircleShape();
        //create a collision for the round body of the rolling stone
        shape.setRadius(0.55f);
        // collision category and mask bits
        fdef.filter.categoryBits = BreedingSeason.STONES_BIT;
        fdef.filter.maskBits = -349;
        fdef.shape = shape;
        // The high friction lets ground contact make the circle roll rather than slide.
        fdef.friction = 1.7f;
        b2body.createFixture(fdef); // no user data is set on this fixture
    }

    public void update(float dt) {
        setRegion(getFrame(dt));
        // The body moves the sprite; nothing here sets a velocity.
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }

    @Override
    public void hitByBullet() {
        // rolling stone is not supposed to do stuff on getting hit, so no code
    }

    @Override
    public void getsBanged() {
        // rolling stone is not supposed to do stuff on getting hit, so no code
    }

    @Override
    public void hitByBabyBullet() {
        // rolling stone is not supposed to do stuff on getting hit, so no code
    }
}
