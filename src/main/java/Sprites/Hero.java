/*
 * Controls the player character as a sprite bound to a Box2D body. The constructor loads one of
 * two animation sets chosen by the menu's character preference and calls defineHero, which places
 * a body with a box fixture and a foot fixture at a spawn rectangle from the tiled map. update
 * moves the sprite onto the body and takes its region from getFrame, which asks getState for a
 * state built from timestamps, flags and Hud input; update also advances the bullet lists that
 * draw later renders. shot, babyshot and the static hit set those timestamps, and hit also swaps
 * the collision filter that getFrame restores when the flinch window ends. Many fields are static
 * and shared with the Hud and other classes, and the constructor resets only some of them.
 */
package Sprites;

import Scenes.Hud;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

import menuScreens.MenuPlayScreen;

/**
 * A libGDX Sprite whose position and region are refreshed from the body and the state machine on
 * each update; it also owns the two bullet lists that it updates and draws.
 */
public class Hero extends Sprite {
    /**
     * getState picks these in a fixed priority: DEAD, SHOOTING, FLINCHING, BANGING, JUMPING,
     * RUNNING, then STANDING.
     */
    public enum State {JUMPING,STANDING,RUNNING,DEAD,SHOOTING,BANGING,FLINCHING}
    /**
     * Static, so every Hero shares the pair; getFrame compares them to decide whether stateTimer
     * keeps growing or restarts at zero.
     */
    public static State currentState;
    public static State previousState;
    public World world;
    /**
     * Static so that the static hit() can change its fixture filters without an instance; each
     * defineHero call replaces it with the newly created body.
     */
    public static Body b2body;
    /**
     * Seconds spent in the current state; it indexes into the active animation and restarts at 0
     * on any state change.
     */
    private float stateTimer;
    /**
     * Facing direction kept between frames; it changes only when the horizontal speed passes ±0.1
     * or the drawn region faces the wrong way, and new bullets take it as their direction.
     */
    private boolean runningRight;
    /**
     * Holds a TimeUtils.millis() stamp; flinching counts as active while less than 1500 ms have
     * passed. Java's default of 0 makes the window long expired, but the constructor does not
     * reset this static stamp, so it carries over to a new Hero.
     */
    public static long timeSinceFlinching;
    private long timeSinceShot;
    /**
     * Only read in this class; nothing here sets it, so BANGING starts when other code stores
     * TimeUtils.millis() into it, and it then lasts 800 ms.
     */
    public static long timeSinceBang;
    public boolean heroIsShooting;
    /**
     * Static: hit() sets it when the lives total drops below 1, the constructor clears it, and
     * getState gives DEAD top priority.
     */
    public static boolean heroIsDead;
    TiledMap map;
    private Animation<TextureRegion> heroDead;
    private Animation<TextureRegion> heroShot;
    private Animation<TextureRegion> heroJump;
    private TextureRegion heroIdle;
    private Animation<TextureRegion> heroRun;
    /**
     * Set outside this class; getFrame clears it in every state except JUMPING and FLINCHING, so a
     * jump survives a flinch and resumes once the flinch ends.
     */
    public static boolean isJumping;
    public static boolean isFlinching;
    private PlayScreen screen;
    private Animation<TextureRegion> heroFlinching;
    /**
     * Live projectiles; update advances them and drops destroyed ones, and draw renders the rest.
     */
    private Array<Bullet> bullets;
    private Animation<TextureRegion> heroBanging;
    public static boolean running;
    private Array<BabyBullet> babybullets;

    /**
     * Builds the hero for a screen: resets the shared flags, loads the animation set, then creates
     * the body before setting the sprite's size and first region. map must be assigned before
     * defineHero runs because defineHero reads spawn rectangles from it, and every texture path
     * used below must already be available from the manager.
     */
    public Hero(PlayScreen screen){
        //initialize default values
        this.screen=screen;
        this.world = screen.getWorld();
        currentState = State.STANDING;
        previousState = State.STANDING;
        stateTimer = 0;
        runningRight = true;
        heroIsDead = false;
        heroIsShooting = false;
        map=screen.getMap();
        isJumping = false;
        isFlinching = false;

        // One scratch array collects each group of frames; it is cleared after every Animation is
        // built so that the next group starts empty.
        Array<TextureRegion> frames = new Array<TextureRegion>();



        // Character preference 2 takes the "two" assets; any other value takes "one". Each frame
        // is a 96 × 80 region of its own manager Texture, and each single-pass loop only groups
        // the lines.
        if (MenuPlayScreen.getCharSelectPref() == 2) {

        //get dead animation frames and add them to HeroDead Animation
        for(int i=0; i<1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/dead/1.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/dead/2.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/dead/3.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/dead/4.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/dead/5.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/dead/6.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/dead/7.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/dead/8.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/dead/9.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/dead/99.png", Texture.class), 0, 0, 96, 80));
        }
        // Ten frames at 0.1 s give a one-second death animation; getFrame plays it without
        // looping, so it holds the last frame once stateTimer passes 1.0.
        heroDead=new Animation(0.1f,frames);
        frames.clear();

        //get shoot animation frames and add them to HeroShot Animation
        for(int i=0; i<1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/shoot/1.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/shoot/2.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/shoot/3.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/shoot/4.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/shoot/5.png", Texture.class), 0, 0, 96, 80));
        }
        // Five frames at 0.1 s last 0.5 s, but SHOOTING lasts only 450 ms: near stateTimer 0.45
        // the index is (int)(0.45 / 0.1) = 4, so the last frame appears just before the state
        // ends.
        heroShot=new Animation(0.1f,frames);
        frames.clear();

        //get jump animation frames and add them to HeroJump Animation
        for(int i=0; i<1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/jump/1.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/jump/2.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/jump/3.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/jump/4.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/jump/5.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/jump/6.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/jump/7.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/jump/8.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/jump/9.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/jump/99.png", Texture.class), 0, 0, 96, 80));
       }
        // Ten frames at 0.125 s make a 1.25 s jump that is played once; its last frame is held for
        // as long as isJumping stays set.
        heroJump=new Animation(0.125f,frames);
        frames.clear();

        //set idle sprite
        heroIdle=new TextureRegion(BreedingSeason.manager.get("images/heros/two/idle/1.png", Texture.class),0,0,96,80);

        //get run animation frames and add them to HeroRun Animation
        for(int i=0; i<1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/run/1.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/run/2.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/run/3.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/run/4.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/run/5.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/run/6.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/run/7.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/run/8.png", Texture.class), 0, 0, 96, 80));
        }
        // Eight frames at 0.1 s form a 0.8 s cycle that getFrame loops while RUNNING.
        heroRun=new Animation(0.1f,frames);
        frames.clear();

        //get hurt animation frames and add them to HeroFlinching Animation
        for(int i=0; i<1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/hurt/1.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/hurt/2.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/hurt/3.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/hurt/4.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/hurt/5.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/hurt/6.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/hurt/7.png", Texture.class), 0, 0, 96, 80));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/hurt/8.png", Texture.class), 0, 0, 96, 80));
        }
        // Eight frames at 0.15 s last 1.2 s and are looped over the 1500 ms flinch window, so the
        // animation wraps once and replays its first two frames.
        heroFlinching=new Animation(0.15f,frames);
        frames.clear();

        //get BANGING frames and create animation
            for(int i=0; i<1; i++) {
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/bang/1.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/bang/2.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/bang/3.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/two/bang/4.png", Texture.class), 0, 0, 96, 80));
            }
            // Four frames at 0.1 s loop twice across the 800 ms BANGING window.
            heroBanging=new Animation(0.1f,frames);
            frames.clear();

        } else {

            //get run animation frames and add them to HeroRun Animation
            for(int i=0; i<1; i++) {
                // The character-one set builds the same six animations with the same frame counts
                // and durations in a different order; only the asset paths differ, including the
                // differently named jump frames.
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/run/1.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/run/2.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/run/3.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/run/4.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/run/5.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/run/6.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/run/7.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/run/8.png", Texture.class), 0, 0, 96, 80));
            }
            heroRun=new Animation(0.1f,frames);
            frames.clear();

            //get dead animation frames and add them to HeroDead Animation
            for(int i=0; i<1; i++) {
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/dead/1.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/dead/2.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/dead/3.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/dead/4.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/dead/5.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/dead/6.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/dead/7.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/dead/8.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/dead/9.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/dead/99.png", Texture.class), 0, 0, 96, 80));
            }
            heroDead=new Animation(0.1f,frames);
            frames.clear();

            //get shoot animation frames and add them to HeroShot Animation
            for(int i=0; i<1; i++) {
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/shoot/1.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/shoot/2.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/shoot/3.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/shoot/4.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/shoot/5.png", Texture.class), 0, 0, 96, 80));
            }
            heroShot=new Animation(0.1f,frames);
            frames.clear();


            //get BANGING frames and create animation
            for(int i=0; i<1; i++) {
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/bang/bang1.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/bang/bang2.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/bang/bang3.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/bang/bang4.png", Texture.class), 0, 0, 96, 80));
            }
            heroBanging=new Animation(0.1f,frames);
            frames.clear();


            //get hurt animation frames and add them to HeroFlinching Animation
            for(int i=0; i<1; i++) {
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/hurt/1.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/hurt/2.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/hurt/3.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/hurt/4.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/hurt/5.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/hurt/6.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/hurt/7.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/hurt/8.png", Texture.class), 0, 0, 96, 80));
            }
            heroFlinching=new Animation(0.15f,frames);
            frames.clear();

            //get jump animation frames and add them to HeroJump Animation
            for(int i=0; i<1; i++) {
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/jump/1.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/jump/2.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/jump/heroonejump3.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/jump/heroonejump4.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/jump/heroonejump5.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/jump/heroonejump6.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/jump/7.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/jump/8.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/jump/9.png", Texture.class), 0, 0, 96, 80));
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/heros/one/jump/99.png", Texture.class), 0, 0, 96, 80));
            }
            heroJump=new Animation(0.125f,frames);
            frames.clear();

            // The idle pose is a single region, not an animation, so STANDING always shows the
            // same frame whatever stateTimer holds.
            heroIdle=new TextureRegion(BreedingSeason.manager.get("images/heros/one/herooneidle.png", Texture.class),0,0,96,80);

        }





        // defineHero needs world and map from above, and it runs before setBounds and setRegion.
        defineHero();
        // 0.96 × 0.8 world units is the 96 × 80 pixel frame at 100 pixels per unit, the same scale
        // as the /BreedingSeason.PPM in defineHero.
        setBounds(0,0,0.96f,0.8f);
        // The idle region is shown until the first update replaces it through getFrame.
        setRegion(heroIdle);
        running = false;

        // The bullet arrays are created last; update and draw iterate over them, so they must
        // exist before either is called.
        bullets=new Array<Bullet>();
        babybullets=new Array<BabyBullet>();

    }

    /**
     * Per-frame step: snaps the sprite onto the body, refreshes the region through getFrame, then
     * advances every bullet and removes any that report destroyed. removeValue with true matches
     * by identity, so only that exact bullet object is dropped.
     */
    public void update(float dt){
        // The body position is its centre and the sprite position is its lower-left corner: a body
        // at (5, 2) puts the 0.96 × 0.8 sprite at (4.52, 1.6).
        setPosition(b2body.getPosition().x-getWidth()/2,b2body.getPosition().y-getHeight()/2);
        setRegion(getFrame(dt));
        for(Bullet ball:bullets) {
            ball.update(dt);
            if(ball.isDestroyed()){
                bullets.removeValue(ball,true);
            }
        }
        for(BabyBullet ball:babybullets) {
            ball.update(dt);
            if(ball.isDestroyed()){
                babybullets.removeValue(ball,true);
            }
        }
    }

    public void platformStanding(){


    }

    /**
     * Creates the dynamic body at a spawn rectangle from the map and gives it two fixtures that
     * share one filter: a box tagged "body" and an edge under it tagged "foot", which other code
     * can tell apart through getUserData.
     */
    public void defineHero(){
        BodyDef bdef = new BodyDef();

        //spawn at the checkpoint if one was reached, otherwise at the start point
        if(Checkpoint.checkpointed){
            // Layer 44 is read when Checkpoint.checkpointed is set and layer 9 otherwise. Each
            // rectangle overwrites the position, so the last one in the layer wins, and an empty
            // layer leaves the BodyDef default of (0, 0). The rectangle's lower-left x and y are
            // divided by PPM to give world units.
            for(MapObject object: map.getLayers().get(44).getObjects().getByType(RectangleMapObject.class)){
                Rectangle rect=((RectangleMapObject) object).getRectangle();
                bdef.position.set(rect.getX()/BreedingSeason.PPM, rect.getY()/BreedingSeason.PPM);
            }
        }
        else{
            for(MapObject object: map.getLayers().get(9).getObjects().getByType(RectangleMapObject.class)){
                Rectangle rect=((RectangleMapObject) object).getRectangle();
                bdef.position.set(rect.getX()/BreedingSeason.PPM, rect.getY()/BreedingSeason.PPM);
            }
        }


        bdef.type=BodyDef.BodyType.DynamicBody;
        b2body=world.createBody(bdef);
        FixtureDef fdef= new FixtureDef();

        PolygonShape shape = new PolygonShape();
        //create body
        shape.setAsBox(0.2f,0.37f);
        // Half extents of 0.2 × 0.37 give a box 0.4 wide and 0.74 tall, and zero friction lets it
        // slide along whatever it touches. maskBits -1043 is the two's complement of 1042 = 1024 +
        // 16 + 2, so this fixture accepts contact from every category bit except those three.
        fdef.filter.categoryBits = BreedingSeason.HERO_BIT;
        fdef.filter.maskBits = -1043;
        fdef.shape=shape;
        fdef.friction=0f;
        b2body.createFixture(fdef).setUserData("body");

        //create foot
        EdgeShape foot=new EdgeShape();
        // The edge at y -0.38 lies 0.01 below the box bottom at -0.37 and spans 0.36 of the box's
        // 0.4 width, so it meets the ground before the box does. fdef is reused, so only the shape
        // and friction really change, and the 2.5 friction gives the grip that the box lacks.
        foot.set(new Vector2(-0.18f,-0.38f),new Vector2(0.18f,-0.38f));
        fdef.filter.categoryBits = BreedingSeason.HERO_BIT;
        fdef.filter.maskBits = -1043;
        fdef.shape=foot;
        fdef.friction=2.5f;
        b2body.createFixture(fdef).setUserData("foot");

    }

    public void banging(){


    }

    /**
     * Chooses and orients the region for this frame. The key frame is looked up with the
     * stateTimer from before this call. stateTimer then grows by dt only if the state is
     * unchanged, and any change resets it to 0, so a new state starts at its first frame.
     */
    public TextureRegion getFrame(float dt){
        //get current state of Hero
        currentState = getState();

        TextureRegion region;
        switch(currentState){
            case JUMPING:
                // JUMPING, DEAD and SHOOTING play once and hold their last frame; RUNNING, BANGING
                // and FLINCHING loop.
                region = heroJump.getKeyFrame(stateTimer, false);
                break;
            case RUNNING:
                region = heroRun.getKeyFrame(stateTimer, true);
                isJumping=false;
                break;
            case DEAD:
                region = heroDead.getKeyFrame(stateTimer, false);
                isJumping=false;
                break;
            case SHOOTING:
                region = heroShot.getKeyFrame(stateTimer, false);
                isJumping=false;
                break;
            case BANGING:
                region = heroBanging.getKeyFrame(stateTimer, true);
                isJumping=false;
                break;
            case FLINCHING:
                region = heroFlinching.getKeyFrame(stateTimer, true);
                break;
            case STANDING:
            default:
                region = heroIdle;
                isJumping=false;
                break;

        }
        // flip changes the TextureRegion stored in the animation, so a frame stays flipped across
        // later frames, and the isFlipX checks keep it from being flipped twice. Between -0.1 and
        // 0.1 the velocity tests fail and runningRight decides alone: at vx -0.5 an unflipped
        // frame is flipped and runningRight becomes false; back at vx 0, every frame shown is
        // flipped to face left until the speed goes above 0.1.
        if((b2body.getLinearVelocity().x < -.1f || !runningRight) && !region.isFlipX()){
            //if hero is moving left and region[currentFrame] is facing right,flipX
            region.flip(true,false);
            runningRight=false;
        }
        else if((b2body.getLinearVelocity().x > .1f || runningRight) && region.isFlipX()){
            //if hero is moving right and region[currentFrame] is facing left,flipX
            region.flip(true,false);
            runningRight=true;
        }
        // Ends the flinch window started in hit(). The 1500 ms matches the FLINCHING check in
        // getState. This only runs while getFrame is called each frame, and it gives every fixture
        // a fresh Filter with category 2 and the mask of defineHero.
        if(TimeUtils.timeSinceMillis(timeSinceFlinching)>1500 && isFlinching==true){
            isFlinching = false;
            Filter filter = new Filter();
            filter.categoryBits = BreedingSeason.HERO_BIT;
            filter.maskBits = -1043;
            for(Fixture fixture : b2body.getFixtureList()){
                fixture.setFilterData(filter);
            }
        }





        //set stateTimer if same as previous state, or reset
        stateTimer = currentState==previousState?stateTimer+dt:0;
        //set previous state
        previousState = currentState;
        //return current region
        return region;
    }

    /**
     * Builds the state only from flags, timestamps and Hud input, and the first matching test
     * wins. A stamp that was never set is 0, so its elapsed time is huge and its test fails.
     */
    public State getState(){
        State state;

        if(heroIsDead){
            state=State.DEAD;}
        else if(TimeUtils.timeSinceMillis(timeSinceShot)<450){
            state=State.SHOOTING;}
        else if(TimeUtils.timeSinceMillis(timeSinceFlinching)<1500){
            state=State.FLINCHING;}
        else if(TimeUtils.timeSinceMillis(timeSinceBang)<800){
            // While banging, every Hud button flag is forced false on each call, so input is
            // dropped for the whole 800 ms window; this is the only write in an otherwise
            // read-only method.
            Hud.upPressed = false;
            Hud.rightPressed = false;
            Hud.leftPressed = false;
            Hud.shotPressed = false;
            Hud.pausePressed = false;
            Hud.babyShotPressed = false;
            state=State.BANGING;}
        else if(isJumping)
            state=State.JUMPING;
        else if(Hud.isLeftPressed()||Hud.isRightPressed())
            state=State.RUNNING;
        else
            state=State.STANDING;

        return state;
    }

    /**
     * Takes one life, plays the hit sound when the music preference is 1, then branches on the
     * stored lives total: above 0 starts a 1500 ms flinch by stamping the time and moving every
     * fixture to FLINCHING_BIT, and below 1 marks the hero dead. It is static and uses the static
     * b2body, so a Hero must have been built first.
     */
    public static void hit(){
        Hud.addLives(-1);
        // Set on every hit, including the fatal one; getFrame restores the filter only while this
        // flag is true.
        isFlinching=true;
        if (MenuPlayScreen.getMusicPref()==1) {
            BreedingSeason.manager.get("audio/sounds/hit.wav", Sound.class).play();
        }
        if(MenuPlayScreen.getLivesTotalPref()>0) {
            timeSinceFlinching = TimeUtils.millis();
            // A fresh Filter changes the category and leaves the mask at Filter's own default
            // instead of defineHero's -1043; getFrame puts both back after 1500 ms.
            Filter filter = new Filter();
            filter.categoryBits = BreedingSeason.FLINCHING_BIT;
            for (Fixture fixture : b2body.getFixtureList()) {
                fixture.setFilterData(filter);
            }
        }
        if(MenuPlayScreen.getLivesTotalPref()<1){
            heroIsDead=true;
            if (MenuPlayScreen.getMusicPref()==1) {
                BreedingSeason.manager.get("audio/sounds/gameover.wav", Sound.class).play();
            }
        }



    }


    public boolean isDead(){
        return heroIsDead;
    }

    public float getStateTimer(){
        return stateTimer;
    }

    /**
     * Starts the 450 ms SHOOTING state, spawns a Bullet at the body centre heading the way the
     * hero faces, and takes one unit of Hud ammo; no ammo test happens in this method.
     */
    public void shot(){
        timeSinceShot=TimeUtils.millis();
        bullets.add(new Bullet(screen, b2body.getPosition().x, b2body.getPosition().y, runningRight));
        Hud.addAmmu(-1);
        if (MenuPlayScreen.getMusicPref()==1) {
            BreedingSeason.manager.get("audio/sounds/shot.wav", Sound.class).play();
        }
    }

    /**
     * Uses the same timing and spawn point as shot() but fires a BabyBullet and takes one from the
     * Hud's banged count instead of ammo; both methods share timeSinceShot, so either one restarts
     * SHOOTING.
     */
    public void babyshot(){
        timeSinceShot=TimeUtils.millis();
        babybullets.add(new BabyBullet(screen, b2body.getPosition().x, b2body.getPosition().y, runningRight));
        Hud.addBangedDino(-1);
        if (MenuPlayScreen.getMusicPref()==1) {
            BreedingSeason.manager.get("audio/sounds/shot.wav", Sound.class).play();
        }
    }

    /**
     * Draws the hero first and its bullets after it, so bullets appear on top. Bullets flagged
     * setToDestroy or destroyed are skipped even while update has not yet removed them from the
     * lists.
     */
    @Override
    public void draw(Batch batch){
        super.draw(batch);
        try {
            for (Bullet ball : bullets) {
                if (!ball.setToDestroy && !ball.destroyed) {
                    ball.draw(batch);
                }
            }
            for (BabyBullet ball : babybullets) {
                if (!ball.setToDestroy && !ball.destroyed) {
                    ball.draw(batch);
                }
            }
        } catch (NullPointerException npe){

        }
    }
}
