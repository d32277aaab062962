/*
 * Runs a flying boss through a repeating attack cycle timed in real milliseconds rather than by
 * dt: it speeds up, fires five PteraBullets, dives, climbs, then resets to a cruise speed. The
 * boss owns its bullets, and update and draw also advance, render and prune them. Hits from either
 * bullet type reduce a shared life counter. When it reaches zero, the boss turns bangable: its
 * body is swapped for a smaller bangable fixture that sinks. getsBanged then schedules
 * destruction, which update performs, while draw keeps rendering for 2.7 s so the banged animation
 * can finish. getFrame picks the animation by state, mirrors it by horizontal velocity and tracks
 * stateTime.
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

public class BossTropeognathus extends Enemy{
    public enum State{
        WALKING,
        SPEEDWALK,
        DEAD,
        BANGABLE };
    public State currentState;
    public State previousState;
    public TextureRegion region;
    /**
     * While true, update rebuilds the body as the bangable shape and moves it down instead of
     * running attacks.
     */
    private boolean setToBangable;

    private float stateTime;
    /**
     * Starts at 15, so 15 hits of either bullet type make the boss bangable.
     */
    private short life;
    private boolean setToDestroy;
    private Animation<TextureRegion> walkAnimation;
    private Animation<TextureRegion> speedwalkAnimation;
    private Animation<TextureRegion> deadAnimation;
    private Animation<TextureRegion> getsBangedAnimation;
    private Array<TextureRegion> frames;
    private Array<PteraBullet> pteraBullets;

    /**
     * Despite the name, this holds the millisecond timestamp at which the current attack cycle
     * began; every timing check measures from it.
     */
    private long timeSinceShot;
    /**
     * Each of these flags lets the dive and the climb change velocity only once per cycle.
     */
    private boolean isAttackingDown;
    private boolean isAttackingUp;
    /**
     * Counts the shots fired in the current cycle (0 to 5) and is reset to 0 when the cycle
     * restarts.
     */
    private int shootingCounter;




    public BossTropeognathus(PlayScreen screen, float x, float y){

        super(screen,x,y);
        frames = new Array<TextureRegion>();

        for(int i = 0; i < 1; i++){
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/fly/1.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/fly/2.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/fly/3.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/fly/4.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/fly/5.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/fly/6.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/fly/7.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/fly/8.png"), 0,0, 218,140));

        }

        // Walking and speed-walking share the same eight flight frames and differ only in frame
        // time: 0.8 s versus 0.64 s per loop.
        walkAnimation = new Animation(0.1f, frames);
        speedwalkAnimation = new Animation(0.08f, frames);

        frames.clear();


        for(int i = 0; i < 1; i++){
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/dead/1.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/dead/2.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/dead/3.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/dead/4.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/dead/5.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/dead/6.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/dead/7.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/dead/8.png"), 0,0, 218,140));

        }

        deadAnimation = new Animation(0.2f ,frames);
        frames.clear();
        frames = new Array<TextureRegion>();


        for(int i = 0; i < 1; i++){
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/001.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/002.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/003.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/004.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/005.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/006.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/007.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/008.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/009.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/010.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/011.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/012.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/013.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/014.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/015.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/016.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/017.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/018.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/019.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/020.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/021.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/022.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/023.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/024.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/025.png"), 0,0, 218,140));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/bosses/tropeognathus/banged/026.png"), 0,0, 218,140));

        }

        // 26 frames at 0.1 s give 2.6 s, which fits inside the 2.7 s that draw keeps showing the
        // boss after destruction.
        getsBangedAnimation = new Animation(0.1f ,frames);
        frames.clear();

        currentState = previousState = State.WALKING;
        stateTime = 0;

        // 218x140-pixel frames drawn at 2.18 by 1.4 world units, which is 100 pixels per unit.
        setBounds(getX(),getY(), 2.18f, 1.4f);
        life = 15;
        setToDestroy = false;
        destroyed = false;
        pteraBullets = new Array<PteraBullet>();
        // Starts the first attack cycle at construction time.
        timeSinceShot = TimeUtils.millis();
        isAttackingDown = false;
        isAttackingUp = false;
        shootingCounter = 0;

    }
    @Override
    public void reverseVelocity(boolean x, boolean y){
        if (x){
            velocity.x = -velocity.x;
        }

    }

    public TextureRegion getFrame(float dt){
        switch(currentState){
            case SPEEDWALK:
                region = speedwalkAnimation.getKeyFrame(stateTime, true);
                break;
            case DEAD:
                // Dead and banged animations do not loop, so they hold their last frame once
                // finished.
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

        // Moving right shows the unmirrored region and moving left the mirrored one; at zero
        // horizontal speed the flip is left as it is.
        if((velocity.x > 0)  && region.isFlipX()){
            region.flip(true, false);
        }
        if((velocity.x < 0)  && !region.isFlipX()){
            region.flip(true, false);
        }

        // update changes currentState only after calling getFrame, so a new state resets stateTime
        // to 0 on the following frame.
        stateTime = currentState == previousState ? stateTime + dt : 0;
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
        // Half-extents, so the hitbox is 1.8 by 1.06 units, a little smaller than the 2.18 by 1.4
        // sprite.
        shape.setAsBox(0.9f, 0.53f);

        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        fdef.filter.maskBits = -14941;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);


    }

    @Override
    public void update(float dt) {
        // Each bullet is advanced first, and those that report destroyed are dropped from the
        // list.
        for(PteraBullet balls: pteraBullets){
            balls.update(dt);
            if(balls.isDestroyed()){
                pteraBullets.removeValue(balls,true);
            }
        }
        setRegion(getFrame(dt));

        // This branch comes first, so attacks and destruction wait while the boss is bangable;
        // getsBanged clears the flag.
        if(setToBangable){
            redifineEnemy();
            b2body.setLinearVelocity(new Vector2(0, -1));
            setPosition(b2body.getPosition().x - getWidth()/2, b2body.getPosition().y - getHeight()/2);

        }

        else if(setToDestroy && !destroyed) {
            // The body is deactivated before destroyBody, and destroyed stops this branch from
            // running again.
            b2body.setActive(false);
            b2body.setAwake(false);
            world.destroyBody(b2body);
            destroyed = true;
            // Restarts the clock that draw compares against 2.7 s, so the banged animation plays
            // from its start.
            stateTime = 0;

        }
        else if(!destroyed){
            // The speed-up only happens if some frame falls in this 50 ms window; the current sign
            // of velocity.x keeps the direction, and zero counts as left.
            if(TimeUtils.timeSinceMillis(timeSinceShot) > 800 && TimeUtils.timeSinceMillis(timeSinceShot) < 850){
                if(velocity.x > 0){
                    velocity = new Vector2(5.5f, 0);
                }else {
                    velocity = new Vector2(-5.5f, 0);
                }
            }
                // The else-if chain fires at most one shot per frame, and the counter makes each
                // threshold fire once; after a 1600 ms stall, the 1200 ms shot fires first and the
                // 1500 ms shot fires on the next frame.
                if(TimeUtils.timeSinceMillis(timeSinceShot) > 1200 && shootingCounter < 1){
                    shot();
                    shootingCounter = 1;
                }else if(TimeUtils.timeSinceMillis(timeSinceShot) > 1500 && shootingCounter < 2){
                    shot();
                    shootingCounter = 2;
                }else if(TimeUtils.timeSinceMillis(timeSinceShot) > 1800 && shootingCounter < 3){
                    shot();
                    shootingCounter = 3;
                }else if(TimeUtils.timeSinceMillis(timeSinceShot) > 2100 && shootingCounter < 4){
                    shot();
                    shootingCounter = 4;
                }else if(TimeUtils.timeSinceMillis(timeSinceShot) > 2400 && shootingCounter < 5){
                    shot();
                    shootingCounter = 5;
                }

                // The dive at -0.8 lasts from 2.8 s to 6.8 s, a drop of about 3.2 units.
                if(TimeUtils.timeSinceMillis(timeSinceShot) > 2800 && !isAttackingDown){
                    currentState = State.SPEEDWALK;
                    isAttackingDown = true;
                    if (velocity.x > 0){
                        velocity = new Vector2(5.5f, -0.8f);
                    }else {
                        velocity = new Vector2(-5.5f, -0.8f);
                    }

                }
            // The climb at 0.9 runs until the 9.8 s reset, a rise of about 2.7 units, so each
            // cycle ends roughly 0.5 units lower than it began.
            if(TimeUtils.timeSinceMillis(timeSinceShot) > 6800 && !isAttackingUp){
                currentState = State.SPEEDWALK;
                isAttackingUp = true;
                if (velocity.x > 0){
                    velocity = new Vector2(5.5f, 0.9f);
                }else {
                    velocity = new Vector2(-5.5f, 0.9f);
                }

            }
            // Clears the per-cycle flags and counter and restarts the timer, so the next cycle
            // repeats from 0 ms at a cruise speed of 3.5.
            if(TimeUtils.timeSinceMillis(timeSinceShot) > 9800){
                currentState = State.WALKING;
                isAttackingDown = false;
                isAttackingUp = false;
                shootingCounter = 0;
                timeSinceShot = TimeUtils.millis();
                if(velocity.x > 0){
                    velocity = new Vector2(3.5f, 0);
                }else{
                    velocity = new Vector2(-3.5f, 0);
                }
            }



            // The stored velocity is pushed to the body every frame, so contacts cannot change the
            // boss's course.
            b2body.setLinearVelocity(velocity);
            setPosition(b2body.getPosition().x - getWidth()/2, b2body.getPosition().y - getHeight()/2);

        }
    }


    public void redifineEnemy(){
        // Keeps the old body's position for the new body; the new body definition keeps the
        // default gravity scale.
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);
        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.DynamicBody;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();

        shape = new PolygonShape();
        shape.setAsBox(0.35f, 0.65f);

        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 35;
        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        // Box2D copies the shape into the fixture, so the native shape can be freed right away.
        shape.dispose();

    }



    @Override
    public void draw(Batch batch) {
        // Keeps drawing after destruction until stateTime reaches 2.7 s, and skips bullets that
        // are flagged or already destroyed.
        if(!destroyed || stateTime < 2.7f){
            super.draw(batch);
            try{
                for(PteraBullet balls: pteraBullets){
                    if (!balls.setToDestroy && !balls.destroyed){
                        balls.draw(batch);
                    }
                }
            }catch (NullPointerException e){}

        }
        }
    public void shot(){
        // The bullet spawns at the body centre and faces the current heading, with zero speed
        // counting as left.
        pteraBullets.add(new PteraBullet(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));
    }

    @Override
    public void hitByBullet() {
        // Shares the life counter with hitByBabyBullet, so mixed hits add up toward the same 15.
        life--;
        if(life <= 0){
            setToBangable = true;
            currentState = State.DEAD;
        }
    }

    @Override
    public void getsBanged() {
        // Clearing setToBangable lets update reach the destruction branch on its next call, and
        // the BANGABLE state plays the banged animation.
        isBanged = true;
        setToBangable = false;
        setToDestroy = true;
        currentState = State.BANGABLE;

        // Calls the Hud with 3, 20 and 8, then sets PlayScreen.win.
        Hud.addBangedDino(3);
        Hud.addAmmu(20);
        Hud.addCoins(8);
        PlayScreen.win = true;

    }

    @Override
    public void hitByBabyBullet() {
        // Has the same effect as hitByBullet: one life per hit, and bangable at zero.
        life--;
        if(life <= 0){
            setToBangable = true;
            currentState = State.DEAD;
        }
    }

    }
