/*
 * Defines a raptor enemy with four frame animations, a Box2D body and a timed leap cycle, and it
 * loses life to bullet hits. Each frame, update asks getFrame for the picture of the current state
 * and then takes one of three branches, chosen by the flags setToBangable and setToDestroy. The
 * hit callbacks set those flags, and update acts on them. The order is: hits bring life to zero
 * and make it bangable, getsBanged marks it for destruction, update destroys the body, and draw
 * keeps showing it for a short time afterwards.
 */
package Sprites;

import Scenes.Hud;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

public class  Raptor extends Enemy {

    /**
     * currentState picks the animation in getFrame, and previousState lets getFrame notice a
     * change of state so it can restart stateTime.
     */
    public enum State {WALKING, DEAD, BANGABLE, ATTACK}
    public State currentState;
    public State previousState;
    /**
     * Frame chosen by the latest getFrame call; update passes it to setRegion.
     */
    public TextureRegion region;

    /**
     * One working list reused to gather the frames for each animation in turn.
     */
    private Array<TextureRegion> frames = new Array<>();
    private Animation<TextureRegion> walkAnimation;
    private Animation<TextureRegion> deadAnimation;
    private Animation<TextureRegion> attackAnimation;
    private Animation<TextureRegion> getsBangedAnimation;

    /**
     * Seconds spent in the current state, or since destruction once the body is gone; it is the
     * key into the animations.
     */
    private float stateTime;

    /**
     * Millisecond timestamp that the leap cycle in update measures against; it is reset each time
     * a cycle ends.
     */
    private long jumpTime;
    private boolean setToBangable;
    private boolean setToDestroy;
    /**
     * Hit points; a bullet takes 1 and a baby bullet takes 2.
     */
    private int life;
    /**
     * Once true, the raptor walks at 2.5 instead of 1 after every later leap.
     */
    public boolean bulleted;


    public Raptor(PlayScreen screen, float x, float y) {
        super(screen, x, y);


        for (int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/1.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/2.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/3.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/4.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/5.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/6.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/7.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/8.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/9.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/walk/99.png"), 0, 0, 249, 112));

        // The Animation constructor copies the frames into its own array, so the shared list can
        // be cleared and refilled. Ten frames at 0.1 s give a walk loop of 1 s.
        walkAnimation = new Animation(0.1f, frames);
        frames.clear();

        for (int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/dead/1.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/dead/2.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/dead/3.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/dead/4.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/dead/5.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/dead/6.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/dead/7.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/dead/8.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/dead/9.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/dead/99.png"), 0, 0, 249, 112));

        // Ten frames played once, so this lasts 1 s.
        deadAnimation = new Animation(0.1f, frames);
        frames.clear();

        for (int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/attack/1.png"), 0, 0, 249, 112));

        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/attack/2.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/attack/3.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/attack/4.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/attack/5.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/attack/6.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/attack/7.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/attack/8.png"), 0, 0, 249, 112));

        // Eight frames, so the attack plays for 0.8 s and then holds on its last frame.
        attackAnimation = new Animation(0.1f, frames);
        frames.clear();
        frames = new Array<>();

        for (int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/001.png"), 0, 0, 249, 112));

        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/002.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/003.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/004.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/005.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/006.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/007.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/008.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/009.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/010.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/011.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/012.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/013.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/014.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/015.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/016.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/017.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/018.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/019.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/020.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/021.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/022.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/023.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/024.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/025.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/026.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/027.png"), 0, 0, 249, 112));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptorone/banged/028.png"), 0, 0, 249, 112));

        // Twenty-eight frames at 0.1 s give 2.8 s, which the 2.9 s limit in draw covers with a
        // little to spare.
        getsBangedAnimation = new Animation(0.1f, frames);

        frames.clear();
        currentState = previousState = State.WALKING;

        stateTime = 0;
        // Starting the timer here makes the first leap come about 3 s after the raptor is created.
        jumpTime = TimeUtils.millis();

        // A size of 2.49 by 1.12 world units matches the 249 by 112 pixel frames at 100 pixels per
        // unit.
        setBounds(getX(), getY(), 2.49f, 1.12f);
        life = 3;
        setToDestroy = false;
        destroyed = false;
    }

    /**
     * Gets the key frame for the current state at the current stateTime and turns it to face the
     * way it is moving. It then moves stateTime forward by dt, or resets it to 0 when the state
     * has changed since the last call.
     */
    public TextureRegion getFrame(float dt) {
        switch (currentState) {
            case DEAD:
                region = deadAnimation.getKeyFrame(stateTime, false);
                break;
            case BANGABLE:
                region = getsBangedAnimation.getKeyFrame(stateTime, false);
                break;
            case ATTACK:
                region = attackAnimation.getKeyFrame(stateTime, false);
                break;
            // WALKING falls through to default, so any state without its own case loops the walk
            // animation.
            case WALKING:

            default:
                region = walkAnimation.getKeyFrame(stateTime, true);
                break;
        }

        // Each region object stays flipped between calls, so its flag is checked and toggled only
        // when it disagrees with the direction. With velocity.x at 0 neither test passes and the
        // last facing is kept.
        if (velocity.x > 0 && region.isFlipX()) {
            region.flip(true, false);
        }

        if (velocity.x < 0 && !region.isFlipX()) {
            region.flip(true, false);
        }

        stateTime = currentState == previousState ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    @Override
    public void update(float dt) {
        // The frame is picked before the branches below run, so the state set by a hit shows on
        // this frame, and the state set by a branch shows on the next.
        setRegion(getFrame(dt));

        // While the flag stays set, each update rebuilds the body in its bangable form and holds
        // it still. Only getsBanged clears the flag.
        if (setToBangable) {
            redifineEnemy();
            b2body.setLinearVelocity(new Vector2(0, 0));
            // Box2D gives the body's centre, and the sprite is placed by its lower-left corner,
            // hence the half width and half height offsets.
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        } else if (setToDestroy && !destroyed) {
            // The body is deactivated before world.destroyBody. Setting destroyed makes this
            // branch run only once, and resetting stateTime starts the 2.9 s period that draw
            // allows after destruction.
            b2body.setActive(false);
            b2body.setAwake(false);
            world.destroyBody(b2body);
            destroyed = true;
            stateTime = 0;
        } else if (!destroyed) {
            // jump cycle: leap up after 3s, come down after 3.3s, walk again after 3.65s
            if (TimeUtils.timeSinceMillis(jumpTime) > 3650) {
                // The cycle has ended: walk again and restart the timer. For example, when moving
                // left and already hit, velocity becomes (-2.5, 0).
                currentState = State.WALKING;
                jumpTime = TimeUtils.millis();
                // A velocity.x of exactly 0 takes the negative branch in this and every other
                // direction test, so the raptor then moves left.
                if(bulleted){
                    if (velocity.x > 0)
                        velocity = new Vector2(2.5f, 0f);
                    else
                        velocity = new Vector2(-2.5f, 0f);
                } else {
                    if (velocity.x > 0)
                        velocity = new Vector2(1f, 0f);
                    else
                        velocity = new Vector2(-1f, 0f);
                }
            } else if (TimeUtils.timeSinceMillis(jumpTime) > 3300) {
                // This is the downward part of the leap. Between 3300 and 3650 ms it keeps a speed
                // of 3 along its direction with -1 vertical.
                if (velocity.x > 0)
                    velocity = new Vector2(3f, -1f);
                else
                    velocity = new Vector2(-3f, -1f);
            } else if (TimeUtils.timeSinceMillis(jumpTime) > 3000) {
                // For example, at 3100 ms while moving right, the state becomes ATTACK and
                // velocity (3, 1) sends it up and forward.
                currentState = State.ATTACK;
                if (velocity.x > 0)
                    velocity = new Vector2(3f, 1f);
                else
                    velocity = new Vector2(-3f, 1f);
            }
            // The chosen velocity is applied every frame, so the body keeps a steady speed even
            // between phases.
            b2body.setLinearVelocity(velocity);
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }

    }

    /**
     * Builds a dynamic body at 1.1 times normal gravity with two fixtures that both point back to
     * this raptor as user data. The first is a thin edge at the foot, 0.02 wide at y = -0.53,
     * which meets the ground. The second is a 1.64 by 1.06 box sensor at the same height.
     */
    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 1.1f;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        EdgeShape foot = new EdgeShape();
        foot.set(new Vector2(-0.01f, -0.53f), new Vector2(0.01f, -0.53f));
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14943;
        fdef.shape = foot;
        b2body.createFixture(fdef).setUserData(this);

        PolygonShape shape = new PolygonShape();
        shape.setAsBox(.82f, .53f);
        // The same FixtureDef is reused, so the filter is set again. isSensor is turned on only
        // after the foot fixture exists, which leaves the foot solid.
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14941;
        fdef.shape = shape;
        fdef.isSensor = true;
        b2body.createFixture(fdef).setUserData(this);
    }

    /**
     * Replaces the body with one at the same position holding a single solid box 0.6 wide, in the
     * BANGABLE_BIT category. The position is read before destroyBody so it can be reused. This
     * body has no foot fixture and uses the default gravity scale.
     */
    public void redifineEnemy() {
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);
        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        shape = new PolygonShape();
        shape.setAsBox(.3f, .53f);
        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 35;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();

    }

    /**
     * Keeps drawing while the body exists, and for 2.9 s after it is destroyed. update keeps
     * moving stateTime forward through getFrame, so the BANGABLE animation plays out during that
     * time.
     */
    @Override
    public void draw(Batch batch) {
        if (!destroyed || stateTime < 2.9f)
            super.draw(batch);
    }

    @Override
    public void hitByBullet() {
        life--;
        bulleted = true;
        if (velocity.x > 0)
            velocity = new Vector2(2.5f, 0f);
        else
            velocity = new Vector2(-2.5f, 0f);
        if (life <= 0) {
            setToBangable = true;
            currentState = State.DEAD;
        }
    }

    @Override
    public void getsBanged() {
        isBanged = true;
        setToBangable = false;
        setToDestroy = true;
        currentState = State.BANGABLE;
        Hud.addBangedDino(1);
    }

    @Override
    public void hitByBabyBullet() {
        life -= 2;
        bulleted = true;
        if (velocity.x > 0)
            velocity = new Vector2(2.5f, 0f);
        else
            velocity = new Vector2(-2.5f, 0f);
        if (life <= 0) {
            setToBangable = true;
            currentState = State.DEAD;
        }
    }
}
