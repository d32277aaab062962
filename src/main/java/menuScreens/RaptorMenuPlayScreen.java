/*
 * Drives a raptor enemy on a menu screen. The constructor builds walk and attack animations from
 * textures in the asset manager and picks a random turn delay. update runs each frame: it takes a
 * frame from getFrame, steers the Box2D body and keeps the sprite centred on it. draw hides the
 * sprite once it has been destroyed and its visibility window has run out. getFrame reads the base
 * class velocity to set the sprite's facing and advances stateTime, the clock shared by the
 * animations, the post-destroy window and draw. Turning and the attack cycle run on TimeUtils
 * wall-clock milliseconds rather than frame time.
 */
package menuScreens;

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

public class RaptorMenuPlayScreen extends EnemyMenuPlayScreen {
    /**
     * Selects the animation getFrame plays: WALKING loops, while ATTACK plays once and holds its
     * last frame.
     */
    public enum State {WALKING, ATTACK};
    public TextureRegion region;
    private boolean setToBangable;
    private boolean setToDestroy;
    /**
     * Scratch list reused to build each animation; it is cleared after each build so the attack
     * list starts empty.
     */
    private Array<TextureRegion> frames = new Array<TextureRegion>();
    private Animation<TextureRegion> walkAnimation;
    private Animation<TextureRegion> attackAnimation;
    public State previousState;
    public State currentState;
    /**
     * Seconds spent in the current state, advanced by getFrame; after destruction it also times
     * the 2.9 s window checked in draw.
     */
    private float stateTime;

    /**
     * Wall-clock start, in milliseconds, of the current walk-then-attack cycle; it is reset when
     * an attack ends.
     */
    private long jumpTime;
    public long timeSinceTurn;
    /**
     * Milliseconds between turns; this class sets it only in the constructor, so each raptor turns
     * at its own fixed interval.
     */
    public int timeUntilTurn;

    public RaptorMenuPlayScreen(MenuPlayScreen screen, float x, float y) {
        super(screen, x, y);
        for (int i = 0; i < 1; i++) {
            // Each frame is the 249 by 112 pixel region at the top-left of its texture. The
            // texture must already be loaded in BreedingSeason.manager, or get fails.
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/1.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/2.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/3.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/4.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/5.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/6.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/7.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/8.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/9.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/99.png", Texture.class), 0, 0, 249, 112));
        }
        // Ten frames at 0.1 s each make a 1.0 s walk loop.
        walkAnimation = new Animation(0.1f, frames);
        frames.clear();

        for (int i = 0; i < 1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/attack/1.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/attack/2.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/attack/3.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/attack/4.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/attack/5.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/attack/6.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/attack/7.png", Texture.class), 0, 0, 249, 112));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/raptorone/attack/8.png", Texture.class), 0, 0, 249, 112));
        }
        // Eight frames at 0.1 s give a 0.8 s attack. The attack window in update lasts 750 ms, so
        // stateTime reaches about 0.75 s and frame index 7, the last one, is just reached before
        // the raptor walks again.
        attackAnimation = new Animation(0.1f, frames);
        frames.clear();
        // Both states start equal, so the first getFrame call advances stateTime instead of
        // resetting it.
        currentState = previousState = State.WALKING;
        stateTime = 0;
        jumpTime = TimeUtils.millis();
        // Sets the sprite size in world units and keeps the position given to the base
        // constructor.
        setBounds(getX(), getY(), 1.4f, 0.64f);
        timeSinceTurn = TimeUtils.millis();
        // random delay before the raptor turns around
        int zufallszahl = (int) (Math.random() * 10 + 1);
        // Math.random() is in [0,1), so the expression lies in [1,11) and the cast gives 1 to 10
        // with roughly equal odds. For example, 0.45 gives 5.5, truncated to 5, so the raptor
        // turns every 3400 ms. The delays rise from 2100 to 5000 ms in steps of 300 or 400.
        if (zufallszahl == 1)
            timeUntilTurn = 2100;
        else if (zufallszahl == 2)
            timeUntilTurn = 2400;
        else if (zufallszahl == 3)
            timeUntilTurn = 2700;
        else if (zufallszahl == 4)
            timeUntilTurn = 3100;
        else if (zufallszahl == 5)
            timeUntilTurn = 3400;
        else if (zufallszahl == 6)
            timeUntilTurn = 3700;
        else if (zufallszahl == 7)
            timeUntilTurn = 4100;
        else if (zufallszahl == 8)
            timeUntilTurn = 4400;
        else if (zufallszahl == 9)
            timeUntilTurn = 4700;
        else
            timeUntilTurn = 5000;
    }

    /**
     * Returns the key frame for currentState at the stateTime held before this call, then advances
     * or resets stateTime. Call it once per frame, since each call adds dt.
     */
    public TextureRegion getFrame(float dt) {
        switch (currentState) {
            case ATTACK:
                region = attackAnimation.getKeyFrame(stateTime, false);
                break;
            case WALKING:
            default:
                region = walkAnimation.getKeyFrame(stateTime, true);
                break;
        }

        // Key frames are the same region objects on every call, so a flip persists. These checks
        // flip only when the facing disagrees with the sign of velocity.x: moving right leaves the
        // region unflipped and moving left flips it. A zero velocity keeps the current facing.
        if ((velocity.x > 0) && region.isFlipX()) {
            region.flip(true, false);
        }
        if ((velocity.x < 0) && !region.isFlipX()) {
            region.flip(true, false);
        }
        // On a state change the frame above was still picked with the old stateTime; the reset to
        // 0 makes the new animation start at its first frame on the next call.
        stateTime = currentState == previousState ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    @Override
    public void update(float dt) {
        // getFrame runs before every branch, even after destruction, so stateTime keeps counting
        // for the window in draw.
        setRegion(getFrame(dt));
        // Swaps in the narrower bangable body and holds it still; redifineEnemy runs on every
        // update while this flag is set.
        if (setToBangable) {
            redifineEnemy();
            b2body.setLinearVelocity(new Vector2(0, 0));
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        } else if (setToDestroy && !destroyed) {
            world.destroyBody(b2body);
            destroyed = true;
            stateTime = 0;
        } else if (!destroyed) {
            // Once more than timeUntilTurn ms have passed, reverseVelocity is called and the turn
            // timer restarts.
            if (TimeUtils.timeSinceMillis(timeSinceTurn) > timeUntilTurn) {
                reverseVelocity(true, true);
                timeSinceTurn = TimeUtils.millis();
            }
            // Attack cycle timed from jumpTime: walking from 0 to 3000 ms, ATTACK from 3000 to
            // 3750 ms, then back to WALKING with jumpTime reset, so it repeats about every 3.75 s.
            // For example, at 3200 ms the state is ATTACK; at 3800 ms it returns to WALKING.
            if (TimeUtils.timeSinceMillis(jumpTime) > 3000) {
                currentState = State.ATTACK;
                if (TimeUtils.timeSinceMillis(jumpTime) > 3750) {
                    currentState = State.WALKING;
                    jumpTime = TimeUtils.millis();
                }
                // Velocity is reapplied in both phases, so attacking does not stop the raptor.
                // Subtracting half the sprite size keeps the sprite centred on the body.
                b2body.setLinearVelocity(velocity);
                setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
            } else {
                b2body.setLinearVelocity(velocity);
                setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
            }
        }
    }


    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // A zero gravity scale keeps this body from falling, so it moves only by the velocity set
        // in update.
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // setAsBox takes half-extents, so the fixture is 1.64 by 1.06 world units, larger than the
        // 1.4 by 0.64 sprite.
        shape.setAsBox(0.82f, 0.53f);

        // collision filter bits
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14941;

        fdef.shape = shape;
        // Storing this object as the fixture's user data lets code that handles the fixture reach
        // this raptor.
        b2body.createFixture(fdef).setUserData(this);
    }

    public void redifineEnemy() {
        // The position is read before destroyBody, so the replacement body is created where the
        // old one was.
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);
        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        // Unlike defineEnemy, this sets no gravityScale, so the new body uses the default scale of
        // 1 and gravity acts on it.
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();


        // A half-width of 0.3 makes the box 0.6 units wide, much narrower than the 1.64 unit enemy
        // box, with the same 1.06 height.
        shape.setAsBox(0.3f, 0.53f);
        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 35;

        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
    }

    @Override
    public void draw(Batch batch) {
        // A live raptor is always drawn; once destroyed, it is drawn only while stateTime stays
        // under 2.9 s.
        if (!destroyed || stateTime < 2.9f) {
            super.draw(batch);
        }
    }

    /**
     * The three hit callbacks are empty, so bullets, baby bullets and bangs have no effect on this
     * raptor.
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
