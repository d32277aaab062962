/*
 * Runs one spitting dinosaur enemy. The constructor builds four frame animations from
 * asset-manager textures and rolls a random attack rhythm. Each update picks a walk or attack
 * phase from the milliseconds since the last cycle reset, fires DilopoBullet objects kept in its
 * own list, and swaps its physics body as it takes damage. Hits lower life, and at zero life the
 * body is replaced by a smaller bangable one. getsBanged then marks the enemy for removal, after
 * which update destroys the body and draw keeps showing the banged animation for a short time.
 * getFrame must run on every update because only it advances stateTime, which both the animations
 * and the drawing after destruction depend on.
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

public class Dilopo extends Enemy{

    public enum State {WALKING, DEAD, BANGABLE, ATTACK}

    public TextureRegion region;

    /**
     * Set when life reaches zero; while it is true, update holds the enemy still on the bangable
     * body instead of walking or shooting.
     */
    private boolean setToBangable;
    private Animation<TextureRegion> walkAnimation; //frame animation section
    private Animation<TextureRegion> deadAnimation, getsBangedAnimation, attackAnimation;
    public State previousState;
    public State currentState;
    /**
     * Seconds spent in the current state; getFrame adds dt on each call and resets it to 0 when
     * the state changes.
     */
    private float stateTime;
    /**
     * Hit points, starting at 3; a normal bullet takes 1 and a baby bullet takes 2.
     */
    private int life;
    private boolean setToDestroy;
    /**
     * Spit bullets fired by this enemy; update advances them and drops those whose bodies are
     * gone, and draw renders the rest.
     */
    private Array<DilopoBullet> dilopobullets;
    /**
     * Millisecond timestamp marking the start of the current walk-attack cycle, compared against
     * the three thresholds below.
     */
    private long timeSinceShot;
    /**
     * Three rising thresholds in milliseconds within one cycle: past timer the attack pose starts
     * and the walk slows, past timerBig one bullet is fired, and past timerBigger the cycle
     * restarts.
     */
    private int timer;
    private int timerBig;
    private int timerBigger;
    /**
     * 1 once this cycle's bullet has been fired and 0 otherwise, so shot runs at most once per
     * cycle.
     */
    private int holder;

    public Dilopo(PlayScreen screen, float x, float y){
        super(screen, x, y);
        Array<TextureRegion> frames = new Array<TextureRegion>();
        // Each of these loops runs only once, with i = 0, so every frame region starts at x 0 and
        // covers the top-left 180 by 115 pixels of its own texture.
        for(int i = 0; i < 1; i++) {
            //animation for walking
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/1.png"), i * 180, 0, 180, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/2.png"), i * 180, 0, 180, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/3.png"), i * 180, 0, 180, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/4.png"), i * 180, 0, 180, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/5.png"), i * 180, 0, 180, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/6.png"), i * 180, 0, 180, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/7.png"), i * 180, 0, 180, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/8.png"), i * 180, 0, 180, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/9.png"), i * 180, 0, 180, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/walk/99.png"), i * 180, 0, 180, 115));
        }
        // Ten walk frames at 0.1 s each make a 1 s loop.
        walkAnimation = new Animation(0.1f, frames);

        // Reusing the array is possible because Animation copies the frames into its own array
        // when it is constructed.
        frames.clear();

        for(int i = 0; i < 1; i++) {
            //animation for dead
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/dead/1.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/dead/2.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/dead/3.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/dead/4.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/dead/5.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/dead/6.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/dead/7.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/dead/8.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/dead/9.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/dead/99.png"), i * 182, 0, 182, 115));
        }
        deadAnimation = new Animation(0.1f, frames);

        frames.clear();
        frames = new Array<TextureRegion>();

        for(int i = 0; i < 1; i++) {
            //animation for get banged
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/001.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/002.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/003.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/004.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/005.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/006.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/007.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/008.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/009.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/010.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/011.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/012.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/013.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/014.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/015.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/016.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/017.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/018.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/019.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/020.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/021.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/022.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/023.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/024.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/025.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/026.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/027.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/028.png"), i * 182, 0, 182, 115));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/banged/029.png"), i * 182, 0, 182, 115));
        }
        // 29 frames at 0.1 s make the banged animation 2.9 s long, just past the 2.8 s window that
        // draw allows after destruction.
        getsBangedAnimation = new Animation(0.1f, frames);

        frames.clear();

        for(int i = 0; i < 1; i++) {
            //animation for attack
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/attack/1.png"), 0, 0, 182, 119));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/attack/2.png"), 0, 0, 182, 119));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/attack/3.png"), 0, 0, 182, 119));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/attack/4.png"), 0, 0, 182, 119));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/attack/5.png"), 0, 0, 182, 119));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/attack/6.png"), 0, 0, 182, 119));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/attack/7.png"), 0, 0, 182, 119));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/attack/8.png"), 0, 0, 182, 119));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/attack/9.png"), 0, 0, 182, 119));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/dilopo/attack/99.png"), 0, 0, 182, 119));
        }
        attackAnimation = new Animation(0.1f, frames);

        frames.clear();

        currentState = previousState = State.WALKING;
        stateTime = 0;
        // Sets the sprite size in world units; update later centres the sprite on the body.
        setBounds(getX(), getY(), 1.81f, 1.15f);
        life = 3;
        setToDestroy = false;
        destroyed = false;
        dilopobullets = new Array<DilopoBullet>();
        // The first cycle starts at construction time.
        timeSinceShot = TimeUtils.millis();

        // zufallszahl is a whole number from 1 to 30.
        int zufallszahl = (int)((Math.random() * 30) + 1);

        // Worked split: 1 to 9 gives 3000/3500/4000 ms, 11 to 19 gives 4000/4500/5000 ms, and 10
        // or 20 to 30 fall to the else branch, giving 5000/5500/6000 ms.
        if(zufallszahl < 10) {
            timer = 3000;
            timerBig = 3500;
            timerBigger = 4000;
        } else if(zufallszahl > 10 && zufallszahl < 20){
            timer = 4000;
            timerBig = 4500;
            timerBigger = 5000;
        } else {
            timer = 5000;
            timerBig = 5500;
            timerBigger = 6000;
        }
        holder = 0;
    }

    /**
     * Picks the key frame for the current state, turns it to face velocity.x, then advances or
     * resets stateTime. The dead, banged and attack animations play once and hold their last
     * frame, while walking loops.
     */
    public TextureRegion getFrame(float dt){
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
                region = walkAnimation.getKeyFrame(stateTime, true);
                break;
        }

        // Frames are flipped in place and stay flipped, so a flip happens only when the facing and
        // the sign of velocity.x disagree; with velocity.x of 0 the frame keeps its last facing.
        if((velocity.x > 0 && region.isFlipX())){
            region.flip(true, false);
        }
        if((velocity.x < 0 && !region.isFlipX())){
            region.flip(true, false);
        }
        // The frame above was chosen with the old stateTime, so on the first call after a state
        // change it uses the time left over from the previous state before the clock resets to 0.
        stateTime = currentState == previousState ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    @Override
    public void update(float dt){
        for(DilopoBullet balls : dilopobullets) {
            balls.update(dt);
            if(balls.isDestroyed()) {
                dilopobullets.removeValue(balls, true);
            }
        }
        // getFrame runs before the state branches below, so a state change made in this update
        // shows from the next frame on.
        setRegion(getFrame(dt));
        // In this state, each update calls redifineEnemy, which rebuilds the body at its current
        // position, and zeroes its velocity.
        if (setToBangable) {
            redifineEnemy();
            b2body.setLinearVelocity(new Vector2(0, 0));
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        }
        else if (setToDestroy && !destroyed) {
            b2body.setActive(false);
            b2body.setAwake(false);
            world.destroyBody(b2body);
            destroyed = true;
            stateTime = 0;
        }
        else if (!destroyed)
        {
            if((TimeUtils.timeSinceMillis(timeSinceShot) > timerBigger)) {
                timeSinceShot = TimeUtils.millis();
                currentState = State.WALKING;
                holder = 0;
            }
            else if((TimeUtils.timeSinceMillis(timeSinceShot) > timerBig) && holder != 1) {
                holder = 1;
                shot();
            }
            else if((TimeUtils.timeSinceMillis(timeSinceShot) > timer) && currentState != State.ATTACK) {
                currentState = State.ATTACK;
            }
            else {
                if((TimeUtils.timeSinceMillis(timeSinceShot) > timer) && (TimeUtils.timeSinceMillis(timeSinceShot) < timerBigger)){
                    // Only the sign of velocity.x is kept while attacking; when it is 0, neither
                    // branch runs and the body keeps its previous velocity.
                    if(velocity.x > 0) {
                        b2body.setLinearVelocity(new Vector2(0.2f, 0));
                    }
                    if(velocity.x < 0) {
                        b2body.setLinearVelocity(new Vector2(-0.2f, 0));
                    }
                }
                else {
                    // Outside the attack window the stored velocity drives the body, including the
                    // 2.5 speed that a hit sets.
                    b2body.setLinearVelocity(velocity);
                }

                setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
            }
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

        foot.set(new Vector2(-0.01f, -0.55f), new Vector2(0.01f, -0.55f));
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14943;
        fdef.shape = foot;
        b2body.createFixture(fdef).setUserData(this);

        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.75f, 0.55f);
        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14941;
        fdef.shape = shape;
        // isSensor is set only after the edge fixture has been created, so the edge stays solid
        // and only the box is a sensor.
        fdef.isSensor = true;
        b2body.createFixture(fdef).setUserData(this);


    }

    /**
     * Swaps the body for one at the same position holding a single solid 0.6 by 1.06 box in the
     * BANGABLE_BIT category, so collisions now treat the enemy as bangable.
     */
    public void redifineEnemy(){
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);

        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        shape = new PolygonShape();
        shape.setAsBox(0.3f, 0.53f);
        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 35;
        fdef.shape = shape;

        b2body.createFixture(fdef).setUserData(this);
        // Box2D copies the shape into the fixture, so the shape can be disposed right after the
        // fixture is created.
        shape.dispose();
    }

    @Override
    public void draw(Batch batch){
        if(!destroyed || stateTime < 2.8f ) {
            super.draw(batch);
            try {
                for (DilopoBullet balls : dilopobullets) {
                    if(!balls.setToDestroy && !balls.destroyed )
                        balls.draw(batch);
                }
            } catch (NullPointerException npe){

            }
        }
    }

    @Override
    public void hitByBullet() {
        life--;
        if(velocity.x > 0)
            velocity = new Vector2(2.5f, 0);
        else
            velocity = new Vector2(-2.5f, 0);
        if(life <= 0) {
            setToBangable = true;
            currentState = Dilopo.State.DEAD;}
    }

    @Override
    public void getsBanged() {
        isBanged = true;
        setToBangable = false;
        setToDestroy = true;
        currentState = Dilopo.State.BANGABLE;
        Hud.addBangedDino(1);
    }

    @Override
    public void hitByBabyBullet() {
        life -= 2;
        if(velocity.x > 0)
            velocity = new Vector2(2.5f, 0);
        else
            velocity = new Vector2(-2.5f, 0);
        if(life <= 0) {
            setToBangable = true;
            currentState = Dilopo.State.DEAD;}
    }

    /**
     * Spawns the bullet at the body centre, facing right only when velocity.x is above 0;
     * DilopoBullet offsets its own body from that point.
     */
    public void shot(){
        dilopobullets.add(new DilopoBullet(screen, b2body.getPosition().x, b2body.getPosition().y, (velocity.x > 0) ? true : false));
    }
}
