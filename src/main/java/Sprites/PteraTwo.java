/*
 * A flying enemy sprite that glides sideways on a timed bob cycle, loses life to bullets, then
 * falls as a separate body until it is banged, plays a final animation and disappears. The
 * constructor builds three animations from textures in the shared asset manager. defineEnemy
 * builds the gravity-free flying body, and update advances the state each frame. The hit methods
 * flag changes that update then acts on: the body is rebuilt while setToBangable is set, and
 * destroyed once setToDestroy is set. getFrame picks the animation from currentState and restarts
 * stateTime whenever the state changes.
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

public class PteraTwo extends Enemy{
    /**
     * WALKING loops the flight frames, DEAD is entered when life runs out, and BANGABLE is set by
     * getsBanged for the closing animation.
     */
    public enum State {WALKING,DEAD,BANGABLE};
    public State currentState;
    public State previousState;
    private Animation<TextureRegion> walkAnimation,deadAnimation,getsBangedAnimation;
    private Array<TextureRegion> frames = new Array<TextureRegion>();
    private boolean setToBangable,setToDestroy;
    private float stateTime;
    /**
     * Hit points; a bullet takes 1 and a baby bullet takes 2, so four bullets, two baby bullets,
     * or one baby bullet and two bullets bring it to 0.
     */
    private int life;
    /**
     * Millisecond timestamp that marks the start of the current flight cycle in update.
     */
    private long time;
    public TextureRegion region;
    /**
     * Marks that the climb phase of the current cycle has ended, so the climb branches in update
     * are skipped until the cycle resets.
     */
    private boolean fliedup;

    public PteraTwo(PlayScreen screen, float x, float y) {
        super(screen, x, y);

        for(int i = 0; i < 1;i++){
            // Flight animation: five 200x221 frames at 0.1 s each, played looped in getFrame.
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/fly/" + 1 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/fly/" + 2 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/fly/" + 3 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/fly/" + 4 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/fly/" + 5 + ".png"), 0, 0, 200, 221));
        }

        walkAnimation = new Animation(0.1f, frames);
        frames.clear();

        for(int i = 0; i < 1;i++){
            // Death animation: five frames at 0.2 s, played once, so it ends after 1.0 s and then
            // holds its last frame.
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/dead/" + 1 + ".png"),0,0,200,221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/dead/" + 2 + ".png"),0,0,200,221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/dead/" + 3 + ".png"),0,0,200,221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/dead/" + 4 + ".png"),0,0,200,221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/dead/" + 5 + ".png"),0,0,200,221));
        }
        deadAnimation = new Animation(0.2f, frames);
        frames.clear();
        frames = new Array<TextureRegion>();
        for(int i = 0; i < 1;i++){
            // Banged animation: 27 frames at 0.1 s, which is 2.7 s in total, matching the cutoff
            // in draw.
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/00" + 1 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/00" + 2 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/00" + 3 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/00" + 4 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/00" + 5 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/00" + 6 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/00" + 7 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/00" + 8 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/00" + 9 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 10 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 11 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 12 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 13 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 14 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 15 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 16 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 17 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 18 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 19 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 20 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 21 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 22 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 23 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 24 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 25 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 26 + ".png"), 0, 0, 200, 221));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/dinosaurs/pteratwo/banged/0" + 27 + ".png"), 0, 0, 200, 221));
        }
        getsBangedAnimation = new Animation(0.1f, frames);
        frames.clear();
        currentState = previousState = State.WALKING;
        stateTime = 0;
        // The 2 x 2.21 world-unit size keeps the 200x221 pixel aspect ratio of the frames.
        setBounds(getX(), getY(), 2f, 2.21f);
        life = 4;
        setToDestroy = false;
        destroyed = false;
        time = TimeUtils.millis();
        fliedup = false;
        // Starts moving right at 2 units per second; the hit methods later raise the speed while
        // keeping its sign.
        velocity = new Vector2(2,0);
    }

    public TextureRegion getFrame(float dt){

        switch(currentState){
            case DEAD:
                region = deadAnimation.getKeyFrame(stateTime,false);
                break;
            case BANGABLE:
                region = getsBangedAnimation.getKeyFrame(stateTime, false);
                break;
            case WALKING:
            default:
                region = walkAnimation.getKeyFrame(stateTime, true);
                break;
        }

        // The frame regions are shared objects that stay flipped between calls, so each one is
        // flipped only when its current facing disagrees with the direction of travel.
        if((velocity.x > 0 && region.isFlipX()))
            region.flip(true,false);
        if(velocity.x < 0 && !region.isFlipX())
            region.flip(true,false);

        // stateTime runs on while the state is unchanged and drops to 0 on the first frame of a
        // new state, so each animation starts from its first frame.
        stateTime = currentState == previousState ? stateTime + dt : 0;
        previousState = currentState;
        return region;
    }

    @Override
    protected void defineEnemy() {

        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // A gravity scale of 0 keeps the flying body level unless update pushes it.
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        shape = new PolygonShape();
        shape.setAsBox(0.82f, 0.53f);

        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
        // The same FixtureDef is reused below, so all three fixtures share this filter and the
        // sensor flag.
        fdef.filter.maskBits = -14941;

        fdef.shape = shape;
        fdef.isSensor = true;
        b2body.createFixture(fdef).setUserData(this);

        // Two horizontal edges 1.4 units wide at y = +0.5 and y = -0.5 mark the top and bottom of
        // the body, just inside the 0.53 half-height of the box.
        EdgeShape bosshead = new EdgeShape();
        bosshead.set(-0.7f, 0.5f, 0.7f, 0.5f);
        fdef.shape = bosshead;
        b2body.createFixture(fdef).setUserData(this);


        EdgeShape bossbottom = new EdgeShape();
        bossbottom.set(-0.7f, -0.5f, 0.7f, -0.5f);
        fdef.shape = bossbottom;
        b2body.createFixture(fdef).setUserData(this);
    }

    @Override
    public void update(float dt) {

        setRegion(getFrame(dt));
        // While setToBangable is set, the body is rebuilt on every update until getsBanged clears
        // the flag, and it is pushed down at 1 unit per second.
        if(setToBangable){
            redifineEnemy();
            b2body.setLinearVelocity(new Vector2(0,-1));
            setPosition(b2body.getPosition().x-getWidth()/2, b2body.getPosition().y-getHeight()/2);
        }else if(setToDestroy && !destroyed){
            // The body is deactivated before it is destroyed, and stateTime is reset so that draw
            // can time the 2.7 s banged animation from this point.
            b2body.setActive(false);
            b2body.setAwake(false);
            world.destroyBody(b2body);
            destroyed = true;
            stateTime = 0;
        }else if(!destroyed){


            // Each 1300 ms cycle runs in phases. From 0 to 550 ms it glides horizontally. From 550
            // to 750 ms it gets upward impulses. The first frame after 750 ms sets fliedup. Until
            // 1100 ms it glides again. From 1100 to 1300 ms it gets downward impulses, and then
            // the cycle restarts.
            if (TimeUtils.timeSinceMillis(time) > 1300) {
                time = TimeUtils.millis();
                fliedup = false;
            } else if (TimeUtils.timeSinceMillis(time) > 1100) {
                // The impulse is applied at the hero body's world center, not at this body's
                // center.
                b2body.applyLinearImpulse(new Vector2(0,-0.5f), Hero.b2body.getWorldCenter(), true);
            } else if (TimeUtils.timeSinceMillis(time) > 750 && !fliedup) {
                fliedup = true;
            } else if (TimeUtils.timeSinceMillis(time) > 550 && !fliedup) {
                b2body.applyLinearImpulse(new Vector2(0,0.5f), Hero.b2body.getWorldCenter(), true);
            } else if (TimeUtils.timeSinceMillis(time) > 0){ b2body.setLinearVelocity(velocity); }
            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);

        }
    }

    /**
     * Swaps the sensor flight body for a smaller solid body at the same position. The new body
     * keeps the default gravity scale, so it falls, and it is in the bangable collision category.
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
        shape.setAsBox(0.35f, 0.45f);

        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
        fdef.filter.maskBits = 35;

        fdef.shape = shape;
        b2body.createFixture(fdef).setUserData(this);
        shape.dispose();
    }

    @Override
    public void draw(Batch batch) {
        // After the body is destroyed, drawing continues until stateTime reaches 2.7 s, which is
        // exactly the length of the 27-frame banged animation.
        if (!destroyed || stateTime < 2.7f)
            super.draw(batch);
    }

    @Override
    public void hitByBullet() {
        life--;
        // Raises the speed to 2.5 and keeps the direction; a velocity.x of exactly 0 takes the
        // else branch and turns left.
        if(velocity.x > 0)
            velocity = new Vector2(2.5f, 0);
        else
            velocity = new Vector2(-2.5f,0);
        // Life can drop below zero on a baby-bullet hit, so the check uses <= 0 and not == 0.
        if(life <= 0){
            setToBangable = true;
            currentState = State.DEAD;
        }
    }

    @Override
    public void getsBanged() {
        // Stops the per-frame rebuilding in update and asks update to destroy the body on its next
        // call; the Hud count goes up by one for each call.
        isBanged = true;
        setToBangable = false;
        setToDestroy = true;
        currentState = State.BANGABLE;
        Hud.addBangedDino(1);

    }

    @Override
    public void hitByBabyBullet() {
        // Works like hitByBullet but costs two points, so from 4 it takes two hits, or one hit
        // when life is 2 or less.
        life -= 2;
        if(velocity.x > 0)
            velocity = new Vector2(2.5f, 0);
        else
            velocity = new Vector2(-2.5f,0);
        if(life <= 0){
            setToBangable = true;
            currentState = State.DEAD;
        }
    }


}
