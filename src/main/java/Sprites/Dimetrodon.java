/*
 * Runs one enemy that walks at a set speed, stops every few seconds to play a two-part attack and
 * fire one bullet, and after losing its hit points lies in a DEAD pose on a new, narrower body
 * until it is banged, then is removed. The constructor builds five frame animations from textures
 * already loaded in the asset manager. Each frame, update advances the bullets, picks the key
 * frame through getFrame, then runs a small state machine. The hit callbacks only change life,
 * velocity, flags and state, and update acts on those flags on its next call, including rebuilding
 * the body in redifineEnemy and destroying it. draw renders the sprite and its live bullets, and
 * keeps drawing for a while after destruction.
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

public class Dimetrodon extends Enemy {

    /**
     * Animation states read by getFrame; ATTACK and ATTACK2 are the two halves of one attack cycle
     * run by update.
     */
    public enum State {WALKING, DEAD, BANGABLE, ATTACK, ATTACK2 };

    /**
     * Start of the current walk/attack cycle in milliseconds; it starts at 0, so on the first
     * update the time since it is far beyond every threshold, and that update fires one shot and
     * resets the cycle to WALKING in a single call.
     */
    private long attackTime;
    /**
     * Key frame chosen by the last getFrame call; the flips applied to it change the shared region
     * held inside the animation.
     */
    public TextureRegion region;
    /**
     * Set once life reaches 0 and cleared by getsBanged; while it is true, update rebuilds the
     * body on every call.
     */
    private boolean setToBangable;
    /**
     * Scratch list reused to collect each animation's frames in the constructor.
     */
    private Array<TextureRegion> frames = new Array<TextureRegion>();
    private Animation<TextureRegion> walkAnimation;
    private Animation<TextureRegion> deadAnimation;
    private Animation<TextureRegion> getsBangedAnimation;
    private Animation<TextureRegion> attackAnimation;
    private Animation<TextureRegion> attackAnimation2;

    public State previousState;
    public State currentState;
    private float stateTime;
    /**
     * Hit points, 6 at start: six bullet hits, three baby-bullet hits, or e.g. two of each reach
     * 0.
     */
    private int life;
    /**
     * Set by getsBanged; update then destroys the body once and sets destroyed.
     */
    private boolean setToDestroy;
    /**
     * Bullets fired by this enemy; update advances them and drops the destroyed ones, draw renders
     * the rest.
     */
    private Array<DimetrodonBullet> dimetrodonbullets;
    /**
     * 0 until the shot of the current attack cycle is fired, then 1, so only one bullet leaves per
     * cycle even though update runs many times in the firing window.
     */
    private int holder;

    /**
     * Each one-pass loop adds one 180x111 pixel region cut from the top-left of a texture;
     * AssetManager.get throws if a texture was not loaded first, so these assets must be loaded
     * before any Dimetrodon is built.
     */
    public Dimetrodon(PlayScreen screen, float x, float y){
        super(screen, x, y);

        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/1.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/2.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/3.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/4.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/5.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/6.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/7.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/8.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/9.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/99.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/999.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/9999.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/99999.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/999999.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/walk/9999999.png"), 0 ,0, 180, 111));

        // 15 walk frames at 0.1 s each give a 1.5 s loop; the Animation constructor copies the
        // frames, so clearing the scratch list afterwards leaves the animation intact.
        walkAnimation = new Animation(0.1f, frames);
        frames.clear();

        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/dead/1.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/dead/2.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/dead/3.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/dead/4.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/dead/5.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/dead/6.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/dead/7.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/dead/8.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/dead/9.png"), 0 ,0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/dead/99.png"), 0 ,0, 180, 111));

        // 10 dead frames, played once over 1.0 s and then held on the last frame because getFrame
        // asks for no looping.
        deadAnimation = new Animation(0.1f, frames);
        frames.clear();
        frames = new Array<TextureRegion>();



        // The banged frames are cut 180x110 pixels, one row shorter than the others.
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/001.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/002.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/003.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/004.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/005.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/006.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/007.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/008.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/009.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/010.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/011.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/012.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/013.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/014.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/015.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/016.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/017.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/018.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/019.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/020.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/021.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/022.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/023.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/024.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/025.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/026.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/027.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/028.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/029.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/030.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/031.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/032.png"), 0 ,0, 180, 110));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/banged/033.png"), 0 ,0, 180, 110));

        // 33 banged frames at 0.1 s make 3.3 s, played once.
        getsBangedAnimation = new Animation(0.1f, frames);
        frames.clear();
        frames = new Array<TextureRegion>();


        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/attack/1.png"), 0, 0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/attack/2.png"), 0, 0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/attack/3.png"), 0, 0, 180, 111));


        // 3 frames, 0.3 s; ATTACK lasts 1.3 s in update, so the last frame is held for the rest of
        // it.
        attackAnimation = new Animation(0.1f, frames);
        frames.clear();
        frames = new Array<TextureRegion>();

        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/attack/4.png"), 0, 0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/attack/5.png"), 0, 0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/attack/6.png"), 0, 0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/attack/7.png"), 0, 0, 180, 111));
        for(int i = 0; i < 1; i++)
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dimetrodon/attack/8.png"), 0, 0, 180, 111));


        // 5 frames, 0.5 s, the same length as the ATTACK2 window in update (3.3 s to 3.8 s).
        attackAnimation2 = new Animation(0.1f, frames);
        frames.clear();

        currentState = previousState = State.WALKING;
        stateTime = 0;
        // 1.8 by 1.11 world units matches the 180x111 pixel frames at 100 pixels per unit.
        setBounds(getX(), getY(), 1.8f, 1.11f);
        life = 6;
        setToDestroy = false;
        destroyed = false;
        dimetrodonbullets = new Array<DimetrodonBullet>();
        holder = 0;

        // Starts walking right at 2 units per second; the hit callbacks later raise the speed to 3
        // while keeping the direction.
        velocity = new Vector2(2, 0 );
    }

    /**
     * Builds the walking body: a 0.02 wide edge at y = -0.53 as the only solid contact, and a 1.64
     * by 1.06 box as a sensor, both pointing back to this object through user data.
     */
    @Override
    protected void defineEnemy() {

        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        EdgeShape foot = new EdgeShape();

        // The edge sits exactly on the bottom of the box below, whose half-height is 0.53.
        foot.set(new Vector2(-0.01f,-0.53f),new Vector2(0.01f,-0.53f));
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14943;

        fdef.shape = foot;
        b2body.createFixture(fdef).setUserData(this);

        // The FixtureDef is reused, so this fixture keeps the settings above except for the ones
        // reassigned here; isSensor is set only after the foot fixture was created, so the foot
        // stays solid.
        shape = new PolygonShape();
        shape.setAsBox(0.82f,0.53f);
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14933;
        fdef.shape = shape;
        fdef.isSensor = true;
        b2body.createFixture(fdef).setUserData(this);

    }

    /**
     * Picks the key frame for currentState from stateTime, faces it along velocity.x, then
     * advances or resets stateTime; the frame is chosen before the reset, so the first call after
     * a state change still uses the previous state's time.
     */
    public TextureRegion getFrame(float dt){


        //define currentState of Animation
        switch (currentState){
            case DEAD:
                region = deadAnimation.getKeyFrame(stateTime, false);
                break;
            case BANGABLE:
                region = getsBangedAnimation.getKeyFrame(stateTime, false);
                break;
            case ATTACK:
                region = attackAnimation.getKeyFrame(stateTime, false);
                break;
            case ATTACK2:
                region = attackAnimation2.getKeyFrame(stateTime, false);
                break;
            case WALKING:
            default:
                region = walkAnimation.getKeyFrame(stateTime, true);
                break;
        }

        // The two checks keep the flip flag in step with direction: moving right means unflipped,
        // moving left means flipped; at x speed 0 the frame keeps its current flip.
        if (velocity.x > 0 && region.isFlipX() == true) {
            region.flip(true, false);
        }

        if (velocity.x < 0 && region.isFlipX() == false) {
            region.flip(true, false);
        }


        // Time accumulates only while the state stays the same; any change sets it to 0, so a new
        // animation starts from its first frame on the next call.
        stateTime = currentState == previousState ? stateTime  + dt : 0;
        previousState = currentState;
        return region;
    }



    /**
     * Runs once per frame; the branches are exclusive, so a DEAD enemy waiting to be banged
     * neither attacks nor gets destroyed until getsBanged clears setToBangable.
     */
    @Override
    public void update(float dt) {

        //delete the Bullet if it disappears
        for(DimetrodonBullet balls : dimetrodonbullets){
            balls.update(dt);
            if(balls.isDestroyed())
                dimetrodonbullets.removeValue(balls, true);
        }

        // getFrame runs in every branch, so stateTime keeps growing after destruction, which draw
        // uses to stop drawing.
        setRegion(getFrame(dt));
        if(setToBangable) {
            // Swaps in the narrower bangable body, stops it and pins the sprite to its centre;
            // this repeats on every update while the flag stays set.
            redifineEnemy();
            b2body.setLinearVelocity(new Vector2 (0,0));
            setPosition(b2body.getPosition().x - getWidth() /2, b2body.getPosition().y - getHeight() /2 );

        }
        else if(setToDestroy && !destroyed) {
            // Runs once, guarded by destroyed; stateTime restarts at 0 so draw can time how long
            // to keep showing the banged animation.
            b2body.setActive(false);
            b2body.setAwake(false);
            world.destroyBody(b2body);
            destroyed = true;
            stateTime = 0;
        }
        else if (!destroyed){
            // Cycle from attackTime: walk until 2000 ms, then stop and play ATTACK, fire once
            // after 2300 ms, switch to ATTACK2 after 3300 ms, and after 3800 ms go back to WALKING
            // and restart the clock; the checks are ordered so a late frame can pass several
            // thresholds at once.
            if( TimeUtils.timeSinceMillis(attackTime) > 2000 ){
                currentState = State.ATTACK;
                if(TimeUtils.timeSinceMillis(attackTime) > 2300 && holder == 0){
                    shot();
                    holder = 1;
                }
                if(TimeUtils.timeSinceMillis(attackTime) > 3300){
                    currentState = State.ATTACK2;
                }
                if(TimeUtils.timeSinceMillis(attackTime) > 3800){
                    currentState = State.WALKING;
                    attackTime = TimeUtils.millis();
                    holder = 0;
                }
                // The body is held still for the whole attack window, and the sprite position is
                // not refreshed until walking resumes.
                b2body.setLinearVelocity(new Vector2(0 ,0));
            }
            else {
                b2body.setLinearVelocity(velocity);
                // The sprite's corner is placed so the sprite is centred on the body.
                setPosition(b2body.getPosition().x - getWidth() /2, b2body.getPosition().y - getHeight() /2 );
            }

        }
    }

    /**
     * Reads the position before destroying the old body, since the new body is created at that
     * same point; the new box is 0.6 wide instead of 1.64, is not a sensor, and uses the bangable
     * category.
     */
    public void redifineEnemy(){
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);

        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        shape  = new PolygonShape();
        shape.setAsBox(0.3f,0.53f);

        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 35;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        // Box2D copies the shape into the fixture, so the shape can be released right after
        // creation.
        shape.dispose();

    }

    /**
     * While alive, and for 3.2 s after the body is destroyed, the sprite and its live bullets are
     * drawn; at 0.1 s per frame that shows banged frames 1 to 32.
     */
    @Override
    public void draw(Batch batch){
        if(!destroyed || stateTime < 3.2f) {
            super.draw(batch);
            try{
                for(DimetrodonBullet balls : dimetrodonbullets){
                    if (!balls.setToDestroy && !balls.destroyed) {
                        balls.draw(batch);
                    }
                }
            }catch(NullPointerException e){}
        }
    }

    /**
     * Spawns a bullet at the body's centre; the last argument is true when moving right, so the
     * bullet follows the current walking direction.
     */
    public void shot() {
        dimetrodonbullets.add(new DimetrodonBullet(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));

    }




    /**
     * One point of damage; a zero x speed falls into the else branch and becomes -3.
     */
    @Override
    public void hitByBullet() {
        life --;
        // The direction is kept but the speed becomes 3, so the enemy walks faster after its first
        // hit.
        if(velocity.x > 0){
            velocity =  new Vector2 (3,0);
        }
        else{
            velocity = new Vector2 (-3,0);
        }
        // At 0 or below, the next update rebuilds the body and the DEAD animation plays once and
        // holds; later hits lower life further but set the same flags again.
        if(life <= 0) {
            setToBangable = true;
            currentState = State.DEAD;
        }
    }

    /**
     * Ends the bangable phase: clearing setToBangable lets update take the destroy branch on its
     * next call, the banged animation starts from frame 1, and the HUD count goes up by one.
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
     * Same as hitByBullet but costs 2 points, so three such hits empty the starting life of 6.
     */
    @Override
    public void hitByBabyBullet() {
        life = life - 2;
        if(velocity.x > 0){
            velocity =  new Vector2 (3,0);
        }
        else{
            velocity = new Vector2 (-3,0);
        }
        if(life <= 0) {
            setToBangable = true;
            currentState = State.DEAD;
        }
    }


}
