/*
 * Drives a flying enemy that moves sideways with gravity off and fires a PteraBullet roughly every
 * 2.7 seconds. It owns those bullets, updating, pruning and drawing them along with itself. Bullet
 * hits use up its life of 4. At zero it plays the dead animation, and while it waits to be banged,
 * update rebuilds it each frame as a smaller solid body sinking at 1 unit per second. getsBanged
 * then scores it on the Hud and flags it. The next update destroys the body and restarts
 * stateTime, and draw keeps showing the banged animation for 2.7 more seconds.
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
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

public class Ptera extends Enemy {

    public TextureRegion region;
    private boolean setToBangable;
    private Array<TextureRegion> frames;
    private Animation<TextureRegion> walkAnimation;
    private Animation<TextureRegion> deadAnimation;
    private Animation<TextureRegion> getsBangedAnimation;
    public State previousState;
    public State currentState;
    private float stateTime;
    /**
     * Hit points: a normal bullet takes 1 and a baby bullet takes 2, so 4 normal hits or 2 baby
     * hits bring it to zero.
     */
    private int life;
    private boolean setToDestroy;
    private Array<PteraBullet> pteraBullets;
    /**
     * Holds the wall-clock millisecond timestamp of the last shot, not an elapsed time.
     */
    private long timeSinceShot;

    public enum State{WALKING, DEAD, BANGABLE}

    public Ptera(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        frames = new Array<TextureRegion>();
        for(int i = 0; i < 1; i++){
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/fly/1.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/fly/2.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/fly/3.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/fly/4.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/fly/5.png"), 0, 0, 200, 221));
        }
        // Five frames at 0.1 s each give a 0.5 s flying loop.
        walkAnimation = new Animation(0.1f, frames);
        frames.clear();

        for(int i = 0; i < 1; i++){
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/dead/1.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/dead/2.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/dead/3.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/dead/4.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/dead/5.png"), 0, 0, 200, 221));
        }
        // Five frames at 0.2 s give a 1.0 s dead sequence; it is played without looping, so it
        // rests on its last frame.
        deadAnimation = new Animation(0.2f, frames);
        frames.clear();

        frames = new Array<TextureRegion>();
        for(int i = 0; i < 1; i++){
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/001.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/002.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/003.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/004.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/005.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/006.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/007.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/008.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/009.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/010.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/011.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/012.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/013.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/014.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/015.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/016.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/017.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/018.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/019.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/020.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/021.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/022.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/023.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/024.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/025.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/026.png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteraone/banged/027.png"), 0, 0, 200, 221));
        }
        // 27 frames at 0.1 s make 2.7 s, the same span draw allows after the body is destroyed, so
        // the whole banged sequence is shown once.
        getsBangedAnimation = new Animation(0.1f, frames);
        frames.clear();

        currentState = previousState = State.WALKING;
        stateTime = 0;
        // 2.0 by 2.21 world units matches the 200 by 221 pixel frames at 100 pixels per unit.
        setBounds(getX(), getY(), 2.0f, 2.21f);
        life = 4;
        setToDestroy = false;
        destroyed = false;
        pteraBullets = new Array<PteraBullet>();
        // Starting from construction time means the first shot comes about 2.7 s after spawning.
        timeSinceShot = TimeUtils.millis();
    }

    /**
     * Chooses the animation for currentState, with dead and banged played once and flying looped,
     * then mirrors the frame to face the direction of velocity.x. At zero velocity the frame keeps
     * whatever flip it already had.
     */
    public TextureRegion getFrame(float dt){
        float resetTime = 0;

        switch(currentState){
            case DEAD:
                region = deadAnimation.getKeyFrame(stateTime, false);
                break;
            case BANGABLE:
                region = getsBangedAnimation.getKeyFrame(stateTime, false);
                break;
            default:
                region = walkAnimation.getKeyFrame(stateTime, true);
                break;
        }

        // flip changes the shared region itself, so the check uses isFlipX to flip only when the
        // facing is wrong; flipping every frame would make it flicker.
        if((velocity.x > 0 && region.isFlipX())){
            region.flip(true, false);
        }
        if((velocity.x < 0 && !region.isFlipX())){
            region.flip(true, false);
        }

        // Time keeps growing while the state is unchanged and drops to 0 on a change. Example:
        // WALKING at stateTime 3.2 turning DEAD gives 0, so the dead animation starts at its first
        // frame.
        stateTime = currentState == previousState ? stateTime + dt : resetTime;
        previousState = currentState;

        return region;
    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();

        // Half-extents give a 1.64 by 1.06 box, smaller than the 2.0 by 2.21 sprite.
        shape.setAsBox(0.82f, 0.53f);

        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14941;

        fdef.shape = shape;
        fdef.isSensor = true;
        b2body.createFixture(fdef).setUserData(this);

    }

    @Override
    public void update(float dt) {
        // Each bullet is updated here, and any that report destroyed are removed so they are no
        // longer updated or drawn.
        for(PteraBullet balls : pteraBullets){
            balls.update(dt);
            if(balls.isDestroyed()){
                pteraBullets.removeValue(balls, true);
            }
        }
        setRegion(getFrame(dt));
        // This branch runs every update from the moment life reaches zero until getsBanged, so the
        // body is rebuilt each frame and forced down at 1 unit per second.
        if(setToBangable){
            redifineEnemy();
            b2body.setLinearVelocity(new Vector2(0, -1.0f));
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }
        else if(setToDestroy && !destroyed){
            b2body.setActive(false);
            b2body.setAwake(false);
            world.destroyBody(b2body);
            destroyed = true;
            stateTime = 0;
        }
        else if(!destroyed){
            // Uses real elapsed milliseconds rather than dt, so the 2700 ms interval does not
            // depend on frame timing.
            if(TimeUtils.timeSinceMillis(timeSinceShot) > 2700){
                timeSinceShot = TimeUtils.millis();
                shot();
            }
            // Velocity is reapplied every frame, so the flyer holds a constant speed whatever the
            // physics step did.
            b2body.setLinearVelocity(velocity);
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }
    }

    // Replaces the flying sensor body with a solid, gravity-affected one
    public void redifineEnemy(){
        // The position is read before the old body is destroyed so the replacement starts in the
        // same place.
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);
        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        shape = new PolygonShape();

        // A 0.7 by 0.9 box, much smaller than the flying sensor. It is not a sensor, so it
        // collides physically.
        shape.setAsBox(0.35f, 0.45f);

        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 35;

        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();
    }

    @Override
    public void draw(Batch batch) {
        // Drawn while alive, or for 2.7 s after destruction while the banged animation plays.
        // Bullets flagged or already destroyed are skipped.
        if(!destroyed || stateTime < 2.7f){
            super.draw(batch);
            try{
                for(PteraBullet balls : pteraBullets){
                    if(!balls.setToDestroy && !balls.destroyed){
                        balls.draw(batch);
                    }
                }
            } catch(NullPointerException e){
            }
        }
    }

    /**
     * The bullet spawns at the body centre. fireRight only sets its flip and small side offset,
     * because the bullet itself moves straight down.
     */
    public void shot(){
        pteraBullets.add(new PteraBullet(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));
    }

    /**
     * Each hit takes one life and resets the speed to 2.5 in the current direction; a velocity.x
     * of 0 counts as leftward, so it becomes -2.5.
     */
    public void hitByBullet(){
        life--;

        if(velocity.x > 0){
            velocity = new Vector2(2.5f, 0);
        } else{
            velocity = new Vector2(-2.5f, 0);
        }
        // Life at zero or below switches to DEAD and starts the per-frame rebuild in update.
        if(life <= 0){
            setToBangable = true;
            currentState = State.DEAD;
        }
    }

    /**
     * Clearing setToBangable stops the per-frame rebuild, and setToDestroy makes the next update
     * destroy the body. Each call adds one to the Hud count.
     */
    @Override
    public void getsBanged() {
        isBanged = true;
        setToBangable = false;
        setToDestroy = true;
        currentState = State.BANGABLE;
        Hud.addBangedDino(1);
    }

    /**
     * Same as hitByBullet but takes 2 life, so two of these hits empty a full life of 4.
     */
    public void hitByBabyBullet(){
        life = life-2;

        if(velocity.x > 0){
            velocity = new Vector2(2.5f, 0);
        } else{
            velocity = new Vector2(-2.5f, 0);
        }
        if(life <= 0){
            setToBangable = true;
            currentState = State.DEAD;
        }
    }
}
