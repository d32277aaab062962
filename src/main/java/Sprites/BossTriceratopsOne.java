/*
 * Runs a boss enemy with 15 hit points through a timed cycle of walking, charging and jumping,
 * then a knocked-out phase, then removal. The constructor builds the animations from textures that
 * must already be in the shared asset manager. Each update first picks the frame through getFrame,
 * then moves the Box2D body in one of three branches chosen by setToBangable, setToDestroy and
 * destroyed. Bullet hits lower life, and at zero they set setToBangable, so update swaps the body
 * for a smaller one with another filter. getsBanged then sets setToDestroy, the next update
 * destroys the body, and draw keeps showing the sprite for a short while.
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

/**
 * b2body, world, velocity, destroyed, isBanged and shape are inherited, and the methods below read
 * and replace them.
 */
public class BossTriceratopsOne extends Enemy{

    /**
     * getFrame uses this to pick the animation. update sets WALKING, ATTACK and JUMP from the
     * timer, the hit methods set DEAD, and getsBanged sets BANGABLE.
     */
    public enum State {WALKING, DEAD, BANGABLE, ATTACK, JUMP};

    public State currentState;
    /**
     * getFrame compares this with currentState so that stateTime restarts from zero whenever the
     * state changes.
     */
    public State previousState;

    public TextureRegion region;
    /**
     * Seconds spent in the current state, advanced only by getFrame. After destruction, draw reads
     * it to decide how long the sprite stays visible.
     */
    private float stateTime;

    /**
     * Millisecond timestamp that starts each walk, charge and jump cycle. It is set at
     * construction and again when a jump ends.
     */
    private long jumpTime;
    /**
     * Hit points. Each bullet or baby bullet hit removes one, so 15 hits bring it to zero.
     */
    private short life;
    /**
     * Scratch list reused while building each animation in the constructor.
     */
    private Array<TextureRegion> frames = new Array<TextureRegion>();
    private Animation<TextureRegion> walkAnimation;
    private Animation<TextureRegion> deadAnimation;
    private Animation<TextureRegion> getsBangedAnimation;
    private Animation<TextureRegion> attackAnimation;
    private Animation<TextureRegion> jumpAnimation;

    private boolean setToDestroy;
    private boolean setToBangable;
    /**
     * Set when a charge starts and cleared when the jump ends, so the charge branch in update
     * fires once per cycle.
     */
    public boolean isAttacking;
    /**
     * Once true, walking speed after each jump is 2.5 instead of 1.5. Nothing here ever clears it.
     */
    public boolean bulleted;

    public BossTriceratopsOne(PlayScreen screen, float x, float y){
        super(screen, x, y);

        // Twelve walk frames, each the 200 by 99 pixel corner of its texture. The loop body runs
        // once.
        for (int i = 0; i < 1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/walk/1.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/walk/2.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/walk/3.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/walk/4.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/walk/5.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/walk/6.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/walk/7.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/walk/8.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/walk/9.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/walk/99.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/walk/999.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/walk/9999.png", Texture.class), 0, 0, 200, 99));
        }
        // At 0.1 seconds per frame the walk cycle lasts 1.2 seconds, and getFrame plays it
        // looping.
        walkAnimation = new Animation(0.1f, frames);
        frames.clear();

        for (int i = 0; i < 1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/dead/1.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/dead/2.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/dead/3.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/dead/4.png", Texture.class), 0, 0, 200, 99));
        }
        // Four frames, 0.4 seconds. getFrame plays them once, so the last frame holds.
        deadAnimation = new Animation(0.1f, frames);
        frames.clear();

        for (int i = 0; i < 1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/attackJump/1.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/attackJump/2.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/attackJump/3.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/attackJump/4.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/attackJump/5.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/attackJump/6.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/attackJump/7.png", Texture.class), 0, 0, 200, 99));
        }
        // Attack and jump share the same seven frames, 0.7 seconds in all. getFrame loops them for
        // attack and plays them once for jump.
        attackAnimation = new Animation(0.1f, frames);
        jumpAnimation = new Animation(0.1f, frames);
        frames.clear();

        frames = new Array<TextureRegion>();
        for (int i = 0; i < 1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/001.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/002.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/003.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/004.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/005.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/006.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/007.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/008.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/009.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/010.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/011.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/012.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/013.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/014.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/015.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/016.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/017.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/018.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/019.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/020.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/021.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/022.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/023.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/024.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/025.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/026.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/027.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/028.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/029.png", Texture.class), 0, 0, 200, 99));

            frames.add(new TextureRegion(BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopsone/banged/030.png", Texture.class), 0, 0, 200, 99));
        }
        // Thirty frames at 0.1 seconds give 3 seconds, just over the 2.9 seconds that draw keeps
        // the sprite on screen after the body is destroyed.
        getsBangedAnimation = new Animation(0.1f, frames);
        frames.clear();

        currentState = previousState = State.WALKING;
        stateTime = 0;
        // Starting the timer here gives 1250 ms of walking before the first charge.
        jumpTime = TimeUtils.millis();
        // The sprite is 2 by 0.99 world units, the same 200:99 ratio as the frames, so one pixel
        // maps to 0.01 units.
        setBounds(getX(), getY(), 2f, 0.99f);
        life = 15;
        setToDestroy = false;
        destroyed = false;
        isAttacking = false;
        bulleted = false;
        // b2body must already exist at this point. It is made active and awake so physics moves it
        // from the first step.
        b2body.setActive(true);
        b2body.setAwake(true);
    }

    /**
     * Returns the frame for currentState at the current stateTime, mirrored to face along
     * velocity.x, then advances or restarts stateTime. update calls it before changing any state,
     * so the key frame for a new state is first picked on the following call.
     */
    public TextureRegion getFrame(float dt) {
        switch (currentState){
            case DEAD:
                region = deadAnimation.getKeyFrame(stateTime, false);
                break;
            case BANGABLE:
                region = getsBangedAnimation.getKeyFrame(stateTime, false);
                break;
            case ATTACK:
                region = attackAnimation.getKeyFrame(stateTime, true);
                break;
            case JUMP:
                region = jumpAnimation.getKeyFrame(stateTime, false);
                break;
            case WALKING:
            default:
                region = walkAnimation.getKeyFrame(stateTime, true);
                break;
        }

        // Frames are flipped in place, so checking isFlipX stops them being flipped back and forth
        // on every call. Moving right needs unflipped frames, moving left needs flipped ones, and
        // a velocity.x of zero leaves them as they are.
        if((velocity.x > 0 && region.isFlipX()))
            region.flip(true, false);

        if((velocity.x < 0 && !region.isFlipX()))
            region.flip(true, false);

        // Example: at 60 updates per second in one state, stateTime grows by about 0.0167 per
        // call. On the first call after a state change it drops to 0.
        stateTime = currentState == previousState ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    @Override
    public void update(float dt) {
       // The frame is chosen first, then exactly one branch runs. setToBangable takes precedence
       // over setToDestroy, and once destroyed is true only the frame changes.
       setRegion(getFrame(dt));
       // While setToBangable is set, the body is rebuilt on every update and held still. The timer
       // cycle is skipped, so currentState stays as the hit methods left it.
       if(setToBangable) {
           redifineEnemy();
           b2body.setLinearVelocity(new Vector2(0, 0));
           setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
       } else if(setToDestroy && !destroyed){
           b2body.setActive(false);
           b2body.setAwake(false);
           world.destroyBody(b2body);
           destroyed = true;
           stateTime = 0;
       } else if(!destroyed){
           // The cycle is measured from jumpTime. From 0 to 1250 ms the boss walks at its current
           // velocity, at 1250 ms it charges at 3.5 in its facing direction, from 3000 ms it
           // jumps, and at 4050 ms it walks again with a fresh timer. isAttacking keeps this
           // branch from firing again between 1250 and 4050 ms.
           if(TimeUtils.timeSinceMillis(jumpTime) > 1250 && !isAttacking) {
               currentState = State.ATTACK;
               // A velocity.x of zero counts as facing left and gives -3.5.
               if (velocity.x > 0)
                   velocity = new Vector2(3.5f, 0);
               else
                   velocity = new Vector2(-3.5f, 0);
               isAttacking = true;
               b2body.setLinearVelocity(velocity);
               setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
           } else if(TimeUtils.timeSinceMillis(jumpTime) > 3000) {
               currentState = State.JUMP;
               // Ends the jump. Walk speed becomes 2.5 after any bullet hit and 1.5 otherwise,
               // keeping the sign of the old velocity, and the result then passes through
               // reverseVelocity. Restarting jumpTime makes the 3300 ms test below fail on this
               // update.
               if(TimeUtils.timeSinceMillis(jumpTime) > 4050) {
                   currentState = State.WALKING;
                   jumpTime = TimeUtils.millis();
                   if(bulleted) {
                       if (velocity.x > 0)
                           velocity = new Vector2(2.5f, 0);
                       else
                           velocity = new Vector2(-2.5f, 0);
                   } else {
                       if (velocity.x > 0)
                           velocity = new Vector2(1.5f, 0);
                       else
                           velocity = new Vector2(-1.5f, 0);
                   }
                   reverseVelocity(true, false);
                   isAttacking = false;
               }
               // From 3300 ms each update adds a downward 0.6 impulse on top of the upward 0.45
               // below, a net -0.15 per update. The boss is pushed up from 3000 to 3300 ms and
               // down afterwards. The total depends on how many updates fall in each window.
               if(TimeUtils.timeSinceMillis(jumpTime) > 3300) {
                    if(velocity.x > 0)
                        b2body.applyLinearImpulse(new Vector2(0.04f, -0.6f), b2body.getWorldCenter(), true);
                    if(velocity.x < 0)
                        b2body.applyLinearImpulse(new Vector2(-0.04f, -0.6f), b2body.getWorldCenter(), true);
               }
               // Applied on every update in the jump window, including the one that ends it, and
               // skipped when velocity.x is zero.
               if(velocity.x > 0)
                   b2body.applyLinearImpulse(new Vector2(0.04f, 0.45f), b2body.getWorldCenter(), true);
               if(velocity.x < 0)
                   b2body.applyLinearImpulse(new Vector2(-0.04f, 0.45f), b2body.getWorldCenter(), true);
               setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
           } else {
               // Walking and charging set both velocity components directly on each update, so any
               // vertical speed from the jump or gravity is replaced. A bullet hit during a charge
               // drops it from 3.5 to 2.5.
               b2body.setLinearVelocity(velocity);
               setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
           }
       }
    }

    /**
     * Builds the normal body at the sprite position. It is a dynamic body with gravity scaled by
     * 1.1 and a 1.94 by 0.86 box, because setAsBox takes half sizes, so it is slightly smaller
     * than the 2 by 0.99 sprite. The fixture's user data is this boss, so contact handling can
     * reach it.
     */
    @Override
    protected void defineEnemy(){
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 1.1f;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.97f, 0.43f);
        // collision category and mask bits
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14941;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
    }

    /**
     * Swaps the body for a smaller one at the same position. The old body is destroyed first, and
     * the new one has the default gravity scale and a 0.6 by 0.9 box under BANGABLE_BIT. update
     * calls this on every update while setToBangable is set.
     */
    public void redifineEnemy(){
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);

        BodyDef bdef= new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        shape = new PolygonShape();
        shape.setAsBox(0.3f, 0.45f);

        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 35;

        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        // Box2D copies the shape into the fixture, so it can be disposed once the fixture exists.
        shape.dispose();
    }

    @Override
    public void draw(Batch batch) {
        // After destruction the sprite is still drawn until stateTime, restarted when the body was
        // destroyed, reaches 2.9 seconds. update keeps calling getFrame, so stateTime keeps
        // growing and most of the 3 second banged animation plays.
        if(!destroyed || stateTime < 2.9f)
            super.draw(batch);
    }

    @Override
    public void hitByBullet(){
        // Each hit costs one life and sets walk speed to 2.5 in the current direction, with zero
        // counting as left. On the fifteenth hit life reaches 0, and the boss enters DEAD with
        // setToBangable, which the next update acts on. Later hits lower life further and set the
        // same flags again.
        life --;
        bulleted = true;
        if(this.velocity.x > 0)
            velocity = new Vector2(2.5f, 0);
        else
            velocity = new Vector2(-2.5f, 0);
        if(life <= 0){
            setToBangable = true;
            currentState = State.DEAD;
        }
    }

    @Override
    public void getsBanged() {
        // Clearing setToBangable and setting setToDestroy sends the next update into the destroy
        // branch, and BANGABLE selects the 30-frame banged animation. Hud is credited with 3
        // banged dinos, 20 ammo and 8 coins, and PlayScreen.win is set.
        isBanged = true;
        setToBangable = false;
        setToDestroy = true;
        currentState = State.BANGABLE;
        Hud.addBangedDino(3);
        Hud.addAmmu(20);
        Hud.addCoins(8);
        PlayScreen.win = true;
    }

    @Override
    public void hitByBabyBullet() {
        // Has the same effect as hitByBullet: one life lost, speed set to 2.5, and DEAD with
        // setToBangable once life is 0 or less.
        life --;
        bulleted = true;
        if(this.velocity.x > 0)
            velocity = new Vector2(2.5f, 0);
        else
            velocity = new Vector2(-2.5f, 0);
        if(life <= 0){
            setToBangable = true;
            currentState = State.DEAD;
        }
    }
}
