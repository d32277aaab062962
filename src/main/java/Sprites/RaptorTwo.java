/*
 * A walking dinosaur enemy backed by a Box2D body. Each frame, update first calls getFrame to pick
 * an animation frame from currentState and stateTime, then applies the flags set by the hit
 * methods to the body. Bullets lower life and speed the raptor up. Once life reaches zero it is
 * stopped and given a smaller body in BANGABLE_BIT until getsBanged marks it for destruction.
 * After that the body is removed and draw keeps rendering only until the banged animation has had
 * time to finish.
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

public class RaptorTwo extends Enemy {
    public TextureRegion region;
    /**
     * Set once life runs out and cleared again by getsBanged; while true, update rebuilds the body
     * and holds it still.
     */
    private boolean setToBangable;
    private Array<TextureRegion> frames = new Array<TextureRegion>();
    private Animation<TextureRegion> walkAnimation;
    private Animation<TextureRegion> deadAnimation;
    private Animation<TextureRegion> getsBangedAnimation;


    public enum State {WALKING, DEAD, BANGABLE}

    public State previousState;
    public State currentState;
    /**
     * Seconds spent in the current state; it restarts at 0 on a state change and again when the
     * body is destroyed, and draw uses it to time the final animation.
     */
    private float stateTime;
    /**
     * Starts at 4: a bullet takes 1 and a baby bullet takes 2, so four bullets, two baby bullets,
     * or one baby bullet plus two bullets bring it to 0.
     */
    private int life;
    private boolean setToDestroy;

    public RaptorTwo(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        //walkin standard animation
        for (int i = 0; i < 1; i++) {
            // Each frame is the 249x112 region at the top-left of a texture, and every texture
            // must already be loaded in the shared asset manager.
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/1.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/2.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/3.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/4.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/5.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/6.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/7.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/8.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/9.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/walk/99.png"), 0, 0, 249, 112));
        }
        // Animation copies the frames into its own array, so clearing the shared list afterwards
        // is safe; 10 frames at 0.08 s make a 0.8 s loop.
        walkAnimation = new Animation(0.08f, frames);
        frames.clear();

        //dead raptortwo animation
        for (int i = 0; i < 1; i++) {
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/dead/1.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/dead/2.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/dead/3.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/dead/4.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/dead/5.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/dead/6.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/dead/7.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/dead/8.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/dead/9.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/dead/99.png"), 0, 0, 249, 112));
        }
        // 10 frames at 0.10 s play once in 1.0 s, then the last frame is held because getFrame
        // asks for it without looping.
        deadAnimation = new Animation(0.10f, frames);
        frames.clear();

        //banged dinosaur animation
        frames = new Array<TextureRegion>();
        for (int i = 0; i < 1; i++) {
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/001.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/002.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/003.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/004.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/005.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/006.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/007.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/008.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/009.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/010.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/011.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/012.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/013.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/014.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/015.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/016.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/017.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/018.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/019.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/020.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/021.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/022.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/023.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/024.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/025.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/026.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/027.png"), 0, 0, 249, 112));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/raptortwo/banged/028.png"), 0, 0, 249, 112));
        }
        // 28 frames at 0.10 s give 2.8 s, which fits inside the 2.90 s that draw keeps showing a
        // destroyed raptor.
        getsBangedAnimation = new Animation(0.10f, frames);
        frames.clear();

        currentState = previousState = State.WALKING;
        stateTime = 0;
        // The sprite is 2.25 by 1 world units, so update offsets it by 1.125 and 0.5 to centre it
        // on the body.
        setBounds(getX(), getY(), 2.25f, 1f);
        life = 4;
        setToDestroy = false;
        destroyed = false;
        velocity = new Vector2(3, 0);
    }

    /**
     * Chooses the animation from currentState, using the time accumulated before this call. A
     * state change therefore resets stateTime only from the next call on.
     */
    public TextureRegion getFrame(float dt) {
        switch (currentState) {
            case DEAD:
                region = deadAnimation.getKeyFrame(stateTime, false);
                break;
            case BANGABLE:
                region = getsBangedAnimation.getKeyFrame(stateTime, false);
                break;
            case WALKING:
            default:
                region = walkAnimation.getKeyFrame(stateTime, true);
                break;
        }

        // The regions are shared and flipped in place, so each call forces them to face the
        // direction of velocity.x. With velocity.x at 0 they keep their last orientation.
        if ((velocity.x > 0) && region.isFlipX()) {
            region.flip(true, false);
        }
        if ((velocity.x < 0) && !region.isFlipX()) {
            region.flip(true, false);
        }
        // For example, a switch from DEAD to BANGABLE shows the banged frame at the old stateTime
        // once, then counts from 0.
        stateTime = currentState == previousState ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    /**
     * Hit callbacks only set flags and state; the physics changes they cause are applied here, in
     * a fixed order of priority.
     */
    public void update(float dt) {
        setRegion(getFrame(dt));
        // This branch runs on every update while the flag is set, so the body is recreated each
        // frame until getsBanged clears the flag.
        if (setToBangable) {
            redifineEnemy(); // body is rebuilt as a smaller box at the current position
            b2body.setLinearVelocity(new Vector2(0, 0)); //raptor shouldnt continue moving
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2); // define a new position for the sprite
        } else if (setToDestroy && !destroyed) {
            b2body.setActive(false);
            b2body.setAwake(false);
            world.destroyBody(b2body);
            destroyed = true;
            // Resetting here makes the banged animation and the 2.90 s limit in draw count from
            // the moment the body is removed.
            stateTime = 0;
        } else if (!destroyed) {
            // The body's velocity is set again every frame, so velocity changes made by the hit
            // methods take effect on the next update.
            b2body.setLinearVelocity(velocity); //continue walking
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }

    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        EdgeShape foot = new EdgeShape();
        foot.set(new Vector2(-0.01f, -0.49f), new Vector2(0.01f, -0.49f));
        //create another collision for the foot of raptors

        // collision category and mask bits
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        // isSensor is still false here, so the thin 0.02-wide edge at y = -0.49 is a solid contact
        // under the body.
        fdef.filter.maskBits = -14943;
        fdef.shape = foot;
        b2body.createFixture(fdef).setUserData(this);

        //create a collision for the body of a raptor
        shape = new PolygonShape();
        shape.setAsBox(0.82f, 0.49f);
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14941;
        fdef.shape = shape;
        // The 1.64 by 0.98 box only reports overlaps and does not push other bodies; both fixtures
        // carry this object as user data.
        fdef.isSensor = true;
        b2body.createFixture(fdef).setUserData(this);
    }


    /**
     * Replaces the body with a 0.6 by 0.92 box at the same position, in BANGABLE_BIT. Because the
     * new fixture is not a sensor, it collides solidly with whatever mask 35 allows.
     */
    public void redifineEnemy() {
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);

        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.30f, 0.46f);

        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 35;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        // Box2D copies the shape into the fixture, so the shape can be disposed straight after
        // createFixture.
        shape.dispose();
    }

    @Override
    public void draw(Batch batch) {
        // A live raptor is always drawn; a destroyed one is drawn only until stateTime reaches
        // 2.90 s.
        if (!destroyed || stateTime < 2.90f) {
            super.draw(batch);
        }
    }

    @Override
    public void hitByBullet() {
        // Each hit speeds the raptor up to 3.5 while keeping its sign; a velocity of exactly 0
        // becomes -3.5 because it falls to the else branch.
        life--;
        if (velocity.x > 0) {
            velocity = new Vector2(3.5f, 0);
        } else {
            velocity = new Vector2(-3.5f, 0);
        }
        if (life <= 0) {
            // Further hits at zero life set these again without changing the result.
            setToBangable = true;
            currentState = State.DEAD;
        }
    }

    @Override
    public void getsBanged() {
        // Clearing setToBangable lets the next update reach the destroy branch, and the HUD
        // counter grows by one per call.
        isBanged = true;
        setToBangable = false;
        setToDestroy = true;
        currentState = State.BANGABLE;
        Hud.addBangedDino(1);
    }

    @Override
    public void hitByBabyBullet() {
        // Same as hitByBullet but with double damage, e.g. life 4 becomes 2, then 0 on the second
        // hit.
        life -= 2;
        if (velocity.x > 0) {
            velocity = new Vector2(3.5f, 0);
        } else {
            velocity = new Vector2(-3.5f, 0);
        }
        if (life <= 0) {
            setToBangable = true;
            currentState = State.DEAD;
        }
    }


}
