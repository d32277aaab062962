/*
 * Drives a ground enemy through walk, charge, death and banged phases, each with its own animation
 * built in the constructor from textures held by the shared asset manager. Every update first
 * picks a frame for the current state through getFrame, then moves the Box2D body: after 3000 ms
 * of walking it charges at speed 4 for 800 ms, then walks again at 1 or 2.5. Bullet hits lower
 * life, and once it reaches zero update swaps the body for a narrow bangable one via
 * redifineEnemy. getsBanged then flags the body for destruction, and drawing continues for the
 * length of the banged animation after the body is gone.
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

//patchy, walks along the ground and charges periodically
public class Patchy extends Enemy {

    private Array<TextureRegion> frames;//frames to eventually combine in an animation

    private Animation<TextureRegion> walkAnimation;
    private Animation<TextureRegion> deadAnimation;
    private Animation<TextureRegion> getsBangedAnimation;
    private Animation<TextureRegion> attackAnimation;
    private float stateTime;//duration of state, for deciding frame to use
    /**
     * Set by getsBanged; update then destroys the body once and marks destroyed.
     */
    private boolean setToDestroy;
    /**
     * Set when life runs out; while it holds, update keeps the bangable body in place instead of
     * running the walk and charge cycle.
     */
    private boolean setToBangable;

    /**
     * When true, each charge ends at walking speed 2.5 instead of 1.
     */
    public boolean bulleted;

    /**
     * Hit points, starting at 7; a normal bullet takes 1 and a baby bullet 2, so 7 normal hits or
     * 4 baby hits (7, 5, 3, 1, -1) bring it to zero or below.
     */
    private int life;

    public enum State {WALKING, DEAD, BANGABLE, ATTACK}
    public State currentState;
    /**
     * Compared with currentState in getFrame so stateTime restarts whenever the state changes.
     */
    public State previousState;

    public TextureRegion region;//so can flip single frame, not all of texture

    /**
     * Start of the current walk-and-charge cycle in milliseconds; it starts at 0, so the first
     * update already sees more than 3000 ms elapsed and begins a charge at once.
     */
    private long attackTime;

    /**
     * Builds four animations at 0.1 s per frame from textures the asset manager must already hold,
     * each cropped to 258 by 144 pixels.
     */
    public Patchy(PlayScreen screen, float x, float y) {
        super(screen, x, y);

        frames = new Array<TextureRegion>();

        for(int i = 0; i < 1; i++) {
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/walk/1.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/walk/2.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/walk/3.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/walk/4.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/walk/5.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/walk/6.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/walk/7.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/walk/8.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/walk/9.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/walk/99.png"), 0, 0, 258, 144));
        }
        // Ten frames at 0.1 s make a 1 s walk cycle, looped in getFrame.
        walkAnimation = new Animation(0.1f, frames);

        frames.clear();

        for(int i = 0; i < 1; i++) {
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/dead/1.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/dead/2.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/dead/3.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/dead/4.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/dead/5.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/dead/6.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/dead/7.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/dead/8.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/dead/9.png"), 0, 0, 258, 144));
        }
        // Nine frames played once in getFrame, so after 0.9 s the death pose holds on its last
        // frame.
        deadAnimation = new Animation(0.1f, frames);

        frames.clear();

        frames = new Array<TextureRegion>();

        for(int i = 0; i < 1; i++) {
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/001.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/002.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/003.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/004.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/005.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/006.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/007.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/008.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/009.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/010.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/011.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/012.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/013.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/014.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/015.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/016.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/017.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/018.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/019.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/020.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/021.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/022.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/023.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/024.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/025.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/026.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/027.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/banged/028.png"), 0, 0, 258, 144));
        }
        // 28 frames at 0.1 s last 2.8 s, the same span draw keeps showing the sprite after the
        // body is destroyed.
        getsBangedAnimation = new Animation(0.1f, frames);

        frames.clear();

        frames = new Array<TextureRegion>();

        for(int i = 0; i < 1; i++) {
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/attack/1.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/attack/2.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/attack/3.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/attack/4.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/attack/5.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/attack/6.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/attack/7.png"), 0, 0, 258, 144));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/patchy/attack/8.png"), 0, 0, 258, 144));
        }
        // Eight frames at 0.1 s last 0.8 s, matching the charge window in update between 3000 and
        // 3800 ms.
        attackAnimation = new Animation(0.1f, frames);
        frames.clear();

        currentState = previousState = State.WALKING;
        stateTime = 0;
        // Sprite size in world units is the pixel size divided by PPM; update centres it on the
        // body.
        setBounds(getX(), getY(), 258 / BreedingSeason.PPM, 144 / BreedingSeason.PPM);

        life = 7;
        setToDestroy = false;
        // destroyed is inherited from Enemy; both update and draw read it.
        destroyed = false;

        bulleted = false;

    }

    @Override
    protected void defineEnemy() {
        // Builds two fixtures on one dynamic body, both filtered as ENEMY_BIT and carrying this
        // enemy as user data.
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        EdgeShape foot = new EdgeShape();
        // A 0.02-wide edge at the bottom of the box (y -0.7) is the only solid fixture, so only
        // this small foot rests on the ground.
        foot.set(new Vector2(-0.01f, -0.7f), new Vector2(0.01f, -0.7f));
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14943;
        fdef.shape = foot;
        b2body.createFixture(fdef).setUserData(this);

        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.8f, 0.7f);
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14933;
        fdef.shape = shape;
        // isSensor is set only after the foot fixture was created from the same FixtureDef, so
        // only the 1.6 by 1.4 box reports contacts without colliding.
        fdef.isSensor = true;
        b2body.createFixture(fdef).setUserData(this);
    }

    /**
     * Returns the key frame for the current state and then advances stateTime, so the frame is
     * chosen with the time from before this call's dt is added.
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
            case WALKING:
            default:
                // Only walking loops; the other states stop on their last frame.
                region = walkAnimation.getKeyFrame(stateTime, true);
                break;
        }
        // The region is flipped in place so it faces left while moving left and right while moving
        // right; with zero x velocity the last facing is kept.
        if (velocity.x > 0 && region.isFlipX()) {
            region.flip(true, false);
        }
        if (velocity.x < 0 && !region.isFlipX()) {
            region.flip(true, false);
        }

        // Example: staying in WALKING with dt 0.016 adds 0.016, while switching to ATTACK resets
        // it to 0 so the charge animation starts from its first frame.
        stateTime = currentState == previousState ? stateTime + dt : 0;//if new state, reset statetime
        previousState = currentState;

        return region;

    }

    @Override
    public void update(float dt) {
        // The frame is picked before the state logic below runs, so a state change made in this
        // call shows from the next update.
        setRegion(getFrame(dt));
        // While bangable, the body is replaced and held still, so the creature stops until
        // getsBanged clears this flag.
        if (setToBangable){
            redifineEnemy();
            b2body.setLinearVelocity(new Vector2(0,0));
            setPosition(b2body.getPosition().x - getWidth()/2, b2body.getPosition().y - getHeight()/2);
        } else if (setToDestroy && !destroyed){
            b2body.setActive(false);
            b2body.setAwake(false);
            world.destroyBody(b2body);
            destroyed = true;
            stateTime = 0;

        } else if (!destroyed) {
            // Cycle: under 3000 ms since attackTime it walks at the stored velocity, from 3000 to
            // 3800 ms it charges, and past 3800 ms it restarts the timer and walks again.
            if (TimeUtils.timeSinceMillis(attackTime) > 3000) {
                currentState = State.ATTACK;
                // Example: at 3900 ms the state returns to WALKING, attackTime becomes the current
                // time and speed drops to 1, or 2.5 if bulleted, keeping the sign of the current
                // direction.
                if (TimeUtils.timeSinceMillis(attackTime) > 3800) {
                    currentState = State.WALKING;
                    attackTime = TimeUtils.millis();
                    if (bulleted) {
                        if (velocity.x > 0) {
                            velocity = new Vector2(2.5f, 0);
                        } else {
                            velocity = new Vector2(-2.5f, 0);
                        }
                    } else if (velocity.x > 0){
                        velocity = new Vector2(1, 0);
                    } else {
                        velocity = new Vector2(-1, 0);
                    }
                } else if (velocity.x > 0){
                    // Charge speed is 4 in the current direction; a zero x velocity counts as
                    // leftward.
                    velocity = new Vector2(4, 0);
                } else {
                    velocity = new Vector2(-4, 0);
                }
                // The velocity, including a y of 0, is pushed to the body on each update,
                // replacing whatever the last physics step left; the sprite is then centred on the
                // body.
                b2body.setLinearVelocity(velocity);
                setPosition(b2body.getPosition().x - getWidth()/2, b2body.getPosition().y - getHeight()/2);
            } else {
                b2body.setLinearVelocity(velocity);
                setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
            }
        }
    }

    /**
     * Replaces the body at its current position with a single narrower non-sensor box (half-size
     * 0.3 by 0.7) in the BANGABLE_BIT category; the position is read before destroyBody because
     * the old body can't be used afterwards.
     */
    public void redifineEnemy(){
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);

        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.3f, 0.7f);

        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 35;

        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        // Only the shape is disposed here; Box2D copies the shape into the fixture when it is
        // created.
        shape.dispose();
    }

    @Override
    public void draw(Batch batch) {//keep drawing for a while after the body is destroyed, so the banged animation plays
        // After destruction the sprite stays visible while stateTime is under 2.8 s, the length of
        // the banged animation; update still calls getFrame, so stateTime keeps growing.
        if (!destroyed || stateTime < 2.8f) {
            super.draw(batch);
        }
    }

    @Override
    public void hitByBullet() {
        // Each bullet costs one life and sets speed 2.5 in the current direction, or leftward if
        // there is no sideways motion.
        life--;
        if (velocity.x > 0){
            velocity = new Vector2(2.5f, 0);
        } else {
            velocity = new Vector2(-2.5f, 0);
        }
        // At zero or below it turns bangable; further hits keep lowering life and set the same
        // flags again.
        if (life <= 0) {
            setToBangable = true;
            currentState = State.DEAD;
        }
    }

    @Override
    public void getsBanged(){
        // Clearing setToBangable lets update reach the destroy branch on its next call; the Hud
        // counter rises by one per call.
        isBanged = true;
        setToBangable = false;
        setToDestroy = true;
        currentState = State.BANGABLE;
        Hud.addBangedDino(1);
    }

    @Override
    public void hitByBabyBullet(){
        // Baby bullets cost two lives; otherwise this matches hitByBullet.
        life -= 2;
        if (velocity.x > 0){
            velocity = new Vector2(2.5f, 0);
        } else {
            velocity = new Vector2(-2.5f, 0);
        }
        if (life <= 0) {
            setToBangable = true;
            currentState = State.DEAD;
        }
    }

}
